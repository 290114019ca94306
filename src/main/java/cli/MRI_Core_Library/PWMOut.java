/*
 * Binds one PWM channel to a CoreDeviceInterface; native methods set the on-time and period
 * together or separately, set a servo position, or disable the output.
 */
package cli.MRI_Core_Library;

public class PWMOut extends cli.System.Object
{
	public PWMOut(int Channel, CoreDeviceInterface iCoreDeviceInterface)
	{
		// The channel number is kept in the field named pin.
		pin = Channel;
		module = iCoreDeviceInterface;
	}

	public final native void set(int onTime, int period);

	public final native void setOnTime(int onTime);

	public final native void setPeriod(int period);

	public final native void setServo(int pos);

	public final native void disable();

	public CoreDeviceInterface module;

	private int pin;
}
