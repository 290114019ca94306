package cli.MRI_Core_Library;

public class DigitalIO extends cli.System.Object
{
	public DigitalIO(byte pin, CoreDeviceInterface iCoreDeviceInterface)
	{
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native boolean read();

	public final native void input();

	public final native void output();

	public final native boolean isOutput();

	public final native void off();

	public final native void on();

	public final native boolean isOn();

	public CoreDeviceInterface module;

}
