package elnotec;

import android.view.View;

import app.strings.StringDecoder;

import entity.MusicInfo;

import storage.FileHelper;
import scan.MediaScanner;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the audio files of the selected songs and removes them from the activity's list, then
 * leaves select mode on the main thread.
 */
public class DeleteSelectedTask extends PriorityTask {
    public final MusicListActivity activity;
    public char mark = 'e';
    public String label = StringDecoder.decode(347);
    public int code = 1123918726;

    public DeleteSelectedTask(MusicListActivity activity, ThreadPriority priority) {
        super(priority);
        this.activity = activity;
    }

    @Override
    public void run() {
        // Iterates over a copy, so removing songs from activity.musicList does not shift the
        // loop's indexes.
        List<MusicInfo> songs = new ArrayList<>(activity.musicList);// Iterate through list and delete selected songs
        for (int i = 0; i < songs.size(); i++) {
            MusicInfo song = songs.get(i);
            if (song.isSelected()) {
                // Delete song from device
                FileHelper.deleteAudioFile(activity, song.getPath());
                // Removed on the main thread, before the redraw posted below, so the list never
                // shrinks under a layout pass
                MusicListActivity.getHandler(activity).post(() -> activity.musicList.remove(song));
            }
        }
        // Update UI on main thread
        MusicListActivity.getHandler(activity).post(() -> {
            activity.adapter.setSelectionMode(false);
            activity.adapter.notifyDataSetChanged();
            activity.batchActionBar.setVisibility(View.GONE);
        });

        // Rescans after the files have been deleted.
        MediaScanner.getInstance().scanMusic(activity);
    }
}
