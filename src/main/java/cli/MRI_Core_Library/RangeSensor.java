package cli.MRI_Core_Library;

public class RangeSensor extends I2CDevice
{
	public RangeSensor(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public RangeSensor(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0, null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native byte opticalReading();

	public final native byte ultrasonicReading();

	public final native byte[] ultrasonicAndOptical();

}
