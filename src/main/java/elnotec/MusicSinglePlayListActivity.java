/*
 * Screen for one play list. It loads the row whose id came in the intent, shows its songs and
 * their count, plays a tapped song through the shared queue, and adds songs picked in a select
 * dialog. musicList mirrors the play list's song models: addSelectedMusic appends to both, saves
 * the play list and redraws through refreshCount. The select dialog's items wrap
 * MusicApp.allSongs, and a scan is started when that cache is empty. The page helper follows the
 * activity's pause, resume and destroy calls, and onResume reloads from the database.
 */
package elnotec;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;
import com.player.multi.media.db.MusicPlayListModelDao;

import elnotec.dartcm.MusicAdapter;
import elnotec.dartcm.EntryAdapter;
import data.model.Tracker;

import app.MusicApp;
import ixmenix.BaseActivity;

import entity.MusicInfo;

import data.manager.DataManager;
import scan.MediaScanner;
import util.LoadingController;

import java.util.ArrayList;
import java.util.List;

import model.music.MusicModel;
import model.music.MusicPlayListModel;

public class MusicSinglePlayListActivity extends BaseActivity implements View.OnClickListener {
    public LoadingController helper;
    public List<MusicModel> musicList = new ArrayList<>();
    public MusicAdapter adapter;
    public TextView countText;
    public RecyclerView recyclerView;
    public ImageView addButton;
    public ListRefreshReceiver listRefreshReceiver;
    public Handler mainHandler;
    /**
     * -1 means no id was passed. loadPlayList then returns at once, and the screen stays empty.
     */
    public long playListId = -1L;
    /**
     * Stays null until loadPlayList finds the row, and addSelectedMusic does nothing while it is
     * null.
     */
    public MusicPlayListModel playList;
    public byte firstFlag = 0;
    public boolean enabled = true;
    public byte secondFlag = 0;
    public Dialog selectDialog;

    public EntryAdapter selectAdapter = null;
    /**
     * Each entry wraps one song with an active flag for the select dialog, and selectAdapter draws
     * them.
     */
    public List<Tracker> selectItems = new ArrayList<>();

    public TextView nameText;

    /**
     * Adds each active item that the play list does not already hold. The check calls contains
     * with a newly built MusicModel, so whether a song counts as present depends on MusicModel's
     * equality.
     */
    public void addSelectedMusic() {
        if (playList == null) return;
        for (int i = 0; i < selectItems.size(); i++) {
            if (selectItems.get(i).isActive()) {
                // The title becomes the name and the path becomes the uri. Singer and duration are
                // copied as they are.
                MusicModel musicModel = new MusicModel();
                MusicInfo selected = selectItems.get(i).getTarget();
                musicModel.setName(selected.getTitle());
                musicModel.setUri(selected.getPath());
                musicModel.setSinger(selected.getSinger());
                musicModel.setDuration(selected.getDuration());
                if (!playList.getMusicModels().contains(musicModel)) {
                    // Both lists grow together, so the screen matches the saved play list without
                    // a reload.
                    playList.getMusicModels().add(musicModel);
                    musicList.add(musicModel);
                }
            }
        }

        // The whole play list row is written once after the loop, even when nothing was added.
        DataManager.getInstance().getDaoSession().insertOrReplace(playList);
        refreshCount();
    }

    /**
     * Also notifies the adapter, so addSelectedMusic redraws the list through here.
     */
    public void refreshCount() {
        adapter.notifyDataSetChanged();
        // The count text is built the same way as in loadPlayList, but from musicList's size.
        countText.setText(StringDecoder.decode(73) + musicList.size() + StringDecoder.decode(50));
    }

    public static final String TAG = "MusicSinglePlayListActi";

