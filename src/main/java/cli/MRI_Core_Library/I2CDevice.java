/*
 * Serves as the base for sensors on a CoreDeviceInterface's I2C bus; subclasses fix a default
 * address and add accessors for their device. Register reads and writes, whether single bytes,
 * byte arrays, or two-byte int and double values, go through native methods.
 */
package cli.MRI_Core_Library;

public class I2CDevice extends cli.System.Object
{
	public I2CDevice(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		// module is assigned before setI2CAddr runs, so that call already sees the interface.
		module = iCoreDeviceInterface;
		setI2CAddr(I2CAddr);
	}

	public final native CoreDeviceInterface.sensorType getSensorType();

	public final native byte getI2CAddr();

	public final native void setI2CAddr(byte value);

	public final native byte[] read(byte reg, int len);

	public final native byte read(byte reg);

	public final native int readLsbMsb(byte reg);

	public final native void writeLsbMsb(byte reg, int value);

	public final native double readFsbMsb(byte reg);

	public final native void writeFsbMsb(byte reg, double value);

	public final native void write(byte reg, byte[] data);

	public final native void write(byte reg, byte data);

	public final native double firmwareRevision();

	public CoreDeviceInterface module;

	private int address;

	private int port;
}
