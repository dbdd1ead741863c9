/*
 * Fixed item size spec with constant ItemSizeSpec settings, ten columns, and height 156 when
 * portraitWidth is at most 8, else 155.
 */
package unnamed;

public final class DefaultItemSizeSpec extends ItemSizeSpec
{
	public DefaultItemSizeSpec()
	{
		super(false,
		   1558,
		   620,
		   22,
		   22,
		   36,
		   -1,
		   62);
	}

	@Override
	public int getHeight(int portraitWidth)
	{
		if (portraitWidth <= 8) return 156;
		return 155;
	}

	@Override
	public int getColumnCount()
	{
		return 10;
	}
}
