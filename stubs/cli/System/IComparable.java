package cli.System;

// Stand-in for IKVM's mscorlib type.
public interface IComparable
{
}
