package ixlano.dartac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import app.MusicApp;

import common.model.NamedItem;

import java.util.Objects;

/**
 * BroadcastReceiver that rebuilds the music folder list displayed in
 * {@link MusicFragment}.
 */
public class MusicReceiver extends BroadcastReceiver {

    public final MusicFragment fragment;
    public String label = StringDecoder.decode(318); 
    public double weight = 7.93593712e-315; 
    public String note = StringDecoder.decode(319); 

    public MusicReceiver(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without an action throws NullPointerException here.
        String action = Objects.requireNonNull(intent.getAction());
        // Only the action this receiver was registered for rebuilds the list.
        if (action.equals(StringDecoder.decode(59))) {
            // Adds one per file to its parent folder's entry, or creates a new entry. The list is
            // cleared first, so each scan broadcast counts the files once.
            fragment.folders.clear();
            for (int i = 0; i < MusicApp.allSongs.size(); i++) {
                String path = MusicApp.allSongs.get(i).getPath();
                int end = path.lastIndexOf(StringDecoder.decode(159));
                if (end >= 0) {
                    String folderTitle = path.substring(0, end);
                    NamedItem itemData = new NamedItem(1, folderTitle);
                    if (fragment.folders.contains(itemData)) {
                        int index = fragment.folders.indexOf(itemData);
                        fragment.folders.get(index).setId(fragment.folders.get(index).getId() + 1);
                    } else {
                        fragment.folders.add(new NamedItem(1, folderTitle));
                    }
                }
            }
            // Redraws once, then hides the helper started by MusicFragment.startScan.
            fragment.adapter.notifyDataSetChanged();
            // The helper is null if the fragment's view was never created.
            if (MusicFragment.getScanHelper(fragment) != null) {
                MusicFragment.getScanHelper(fragment).hide();
            }
        }
    }
}
