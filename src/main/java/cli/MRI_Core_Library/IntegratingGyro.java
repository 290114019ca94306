package cli.MRI_Core_Library;

public class IntegratingGyro extends I2CDevice
{
	public IntegratingGyro(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public IntegratingGyro(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native void setCommand(command command);

	public final native int heading();

	public final native int integratedZ();

	public final native int rawX();

	public final native int rawY();

	public final native int rawZ();

	public final native int getZAxisOffset();

	public final native void setZAxisOffset(int value);
}
