/* Stand-in for MRI_Core_Library.dll and the Modern Robotics Core modules: implements the stubs' natives on simulated
 * modules, register banks laid out as on the hardware. MRI_MODULES lists them: "TYPE:SERIAL:PORT ...". */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define N(c, m) Java_cli_MRI_1Core_1Library_##c##_##m
#define J(t, c, m, ...) JNIEXPORT t JNICALL N(c, m)(JNIEnv *e, jobject o, ##__VA_ARGS__)
#define MOD(t) (*e)->GetObjectField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), "module", "Lcli/MRI_Core_Library/" t ";"))
#define DI MOD("CoreDeviceInterface")
#define PIN fi(e, o, "pin")
#define DR(x) M(e, DI)->r[x]
#define MC MOD("CoreMotorController"), fi(e, o, "motorNumber")
#define SC MOD("CoreServoController")
#define PORT (*e)->GetObjectField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), "comPort", "Ljava/lang/String;"))
#define EN(n, v) W(e, (*e)->FindClass(e, "cli/MRI_Core_Library/" n), v)
#define WRAP(c) J(jobject, c, wrap, jint v) { return W(e, o, v); }

typedef unsigned char U;
typedef struct { char t, s[16], p[64]; int lat, w; long h; U r[512], a[6], b[6][512]; } Mod;
static Mod ms[16], z;
static int nm = -1;

static long now(void) { struct timespec t; clock_gettime(CLOCK_MONOTONIC, &t); return t.tv_sec * 1000L + t.tv_nsec / 1000000; }
static int u16(U *p) { return p[0] | p[1] << 8; }
static int s16(U *p) { return (short) u16(p); }
static void w16(U *p, int v) { p[0] = v; p[1] = v >> 8; }
static jlong r32(U *p) { return (int) (p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3]); }
static void w32(U *p, jlong v) { p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v; }
static int fi(JNIEnv *e, jobject o, const char *n) { return (*e)->GetIntField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), n, "I")); }
static void si(JNIEnv *e, jobject o, const char *n, int v) { (*e)->SetIntField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), n, "I"), v); }
static jbyteArray B(JNIEnv *e, U *p, int n) { jbyteArray a = (*e)->NewByteArray(e, n); (*e)->SetByteArrayRegion(e, a, 0, n, (jbyte *) p); return a; }
static int G(JNIEnv *e, jbyteArray a, U *p) { int n = (*e)->GetArrayLength(e, a); (*e)->GetByteArrayRegion(e, a, 0, n, (jbyte *) p); return n; }

static jobject W(JNIEnv *e, jclass c, int v)
{
	jobject x = (*e)->AllocObject(e, c);
	(*e)->SetIntField(e, x, (*e)->GetFieldID(e, c, "Value", "I"), v);
	return x;
}

