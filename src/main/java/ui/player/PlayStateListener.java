/*
 * Callbacks PlayMusicUtils sends with the current queue index after each state change. onPlay
 * fires only when a new file starts, and onResume fires from resume and seek.
 */
package ui.player;

public interface PlayStateListener {
    void onNext(int index);
    void onPause(int index);
    void onPrevious(int index);
    void onPlay(int index);
    void onResume(int index);
}
