/*
 * Plays the shared MusicApp.allSongs list on one reused MediaPlayer, with currentIndex as the
 * cursor. MusicControlReceiver sets that cursor from a broadcast and calls play.
 * MusicCompletionListener calls playNext when a track ends, so playback advances and wraps on its
 * own. onCreate must run before play, resume or any control broadcast, because those rely on
 * player and the registered receiver.
 */
package elnotec.darrva;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import app.strings.StringDecoder;

import app.MusicApp;

/**
 * Started service that plays MusicApp.allSongs by index and takes track changes as broadcasts
 * through MusicControlReceiver. The player is created with the service, in onCreate.
 */
public class MusicService extends Service {
    public MediaPlayer player;
    /**
     * Index into MusicApp.allSongs. It is written by setCurrentIndex and stepped by playNext and
     * playPrevious.
     */
    public int currentIndex;

    public String labelA=StringDecoder.decode(373);
    public char codeA='z';
    public long valueD=562131100L;
    public char symbolC='m';
    public int codeB=990667902;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by starts and
        // broadcasts.
        return null;
    }

    /**
     * This is static and takes the service, so the receiver can set the index; it returns the
     * index it stored.
     */
    public static int setCurrentIndex(MusicService service, int index) {
        service.currentIndex = index;
        return index;
    }

    public void playNext() {
        // Steps forward and wraps the last index to 0. For example, with 5 songs index 4 goes to 0
        // and index 2 goes to 3.
        currentIndex = (currentIndex == MusicApp.allSongs.size() - 1) ? 0 : currentIndex + 1;
        play();
    }

    public void resume() {
        // Seeks to the current position. If prepare is not allowed in the player's state, it
        // throws; the exception is printed and start still runs.
        player.seekTo(getPosition());
        try {
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        player.start();
    }

    public void playPrevious() {
        // Steps back and wraps 0 to the last index. For example, with 5 songs index 0 goes to 4.
        currentIndex = (currentIndex == 0) ? MusicApp.allSongs.size() - 1 : currentIndex - 1;
        play();
    }

    public int getPosition() {
        // The playing and paused cases return the same value; 0 is returned only when there is no
        // player.
        if (player != null && player.isPlaying()) {
            return player.getCurrentPosition();
        }
        if (player != null && !player.isPlaying()) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public MusicControlReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        receiver = new MusicControlReceiver(this);
        // The receiver listens for a single action, and onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(StringDecoder.decode(75));
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void play() {
        try {
            // Only the upper bound is checked. An index past the end skips the whole block and
            // nothing plays.
            if (MusicApp.allSongs.size() - 1 >= currentIndex) {
                // reset is required because the same player is reused and setDataSource needs the
                // idle state.
                player.reset();
                String path = MusicApp.allSongs.get(currentIndex).getPath();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(path);
                player.prepare();
                player.start();
                // A new completion listener is set on each play, which keeps playNext chained
                // after every track.
                player.setOnCompletionListener(new MusicCompletionListener(this));
            }
        } catch (Exception e) {
            // Any failure to load or start is logged at verbose level, and the player stays as it
            // was left.
            Log.v(StringDecoder.decode(108), e.getMessage());
        }
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            // stop is followed by reset so the next play can set a new data source.
            player.stop();
            player.reset();
        } else if (player != null) {
            // A paused track is ended as well.
            player.reset();
        }
    }
}
