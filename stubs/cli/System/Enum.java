package cli.System;

// Stand-in for IKVM's Enum: compares the stubs' enums by Value.
public abstract class Enum extends Object
{
	public int compareTo(java.lang.Object other)
	{
		try
		{
			// Unlike .NET, null throws here and differing enum types still compare.
			return Integer.compare(getClass().getField("Value").getInt(this), other.getClass().getField("Value").getInt(other));
		}
		catch (ReflectiveOperationException e)
		{
			throw new ClassCastException(e.getMessage());
		}
	}
}
