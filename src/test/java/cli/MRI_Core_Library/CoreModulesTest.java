/*
 * Exercises the core module classes end to end: finding and opening modules by type or by port,
 * identity and connection state, raw register access, the device interface's analog, digital, PWM
 * and I2C channels, the sensor wrappers, motors, servos, output timeouts and the legacy module.
 * Most tests write raw bytes and read them back, so each assertion fixes a byte layout. JUnit 4
 * builds a new instance for each test method, so the four fields open new connections for every
 * test.
 */
package cli.MRI_Core_Library;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoreModulesTest
{
	private final CoreDeviceInterface cdi = new CoreDeviceInterface();

	private final CoreMotorController motors = new CoreMotorController();

	private final CoreServoController servos = new CoreServoController();

	private final CoreLegacyModule legacy = new CoreLegacyModule();

	@Test
	public void listsConnectedModules()
	{
		// Row 1, column 2 of the connected-device table is expected to hold the motor controller's
		// type name.
		assertEquals("Core Motor Controller", CoreControlModule.findConnectedDevices().GetValue(1, 2));
	}

	@Test
	public void opensByPortAndByType()
	{
		// The no-argument constructor opens by module type, and the servo controller is expected
		// on /dev/ttyUSB2.
		assertEquals("/dev/ttyUSB2", servos.getComPort());
		assertEquals(CoreControlModule.moduleType.Core_Servo_Controller, new CoreServoController("/dev/ttyUSB4").getModuleType().Value);
	}

	@Test
	public void reportsIdentity()
	{
		assertEquals("Core Legacy Module AL00VCLM firmware 2.0 on /dev/ttyUSB3", legacy.information());
	}

	@Test(expected = IllegalStateException.class)
	public void refusesPortWithoutModule()
	{
		// Opening a port with no module behind it must throw instead of giving an unusable object.
		new CoreMotorController("/dev/ttyUSB9");
	}

	@Test
	public void closesAndReopens()
	{
		cdi.closeConnection();
		// After closing, queries must throw until openConnection restores the link.
		assertThrows(IllegalStateException.class, cdi::getSerialNumber);
		cdi.openConnection();
		assertEquals("AL00VCDI", cdi.getSerialNumber());
	}

	@Test
	public void setsLatencyTimer()
	{
		legacy.setLatencyTimer(2);
		assertEquals(2, legacy.getLatencyTimer());
	}

	@Test
	public void readsBackRegisters()
	{
		cdi.write((byte) 0x30, new byte[] { 10, -1, 0x4D });
		// The byte -1 prints as FF, so 10, -1, 0x4D become "0A FF 4D".
		assertEquals("0A FF 4D", CoreControlModule.ByteArrayToHexString(cdi.read((byte) 0x30, (byte) 3)));
	}

	@Test
	public void drivesLeds()
	{
		cdi.setLEDs(CoreDeviceInterface.LEDstate.wrap(CoreDeviceInterface.LEDstate.RED));
		assertEquals(CoreDeviceInterface.LEDstate.RED, cdi.getLEDs().Value);
	}

	@Test
	public void readsAnalogInputs()
	{
		cdi.write((byte) 8, new byte[] { 0x12, 3 });
		// Channel 2 reads two bytes at register 8, low byte first: 0x12 + 3 * 256 = 0x312.
		assertEquals(0x312, new AnalogIn((byte) 2, cdi).read());
	}

	@Test
	public void switchesDigitalPins()
	{
		DigitalIO pin = new DigitalIO((byte) 3, cdi);
		cdi.setDigitalOut((byte) 1);
		pin.on();
		// Pin 3 sets bit 3 (value 8) on top of the existing bit 0, giving 1 | 8 = 9.
		assertEquals(9, cdi.getDOut());
	}

	@Test
	public void setsAnalogOutputs()
	{
		new AnalogOut(1, cdi).set(1023, 300, CoreDeviceInterface.analogOutMode.wrap(CoreDeviceInterface.analogOutMode.Square));
		// Both values are stored low byte first: 1023 becomes -1, 3 and 300 becomes 44, 1,
		// followed by the mode byte.
		assertArrayEquals(new byte[] { -1, 3, 44, 1, 2 }, cdi.read((byte) 0x1E, (byte) 5));
	}

	@Test
	public void setsPwmOutputs()
	{
		new PWMOut(1, cdi).setServo(255);
		// Read low byte first, the two words are 0x08CA = 2250 and 0x4E20 = 20000.
		assertArrayEquals(new byte[] { -54, 8, 32, 78 }, cdi.read((byte) 0x28, (byte) 4));
	}

	@Test
	public void talksOnI2cBus()
	{
		cdi.writeI2C((byte) 3, (byte) 0x28, new byte[] { 7, 9 }, (byte) 4);
		assertArrayEquals(new byte[] { 7, 9 }, cdi.readI2C((byte) 3, (byte) 0x28, 2, (byte) 4));
		assertTrue(cdi.printI2CDevices().contains("port 4 address 0x4C sensor type 116"));
	}

	@Test
	public void readsAndWritesDeviceRegisters()
	{
		I2CDevice device = new I2CDevice((byte) 0x20, cdi);
		// -300 is 0xFED4 in 16 bits, stored low byte first as -44, -2.
		device.writeLsbMsb((byte) 0x10, -300);
		device.writeFsbMsb((byte) 0x12, -1.5);
		// -1.5 is stored as the fraction byte 0x80 (-128) followed by the whole part -2, so 0xFE80
		// = -384 = -1.5 * 256.
		assertArrayEquals(new byte[] { -44, -2, -128, -2 }, device.read((byte) 0x10, 4));
		assertEquals(-1.5, device.readFsbMsb((byte) 0x12), 0);
	}

	@Test
	public void readsColorSensor()
	{
		ColorSensor color = new ColorSensor(cdi);
		color.write((byte) 0x0E, new byte[] { 0x40, -100 });
		// 0x40 and 0x9C combine low byte first as 0x9C40 = 40000, read unsigned.
		assertEquals(40000, color.redReading());
	}

	@Test
	public void readsCompass()
	{
		CompassSensor compass = new CompassSensor(cdi);
		compass.write((byte) 0x0C, new byte[] { -5, -1 });
		// -5, -1 is 0xFFFB, so this reading is signed.
		assertEquals(-5, compass.magnetometerXvalue());
	}

	@Test
	public void readsGyro()
	{
		IntegratingGyro gyro = new IntegratingGyro(cdi);
		gyro.write((byte) 6, new byte[] { -90, -1 });
		assertEquals(-90, gyro.integratedZ());
	}

	@Test
	public void readsRangeSensor()
	{
		RangeSensor range = new RangeSensor(cdi);
		range.write((byte) 4, new byte[] { 30, 2 });
		assertArrayEquals(new byte[] { 30, 2 }, range.ultrasonicAndOptical());
	}

	@Test
	public void setsBeaconColor()
	{
		ColorBeacon beacon = new ColorBeacon(cdi);
		beacon.setColor(10, 20, 30);
		assertArrayEquals(new byte[] { 8, 10, 20, 30 }, beacon.read((byte) 4, 4));
	}

	@Test
	public void refusesMissingSensorAndLongTransfer()
	{
		assertThrows(IllegalStateException.class, () -> new RangeSensor((byte) 0x30, cdi));
		assertThrows(IllegalStateException.class, () -> cdi.readI2C((byte) 0, (byte) 0x3C, 28, (byte) 0));
	}

	@Test
	public void drivesMotors()
	{
		Motor motor = new Motor(2, motors);
		motor.setPower(-40);
		motor.setMode(CoreMotorController.mode.wrap(CoreMotorController.mode.Run_To_Position));
		motor.setTargetPosition(1000);
		motors.write((byte) 0x50, new byte[] { 0, 0, 1, 0, -106, 2 });
		// The target 1000 is stored big-endian as 0, 0, 3, 0xE8 (-24).
		assertArrayEquals(new byte[] { -40, 2, 0, 0, 3, -24 }, motors.read((byte) 0x46, (byte) 6));
		// The bytes 0, 0, 1, 0 at 0x50 give position 256, and 1000 - 256 = 744.
		assertEquals(744, motor.distanceToTarget());
		assertEquals(12.04, motors.getBatteryVoltage(), 1e-9);
	}

	@Test
	public void watchdogKeepsMotorsRunning() throws InterruptedException
	{
		motors.setPower(2, 30);
		motors.startWatchDog();
		// The wait lasts long enough for the module timeout to stop motors that the watchdog does
		// not refresh.
		Thread.sleep(2600);
		assertEquals(30, motors.getPower(2));
		motors.stopWatchDog();
	}

	@Test
	public void timeoutStopsAllButExemptOutputs() throws InterruptedException
	{
		CoreServoController exempt = new CoreServoController("/dev/ttyUSB4");
		motors.write((byte) 0x44, new byte[] { 0x10, 30, 40, 0 });
		servos.enable();
		exempt.enableWithoutTimeout();
		Thread.sleep(2600);
		// After the wait, motor 1 keeps power 30 while motor 2 drops from 40 to 0.
		assertEquals(30, motors.getPower(1));
		assertEquals(0, motors.getPower(2));
		assertTrue(servos.isDisabled() && !exempt.isDisabled());
	}

	@Test
	public void drivesServos()
	{
		Servo servo = new Servo(3, servos);
		servo.setPosition(200);
		servo.enableAll();
		// 200 does not fit a signed byte and reads back as -56.
		assertEquals(-56, servos.getPositions()[2]);
		assertFalse(servo.isDisabled());
	}

	@Test
	public void talksToLegacyPorts()
	{
		legacy.writeI2C(4, (byte) 2, (byte) 0x42, new byte[] { 11, 12 }, true);
		assertArrayEquals(new byte[] { -125, 2, 0x42, 2, 11, 12 }, legacy.readI2C(4, (byte) 2, (byte) 0x42, (byte) 2, true));
		// 0x43 is one register past the write address, so it holds the second data byte, 12.
		assertEquals(12, legacy.readI2C(4, (byte) 2, (byte) 0x43));
		legacy.setControlPins(0x300, true, false);
		assertEquals(14, legacy.read((byte) 0x90, (byte) 1)[0]);
	}
}
