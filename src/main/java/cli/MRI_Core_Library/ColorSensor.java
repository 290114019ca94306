package cli.MRI_Core_Library;

public class ColorSensor extends I2CDevice
{
	public ColorSensor(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public ColorSensor(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native void setMode(mode mode);

	public final native mode getMode();

	public final native int colorNumber();

	public final native int red();

	public final native int green();

	public final native int blue();

	public final native int white();

	public final native int colorIndexNumber();

	public final native int redIndex();

	public final native int greenIndex();

	public final native int blueIndex();

	public final native int whiteIndex();

	public final native int redReading();

	public final native int greenReading();

	public final native int blueReading();

	public final native int whiteReading();

	public final native int normalizedRedReading();

	public final native int normalizedGreenReading();

	public final native int normalizedBlueReading();

	public final native int normalizedWhiteReading();
}
