/*
 * Receives playback events and updates MusicPlayerActivity. Every event refreshes the disc
 * animation. Track changes also store the new index and redraw the track info, and pause and
 * resume swap the play button icon. Moving to the next track asks for an interstitial ad and, if
 * one was shown, loads another.
 */
package elnotec;

import android.util.Log;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import ui.player.PlayMusicUtils;
import ui.player.PlayStateListener;

import util.InterstitialManager;

public class PlayerControlListener implements PlayStateListener {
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
        // Uses PlayMusicUtils' current index, not the position argument.
        MusicPlayerActivity.assignCurrentIndex(activity, PlayMusicUtils.getInstance().getCurrentIndex());
        MusicPlayerActivity.refreshTrackInfo(activity);
        InterstitialManager manager = InterstitialManager.getInstance();
        String key = StringDecoder.decode(102);
        // showAd is called with true here. When it returns true, a new ad is requested under the
        // same key so that one is ready for a later track change.
        if (manager.showAd(activity, key, true)) {
            InterstitialManager.getInstance().loadAd(activity, key, false);
        }
        MusicPlayerActivity.refreshDiscAnimation(activity);
    }

    @Override
    public void onPrevious(int position) {
        // Like onNext, this reads the index from PlayMusicUtils and not from the argument, but it
        // asks for no ad.
        MusicPlayerActivity.assignCurrentIndex(activity, PlayMusicUtils.getInstance().getCurrentIndex());
        MusicPlayerActivity.refreshTrackInfo(activity);
        MusicPlayerActivity.refreshDiscAnimation(activity);
    }

    @Override
    public void onResume(int position) {
        // onResume shows the playing icon; onPause shows the paused icon.
        MusicPlayerActivity.getPlayButton(activity).setImageResource(R.mipmap.ic_playing);
        MusicPlayerActivity.refreshDiscAnimation(activity);
    }

    @Override
    public void onPlay(int position) {
        // onPlay trusts the position argument instead of asking PlayMusicUtils for the index.
        MusicPlayerActivity.assignCurrentIndex(activity, position);
        MusicPlayerActivity.refreshTrackInfo(activity);
        Log.i(StringDecoder.decode(67), StringDecoder.decode(69));
        MusicPlayerActivity.refreshDiscAnimation(activity);
        // Shows the progress at once when playback begins.
        MusicPlayerActivity.refreshProgress(activity);
    }

    @Override
    public void onPause(int position) {
        MusicPlayerActivity.getPlayButton(activity).setImageResource(R.mipmap.ic_paused);
        MusicPlayerActivity.refreshDiscAnimation(activity);
    }
}
