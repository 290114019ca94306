import cli.MRI_Core_Library.*;

// Opens the modules by type, drives motor 1 and reads the range sensor.
public class Example
{
	public static void main(String[] args)
	{
		CoreControlModule.printConnectedDevices();
		CoreDeviceInterface cdi = new CoreDeviceInterface();
		Motor motor = new Motor(1, new CoreMotorController());
		// The tests also pass negative power such as -40, and getPower returns the value that was
		// set.
		motor.setPower(50);
		System.out.println(cdi.information());
		System.out.println("motor 1 power " + motor.getPower());
		System.out.println("range " + new RangeSensor(cdi).ultrasonicReading() + " cm");
	}
}
