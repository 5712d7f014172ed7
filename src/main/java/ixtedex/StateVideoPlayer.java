package ixtedex;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that reports each state it enters to one listener, with the library's own state
 * numbers (Jzvd.STATE_*).
 */
public class StateVideoPlayer extends JzvdStd {
    public interface OnStateChange {
        void onStateChange(int state);
    }

    public OnStateChange onStateChange;

    public StateVideoPlayer(Context context) {
        super(context);
    }

    public StateVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChange(OnStateChange listener) {
        onStateChange = listener;
    }

    public int getState() {
        return state;
    }

    // Each hook sets state in super; the new state is reported after the player has handled it.
    @Override public void onStateNormal() { super.onStateNormal(); report(); }
    @Override public void onStatePreparing() { super.onStatePreparing(); report(); }
    @Override public void onStatePreparingPlaying() { super.onStatePreparingPlaying(); report(); }
    @Override public void onStatePreparingChangeUrl() { super.onStatePreparingChangeUrl(); report(); }
    @Override public void onStatePlaying() { super.onStatePlaying(); report(); }
    @Override public void onStatePause() { super.onStatePause(); report(); }
    @Override public void onStateError() { super.onStateError(); report(); }
    @Override public void onStateAutoComplete() { super.onStateAutoComplete(); report(); }

    public void report() {
        if (onStateChange != null) onStateChange.onStateChange(state);
    }
}
