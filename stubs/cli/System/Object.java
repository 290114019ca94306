package cli.System;

// Stand-in for IKVM's Object: loads the JNI stand-in for MRI_Core_Library.dll.
public class Object
{
	static
	{
		// Unlike .NET Object, first use here needs the native library present.
		System.loadLibrary("MRI_Core_Library");
	}
}
