/*
 * Callback MusicAdapter calls with the position of the clicked song row.
 */
package elnotec.dartcm;

public interface MusicListener
{
	void onClick(int index);
}
