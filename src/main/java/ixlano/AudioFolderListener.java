/*
 * Handles taps from the track list of AudioFolderActivity. A row tap copies the folder's items
 * into MusicApp.songQueue and opens MusicPlayerActivity with the tapped index, a more tap opens
 * the activity's popup menu, and selection is ignored.
 */
package ixlano;

import android.content.Intent;

import app.strings.StringDecoder;

import elnotec.MusicPlayerActivity;
import elnotec.dartcm.ItemActionListener;

import app.MusicApp;

public class AudioFolderListener implements ItemActionListener {
    public final AudioFolderActivity activity;
    public String label;
    public int code;
    public String note;
    public int count;
    
    public AudioFolderListener(AudioFolderActivity activity) {
        this.activity = activity;
        label = StringDecoder.decode(312);
        code = 1103514254;
        note = StringDecoder.decode(313);
        count = 483044534;
    }
    
    @Override
    public void onClick(int index) {
        Intent intent = new Intent(this.activity , MusicPlayerActivity.class);
        // The index works as a queue position because songQueue is cleared and refilled with
        // activity.items, in the same order, before the player starts.
        intent.putExtra(StringDecoder.decode(24),index);

        MusicApp.songQueue.clear();
        MusicApp.songQueue.addAll(activity.items);
        activity.startActivity(intent);
    }

    @Override
    public void onMore(int index) {
        AudioFolderActivity.openPopupMenu(this.activity, index);
    }

    @Override
    public void onSelect(int index) {}
}