static Mod *T(JNIEnv *e, const char *s)
{
	if (!(*e)->ExceptionCheck(e))
		(*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IllegalStateException"), s);
	return &z;
}

static void all(void)
{
	char *v = getenv("MRI_MODULES");
	int k;
	if (nm >= 0)
		return;
	for (nm = 0; v && nm < 16 && sscanf(v, " %c:%15[^:]:%63s%n", &ms[nm].t, ms[nm].s, ms[nm].p, &k) == 3; v += k)
	{
		Mod *m = &ms[nm++];
		m->r[0] = 0x20, m->r[1] = 0x4D, m->r[2] = m->t, m->lat = 16, m->h = now();
		for (int i = 0; i < 5 && m->t == 'A'; i++)
			m->a[i] = "\x3C\x24\x20\x28\x4C"[i], m->b[i][0] = 0x10, m->b[i][1] = 0x4D, m->b[i][2] = "CcGUt"[i];
	}
}

/* The open module of a CoreControlModule; a Motor or Servo Controller unheard of for 2.5 s has timed out. */
static Mod *M(JNIEnv *e, jobject o)
{
	int h = fi(e, o, "handle");
	long t = now();
	Mod *m = h < 0 ? T(e, "the module is closed") : &ms[h];
	if (!m->w && t - m->h > 2500)
	{
		for (int i = 0; i < 2 && m->t == 'M'; i++)
			if (!(m->r[0x44 + 3 * i] & 0x10))
				m->r[0x45 + i] = 0;
		if (m->t == 'S' && m->r[0x48] != 0xAA)
			m->r[0x48] = 0xFF;
	}
	m->h = t;
	return m;
}

static int ok(Mod *m, int p, int a) { return m->a[p] == a && m->b[p][1] == 0x4D; }
static int at(Mod *m, int a) { int p = 0; while (p < 6 && !ok(m, p, a)) p++; return p < 6 ? p : -1; }

/* An I2C transfer of n bytes with the device at address a (any, when a < 0) on port p. */
static Mod *I(JNIEnv *e, Mod *m, int p, int a, int n)
{
	if (n > 27)
		return T(e, "more than 27 bytes in one I2C transfer");
	return a < 0 || ok(m, p, a) ? m : T(e, "no I2C device answers at that address");
}

/* Register r of the sensor that an I2CDevice talks to, for a transfer of n bytes. */
static U *D(JNIEnv *e, jobject o, int r, int n) { int p = fi(e, o, "port"); return I(e, M(e, DI), p, fi(e, o, "address"), n)->b[p] + (r & 255); }

static jobject A2(JNIEnv *e, const char *c, const char *sig, jobjectArray rows)
{
	jclass k = (*e)->FindClass(e, c);
	return (*e)->NewObject(e, k, (*e)->GetMethodID(e, k, "<init>", sig), rows);
}

/* The first connected module of type t, or on port p */
static int look(int t, const char *p)
{
	int i = 0;
	all();
	while (i < nm && ms[i].t != t && (!p || strcmp(ms[i].p, p)))
		i++;
	return i;
}

static const char *name(int t) { return t == 'A' ? "Core Device Interface" : t == 'M' ? "Core Motor Controller" : t == 'S' ? "Core Servo Controller" : "Core Legacy Module"; }

WRAP(CoreControlModule_00024moduleType)
WRAP(CoreDeviceInterface_00024LEDstate)
WRAP(CoreDeviceInterface_00024analogOutMode)
WRAP(CoreDeviceInterface_00024sensorType)
WRAP(CoreMotorController_00024mode)
WRAP(ColorSensor_00024mode)
WRAP(ColorBeacon_00024colorNumber)
WRAP(IntegratingGyro_00024command)

J(jstring, CoreControlModule, find, jobject t)
{
	int i = look(fi(e, t, "Value"), NULL);
	if (i < nm)
		return (*e)->NewStringUTF(e, ms[i].p);
	T(e, "no module of that type is connected");
	return NULL;
}

J(void, CoreControlModule, openConnection)
{
	jstring s = PORT;
	const char *p = (*e)->GetStringUTFChars(e, s, NULL);
	char b[99];
	int i = look(0, p);
	snprintf(b, sizeof b, "no module on %s", p);
	(*e)->ReleaseStringUTFChars(e, s, p);
	if (i < nm)
		si(e, o, "handle", i);
	else
		T(e, b);
}

J(void, CoreControlModule, closeConnection) { si(e, o, "handle", -1); }
J(jstring, CoreControlModule, getComPort) { return PORT; }
J(jstring, CoreControlModule, getSerialNumber) { return (*e)->NewStringUTF(e, M(e, o)->s); }
J(jobject, CoreControlModule, getModuleType) { return EN("CoreControlModule$moduleType", M(e, o)->r[2]); }
J(void, CoreControlModule, setLatencyTimer, jint v) { M(e, o)->lat = v; }
J(jint, CoreControlModule, getLatencyTimer) { return M(e, o)->lat; }
J(jbyteArray, CoreControlModule, read, jbyte r, jbyte n) { return B(e, M(e, o)->r + (r & 255), n & 255); }
J(jbyteArray, CoreControlModule, write, jbyte r, jbyteArray d) { U *p = M(e, o)->r + (r & 255); return B(e, p, G(e, d, p)); }

J(jstring, CoreControlModule, getFirmwareVersion)
{
	char b[9];
	U v = M(e, o)->r[0];
	sprintf(b, "%d.%d", v >> 4, v & 15);
	return (*e)->NewStringUTF(e, b);
}

J(jstring, CoreControlModule, information)
{
	Mod *m = M(e, o);
	char b[200];
	snprintf(b, sizeof b, "%s %s firmware %d.%d on %s", name(m->t), m->s, m->r[0] >> 4, m->r[0] & 15, m->p);
	return (*e)->NewStringUTF(e, b);
}

J(jobject, CoreControlModule, findConnectedDevices)
{
	jclass c = (*e)->FindClass(e, "java/lang/String");
	jobjectArray a = (all(), (*e)->NewObjectArray(e, nm, (*e)->FindClass(e, "[Ljava/lang/String;"), NULL));
	for (int i = 0; i < nm; i++)
	{
		const char *v[] = { ms[i].p, ms[i].s, name(ms[i].t) };
		jobjectArray r = (*e)->NewObjectArray(e, 3, c, NULL);
		for (int j = 0; j < 3; j++)
			(*e)->SetObjectArrayElement(e, r, j, (*e)->NewStringUTF(e, v[j]));
		(*e)->SetObjectArrayElement(e, a, i, r);
	}
	return A2(e, "cli/System/String$$005B$$002C$$005D", "([[Ljava/lang/String;)V", a);
}

J(void, CoreControlModule, printConnectedDevices)
{
	all();
	for (int i = 0; i < nm; i++)
		printf("%s %s %s\n", ms[i].p, ms[i].s, name(ms[i].t));
	fflush(stdout);
}

J(jstring, CoreControlModule, ByteArrayToHexString, jbyteArray a)
{
	int n = (*e)->GetArrayLength(e, a);
	jbyte *p = (*e)->GetByteArrayElements(e, a, NULL);
	char *s = calloc(3 * n + 1, 1);
	for (int i = 0; i < n; i++)
		sprintf(s + 3 * i, i < n - 1 ? "%02X " : "%02X", p[i] & 255);
	jstring x = (*e)->NewStringUTF(e, s);
	free(s);
	(*e)->ReleaseByteArrayElements(e, a, p, JNI_ABORT);
	return x;
}

/* Core Device Interface */
static U *ao(JNIEnv *e, jobject o, int c) { return M(e, o)->r + 0x18 + 6 * c; }

J(void, CoreDeviceInterface, setLEDs, jobject s) { M(e, o)->r[0x17] = fi(e, s, "Value"); }
J(jobject, CoreDeviceInterface, getLEDs) { return EN("CoreDeviceInterface$LEDstate", M(e, o)->r[0x17]); }
J(jint, CoreDeviceInterface, readAnalog, jbyte p) { return u16(M(e, o)->r + 4 + 2 * p); }
J(jbyte, CoreDeviceInterface, readDigital8) { return M(e, o)->r[0x14]; }
J(jboolean, CoreDeviceInterface, readDigital, jbyte p) { return M(e, o)->r[0x14] >> p & 1; }
J(void, CoreDeviceInterface, setDIOcontrol, jbyte v) { M(e, o)->r[0x15] = v; }
J(jbyte, CoreDeviceInterface, getDIOcontrol) { return M(e, o)->r[0x15]; }
J(void, CoreDeviceInterface, setDigitalOut, jbyte v) { M(e, o)->r[0x16] = v; }
J(jbyte, CoreDeviceInterface, getDOut) { return M(e, o)->r[0x16]; }
J(void, CoreDeviceInterface, setAnalogOutVoltage, jint c, jint v) { w16(ao(e, o, c), v); }
J(void, CoreDeviceInterface, setAnalogOutFrequency, jint c, jint f) { w16(ao(e, o, c) + 2, f); }
J(void, CoreDeviceInterface, setAnalogOutMode, jint c, jobject m) { ao(e, o, c)[4] = fi(e, m, "Value"); }
J(jobject, CoreDeviceInterface, getAnalogOutMode, jint c) { return EN("CoreDeviceInterface$analogOutMode", ao(e, o, c)[4]); }
J(void, CoreDeviceInterface, setPWMonTime, jint c, jint t) { w16(M(e, o)->r + 0x24 + 4 * c, t); }
J(void, CoreDeviceInterface, setPWMperiod, jint c, jint t) { w16(M(e, o)->r + 0x26 + 4 * c, t); }

J(jintArray, CoreDeviceInterface, readAllAnalog)
{
	jint v[8];
	jintArray a = (*e)->NewIntArray(e, 8);
	for (int i = 0; i < 8; i++)
		v[i] = N(CoreDeviceInterface, readAnalog)(e, o, i);
	(*e)->SetIntArrayRegion(e, a, 0, 8, v);
	return a;
}

J(void, CoreDeviceInterface, setAnalogOut, jint c, jint v, jint f, jobject m)
{
	N(CoreDeviceInterface, setAnalogOutVoltage)(e, o, c, v);
	N(CoreDeviceInterface, setAnalogOutFrequency)(e, o, c, f);
	N(CoreDeviceInterface, setAnalogOutMode)(e, o, c, m);
}

J(void, CoreDeviceInterface, setPWM, jint c, jint t, jint p)
{
	N(CoreDeviceInterface, setPWMonTime)(e, o, c, t);
	N(CoreDeviceInterface, setPWMperiod)(e, o, c, p);
}

J(void, CoreDeviceInterface, writeI2C, jbyte p, jbyte a, jbyteArray d, jbyte r) { G(e, d, I(e, M(e, o), p, a & 255, (*e)->GetArrayLength(e, d))->b[p] + (r & 255)); }
J(jbyteArray, CoreDeviceInterface, readI2C, jbyte p, jbyte a, jint n, jbyte r) { return B(e, I(e, M(e, o), p, a & 255, n)->b[p] + (r & 255), n); }

J(jobject, CoreDeviceInterface, getSensorType, jbyte a)
{
	Mod *m = M(e, o);
	int p = at(m, a & 255);
	return EN("CoreDeviceInterface$sensorType", p < 0 ? 0 : m->b[p][2]);
}

J(jobject, CoreDeviceInterface, findI2CDevices)
{
	Mod *m = M(e, o);
	U r[6][2];
	int n = 0;
	for (int p = 0; p < 6; p++)
		if (ok(m, p, m->a[p]))
			r[n][0] = p, r[n++][1] = m->a[p];
	jobjectArray a = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "[B"), NULL);
	for (int i = 0; i < n; i++)
		(*e)->SetObjectArrayElement(e, a, i, B(e, r[i], 2));
	return A2(e, "cli/System/Byte$$005B$$002C$$005D", "([[B)V", a);
}

