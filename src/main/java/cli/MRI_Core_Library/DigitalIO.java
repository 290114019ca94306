/*
 * Binds one digital pin to a CoreDeviceInterface; native methods switch the pin between input and
 * output, read it, and drive it on or off.
 */
package cli.MRI_Core_Library;

public class DigitalIO extends cli.System.Object
{
	public DigitalIO(byte pin, CoreDeviceInterface iCoreDeviceInterface)
	{
		this.pin = pin;
		module = iCoreDeviceInterface;
	}

	public final native boolean read();

	public final native void input();

	public final native void output();

	public final native boolean isOutput();

	public final native void off();

	public final native void on();

	public final native boolean isOn();

	public CoreDeviceInterface module;

	private int pin;
}
