package ixlano.dartac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import base.AppData;

import ui.model.FolderItem;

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
        // A broadcast without an action throws NullPointerException here.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(43))) {
            // Adds one per video file to its parent folder's entry. Existing entries are kept, so
            // repeated broadcasts add onto existing counts.
            for (int i = 0; i < AppData.listenersA.size(); i++) {
                String folderName = AppData.listenersA.get(i).getPath();
                int end = folderName.lastIndexOf(StringDecoder.decode(159));
                if (end >= 0) {
                    String folderTitle = folderName.substring(0, end);
                    FolderItem itemData = new FolderItem(1, folderTitle);
                    if (fragment.folders.contains(itemData)) {
                        int index = fragment.folders.indexOf(itemData);
                        fragment.folders.get(index).setCount(fragment.folders.get(index).getCount() + 1);
                    } else {
                        fragment.folders.add(new FolderItem(1, folderTitle));
                    }
                }
            }
            // Redraws once, then hides the helper shown by VideoFragment.loadFolders.
            fragment.adapter.notifyDataSetChanged();
            // The null check covers a fragment whose view was never created.
            if (fragment.scanHelper != null) {
                fragment.scanHelper.hide();
            }
        }
    }
}
