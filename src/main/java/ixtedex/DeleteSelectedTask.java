package ixtedex;

import android.util.Log;
import android.view.View;

import app.MusicApp;
import app.strings.StringDecoder;

import entity.MusicItem;

import storage.FileHelper;
import scan.MediaScanner;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the background priority. It deletes the selected items' files, removes the items from
 * videos and the playlist and resets the views on the main thread, then rescans.
 */
public class DeleteSelectedTask extends PriorityTask {
    public final VideoListActivity activity;
    public String label = StringDecoder.decode(418);
    public boolean enabled = true;
    public String tagName = StringDecoder.decode(419);

    public DeleteSelectedTask(VideoListActivity activity, ThreadPriority priority) {
        super(priority);
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        Log.i(StringDecoder.decode(67), StringDecoder.decode(173) + activity.videos.size());
        // The loop walks a copy, so removing from videos does not shift the indices being
        // iterated.
        List<MusicItem> copy = new ArrayList<>(activity.videos);
        for (int i = 0; i < copy.size(); i++) {
            MusicItem item = copy.get(i);
            Log.i(StringDecoder.decode(67), StringDecoder.decode(173) + item.isSelected());
            if (item.isSelected()) {
                // Removed on the main thread, before the redraw posted below, so the list never
                // shrinks under a layout pass; the playlist loses it too, so a row's index still
                // finds its video there.
                activity.mainHandler.post(() -> {
                    activity.videos.remove(item);
                    MusicApp.videoQueue.remove(item);
                });
                FileHelper.deleteVideoFile(activity, copy.get(i).getPath());
            }
        }
        // View changes are posted to the main handler because this runs off the main thread.
        activity.mainHandler.post(() -> {
            activity.adapter.setSelectionMode(false);
            activity.adapter.notifyDataSetChanged();
            activity.editBar.setVisibility(View.GONE);
        });
        MediaScanner.getInstance().scanVideo(activity);
    }
}
