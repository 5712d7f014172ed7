package elnotec;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * MSG_REFRESH updates the progress and posts itself again after 1000 ms. A single message therefore
 * starts a loop that runs until MSG_REFRESH is removed. Other message codes are ignored.
 */
public class PlayProgressHandler extends Handler {

    public MusicPlayerActivity activity;
    public int code;
    public long stamp;
    public byte firstFlag;
    public byte secondFlag;

    public PlayProgressHandler(WeakReference<MusicPlayerActivity> activityWeakReference) {
        // The activity is read from the reference once, here; if the reference is already cleared,
        // it is null.
        this.activity = activityWeakReference.get();
        code = 1418678437;
        stamp = 1357090242L;
        firstFlag = 0;
        secondFlag = 0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MusicPlayerActivity.MSG_REFRESH:
                MusicPlayerActivity.refreshProgress(activity);
                sendEmptyMessageDelayed(MusicPlayerActivity.MSG_REFRESH, 1000);
                break;
        }
    }
}