J(jstring, CoreDeviceInterface, printI2CDevices)
{
	Mod *m = M(e, o);
	char b[512] = "";
	for (int p = 0; p < 6; p++)
		if (ok(m, p, m->a[p]))
			sprintf(b + strlen(b), "port %d address 0x%02X sensor type %d\n", p, m->a[p], m->b[p][2]);
	return (*e)->NewStringUTF(e, b);
}

/* AnalogIn, AnalogOut, DigitalIO, PWMOut: one pin of a Core Device Interface */
J(jint, AnalogIn, read) { return N(CoreDeviceInterface, readAnalog)(e, DI, PIN); }
J(void, AnalogOut, off) { memset(ao(e, DI, PIN), 0, 5); }
J(void, AnalogOut, set, jint v, jint f, jobject m) { N(CoreDeviceInterface, setAnalogOut)(e, DI, PIN, v, f, m); }
J(void, AnalogOut, setVoltage, jint v) { N(CoreDeviceInterface, setAnalogOutVoltage)(e, DI, PIN, v); }
J(void, AnalogOut, setFrequency, jint f) { N(CoreDeviceInterface, setAnalogOutFrequency)(e, DI, PIN, f); }
J(void, AnalogOut, setMode, jobject m) { N(CoreDeviceInterface, setAnalogOutMode)(e, DI, PIN, m); }
J(jobject, AnalogOut, getMode) { return N(CoreDeviceInterface, getAnalogOutMode)(e, DI, PIN); }
J(jboolean, DigitalIO, read) { return DR(0x14) >> PIN & 1; }
J(void, DigitalIO, input) { DR(0x15) &= ~(1 << PIN); }
J(void, DigitalIO, output) { DR(0x15) |= 1 << PIN; }
J(jboolean, DigitalIO, isOutput) { return DR(0x15) >> PIN & 1; }
J(void, DigitalIO, off) { DR(0x16) &= ~(1 << PIN); }
J(void, DigitalIO, on) { DR(0x16) |= 1 << PIN; }
J(jboolean, DigitalIO, isOn) { return DR(0x16) >> PIN & 1; }
J(void, PWMOut, set, jint t, jint p) { N(CoreDeviceInterface, setPWM)(e, DI, PIN, t, p); }
J(void, PWMOut, setOnTime, jint t) { N(CoreDeviceInterface, setPWMonTime)(e, DI, PIN, t); }
J(void, PWMOut, setPeriod, jint t) { N(CoreDeviceInterface, setPWMperiod)(e, DI, PIN, t); }
J(void, PWMOut, setServo, jint v) { N(PWMOut, set)(e, o, 750 + v * 1500 / 255, 20000); }
J(void, PWMOut, disable) { N(PWMOut, set)(e, o, 0, 0); }

