/*
 * Pairs an analog output channel number with the CoreDeviceInterface that drives it. Turning the
 * output off and setting its voltage, frequency and waveform mode are done by native methods that
 * take no channel argument.
 */
package cli.MRI_Core_Library;

public class AnalogOut extends cli.System.Object
{
	public AnalogOut(int Pin, CoreDeviceInterface iCoreDeviceInterface)
	{
		pin = Pin;
		module = iCoreDeviceInterface;
	}

	public final native void off();

	/**
	 * mode takes one of the CoreDeviceInterface.analogOutMode values.
	 */
	public final native void set(int voltage, int frequency, CoreDeviceInterface.analogOutMode mode);

	public final native void setVoltage(int voltage);

	public final native void setFrequency(int frequency);

	public final native void setMode(CoreDeviceInterface.analogOutMode mode);

	public final native CoreDeviceInterface.analogOutMode getMode();

	public CoreDeviceInterface module;

	private int pin;
}
