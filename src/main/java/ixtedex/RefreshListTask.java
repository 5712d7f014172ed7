package ixtedex;

import app.MusicApp;

import video.util.VideoThumbs;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

/**
 * Refills videos and MusicApp.videoQueue from MusicApp.allVideos, then adds thumbnail paths.
 */
public class RefreshListTask extends PriorityTask {
    public final VideoListActivity activity;
    public int counter = 853942873;
    public boolean flag = true;
    public int offset = 980990627;
    public double ratio = 4.23512414e-315;
    public RefreshListTask(VideoListActivity activity, ThreadPriority priority) {
        super(priority);
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // The fill of videoQueue and the thumbnail pass hold the lock on videos.
        synchronized (activity.videos) {
            MusicApp.videoQueue.clear();
            // addAll copies references, so the same items sit at the same index in all three
            // lists.
            MusicApp.videoQueue.addAll(MusicApp.allVideos);
            // This first post refills videos on the main thread, where the adapter reads it, and
            // shows the list at once, before the thumbnail paths are filled in.
            activity.mainHandler.post(() -> {
                activity.videos.clear();
                activity.videos.addAll(MusicApp.allVideos);
                activity.adapter.notifyDataSetChanged();
                if (activity.loading != null) activity.loading.hide();
            });
            for (int i = 0; i < MusicApp.allVideos.size(); i++) {
                String thumbPath = VideoThumbs.createThumbnail(MusicApp.allVideos.get(i).getPath());
                // Index i matches in both lists because videoQueue was just filled from
                // allVideos in order; videos holds the same items, so the rows get the path too.
                MusicApp.allVideos.get(i).setArtist(thumbPath);
                MusicApp.videoQueue.get(i).setArtist(thumbPath);
            }
            // The second post redraws the rows once the thumbnail paths are set.
            activity.mainHandler.post(() -> {
                activity.adapter.notifyDataSetChanged();
                if (activity.loading != null) activity.loading.hide();
            });
        }
    }
}
