package cli.MRI_Core_Library;

public class CoreServoController extends CoreControlModule
{
	public CoreServoController(String comPort)
	{
		super((String) null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public CoreServoController()
	{
		super((String) null);
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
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
