/*
 * Row callbacks from VideoListAdapter, each given the position the row was bound with.
 */
package video.adapter;

public interface VideoItemListener {
    void onClick(int position);

    void onMore(int position);

    void onSelect(int position);
}
