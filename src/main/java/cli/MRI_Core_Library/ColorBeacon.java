/*
 * Represents a color beacon on the I2C bus of a CoreDeviceInterface, using address 0x4C when no
 * address is given. Either constructor hands the address to I2CDevice, which stores the module and
 * then calls setI2CAddr. A color is set either by a colorNumber value or by separate red, green
 * and blue components, and it can be read back as a colorNumber or as a byte array.
 */
package cli.MRI_Core_Library;

import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;

public class ColorBeacon extends I2CDevice
{
	public ColorBeacon(CoreDeviceInterface iCoreDeviceInterface)
	{
		super((byte) 0x4C, iCoreDeviceInterface);
	}

	public ColorBeacon(byte I2CAddr, CoreDeviceInterface iCoreDeviceInterface)
	{
		super(I2CAddr, iCoreDeviceInterface);
	}

	public final native void setColor(colorNumber color);

	public final native void setColor(int red, int green, int blue);

	public final native colorNumber getColor();

	public final native byte[] getRGB();

	/**
	 * colorNumber works like an enum: the int constants are its values, Value holds the current
	 * one, and wrap(int) returns a colorNumber for an int, as in
	 * colorNumber.wrap(colorNumber.Red).
	 */
	public static final class colorNumber extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native colorNumber wrap(int value);

		public static final int Off = 0;

		public static final int Red = 1;

		public static final int Green = 2;

		public static final int Yellow = 3;

		public static final int Blue = 4;

		public static final int Purple = 5;

		public static final int Teal = 6;

		public static final int White = 7;

		/**
		 * Custom (8) follows the eight fixed colors Off through White, which use 0 to 7.
		 */
		public static final int Custom = 8;

		public int Value;
	}
}
