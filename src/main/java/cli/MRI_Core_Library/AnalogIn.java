/*
 * Binds one analog input pin number to the CoreDeviceInterface it is read through, and reads it
 * with the native read().
 */
package cli.MRI_Core_Library;

public class AnalogIn extends cli.System.Object
{
	public AnalogIn(byte Pin, CoreDeviceInterface iCoreDeviceInterface)
	{
		pin = Pin;
		module = iCoreDeviceInterface;
	}

	public final native int read();

	public CoreDeviceInterface module;

	private int pin;
}
