/*
 * Serves as the base for the USB-connected Core modules: it holds a port name and a connection
 * handle, and it opens the connection during construction. A module is built either from an
 * explicit port name or from a moduleType. In the moduleType case, the static find resolves a port
 * first and the string constructor does the rest. Each subclass's no-argument constructor takes
 * that second path with its own type, and raw traffic goes through read and write with a selector
 * byte.
 */
package cli.MRI_Core_Library;

import cli.System.IComparable;
import cli.System.IConvertible;
import cli.System.IFormattable;
import cli.System.String$$005B$$002C$$005D;

public class CoreControlModule extends cli.System.Object
{
	public CoreControlModule(String comPort)
	{
		this.comPort = comPort;
		openConnection();
	}

	public CoreControlModule(moduleType moduleType)
	{
		// find runs before this object exists, which is why it is static and is called inside the
		// this(...) argument.
		this(find(moduleType));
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

	private String comPort;

	/**
	 * The field initializer sets -1 after the superclass constructor and before the constructor
	 * body calls openConnection.
	 */
	private int handle = -1;

	private static native String find(moduleType moduleType);

	public static final class moduleType extends cli.System.Enum implements IComparable, IFormattable, IConvertible, Comparable
	{
		public static native moduleType wrap(int value);

		public static final int unknown = 0;

		public static final int Core_Device_Interface = 65;

		public static final int Core_Legacy_Module = 73;

		public static final int Core_Motor_Controller = 77;

		public static final int Core_Servo_Controller = 83;

		public int Value;
	}
}
