/*
 * Callbacks for a playlist row click and its more button, given the row position.
 */
package elnotec.dartcm;

public interface PlaylistListener
{
	void onClick(int index);

	void onMore(int index);
}