    /**
     * Reads the play list row again and replaces musicList with its song models. If the models are
     * null, the name still updates but the count and the list keep their old values.
     */
    public void loadPlayList() {
        Log.i(StringDecoder.decode(154), StringDecoder.decode(196) + playListId);
        if (playListId == -1) return;
        // Looks up the single row with this id; a deleted one leaves the screen empty.
        playList = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class).where(MusicPlayListModelDao.Properties.Id.eq(playListId)).unique();
        if (playList == null) return;
        nameText.setText(playList.getName());
        List<MusicModel> musicModels = playList.getMusicModels();
        if (musicModels != null) {
            countText.setText(StringDecoder.decode(73) + musicModels.size() + StringDecoder.decode(50));
            musicList.clear();
            musicList.addAll(musicModels);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run after setContentView and before loadPlayList, which needs nameText, countText and
     * the adapter. The handler built here runs on the main looper.
     */
    public void initViews() {
        mainHandler = new Handler(Looper.getMainLooper());
        helper = LoadingController.create(this, findViewById(R.id.layout_page_helper), mainHandler);
        countText = findViewById(R.id.tv_song_count);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        nameText = findViewById(R.id.tv_playlist_name);
        addButton = findViewById(R.id.iv_add);
        addButton.setOnClickListener(this);
        // The count text shares this activity's click handler, but onClick acts only on the add
        // icon's id.
        countText.setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_songs);
        adapter = new MusicAdapter(this, musicList);
        // The shared play queue is rebuilt from musicList in display order, so pos points at the
        // same song in the queue. The singer is copied to the artist.
        adapter.setListener((pos) -> {
            Intent intent = new Intent(MusicSinglePlayListActivity.this, MusicPlayerActivity.class);

            // Convert the list to a shared list used by playback
            MusicApp.songQueue.clear();
            for (int i = 0; i < musicList.size(); i++) {
                MusicInfo track = new MusicInfo();
                track.setPath(musicList.get(i).getUri());
                track.setArtist(musicList.get(i).getSinger());
                track.setTitle(musicList.get(i).getName());
                track.setDuration(musicList.get(i).getDuration());
                MusicApp.songQueue.add(track);
            }

            intent.putExtra(StringDecoder.decode(24), pos);
            startActivity(intent);
            // Sets playerOpened on the page helper once the player activity has been started.
            helper.playerOpened = true;
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Listens for the list refresh broadcast and is unregistered in onDestroy.
        listRefreshReceiver = new ListRefreshReceiver(this);
        IntentFilter filter = new IntentFilter(StringDecoder.decode(59));
        registerReceiver(listRefreshReceiver, filter);

        // Created here but attached to a RecyclerView only when the dialog is first built.
        selectAdapter = new EntryAdapter(this, selectItems);
    }

    /**
     * The dialog is built once. Its song list is filled only on that first build, from
     * MusicApp.allSongs. If no songs are cached yet, a scan is started instead, and
     * ListRefreshReceiver fills the list when the scan ends.
     */
    public void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new Dialog(this, R.style.DialogStyle);
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_select_music, null);
            selectDialog.setContentView(root);
            // The dialog window is stretched to fill the screen after its content is set.
            selectDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            RecyclerView recyclerView = root.findViewById(R.id.rv_select_music);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            root.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                if (selectDialog != null) {
                    selectDialog.dismiss();
                }
            });

            // OK adds the chosen songs and then dismisses. The selection flags are not reset, so
            // the same songs are still checked the next time the dialog opens.
            root.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                addSelectedMusic();
                if (selectDialog != null) {
                    selectDialog.dismiss();
                }
            });

            if (MusicApp.allSongs.size() > 0) {
                selectItems.clear();
                for (int i = 0; i < MusicApp.allSongs.size(); i++) {
                    // Every song starts unselected.
                    selectItems.add(new Tracker(MusicApp.allSongs.get(i), false));
                }
            } else {
                helper.show();
                MediaScanner.getInstance().scanMusic(this);
            }
            recyclerView.setAdapter(selectAdapter);

            // A tap flips that item's flag and redraws the whole dialog list.
            selectAdapter.setListener(pos -> {
                selectItems.get(pos).setActive(!selectItems.get(pos).isActive());
                selectAdapter.notifyDataSetChanged();
            });
        }
        selectDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the add icon opens the dialog. A tap on the count text also arrives here but
        // matches no branch.
        if (v.getId() == R.id.iv_add) {
            showSelectDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read before the views exist, and a missing extra leaves -1.
        playListId = getIntent().getLongExtra(StringDecoder.decode(46), -1L);
        setContentView(R.layout.activity_music_single_play_list);
        initViews();
        // onResume follows onCreate, so on first start the row is read twice, here and again
        // there.
        loadPlayList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper and the receiver are null-checked before use.
        if (helper != null) {
            helper.onDestroy();
        }
        if (listRefreshReceiver != null) {
            unregisterReceiver(listRefreshReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (helper != null) {
            // Forwards the pause to the page helper.
            helper.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (helper != null) {
            helper.onResume();
        }
        // On return the list is shown as the database holds it, e.g. after the player's heart or
        // a play changed it.
        loadPlayList();
    }
}
