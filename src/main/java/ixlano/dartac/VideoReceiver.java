/*
 * Rebuilds the owning VideoFragment's folder list when a broadcast with the expected action
 * arrives. VideoFragment.onCreateView creates and registers it; after loadFolders hands an empty
 * MusicApp.allVideos to VideoScanTask, this receiver fills folders, refreshes the adapter and
 * hides the scan helper.
 */
package ixlano.dartac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import app.MusicApp;

import common.model.NamedItem;

import java.util.Objects;

/**
 * BroadcastReceiver that rebuilds the folder list displayed in {@link VideoFragment}.
 */
public class VideoReceiver extends BroadcastReceiver {

    public final VideoFragment fragment;
    public byte mode = 0; 
    public int code = 1379221561; 

    public VideoReceiver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws NullPointerException when the intent carries no action.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(43))) {
            // Adds one per video file to its parent folder's entry. The list is cleared first, so
            // each scan broadcast counts the files once.
            fragment.folders.clear();
            for (int i = 0; i < MusicApp.allVideos.size(); i++) {
                String path = MusicApp.allVideos.get(i).getPath();
                int end = path.lastIndexOf(StringDecoder.decode(159));
                // Paths without the marker are skipped and never counted.
                if (end >= 0) {
                    String folderTitle = path.substring(0, end);
                    NamedItem itemData = new NamedItem(1, folderTitle);
                    // Lookup relies on NamedItem.equals; the id holds the file count, starting at
                    // 1, so two files under one folder leave one entry with id 2.
                    if (fragment.folders.contains(itemData)) {
                        int index = fragment.folders.indexOf(itemData);
                        fragment.folders.get(index).setId(fragment.folders.get(index).getId() + 1);
                    } else {
                        fragment.folders.add(new NamedItem(1, folderTitle));
                    }
                }
            }
            fragment.adapter.notifyDataSetChanged();
            if (fragment.scanHelper != null) {
                fragment.scanHelper.hide();
            }
        }
    }
}
