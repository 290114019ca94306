package cli.System;

// Stand-in for IKVM's .NET string[,].
public class String$$005B$$002C$$005D
{
	private String[][] rows;

	public String$$005B$$002C$$005D(String[][] rows)
	{
		this.rows = rows;
	}

	public int GetLength(int dimension)
	{
		// Any dimension other than 0 gives the column count here, whereas .NET's GetLength throws
		// IndexOutOfRangeException past rank two.
		return dimension == 0 ? rows.length : rows[0].length;
	}

	public String GetValue(int row, int column)
	{
		return rows[row][column];
	}
}
