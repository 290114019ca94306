package cli.MRI_Core_Library;

public class ColorBeacon extends I2CDevice
{
	public ColorBeacon(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public ColorBeacon(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native void setColor(colorNumber color);

	public final native void setColor(int red, int green, int blue);

	public final native colorNumber getColor();

	public final native byte[] getRGB();

}
