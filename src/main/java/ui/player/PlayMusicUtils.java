/*
 * Drives playback of MusicApp.songQueue through a single lazily created MediaPlayer, with
 * currentIndex as the cursor and lastPath as the guard against restarting the same file. play()
 * opens the file, starts it, sets a completion callback that calls playNext, saves the track to a
 * history playlist and broadcasts. The next, previous, pause and resume methods move or change
 * that state, then notify the listener and send their own broadcasts. Callers set the index with
 * setCurrentIndex or the step methods before calling play.
 */
package ui.player;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import app.strings.StringDecoder;

import com.player.multi.media.db.MusicPlayListModelDao;

import app.MusicApp;

import data.manager.DataManager;
import util.PrefsHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import model.music.MusicModel;
import model.music.MusicPlayListModel;

/**
 * Process-wide player for MusicApp.songQueue. It plays by index, restarts a file only from playNext
 * or after stop, records history, and reports state to one listener and by broadcast. A context
 * must be set before any call that broadcasts, but for playNext and play, which skip their
 * broadcasts without one.
 */
public class PlayMusicUtils {
    /**
     * Created on the first getInstance call and shared after that.
     */
    public static PlayMusicUtils instance;
    public static final String TAG = "PlayMusicUtils";
    public MediaPlayer player;
    public PlayStateListener listener;
    public Context context;
    /**
     * -1 means no track is chosen yet, and play returns before loading anything.
     */
    public int currentIndex = -1;

    /**
     * Path of the file last started. play compares against it, and playNext and stop clear it.
     */
    public String lastPath = StringDecoder.decode(91);

    public int numberA;
    public String labelM=StringDecoder.decode(375);
    public char symbolE='g';
    public char symbolF='y';
    public char symbolG='z';

