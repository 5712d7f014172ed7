/*
 * Plays the MusicApp.videoQueue entry whose index comes from the starting intent, in a
 * StateVideoPlayer, and lets the user step through the queue. onCreate reads the index, which
 * defaults to -1, inflates the layout, wires the buttons and the state callback in initViews, and
 * then loadVideo sets up the player, title and poster. The player's state changes drive the play
 * button icon, and needPlay links a press of that button to the preparing state. All playback is
 * released whenever the activity pauses.
 */
package ixtedex;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.strings.StringDecoder;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ixmenix.BaseActivity;

import video.util.VideoThumbs;

import entity.MusicItem;

import util.InterstitialManager;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Plays the MusicApp.videoQueue entry at currentIndex. Previous and next wrap around the ends of
 * the playlist.
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {
    public char codeChar = 'k';
    public int seed = 220447159;
    public boolean enabled = true;
    public boolean visible = true;
    public StateVideoPlayer player;
    public ImageView playButton, prevButton, nextButton;
    public TextView titleView;
    /**
     * -1 when the intent has no index. loadVideo then loads nothing until previous or next is
     * pressed.
     */
    public int currentIndex;
    public static final String TAG = "VideoPlayPage";
    /**
     * Set by a press of the play button and cleared when the player reports preparing. It decides
     * whether onClick still refreshes the icon itself.
     */
    public boolean needPlay;

    public void initViews() {
        player = findViewById(R.id.bdewmoc);
        playButton = findViewById(R.id.bdewmmd);
        prevButton = findViewById(R.id.bdewmhw);
        nextButton = findViewById(R.id.bdewmjg);
        findViewById(R.id.bdewmdl).setOnClickListener(view -> finish());

        titleView = findViewById(R.id.bdewmls);
        playButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        player.setOnStateChange(state -> {
            Log.i(StringDecoder.decode(93), StringDecoder.decode(165) + state);
            // The play button icon follows the player state (the library's Jzvd.STATE_* numbers).
            // States not listed fall back to updatePlayButton, which reads the current state.
            if (state == Jzvd.STATE_PLAYING) playButton.setImageResource(R.mipmap.bdewmux);
            else if (state == Jzvd.STATE_ERROR) playButton.setImageResource(R.mipmap.bdewmte);
            else if (state == Jzvd.STATE_AUTO_COMPLETE) {
                playButton.setImageResource(R.mipmap.bdewmux);
                // The second showAd call runs only when the first one returns true.
                if (InterstitialManager.getInstance().showAd(this, StringDecoder.decode(92), true)) InterstitialManager.getInstance().showAd(this, StringDecoder.decode(12), false);

            } else if (state == Jzvd.STATE_PREPARING) {
                // If pressing play moves the player into preparing before performClick returns,
                // this clears the flag, so onClick does not overwrite the icon set below.
                needPlay = false;
                Log.i(StringDecoder.decode(93), StringDecoder.decode(2));
                playButton.setImageResource(R.mipmap.bdewmux);
            } else {
                updatePlayButton();
            }
        });
    }

    public void loadVideo() {
        // With -1 the player, title and poster are left empty.
        if (currentIndex != -1){
            final MusicItem video = MusicApp.videoQueue.get(currentIndex);
            final String path = video.getPath();
            player.setUp(path, video.getTitle(), JzvdStd.SCREEN_NORMAL);
            titleView.setText(video.getDisplayName());
            String thumbPath = VideoThumbs.createThumbnail(path);
            // The poster comes from the same thumbnail helper that the list uses, loaded from a
            // file by Picasso.
            Picasso.get().load(new File(thumbPath)).into(player.posterImageView, null);
        }
    }

    public void updatePlayButton() {
        // Every state other than playing shows the second icon.
        playButton.setImageResource(player.getState() == Jzvd.STATE_PLAYING ? R.mipmap.bdewmux : R.mipmap.bdewmte);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, for example to leave its own mode, the activity stays
        // open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bdewmhw) {
            // Moving back from the first entry, or from none (-1), wraps to the last one. With 5
            // entries, 0 becomes 4 and 3 becomes 2.
            currentIndex = (currentIndex <= 0 ? MusicApp.videoQueue.size() : currentIndex) - 1;
            loadVideo();
        } else if (id == R.id.bdewmjg) {
            // For example, with 5 entries, 4 wraps to 0 and 2 becomes 3. A starting index of -1
            // becomes 0.
            currentIndex = currentIndex == MusicApp.videoQueue.size() - 1 ? 0 : currentIndex + 1;
            loadVideo();
        } else if (id == R.id.bdewmmd) {
            needPlay = true;
            // The player's own start button is clicked, so the library's play and pause handling
            // decides what happens.
            player.startButton.performClick();
            if (needPlay) updatePlayButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same key that VideoItemActionListener uses to pass the row position.
        currentIndex = getIntent().getIntExtra(StringDecoder.decode(24), -1);
        setContentView(R.layout.bdewmtb);
        initViews();
        loadVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback in the background. After the activity resumes, the
        // user has to press play again.
        Jzvd.releaseAllVideos();
    }
}
