package elnotec;

import android.util.Log;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import ui.player.PlayerManager;
import ui.player.PlayerListener;

import util.InterstitialManager;

/**
 * Keeps the player screen in step with playback events.
 */
public class PlayerControlListener implements PlayerListener {
    public final MusicPlayerActivity activity;
    public double ratio;
    public boolean enabled;
    public String label;
    public int code;
    public String note;

    public PlayerControlListener(MusicPlayerActivity activity) {
        this.activity = activity;
        ratio = 8.499206036e-315;
        enabled = true;
        label = StringDecoder.decode(358);
        code = 1052020263;
        note = StringDecoder.decode(359);
    }

    @Override
    public void onNext(int position) {
        // Uses PlayerManager's current index, not the position argument.
        MusicPlayerActivity.showSong(activity, PlayerManager.getInstance().getCurrentIndex());
        InterstitialManager manager = InterstitialManager.getInstance();
        String key = StringDecoder.decode(102);
        // When showAd returns true, a new ad is loaded for the same key, ready for the next skip.
        if (manager.showAd(activity, key, true)) {
            InterstitialManager.getInstance().loadAd(activity, key, false);
        }
        MusicPlayerActivity.refreshState(activity);
    }

    @Override
    public void onLast(int position) {
        // No ad is shown when going back, unlike onNext.
        MusicPlayerActivity.showSong(activity, PlayerManager.getInstance().getCurrentIndex());
        MusicPlayerActivity.refreshState(activity);
    }

    @Override
    public void goPlay(int position) {
        // goPlay shows the playing icon; onPause shows the paused icon.
        MusicPlayerActivity.getPlayButton(activity).setImageResource(R.mipmap.ic_playing);
        MusicPlayerActivity.refreshState(activity);
    }

    @Override
    public void onPlay(int position) {
        MusicPlayerActivity.showSong(activity, position);
        Log.i(StringDecoder.decode(67), StringDecoder.decode(69));
        MusicPlayerActivity.refreshState(activity);
        // Starts the progress updates once playback begins.
        MusicPlayerActivity.startProgress(activity);
    }

    @Override
    public void onPause(int position) {
        MusicPlayerActivity.getPlayButton(activity).setImageResource(R.mipmap.ic_paused);
        MusicPlayerActivity.refreshState(activity);
    }
}
