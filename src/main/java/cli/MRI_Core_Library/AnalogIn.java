package cli.MRI_Core_Library;

public class AnalogIn extends cli.System.Object
{
	public AnalogIn(byte Pin, CoreDeviceInterface iCoreDeviceInterface)
	{
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native int read();

	public CoreDeviceInterface module;

}
