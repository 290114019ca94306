package cli.MRI_Core_Library;

public class CoreMotorController extends CoreControlModule
{
	public CoreMotorController(String comPort)
	{
		super((String) null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public CoreMotorController()
	{
		super((String) null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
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

}
