/*
 * Handles actions on rows of the song list screen. A tap opens the player on that song, the more
 * action opens the item detail, and select toggles the row's selection flag.
 */
package elnotec;

import android.content.Intent;

import app.strings.StringDecoder;

import app.MusicApp;

import entity.MusicInfo;

public class ItemActionListener implements elnotec.dartcm.ItemActionListener {
    public final MusicListActivity activity;
    public byte firstFlag;
    public byte secondFlag;
    public boolean enabled;
    public double ratio;

    public ItemActionListener(MusicListActivity activity) {
        this.activity = activity;
        firstFlag = 0;
        secondFlag = 0;
        enabled = true;
        ratio = 4.89929686e-315;
    }

    @Override
    public void onClick(int pos) {
        // The shared queue is rebuilt from musicList in list order, so the index sent to the
        // player points at the tapped song. For example, pos 3 plays musicList's fourth entry.
        MusicApp.songQueue.clear();
        MusicApp.songQueue.addAll(activity.musicList);
        Intent intent = new Intent(activity, MusicPlayerActivity.class);
        intent.putExtra(StringDecoder.decode(24), pos);
        activity.startActivity(intent);
        activity.loadingController.playerOpened = true;
    }

    @Override
    public void onMore(int pos) {
        MusicListActivity.openItemDetail(activity, pos);
    }

    @Override
    public void onSelect(int pos) {
        final MusicInfo song = activity.musicList.get(pos);
        // Flips the flag and redraws only that row.
        activity.musicList.get(pos).setSelected(!song.isSelected());
        activity.adapter.notifyItemChanged(pos);
    }
}
