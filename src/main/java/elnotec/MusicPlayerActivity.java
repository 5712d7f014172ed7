/*
 * Plays a song from MusicApp.songQueue, chosen by an index extra, and mirrors the state of the
 * PlayMusicUtils singleton in the views. onCreate reads the index, builds the views, starts
 * playback and then requests a native ad. While the screen is resumed, a PlayProgressHandler
 * repeats MSG_REFRESH to move the seek bar and position text, and static accessors expose the
 * screen's state to its listener and handler classes. The buttons pause or resume, step to the
 * next or previous song, cycle a stored play mode through three preference values, and add or
 * remove the song in a playlist stored through the DataManager dao session.
 */
package elnotec;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;
import com.player.multi.media.db.MusicPlayListModelDao;

import ui.widget.SquareImageView;
import ui.player.PlayMusicUtils;

import app.MusicApp;
import ixmenix.BaseActivity;

import renvinex.AdConfigLoader;
import renvinex.NativeAdLoader;
import renvinex.Placement;
import renvinex.AdPlatform;

import entity.MusicInfo;

import data.manager.DataManager;
import util.PrefsHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import model.music.MusicModel;
import model.music.MusicPlayListModel;

/**
 * 音频播放
 */

public class MusicPlayerActivity extends BaseActivity implements View.OnClickListener {

    public ImageView nextButton;
    public ImageView favoriteButton;
    /**
     * Index into MusicApp.songQueue, or -1 when the intent had none. assignCurrentIndex lets other
     * classes change it.
     */
    public int currentIndex;
    public ImageView previousButton;
    public ImageView playModeButton;
    public ImageView playButton;

    public TextView singerText;
    public TextView positionText;
    public TextView nameText;
    public TextView durationText;
    public SeekBar seekBar;
    public SquareImageView discView;

    /**
     * Null until a valid index is read in onCreate or updateTrackInfo; the favorite click does
     * nothing while it is null.
     */
    public MusicInfo currentItem;
    public boolean destroyed;
    /**
     * True from onPause until the next onResume. isPaused exposes it.
     */
    public boolean paused;
    public PlayProgressHandler progressHandler;


    public static final String TAG = "a";
    /**
     * The only message id this class sends to or removes from progressHandler.
     */
    public static final int MSG_REFRESH = 1;

    public FrameLayout adContainer;
    public Placement adPlacement;

    public long spareNumber = 42772365L;
    public String firstSpareText = StringDecoder.decode(360);
    public String secondSpareText = StringDecoder.decode(361);
    public String thirdSpareText = StringDecoder.decode(362);

    // Accessors used by the listener and handler classes of this screen
    public static boolean isPaused(MusicPlayerActivity activity) {
        return activity.paused;
    }

    public static boolean wasDestroyed(MusicPlayerActivity activity) {
        return activity.destroyed;
    }

    public static ImageView getPlayButton(MusicPlayerActivity activity) {
        return activity.playButton;
    }

    public static void refreshTrackInfo(MusicPlayerActivity activity) {
        activity.updateTrackInfo();
    }

    /**
     * Returns the value it stores, so a caller can assign it and use it in one expression.
     */
    public static int assignCurrentIndex(MusicPlayerActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
        return currentIndex;
    }

    public static void refreshDiscAnimation(MusicPlayerActivity activity) {
        activity.updateDiscAnimation();
    }

    public static void refreshProgress(MusicPlayerActivity activity) {
        activity.updateProgress();
    }

