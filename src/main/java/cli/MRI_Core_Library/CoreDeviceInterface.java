/*
 * Represents the Core Device Interface module, which AnalogIn, AnalogOut, DigitalIO, PWMOut and
 * I2CDevice are constructed against. Its constructors either take a port name or pass moduleType
 * Core_Device_Interface so that the base class locates the port. It offers analog reads by port,
 * digital lines as one byte or per port, and I2C reads and writes by port and address. It also
 * offers analog outputs by channel with voltage, frequency and waveform, PWM timing, and I2C
 * device discovery. Three nested enum-like classes supply the codes for LED state, analog output
 * waveform and detected sensor type.
 */
package cli.MRI_Core_Library;

import cli.System.Byte$$005B$$002C$$005D;
import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;

public class CoreDeviceInterface extends CoreControlModule
{
	public CoreDeviceInterface(String comPort)
	{
		super(comPort);
	}

	public CoreDeviceInterface()
	{
		// wrap turns the int constant into the moduleType instance that the base constructor
		// expects.
		super(moduleType.wrap(moduleType.Core_Device_Interface));
	}

	public final native void setLEDs(LEDstate state);

	public final native LEDstate getLEDs();

	public final native int readAnalog(byte port);

	public final native int[] readAllAnalog();

	/**
	 * The digital lines are read here as a single byte, while readDigital below takes a port and
	 * returns one boolean.
	 */
	public final native byte readDigital8();

	public final native boolean readDigital(byte port);

	public final native void setDIOcontrol(byte output);

	public final native byte getDIOcontrol();

	public final native void setDigitalOut(byte output);

	public final native byte getDOut();

	public final native void writeI2C(byte port, byte I2CAddr, byte[] data, byte movingI2Cstackpointer);

	/**
	 * Registers are read by count from a start register; for example, a count of 2 with start
	 * register r asks for two registers beginning at r.
	 */
	public final native byte[] readI2C(byte port, byte I2CAddr, int registerCount, byte startRegister);

	public final native void setAnalogOut(int channel, int voltage, int frequency, analogOutMode mode);

	public final native void setAnalogOutVoltage(int channel, int voltage);

	public final native void setAnalogOutFrequency(int channel, int frequency);

	public final native void setAnalogOutMode(int channel, analogOutMode mode);

	public final native analogOutMode getAnalogOutMode(int channel);

	public final native void setPWM(int channel, int startTime, int stopTime);

	public final native void setPWMonTime(int channel, int startTime);

	public final native void setPWMperiod(int channel, int period);

	public final native sensorType getSensorType(byte i2cAddr);

	public final native String printI2CDevices();

	public final native Byte$$005B$$002C$$005D findI2CDevices();

	/**
	 * The LED values combine as bits: BLUE is 1, RED is 2, and REDandBLUE is their sum, 3.
	 */
	public static final class LEDstate extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native LEDstate wrap(int value);

		public static final int OFF = 0;

		public static final int BLUE = 1;

		public static final int RED = 2;

		public static final int REDandBLUE = 3;

		public int Value;
	}

	public static final class analogOutMode extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native analogOutMode wrap(int value);

		public static final int Voltage = 0;

		public static final int Sine = 1;

		public static final int Square = 2;

		public static final int Triange = 3;

		public int Value;
	}

	/**
	 * The sensor codes are not ordered by name, and unknown is 0; getSensorType returns a value of
	 * this type for a given I2C address.
	 */
	public static final class sensorType extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native sensorType wrap(int value);

		public static final int unknown = 0;

		public static final int Compass_And_Acceleration_Sensor = 99;

		public static final int Integrating_Gyro = 71;

		public static final int IR_Locator_360 = 76;

		public static final int IR_Seeker_V3 = 73;

		public static final int Color_Beacon = 116;

		public static final int Range_Sensor = 85;

		public static final int Color_Sensor = 67;

		public static final int Sound_Generator = 83;

		public int Value;
	}
}
