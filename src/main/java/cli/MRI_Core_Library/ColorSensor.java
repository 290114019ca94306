/*
 * Represents a color sensor on a CoreDeviceInterface's I2C bus, using address 0x3C when no address
 * is given. Its native getters fall into groups, each covering red, green, blue and white: plain
 * values with a color number, index values with a color index number, raw readings and normalized
 * readings. The operating mode is chosen with setMode and a mode value, and that value also covers
 * the mains-frequency and calibration settings.
 */
package cli.MRI_Core_Library;

import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;

public class ColorSensor extends I2CDevice
{
	public ColorSensor(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0x3C, iCoreDeviceInterface);
	}

	public ColorSensor(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super(I2CAddr, iCoreDeviceInterface);
	}

	/**
	 * Calibration and frequency entries go through this same setter as Active and Passive.
	 */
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

	/**
	 * The mode codes are not contiguous. Active and Passive are 0 and 1, while the frequency and
	 * calibration entries are 53, 54, 66 and 67, so pass the named constants through wrap rather
	 * than counting positions.
	 */
	public static final class mode extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native mode wrap(int value);

		public static final int Active = 0;

		public static final int Passive = 1;

		public static final int Frequency_50Hz = 53;

		public static final int Frequency_60Hz = 54;

		public static final int Black_Level_Calibration = 66;

		public static final int White_Balance_Calibration = 67;

		public int Value;
	}
}
