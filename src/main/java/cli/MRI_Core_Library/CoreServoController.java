/*
 * Represents the Core Servo Controller, opened by port name or located through moduleType
 * Core_Servo_Controller. Servo positions are bytes, set and read either for all channels as an
 * array or one channel at a time. Output is switched with enable, disable or enableWithoutTimeout.
 */
package cli.MRI_Core_Library;

public class CoreServoController extends CoreControlModule
{
	public CoreServoController(String comPort)
	{
		super(comPort);
	}

	public CoreServoController()
	{
		super(moduleType.wrap(moduleType.Core_Servo_Controller));
	}

	public final native void setPositions(byte[] positions);

	public final native byte[] getPositions();

	public final native void setPosition(int channel, byte position);

	public final native byte getPosition(int channel);

	public final native void enable();

	public final native void disable();

	public final native void enableWithoutTimeout();

	public final native boolean isDisabled();

}
