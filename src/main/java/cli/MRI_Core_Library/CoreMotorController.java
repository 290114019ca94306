/*
 * Represents the Core Motor Controller, opened by port name or located through moduleType
 * Core_Motor_Controller. Each per-motor method takes a motor number, and Motor fixes that number
 * once so callers need not repeat it. Positions and targets are long values, power is an int, and
 * the control mode is a mode value. A watchdog can be started and stopped, and battery voltage is
 * read as a double.
 */
package cli.MRI_Core_Library;

import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;

public class CoreMotorController extends CoreControlModule
{
	public CoreMotorController(String comPort)
	{
		super(comPort);
	}

	public CoreMotorController()
	{
		super(moduleType.wrap(moduleType.Core_Motor_Controller));
	}

	public final native void startWatchDog();

	public final native void stopWatchDog();

	public final native void setTargetPosition(int motorNumber, long targetPosition);

	public final native void setMode(int motorNumber, mode controlMode);

	public final native void setPower(int motorNumber, int motorPower);

	public final native long getPosition(int motorNumber);

	public final native long getTargetPosition(int motorNumber);

	public final native double getBatteryVoltage();

	public final native int getPower(int motorNumber);

	public final native mode getMode(int motorNumber);

	public final native long distanceToTarget(int motorNumber);

	public static final class mode extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native mode wrap(int value);

		public static final int Constant_Power = 0;

		public static final int Constant_Speed = 1;

		public static final int Run_To_Position = 2;

		public static final int Reset_Encoder = 3;

		public int Value;
	}
}
