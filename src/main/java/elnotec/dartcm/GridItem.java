/*
 * Plain data for one grid cell: the image URL and title that GridAdapter shows, plus a subtitle.
 */
package elnotec.dartcm;

public class GridItem
{
	public String imageUrl;
	public String title;
	public String subtitle;

	public char code;
	public byte level;
	public boolean enabled;
	public int order;
	public int rank;

	public GridItem()
	{
		code = 'z';
		level = 0;
		enabled = true;
		order = 1978907541;
		rank = 454208432;
	}

}
