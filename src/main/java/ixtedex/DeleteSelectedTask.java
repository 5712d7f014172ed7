package ixtedex;

import android.util.Log;
import android.view.View;

import app.strings.StringDecoder;

import model.VideoItem;

import util.FileUtils;
import util.MediaScanner;

import app.thread.d;
import e.c.a.h.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the background priority. It removes selected items from videos and deletes their files,
 * resets the views on the main thread, then rescans.
 */
public class DeleteSelectedTask extends c_2 {
    public final VideoListActivity activity;
    public String label = StringDecoder.decode(418);
    public boolean enabled = true;
    public String tagName = StringDecoder.decode(419);

    public DeleteSelectedTask(VideoListActivity activity, d priority) {
        super(priority);
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        Log.i(StringDecoder.decode(67), StringDecoder.decode(173) + activity.videos.size());
        // The loop walks a copy, so removing from videos does not shift the indices being
        // iterated.
        List<VideoItem> copy = new ArrayList<>(activity.videos);
        for (int i = 0; i < copy.size(); i++) {
            VideoItem item = copy.get(i);
            Log.i(StringDecoder.decode(67), StringDecoder.decode(173) + item.isSelected());
            if (item.isSelected()) {
                activity.videos.remove(item);
                FileUtils.deleteFile(activity, copy.get(i).getPath());
            }
        }
        // View changes are posted to the main handler because this runs off the main thread.
        activity.mainHandler.post(() -> {
            activity.adapter.setSelectMode(false);
            activity.adapter.notifyDataSetChanged();
            activity.editBar.setVisibility(View.GONE);
        });
        MediaScanner.getInstance().scan(activity);
    }
}