/* Core Motor Controller and Motor: register r1 of motor 1, r2 of motor 2 */
static U *mr(Mod *m, int n, int r1, int r2) { return m->r + (n == 1 ? r1 : r2); }

J(void, CoreMotorController, startWatchDog) { M(e, o)->w = 1; }
J(void, CoreMotorController, stopWatchDog) { M(e, o)->w = 0; }
J(void, CoreMotorController, setPower, jint n, jint p) { *mr(M(e, o), n, 0x45, 0x46) = p; }
J(jint, CoreMotorController, getPower, jint n) { return (signed char) *mr(M(e, o), n, 0x45, 0x46); }
J(void, CoreMotorController, setMode, jint n, jobject c) { U *p = mr(M(e, o), n, 0x44, 0x47); *p = (*p & ~3) | fi(e, c, "Value"); }
J(jobject, CoreMotorController, getMode, jint n) { return EN("CoreMotorController$mode", *mr(M(e, o), n, 0x44, 0x47) & 3); }
J(void, CoreMotorController, setTargetPosition, jint n, jlong t) { w32(mr(M(e, o), n, 0x40, 0x48), t); }
J(jlong, CoreMotorController, getTargetPosition, jint n) { return r32(mr(M(e, o), n, 0x40, 0x48)); }
J(jlong, CoreMotorController, getPosition, jint n) { return r32(mr(M(e, o), n, 0x4C, 0x50)); }
J(jlong, CoreMotorController, distanceToTarget, jint n) { return N(CoreMotorController, getTargetPosition)(e, o, n) - N(CoreMotorController, getPosition)(e, o, n); }
J(jdouble, CoreMotorController, getBatteryVoltage) { U *r = M(e, o)->r; return (r[0x54] << 2 | (r[0x55] & 3)) * 0.02; }
J(void, Motor, setTargetPosition, jlong t) { N(CoreMotorController, setTargetPosition)(e, MC, t); }
J(void, Motor, setMode, jobject c) { N(CoreMotorController, setMode)(e, MC, c); }
J(void, Motor, setPower, jint p) { N(CoreMotorController, setPower)(e, MC, p); }
J(jlong, Motor, getPosition) { return N(CoreMotorController, getPosition)(e, MC); }
J(jlong, Motor, getTargetPosition) { return N(CoreMotorController, getTargetPosition)(e, MC); }
J(jint, Motor, getPower) { return N(CoreMotorController, getPower)(e, MC); }
J(jlong, Motor, distanceToTarget) { return N(CoreMotorController, distanceToTarget)(e, MC); }
J(jobject, Motor, getMode) { return N(CoreMotorController, getMode)(e, MC); }

