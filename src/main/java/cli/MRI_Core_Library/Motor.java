/*
 * Fixes one motor number on a CoreMotorController so that the native per-motor operations need no
 * motor argument. These operations cover target position, mode, power, current position and
 * distance to target, and the public module field holds the controller.
 */
package cli.MRI_Core_Library;

public class Motor extends cli.System.Object
{
	public Motor(int motorNumber, CoreMotorController iCoreMotorController)
	{
		this.motorNumber = motorNumber;
		module = iCoreMotorController;
	}

	public final native void setTargetPosition(long targetPosition);

	public final native void setMode(CoreMotorController.mode controlMode);

	public final native void setPower(int motorPower);

	public final native long getPosition();

	public final native long getTargetPosition();

	public final native int getPower();

	public final native long distanceToTarget();

	public final native CoreMotorController.mode getMode();

	public CoreMotorController module;

	private int motorNumber;
}
