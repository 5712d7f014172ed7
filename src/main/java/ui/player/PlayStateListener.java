package ui.player;

/**
 * Callbacks from PlayMusicUtils, each given the index of the affected track.
 */
public interface PlayStateListener {
    void onNext(int index);
    void onPause(int index);
    /**
     * Called after moving to the previous track.
     */
    void onLast(int index);
    void onPlay(int index);
    void goPlay(int index);
}