/* Core Servo Controller and Servo */
J(void, CoreServoController, setPositions, jbyteArray a) { (*e)->GetByteArrayRegion(e, a, 0, 6, (jbyte *) M(e, o)->r + 0x42); }
J(jbyteArray, CoreServoController, getPositions) { return B(e, M(e, o)->r + 0x42, 6); }
J(void, CoreServoController, setPosition, jint c, jbyte p) { M(e, o)->r[0x41 + c] = p; }
J(jbyte, CoreServoController, getPosition, jint c) { return M(e, o)->r[0x41 + c]; }
J(void, CoreServoController, enable) { M(e, o)->r[0x48] = 0; }
J(void, CoreServoController, disable) { M(e, o)->r[0x48] = 0xFF; }
J(void, CoreServoController, enableWithoutTimeout) { M(e, o)->r[0x48] = 0xAA; }
J(jboolean, CoreServoController, isDisabled) { return M(e, o)->r[0x48] == 0xFF; }
J(void, Servo, setPosition__B, jbyte p) { N(CoreServoController, setPosition)(e, SC, PIN, p); }
J(void, Servo, setPosition__I, jint p) { N(CoreServoController, setPosition)(e, SC, PIN, p); }
J(jbyte, Servo, getPosition) { return N(CoreServoController, getPosition)(e, SC, PIN); }
J(void, Servo, enableAll) { N(CoreServoController, enable)(e, SC); }
J(void, Servo, disableAll) { N(CoreServoController, disable)(e, SC); }
J(void, Servo, enableAllWithoutTimeout) { N(CoreServoController, enableWithoutTimeout)(e, SC); }
J(jboolean, Servo, isDisabled) { return N(CoreServoController, isDisabled)(e, SC); }