    public static PlayMusicUtils getInstance() {
        if (instance == null) {
            synchronized (PlayMusicUtils.class) {
                instance = new PlayMusicUtils();
            }
        }
        return instance;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void playNext() {
        if (context != null) {
            String defaultMode = StringDecoder.decode(128);
            // The decoded default mode is also the fallback when no mode is stored, so an empty
            // preference gives sequential order.
            String mode = PrefsHelper.getInstance().getString(context, StringDecoder.decode(183), defaultMode);
            // any other mode (repeat one) keeps the current index
            if (mode.equals(StringDecoder.decode(190))) {
                // Picks a random index in [0, size), e.g. 0..4 for 5 tracks.
                currentIndex = (int) (Math.random() * MusicApp.songQueue.size());
            } else if (mode.equals(defaultMode)) {
                // Sequential order wraps at the end. For example, with 5 tracks index 4 goes to 0
                // and index 1 goes to 2.
                currentIndex = (currentIndex != MusicApp.songQueue.size() - 1) ? currentIndex + 1 : 0;
            }
        } else {

            // Without a context the preference cannot be read, so order is always sequential.
            currentIndex = (currentIndex != MusicApp.songQueue.size() - 1) ? currentIndex + 1 : 0;
        }
        // Cleared so play() starts the chosen track even when it is the one just played.
        lastPath = StringDecoder.decode(91);
        play();
        if (listener != null) {
            listener.onNext(currentIndex);
        }
        // The broadcast carries the new index and is sent only when a context is set.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(24), currentIndex);
        intent.setAction(StringDecoder.decode(105));
        if (context != null)
            context.sendBroadcast(intent);
    }

    /**
     * Continues from the current position. onResume is called here, not onPlay, so listeners
     * can tell a resume from a fresh start.
     */
    public void resume() {
        if (player != null) {
            player.seekTo(getPosition());
            try {
                // If prepare is not allowed in the player's state, the exception is printed and
                // start still runs.
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.start();
            if (listener != null) {
                listener.onResume(currentIndex);
            }
            Intent intent = new Intent();
            // This is the same action that play and pause send, but without the index extra.
            intent.setAction(StringDecoder.decode(48));
            context.sendBroadcast(intent);
        }
    }

    public void playPrevious() {
        // Wraps index 0 to the last track. For example, with 5 tracks index 0 goes to 4.
        currentIndex = (currentIndex == 0) ? MusicApp.songQueue.size() - 1 : currentIndex - 1;
        play();
        if (listener != null) {
            listener.onPrevious(currentIndex);
        }
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(24), currentIndex);
        intent.setAction(StringDecoder.decode(156));
        // Sent without a context check, so a context must be set first.
        context.sendBroadcast(intent);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getLastPath() {
        return lastPath;
    }

    /**
     * Seeks whether or not the song is playing, then starts it and tells the listener it plays.
     * Before any track was played there is no player, and it does nothing.
     */
    public void seek(int position) {
        if (player != null) {
            player.seekTo(position);
            try {
                // prepare failures are printed and start runs anyway, so seeking also resumes a
                // paused song.
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.start();
            if (listener != null) {
                listener.onResume(currentIndex);
            }
        }
    }

    public int getPosition() {
        if (player != null) {
            // Returns the player's position, or 0 before any track was played.
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; nothing plays until play() is called.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        Log.i(StringDecoder.decode(162), StringDecoder.decode(193));
    }

    public void savePlayHistory() {
        // Finds the history playlist by name, or creates and inserts an empty one the first time.
        MusicPlayListModel playListModel = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class).where(MusicPlayListModelDao.Properties.Name.eq(StringDecoder.decode(86))).unique();
        if (playListModel == null) {
            playListModel = new MusicPlayListModel();
            playListModel.setName(StringDecoder.decode(86));
            DataManager.getInstance().getDaoSession().insert(playListModel);
        }
        // A MusicModel is built from the current queue track, so currentIndex must be a valid
        // queue index here. play only calls this after its bounds check.
        List<MusicModel> musicModels = playListModel.getMusicModels();
        MusicModel musicModel = new MusicModel();
        musicModel.setSinger(MusicApp.songQueue.get(currentIndex).getSinger());
        musicModel.setUri(MusicApp.songQueue.get(currentIndex).getPath());
        musicModel.setName(MusicApp.songQueue.get(currentIndex).getName());
        musicModel.setDuration(MusicApp.songQueue.get(currentIndex).getDuration());
        // An entry equal to the new one, by MusicModel's equals, is removed and the new one put
        // first, so a replayed song moves to the front instead of appearing twice.
        musicModels.remove(musicModel);
        musicModels.add(0, musicModel);
        // The trim runs after the insert. For example, 99 entries plus a new song gives 100, and
        // the last is removed to leave 99, so the list holds at most 99.
        if (musicModels.size() >= 100) {
            musicModels.remove(musicModels.size() - 1);
        }
        playListModel.setMusicModels(musicModels);
        // insertOrReplace writes the updated list, and the broadcast lets the playlist screen
        // reload it.
        DataManager.getInstance().getDaoSession().insertOrReplace(playListModel);
        if (context != null)
            context.sendBroadcast(new Intent(StringDecoder.decode(175)));
    }

    public boolean isPlaying() {
        if (player != null) {
            // Reports false when no player exists yet.
            return player.isPlaying();
        }
        return false;
    }

    public void pause() {
        // Only a playing player is paused, so a second pause does nothing and sends no broadcast.
        if (player != null && player.isPlaying()) {
            player.pause();
            if (listener != null) {
                listener.onPause(currentIndex);
            }
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(24), currentIndex);
            intent.setAction(StringDecoder.decode(48));
            // Unlike the play and resume broadcasts, this one carries the index. It is sent
            // without a context check.
            context.sendBroadcast(intent);
        }
    }

    public void play() {
        String tag = StringDecoder.decode(162);
        if (player == null) {
            // The player is created before the -1 check, so a first call with no index still
            // leaves a player for seek and resume.
            player = new MediaPlayer();
        }
        if (currentIndex == -1) {
            return;
        }
        try {
            // Only the upper bound is checked. An index past the end does nothing and leaves
            // lastPath unchanged.
            if (MusicApp.songQueue.size() - 1 >= currentIndex) {
                String path = MusicApp.songQueue.get(currentIndex).getPath();
                Log.i(tag, lastPath + StringDecoder.decode(151) + path);
                if (lastPath.equals(path)) {
                    Log.i(tag, StringDecoder.decode(89));
                    // 如果是上次播放的歌曲，则不重新播放
                    return;
                }
                // lastPath is set before loading. If loading then fails, a later play of the same
                // path returns early until playNext or stop clears it.
                lastPath = path;
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                File file = new File(path);
                FileInputStream fis = new FileInputStream(file);
                // The file is opened through a stream and its descriptor passed on, instead of
                // giving the player the path.
                player.setDataSource(fis.getFD());
                // The player keeps its own copy of the descriptor.
                fis.close();
                // prepare blocks until the file is ready, so start runs on a prepared player.
                player.prepare();
                player.start();
                if (listener != null) {
                    listener.onPlay(currentIndex);
                }
                // The callback is set again after each new start and calls playNext, which chains
                // tracks until the app stops them.
                player.setOnCompletionListener(mp -> {
                    Log.i(StringDecoder.decode(162), StringDecoder.decode(28));
                    playNext();
                });
                Log.i(tag, StringDecoder.decode(37));
                // History is saved only when a new file actually starts, not when the same-path
                // guard returns early.
                savePlayHistory();
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(48));
                if (context != null)
                    context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into text, so the log call gets a
            // string.
            Log.v(StringDecoder.decode(108), String.valueOf(e.getMessage()));
        }
    }

    public void stop() {
        // A paused player is left as is and lastPath is kept, so play() on the same track then
        // returns without restarting it.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.reset();
            // Cleared so play() starts the stopped track again.
            lastPath = StringDecoder.decode(91);
        }
    }
}
