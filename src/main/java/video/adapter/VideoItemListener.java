package video.adapter;

/**
 * Row callbacks from VideoListAdapter; each receives the adapter position that was bound to the
 * row.
 */
public interface VideoItemListener {
    void onClick(int i);

    void onMore(int i);

    void onSelect(int i);
}