/* Core Legacy Module: port p's block holds its mode, I2C address, register and count, then the data */
static U *lb(Mod *m, int p, int mode, int a, int r, int n) { U *b = m->r + 0x10 + 0x20 * p; b[0] = mode, b[1] = a, b[2] = r, b[3] = n; return b; }

J(void, CoreLegacyModule, setLEDs, jbyte v) { M(e, o)->r[0xD0] = v; }
J(jint, CoreLegacyModule, readAnalog, jint p) { return u16(M(e, o)->r + 4 + 2 * p); }

J(void, CoreLegacyModule, setControlPins, jint d, jboolean a, jboolean b)
{
	U *r = M(e, o)->r;
	for (int p = 0; p < 6; p++)
		r[0x10 + 0x20 * p] = (d >> 2 * p & 3) << 2 | (p == 4 ? a : p == 5 && b) << 1;
}

J(jbyteArray, CoreLegacyModule, readI2C__IBBBZ, jint p, jbyte a, jbyte r, jbyte n, jboolean v)
{
	Mod *m = I(e, M(e, o), p, -1, n & 255);
	U *b = lb(m, p, 0x81 | v << 1, a, r, n);
	memcpy(b + 4, m->b[p] + (r & 255), n & 255);
	return B(e, b, 4 + (n & 255));
}

J(jbyte, CoreLegacyModule, readI2C__IBB, jint p, jbyte a, jbyte r)
{
	Mod *m = M(e, o);
	return lb(m, p, 0x81, a, r, 1)[4] = m->b[p][r & 255];
}

J(void, CoreLegacyModule, writeI2C, jint p, jbyte a, jbyte r, jbyteArray d, jboolean v)
{
	int n = (*e)->GetArrayLength(e, d);
	Mod *m = I(e, M(e, o), p, -1, n);
	U *b = lb(m, p, 0x01 | v << 1, a, r, n) + 4;
	memcpy(m->b[p] + (r & 255), b, G(e, d, b));
}

