package ixtedex;

import base.AppState;

import video.media.MediaUtils;

import app.thread.d;
import e.c.a.h.c_2;

/**
 * Refills videos and AppState.playlist from AppState.scannedVideos, then adds thumbnail paths.
 */
public class RefreshListTask extends c_2 {
    public final VideoListActivity activity;
    public int counter = 853942873;
    public boolean flag = true;
    public int offset = 980990627;
    public double ratio = 4.23512414e-315;
    public RefreshListTask(VideoListActivity activity, d priority) {
        super(priority);
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // The fill and thumbnail pass hold the lock on videos.
        synchronized (activity.videos) {
            activity.videos.clear();
            AppState.playlist.clear();
            // addAll copies references, so the same items sit at the same index in all three
            // lists.
            activity.videos.addAll(AppState.scannedVideos);
            AppState.playlist.addAll(AppState.scannedVideos);
            // This first post shows the list at once, before the thumbnail paths are filled in.
            activity.mainHandler.post(() -> {
                activity.adapter.notifyDataSetChanged();
                if (activity.playerPanel != null) activity.playerPanel.update();
            });
            for (int i = 0; i < AppState.scannedVideos.size(); i++) {
                String thumbPath = MediaUtils.thumbnailPath(AppState.scannedVideos.get(i).getPath());
                // Index i matches in every list because they were all just filled from
                // scannedVideos in order.
                activity.videos.get(i).setArtist(thumbPath);
                AppState.scannedVideos.get(i).setArtist(thumbPath);
                AppState.playlist.get(i).setArtist(thumbPath);
            }
            // The second post redraws the rows once the thumbnail paths are set.
            activity.mainHandler.post(() -> {
                activity.adapter.notifyDataSetChanged();
                if (activity.playerPanel != null) activity.playerPanel.update();
            });
        }
    }
}
