package ixtedex;

import app.MusicApp;

import video.util.VideoThumbs;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

/**
 * Refills videos and MusicApp.listenersB from MusicApp.listenersA, then adds thumbnail paths.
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
        // The fill of listenersB and the thumbnail pass hold the lock on videos.
        synchronized (activity.videos) {
            MusicApp.listenersB.clear();
            // addAll copies references, so the same items sit at the same index in all three
            // lists.
            MusicApp.listenersB.addAll(MusicApp.listenersA);
            // This first post refills videos on the main thread, where the adapter reads it, and
            // shows the list at once, before the thumbnail paths are filled in.
            activity.mainHandler.post(() -> {
                activity.videos.clear();
                activity.videos.addAll(MusicApp.listenersA);
                activity.adapter.notifyDataSetChanged();
                if (activity.loading != null) activity.loading.hide();
            });
            for (int i = 0; i < MusicApp.listenersA.size(); i++) {
                String thumbPath = VideoThumbs.createThumbnail(MusicApp.listenersA.get(i).getPath());
                // Index i matches in both lists because listenersB was just filled from
                // listenersA in order; videos holds the same items, so the rows get the path too.
                MusicApp.listenersA.get(i).setArtist(thumbPath);
                MusicApp.listenersB.get(i).setArtist(thumbPath);
            }
            // The second post redraws the rows once the thumbnail paths are set.
            activity.mainHandler.post(() -> {
                activity.adapter.notifyDataSetChanged();
                if (activity.loading != null) activity.loading.hide();
            });
        }
    }
}
