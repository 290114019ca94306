/*
 * Represents a range sensor on a CoreDeviceInterface's I2C bus, using address 0x28 when no address
 * is given, with optical, ultrasonic and combined byte readings.
 */
package cli.MRI_Core_Library;

public class RangeSensor extends I2CDevice
{
	public RangeSensor(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0x28, iCoreDeviceInterface);
	}

	public RangeSensor(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super(I2CAddr, iCoreDeviceInterface);
	}

	public final native byte opticalReading();

	public final native byte ultrasonicReading();

	public final native byte[] ultrasonicAndOptical();

}
