/*
 * Handles taps from VideoListAdapter on VideoFolderActivity. A plain tap starts VideoPlayActivity
 * on the folder's videos, a more tap opens the rename and delete popup, and selection taps do
 * nothing.
 */
package ixlano;

import android.content.Intent;

import app.strings.StringDecoder;

import app.MusicApp;

import ixtedex.VideoPlayActivity;
import video.adapter.VideoItemListener;

public class VideoFolderListener implements VideoItemListener {
    public final VideoFolderActivity activity;
    public String label;
    public int code;
    public double ratio;

    public VideoFolderListener(VideoFolderActivity activity) {
        this.activity = activity;
        label = StringDecoder.decode(316);
        code = 295231593;
        ratio = 9.15226234e-316;
    }

    /**
     * The folder's items replace MusicApp.videoQueue before the player starts, so position
     * refers to an index in that list.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        // Uses the same extra key as the audio listener's player intent.
        intent.putExtra(StringDecoder.decode(24), position);
        MusicApp.videoQueue.clear();
        MusicApp.videoQueue.addAll(activity.items);
        activity.startActivity(intent);
    }

    @Override
    public void onMore(int index) {
        // The adapter calls this only outside selection mode; in selection mode the more button
        // sends onSelect instead.
        VideoFolderActivity.openPopupMenu(activity, index);
    }

    @Override
    public void onSelect(int index) {}
}
