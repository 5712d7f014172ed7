package elnotec;

import android.view.View;

import app.strings.StringDecoder;

import media.Music;

import util.FileUtils;
import util.MediaScanner;

import app.thread.ThreadPriority;
import app.thread.pool.task.PriorityTask;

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
        List<Music> selectedSongs = new ArrayList<>(activity.musicList);// Iterate through list and delete selected songs
        for (int i = 0; i < selectedSongs.size(); i++) {
            Music song = selectedSongs.get(i);
            if (song.isSelected()) {
                // Delete song from device
                FileUtils.deleteAudioFile(activity, song.getPath());
                // Remove from list
                activity.musicList.remove(song);
            }
        }
        // Update UI on main thread
        MusicListActivity.getHandler(activity).post(() -> {
            activity.adapter.setSelectMode(false);
            activity.adapter.notifyDataSetChanged();
            activity.selectBar.setVisibility(View.GONE);
        });

        // Rescans after the files have been deleted.
        MediaScanner.getInstance().scan(activity);
    }
}
