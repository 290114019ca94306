/*
 * Represents a compass and accelerometer sensor on a CoreDeviceInterface's I2C bus, using address
 * 0x24 when no address is given. Native getters return the heading and per-axis accelerometer and
 * magnetometer values. Calibration data uses overload pairs with the same name: the form with no
 * argument returns the current offset or coefficient, and the form with one argument sets it.
 * Offsets are int values and coefficients are double values.
 */
package cli.MRI_Core_Library;

public class CompassSensor extends I2CDevice
{
	public CompassSensor(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0x24, iCoreDeviceInterface);
	}

	public CompassSensor(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super(I2CAddr, iCoreDeviceInterface);
	}

	public final native int heading();

	public final native int accelerometerXvalue();

	public final native int accelerometerYvalue();

	public final native int accelerometerZvalue();

	public final native int magnetometerXvalue();

	public final native int magnetometerYvalue();

	public final native int magnetometerZvalue();

	/**
	 * The argument count picks the direction: accelerometerXoffset() reads the offset and
	 * accelerometerXoffset(5) writes 5.
	 */
	public final native int accelerometerXoffset();

	public final native void accelerometerXoffset(int offset);

	public final native int accelerometerYoffset();

	public final native void accelerometerYoffset(int offset);

	public final native int accelerometerZoffset();

	public final native void accelerometerZoffset(int offset);

	public final native int magnetometerXoffset();

	public final native void magnetometerXoffset(int offset);

	public final native int magnetometerYoffset();

	public final native void magnetometerYoffset(int offset);

	public final native int magnetometerZoffset();

	public final native void magnetometerZoffset(int offset);

	public final native double magnetometerTiltCoefficient();

	public final native void magnetometerTiltCoefficient(double coefficient);

	public final native double accelerometerScaleCoefficient();

	public final native void accelerometerScaleCoefficient(double coefficient);

	public final native double MagnetometerXscaleCoefficient();

	public final native void MagnetometerXscaleCoefficient(double coefficient);

	public final native double MagnetometerYscaleCoefficient();

	public final native void MagnetometerYscaleCoefficient(double coefficient);

}
