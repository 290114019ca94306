/*
 * Represents an integrating gyro on a CoreDeviceInterface's I2C bus, using address 0x20 when no
 * address is given. It reads the heading, the integrated Z value and raw axis values, and it gets
 * and sets a Z-axis offset. Operations are sent through setCommand using a command value.
 */
package cli.MRI_Core_Library;

import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;

public class IntegratingGyro extends I2CDevice
{
	public IntegratingGyro(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0x20, iCoreDeviceInterface);
	}

	public IntegratingGyro(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super(I2CAddr, iCoreDeviceInterface);
	}

	public final native void setCommand(command command);

	public final native int heading();

	public final native int integratedZ();

	public final native int rawX();

	public final native int rawY();

	public final native int rawZ();

	public final native int getZAxisOffset();

	public final native void setZAxisOffset(int value);

	/**
	 * The command codes are 0 for Normal and 78, 82 and 87 for the others; wrap them first, as in
	 * setCommand(command.wrap(command.Reset_Z_Integrator)).
	 */
	public static final class command extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native command wrap(int value);

		public static final int Normal = 0;

		public static final int Null_Gyro_Offset = 78;

		public static final int Reset_Z_Integrator = 82;

		public static final int Write_EEPROM = 87;

		public int Value;
	}
}