    /**
     * Progress is in milliseconds, the same scale as the max set from the duration in
     * updateTrackInfo. positionText shows the elapsed position.
     */
    public void updateProgress() {
        // The position goes to the seek bar unchanged, matching the millisecond max from
        // updateTrackInfo.
        seekBar.setProgress(PlayMusicUtils.getInstance().getPosition());
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(44));
        // A position is a length, not a time of day: formatted in UTC, no zone offset shifts it.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For example, 83,000 ms becomes a Date 83 seconds after the epoch, so in UTC its hour,
        // minute and second fields read 0, 1 and 23.
        positionText.setText(formatter.format(new Date(PlayMusicUtils.getInstance().getPosition())));
    }

    public void updateTrackInfo() {
        // -1 means the intent carried no index, and an empty queue has no song to show; then the
        // views are left as they are.
        if (currentIndex != -1 && MusicApp.songQueue.size() > 0) {
            Log.i(StringDecoder.decode(67), StringDecoder.decode(178));
            currentItem = MusicApp.songQueue.get(currentIndex);
            nameText.setText(currentItem.getName());
            singerText.setText(currentItem.getSinger());

            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(44));
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            durationText.setText(formatter.format(new Date(currentItem.getDuration())));
            // The bar's range runs from 0 to the duration in milliseconds, so updateProgress can
            // use the raw position.
            seekBar.setMax(currentItem.getDuration());
            playButton.setImageResource(PlayMusicUtils.getInstance().isPlaying() ? R.mipmap.bdewmux : R.mipmap.bdewmte);
            // greenDAO's unique() gives null when no playlist row has this decoded name, and then
            // the favorite icon is left as it is.
            MusicPlayListModel musicPlayListModel = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class).where(
                    MusicPlayListModelDao.Properties.Name.eq(StringDecoder.decode(77))).unique();
            if (musicPlayListModel != null) {
                // Only the uri is set on the probe, so contains depends on how MusicModel.equals
                // compares models.
                MusicModel probe = new MusicModel();
                probe.setUri(currentItem.getPath());
                // A missing song list and a song absent from the list both get the unmarked icon.
                if (musicPlayListModel.getMusicModels() == null) {
                    favoriteButton.setImageResource(R.mipmap.bdewmtr);
                } else {
                    if (musicPlayListModel.getMusicModels().contains(probe)) {
                        favoriteButton.setImageResource(R.mipmap.bdewmts);
                    } else {
                        favoriteButton.setImageResource(R.mipmap.bdewmtr);
                    }
                }
            }
        }
    }

    public void updateDiscAnimation() {
        if (PlayMusicUtils.getInstance().isPlaying()) {
            // The animation is loaded and started again on each call while playing, and cleared
            // when not playing.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bdewksn);
            discView.startAnimation(animation);
        } else {
            discView.clearAnimation();
        }
    }

    public void setUpViews() {

        // onPause removes the handler's pending progress message, so its loop runs only while the
        // screen is shown.
        progressHandler = new PlayProgressHandler(new WeakReference<>(this));
        discView = findViewById(R.id.bdewmfy);

        findViewById(R.id.bdewmdl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nameText = findViewById(R.id.bdewmls);
        singerText = findViewById(R.id.bdewmlq);
        positionText = findViewById(R.id.bdewmfn);
        durationText = findViewById(R.id.bdewmnj);
        seekBar = findViewById(R.id.bdewmlh);
        playModeButton = findViewById(R.id.bdewmer);
        previousButton = findViewById(R.id.bdewmhw);
        nextButton = findViewById(R.id.bdewmjg);
        playButton = findViewById(R.id.bdewmmd);
        favoriteButton = findViewById(R.id.bdewmgk);


        // All of these views report to onClick, but only four ids are handled there; the rest fall
        // through to default.
        discView.setOnClickListener(this);
        nameText.setOnClickListener(this);
        singerText.setOnClickListener(this);
        positionText.setOnClickListener(this);
        durationText.setOnClickListener(this);
        seekBar.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // The views are filled before onCreate calls startPlayback, using the state PlayMusicUtils
        // has at this point.
        updateTrackInfo();
        updateDiscAnimation();
        updatePlayModeIcon();
        // Bound to the current thread's looper. This runs from onCreate on the main thread, and
        // AutoPlayRunnable runs after 2 seconds.
        Handler handler = new Handler();
        // The handler is not stored, so this class never removes the delayed post.
        handler.postDelayed(new AutoPlayRunnable(this), 2000);
    }


    public void updatePlayModeIcon() {
        // With no stored value, decode(128) is the default. The three known values each set an
        // icon, and any other string leaves the icon unchanged.
        String mode = PrefsHelper.getInstance().getString(MusicPlayerActivity.this, StringDecoder.decode(183), StringDecoder.decode(128));
        if (mode.equals(StringDecoder.decode(27))) {
            playModeButton.setImageResource(R.mipmap.bdewmuw);
        } else if (mode.equals(StringDecoder.decode(190))) {
            playModeButton.setImageResource(R.mipmap.bdewmus);
        } else if (mode.equals(StringDecoder.decode(128))) {
            playModeButton.setImageResource(R.mipmap.bdewmut);
        }
    }

    public void setUpAds() {
        adPlacement = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, StringDecoder.decode(40));
        adContainer = findViewById(R.id.bdewmjy);

        // The native ad loads only when a placement exists and its cache is ready for
        // MusicApp.CLICK_GAP_SECONDS.
        if (adPlacement != null && adPlacement.cache.isReady(MusicApp.CLICK_GAP_SECONDS, 0)) {

            // The ad is inflated from the given layout into adContainer, and the builder calls
            // name the views for the advertiser, social context, icon and call to action before
            // load starts.
            NativeAdLoader adLoader = new NativeAdLoader(this, adContainer, R.layout.bdewmqs, R.id.bdewmjd, adPlacement.adUnitId);
            adLoader.setAdvertiserId(R.id.bdewmdc)
                    .setSocialContextId(R.id.bdewmdb)
                    .setIconId(R.id.bdewmda)
                    .setCallToActionId(R.id.bdewmcz)
                    .load(new InterstitialAdListener2(this));
        }
    }

    public void startPlayback() {
        // The listener is set before play, so PlayerControlListener is in place for this play
        // request.
        PlayMusicUtils.getInstance().setListener(new PlayerControlListener(this));
        PlayMusicUtils.getInstance().setCurrentIndex(currentIndex);
        PlayMusicUtils.getInstance().play();
        playButton.setImageResource(PlayMusicUtils.getInstance().isPlaying() ? R.mipmap.bdewmux : R.mipmap.bdewmte);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bdewmmd:
                // Toggles the singleton's state, then redraws the play icon through
                // updateTrackInfo and starts or stops the disc animation.
                if (PlayMusicUtils.getInstance().isPlaying()) {
                    PlayMusicUtils.getInstance().pause();
                } else {
                    PlayMusicUtils.getInstance().resume();
                }
                updateTrackInfo();
                updateDiscAnimation();
                break;
            case R.id.bdewmjg:
                // This case does not change currentIndex, which updateTrackInfo reads.
                PlayMusicUtils.getInstance().playNext();
                updateTrackInfo();
                break;
            case R.id.bdewmhw:
                PlayMusicUtils.getInstance().playPrevious();
                updateTrackInfo();
                break;
            case R.id.bdewmer://切换循环模式
                // The stored mode cycles decode(128) → decode(190) → decode(27) → decode(128),
                // saving each new value and setting its icon. An unknown stored value is left as
                // it is.
                String playType = PrefsHelper.getInstance().getString(MusicPlayerActivity.this, StringDecoder.decode(183), StringDecoder.decode(128));
                if (playType.equals(StringDecoder.decode(27))) {
                    PrefsHelper.getInstance().putString(MusicPlayerActivity.this, StringDecoder.decode(183), StringDecoder.decode(128));
                    playModeButton.setImageResource(R.mipmap.bdewmut);
                } else if (playType.equals(StringDecoder.decode(190))) {
                    PrefsHelper.getInstance().putString(MusicPlayerActivity.this, StringDecoder.decode(183), StringDecoder.decode(27));
                    playModeButton.setImageResource(R.mipmap.bdewmuw);
                } else if (playType.equals(StringDecoder.decode(128))) {
                    PrefsHelper.getInstance().putString(MusicPlayerActivity.this, StringDecoder.decode(183), StringDecoder.decode(190));
                    playModeButton.setImageResource(R.mipmap.bdewmus);
                }
                break;
            case R.id.bdewmgk: {
                // Without a song on screen there is nothing to mark.
                if (currentItem == null) break;
                // Reuses the playlist with the decoded name, or builds a new one under that name
                // when none exists.
                MusicPlayListModel musicPlayListModel = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class).where(
                        MusicPlayListModelDao.Properties.Name.eq(StringDecoder.decode(77))).unique();
                if (musicPlayListModel == null) {
                    musicPlayListModel = new MusicPlayListModel();
                    musicPlayListModel.setName(StringDecoder.decode(77));
                }
                // A full model is built, so an added entry keeps its name, singer and duration,
                // not only the uri.
                MusicModel song = new MusicModel();
                song.setUri(currentItem.getPath());
                song.setDuration(currentItem.getDuration());
                song.setName(currentItem.getName());
                song.setSinger(currentItem.getSinger());
                // Membership toggles: a song not in the list is added, and one already there, as
                // judged by MusicModel.equals, is removed.
                if (!musicPlayListModel.getMusicModels().contains(song)) {
                    musicPlayListModel.getMusicModels().add(song);
                } else {
                    musicPlayListModel.getMusicModels().remove(song);
                }
                // The whole playlist row is written back, then updateTrackInfo redraws the
                // favorite icon from the stored data.
                DataManager.getInstance().getDaoSession().insertOrReplace(musicPlayListModel);
                updateTrackInfo();
            }
            break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 marks an intent without the index extra; updateTrackInfo then leaves the views
        // unchanged.
        currentIndex = getIntent().getIntExtra(StringDecoder.decode(24), -1);
        if (currentIndex != -1 && MusicApp.songQueue.size() > 0) {
            currentItem = MusicApp.songQueue.get(currentIndex);
        }

        setContentView(R.layout.bdewmrn);
        // AdConfigLoader is initialised with this activity before setUpAds looks up its placement.
        AdConfigLoader.getInstance(this);

        setUpViews();
        // The order is views, then playback, then the ad request.
        startPlayback();
        setUpAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; wasDestroyed reads it.
        destroyed = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending refresh stops the progress loop while the screen is hidden.
        if (progressHandler != null)
            progressHandler.removeMessages(MSG_REFRESH);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates once right away, then schedules the next refresh 1000 ms later.
        updateProgress();
        if (progressHandler != null)
            progressHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
        if (paused) {
            paused = false;
        }
    }


}
