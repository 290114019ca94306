/*
 * Represents the Core Legacy Module, opened either by port name or by locating a
 * Core_Legacy_Module through the base class. Native methods cover LEDs, control pins with two
 * power flags, analog reads, and I2C transfers that can use a moving register.
 */
package cli.MRI_Core_Library;

public class CoreLegacyModule extends CoreControlModule
{
	public CoreLegacyModule(String comPort)
	{
		super(comPort);
	}

	public CoreLegacyModule()
	{
		super(moduleType.wrap(moduleType.Core_Legacy_Module));
	}

	public final native void setLEDs(byte data);

	public final native void setControlPins(int DigitalOutPins, boolean PowerA, boolean PowerB);

	public final native int readAnalog(int port);

	public final native byte[] readI2C(int port, byte I2CAddr, byte movingI2Cregister, byte registerCount, boolean useMovingI2C);

	/**
	 * This overload reads one register and returns a single byte, unlike the array form above.
	 */
	public final native byte readI2C(int port, byte I2CAddr, byte reg);

	public final native void writeI2C(int port, byte I2CAddr, byte movingI2Cregister, byte[] data, boolean useMovingI2C);

}
