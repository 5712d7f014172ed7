/*
 * Runs the video scan off the main thread: VideoFragment.loadFolders submits it to the thread pool
 * when no videos are loaded, and run passes the fragment's context to MediaScanner.scanVideo.
 */
package ixlano.dartac;

import scan.MediaScanner;

import app.thread.ThreadPriority;
import app.thread.task.PriorityTask;

/**
 * Background task that starts the video scan through {@link MediaScanner}.
 */
public class VideoScanTask extends PriorityTask {

    public final VideoFragment fragment;
    public byte mode = 0; 
    public double weight = 9.7778852e-316; 

    public VideoScanTask(VideoFragment fragment, ThreadPriority priority) {
        super(priority);
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        MediaScanner.getInstance().scanVideo(fragment.getContext());
    }
}