/* I2CDevice and the Modern Robotics sensors */
#define GETU8(c, m, r) J(jint, c, m) { return *D(e, o, r, 1); }
#define GETU16(c, m, r) J(jint, c, m) { return u16(D(e, o, r, 2)); }
#define GET16(c, m, r) J(jint, c, m) { return s16(D(e, o, r, 2)); }
#define SET16(c, m, r) J(void, c, m, jint v) { w16(D(e, o, r, 2), v); }
#define OFFSET(m, r) GET16(CompassSensor, m##__, r) SET16(CompassSensor, m##__I, r)
#define COEFFICIENT(m, r) J(jdouble, CompassSensor, m##__) { return s16(D(e, o, r, 2)) / 256.0; } \
	J(void, CompassSensor, m##__D, jdouble v) { w16(D(e, o, r, 2), v * 256); }

J(jobject, I2CDevice, getSensorType) { return EN("CoreDeviceInterface$sensorType", *D(e, o, 2, 1)); }
J(jbyte, I2CDevice, getI2CAddr) { return fi(e, o, "address"); }
J(jbyteArray, I2CDevice, read__BI, jbyte r, jint n) { return B(e, D(e, o, r, n), n); }
J(jbyte, I2CDevice, read__B, jbyte r) { return *D(e, o, r, 1); }
J(jint, I2CDevice, readLsbMsb, jbyte r) { return s16(D(e, o, r, 2)); }
J(void, I2CDevice, writeLsbMsb, jbyte r, jint v) { w16(D(e, o, r, 2), v); }
J(jdouble, I2CDevice, readFsbMsb, jbyte r) { return s16(D(e, o, r, 2)) / 256.0; }
J(void, I2CDevice, writeFsbMsb, jbyte r, jdouble v) { w16(D(e, o, r, 2), v * 256); }
J(void, I2CDevice, write__B_3B, jbyte r, jbyteArray d) { G(e, d, D(e, o, r, (*e)->GetArrayLength(e, d))); }
J(void, I2CDevice, write__BB, jbyte r, jbyte v) { *D(e, o, r, 1) = v; }
J(jdouble, I2CDevice, firmwareRevision) { U v = *D(e, o, 0, 1); return (v >> 4) + (v & 15) / 10.0; }

J(void, I2CDevice, setI2CAddr, jbyte a)
{
	int p = at(M(e, DI), a & 255);
	if (p < 0)
		T(e, "no I2C device answers at that address");
	else
		si(e, o, "port", p), si(e, o, "address", a & 255);
}

J(void, ColorSensor, setMode, jobject m) { *D(e, o, 3, 1) = fi(e, m, "Value"); }
J(jobject, ColorSensor, getMode) { return EN("ColorSensor$mode", *D(e, o, 3, 1)); }
GETU8(ColorSensor, colorNumber, 0x04)
GETU8(ColorSensor, red, 0x05)
GETU8(ColorSensor, green, 0x06)
GETU8(ColorSensor, blue, 0x07)
GETU8(ColorSensor, white, 0x08)
GETU8(ColorSensor, colorIndexNumber, 0x09)
GETU8(ColorSensor, redIndex, 0x0A)
GETU8(ColorSensor, greenIndex, 0x0B)
GETU8(ColorSensor, blueIndex, 0x0C)
GETU8(ColorSensor, whiteIndex, 0x0D)
GETU16(ColorSensor, redReading, 0x0E)
GETU16(ColorSensor, greenReading, 0x10)
GETU16(ColorSensor, blueReading, 0x12)
GETU16(ColorSensor, whiteReading, 0x14)
GETU16(ColorSensor, normalizedRedReading, 0x16)
GETU16(ColorSensor, normalizedGreenReading, 0x18)
GETU16(ColorSensor, normalizedBlueReading, 0x1A)
GETU16(ColorSensor, normalizedWhiteReading, 0x1C)

GET16(CompassSensor, heading, 0x04)
GET16(CompassSensor, accelerometerXvalue, 0x06)
GET16(CompassSensor, accelerometerYvalue, 0x08)
GET16(CompassSensor, accelerometerZvalue, 0x0A)
GET16(CompassSensor, magnetometerXvalue, 0x0C)
GET16(CompassSensor, magnetometerYvalue, 0x0E)
GET16(CompassSensor, magnetometerZvalue, 0x10)
OFFSET(accelerometerXoffset, 0x12)
OFFSET(accelerometerYoffset, 0x14)
OFFSET(accelerometerZoffset, 0x16)
OFFSET(magnetometerXoffset, 0x18)
OFFSET(magnetometerYoffset, 0x1A)
OFFSET(magnetometerZoffset, 0x1C)
COEFFICIENT(magnetometerTiltCoefficient, 0x1E)
COEFFICIENT(accelerometerScaleCoefficient, 0x20)
COEFFICIENT(MagnetometerXscaleCoefficient, 0x22)
COEFFICIENT(MagnetometerYscaleCoefficient, 0x24)

J(void, IntegratingGyro, setCommand, jobject c) { *D(e, o, 3, 1) = fi(e, c, "Value"); }
GET16(IntegratingGyro, heading, 0x04)
GET16(IntegratingGyro, integratedZ, 0x06)
GET16(IntegratingGyro, rawX, 0x08)
GET16(IntegratingGyro, rawY, 0x0A)
GET16(IntegratingGyro, rawZ, 0x0C)
GET16(IntegratingGyro, getZAxisOffset, 0x0E)
SET16(IntegratingGyro, setZAxisOffset, 0x0E)

J(jbyte, RangeSensor, ultrasonicReading) { return *D(e, o, 4, 1); }
J(jbyte, RangeSensor, opticalReading) { return *D(e, o, 5, 1); }
J(jbyteArray, RangeSensor, ultrasonicAndOptical) { return B(e, D(e, o, 4, 2), 2); }

J(void, ColorBeacon, setColor__Lcli_MRI_1Core_1Library_ColorBeacon_00024colorNumber_2, jobject c) { *D(e, o, 4, 1) = fi(e, c, "Value"); }
J(void, ColorBeacon, setColor__III, jint r, jint g, jint b) { U *p = D(e, o, 4, 4); p[0] = 8, p[1] = r, p[2] = g, p[3] = b; }
J(jobject, ColorBeacon, getColor) { return EN("ColorBeacon$colorNumber", *D(e, o, 4, 1)); }
J(jbyteArray, ColorBeacon, getRGB) { return B(e, D(e, o, 5, 3), 3); }
