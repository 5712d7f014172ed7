package ixtedex;

import android.content.Intent;

import app.strings.StringDecoder;

import video.adapter.VideoItemListener;

public class VideoItemActionListener implements VideoItemListener {
    public byte kind = 0;
    public int count = 41545285;
    public String caption = StringDecoder.decode(417);
    public int level = 983646281;
    public boolean active = true;
    public final VideoListActivity activity;

    public VideoItemActionListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelect(int position) {
        // Toggles the selection of this row and rebinds only that row.
        activity.videos.get(position).setSelected(!activity.videos.get(position).isSelected());
        activity.adapter.notifyItemChanged(position);
    }

    @Override public void onClick(int position) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        // The position is passed as an index. VideoPlayActivity uses it to index
        // MusicApp.videoQueue, which RefreshListTask fills in the same order as videos.
        intent.putExtra(StringDecoder.decode(24), position);
        activity.startActivity(intent);
        // Assumes initViews has already created loading.
        activity.loading.playerOpened = true;
    }

    @Override public void onMore(int position) {
        activity.showDetail(position);
    }
}
