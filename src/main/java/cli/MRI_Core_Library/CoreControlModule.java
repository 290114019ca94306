package cli.MRI_Core_Library;

import cli.System.String$$005B$$002C$$005D;

public class CoreControlModule extends cli.System.Object
{
	public CoreControlModule(String comPort)
	{
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public CoreControlModule(moduleType moduleType)
	{
		throw new UnsatisfiedLinkError("ikvmstub generated stubs can only be used on IKVM.NET");
	}

	public final native String getComPort();

	public final native String getSerialNumber();

	public final native String getFirmwareVersion();

	public final native String information();

	public final native moduleType getModuleType();

	public static native String$$005B$$002C$$005D findConnectedDevices();

	public static native void printConnectedDevices();

	public final native void openConnection();

	public final native void closeConnection();

	public final native void setLatencyTimer(int latency);

	public final native int getLatencyTimer();

	public final native byte[] read(byte readSelector, byte byteCount);

	public final native byte[] write(byte writeSelector, byte[] data);

	public static native String ByteArrayToHexString(byte[] bytes);

}
