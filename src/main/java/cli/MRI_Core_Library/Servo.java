/*
 * Binds one channel to a CoreServoController, with the position set as a byte or an int and read
 * as a byte, plus enable and disable for all channels. Unlike the other pin wrappers, its module
 * field is private.
 */
package cli.MRI_Core_Library;

public class Servo extends cli.System.Object
{
	public Servo(int Pin, CoreServoController iCoreServoController)
	{
		pin = Pin;
		module = iCoreServoController;
	}

	public final native void setPosition(byte position);

	public final native void setPosition(int position);

	public final native void enableAll();

	public final native void disableAll();

	public final native void enableAllWithoutTimeout();

	public final native byte getPosition();

	public final native boolean isDisabled();

	private int pin;

	private CoreServoController module;
}
