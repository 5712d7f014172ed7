/*
 * Lists scanned audio by copying MusicApp.allSongs into musicList, which is the list the
 * TrackAdapter draws. On first open with an empty shared list, it shows the loading view and
 * starts a MediaScanner scan; otherwise, and on every resume, reloadList recopies the shared list
 * and hides the loading view. Select mode shows a batch bar and puts the adapter into selection
 * mode, while select-all and delete work on the checked flags of musicList. A detail overlay,
 * opened for one row, renames, deletes or describes the item at detailPosition, and a banner ad is
 * added when its placement cache is ready.
 */
package elnotec;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdView;
import com.musics.videos.aaplayers.R;

import elnotec.dartcm.TrackAdapter;

import app.MusicApp;
import ixmenix.BaseActivity;

import renvinex.AdConfigLoader;
import renvinex.Placement;
import renvinex.AdPlatform;
import renvinex.BannerAd;

import entity.MusicInfo;

import storage.FileHelper;
import scan.MediaScanner;
import util.LoadingController;

import app.thread.ThreadPool;
import app.thread.ThreadPriority;
import app.thread.ThreadType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.List;

/**
 * Lists the shared scanned audio in MusicApp.allSongs. Select mode and delete act on the whole
 * list, and the detail overlay renames, deletes or describes one item.
 */
public class MusicListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView selectModeButton;
    /**
     * batchActionBar and detailOverlay start hidden in setUpViews. loadingView is the same view
     * handed to the LoadingController.
     */
    public View batchActionBar, loadingView, detailOverlay;
    public FrameLayout adContainer;
    public TextView selectToggleText, deleteText;

    // Detail panel sub-views
    public LinearLayout actionsPanel, renamePanel, infoPanel;
    // Item currently shown in the detail panel
    public int detailPosition;

    /**
     * setUpViews hands this instance to TrackAdapter, and reloadList refills it in place; the
     * field is never reassigned, so the adapter and this class keep seeing the same list.
     */
    public List<MusicInfo> musicList = new ArrayList<>();
    public TrackAdapter adapter;
    public Placement adPlacement;
    public static final String TAG = "MusicListActivity";
    public LoadingController loadingController;
    public Handler handler;

    /**
     * Registered in setUpViews and unregistered in onDestroy, but only when it is non-null.
     */
    public RefreshReceiver receiver;

    public AdView adView;
    public int reservedValue = 1524802386;
    public String firstReservedText = StringDecoder.decode(350);
    public String secondReservedText = StringDecoder.decode(351);
    public String thirdReservedText = StringDecoder.decode(352);
    public String fourthReservedText = StringDecoder.decode(353);

    // Accessors used by the listener and receiver classes of this screen
    public static void openItemDetail(MusicListActivity activity, int position) {
        activity.showItemDetail(position);
    }

    public static Handler getHandler(MusicListActivity activity) {
        return activity.handler;
    }

    public static void refreshList(MusicListActivity activity) {
        activity.reloadList();
    }

    public void setUpViews() {
        // Bound to the main looper, so work posted through it, including by callers of getHandler,
        // runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The loading controller uses the same view as loadingView below.
        loadingController = LoadingController.create(this,  findViewById(R.id.bdewmjs), handler);
        recyclerView = findViewById(R.id.bdewmja);
        selectModeButton = findViewById(R.id.bdewmgd);
        batchActionBar = findViewById(R.id.bdewmip);
        batchActionBar.setVisibility(View.GONE);
        loadingView = findViewById(R.id.bdewmjs);
        detailOverlay = findViewById(R.id.bdewmiu);
        detailOverlay.setVisibility(View.GONE);
        selectToggleText = findViewById(R.id.bdewmlk);
        deleteText = findViewById(R.id.bdewmfs);

        // A tap on the loading view also closes the detail overlay.
        loadingView.setOnClickListener(v -> detailOverlay.setVisibility(View.GONE));

        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());

        adapter = new TrackAdapter(this, musicList);
        adapter.setListener(new ItemActionListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        receiver = new RefreshReceiver(this);
        registerReceiver(receiver, new IntentFilter(StringDecoder.decode(59)));

        // Toggle selection mode
        selectModeButton.setOnClickListener(v -> {
            // The bar's new visibility decides the adapter mode. notifyDataSetChanged then redraws
            // every row so each one can show or hide its selection state.
            batchActionBar.setVisibility(batchActionBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (batchActionBar.getVisibility() == View.VISIBLE) {
                adapter.setSelectionMode(true);
            } else {
                adapter.setSelectionMode(false);
            }
            adapter.notifyDataSetChanged();
        });

        // Select all toggle
        selectToggleText.setOnClickListener(v -> toggleSelectAll());

        deleteText.setOnClickListener(v -> deleteSelected());

        // This runs last because reloadList calls adapter.notifyDataSetChanged, and the adapter is
        // only set a few lines above.
        initializeList();
    }

    public void showItemDetail(int position) {
        // The panel listeners are built once and read this field when clicked, so they always act
        // on the most recently opened item rather than the first one.
        detailPosition = position;
        // Set close listener
        detailOverlay.findViewById(R.id.bdewmiv).setOnClickListener(v -> detailOverlay.setVisibility(View.GONE));

        // The panels and their listeners are created only on the first call, and later calls reuse
        // them. The child indexes below depend on the layout order: 0 is the title, and 1, 2 and 3
        // are the rename, delete and details actions.
        if (actionsPanel == null) {
            actionsPanel = detailOverlay.findViewById(R.id.bdewmhx);
            renamePanel = detailOverlay.findViewById(R.id.bdewmhy);
            infoPanel = detailOverlay.findViewById(R.id.bdewmhz);

            // Actions panel listeners
            actionsPanel.getChildAt(1).setOnClickListener(v -> { // 重命名
                actionsPanel.setVisibility(View.GONE);
                renamePanel.setVisibility(View.VISIBLE);
                infoPanel.setVisibility(View.GONE);
            });
            actionsPanel.getChildAt(2).setOnClickListener(v -> { // 删除
                // The row is not removed here; instead the loading view is shown and a rescan
                // starts, and the list changes when reloadList recopies MusicApp.allSongs.
                FileHelper.deleteAudioFile(MusicListActivity.this, musicList.get(detailPosition).getPath());
                loadingController.show();
                MediaScanner.getInstance().scanMusic(MusicListActivity.this);
                detailOverlay.setVisibility(View.GONE);
            });
            actionsPanel.getChildAt(3).setOnClickListener(v -> { // 详情
                actionsPanel.setVisibility(View.GONE);
                renamePanel.setVisibility(View.GONE);
                infoPanel.setVisibility(View.VISIBLE);
            });

            // Rename panel listener
            renamePanel.getChildAt(2).setOnClickListener(v -> {
                // In the rename panel, child 1 is the text field and child 2 is the confirm
                // button.
                String newName = ((EditText) renamePanel.getChildAt(1)).getText().toString();
                // An empty name shows a toast and leaves the rename panel open.
                if (newName.isEmpty()) {
                    Toast.makeText(MusicListActivity.this, StringDecoder.decode(38), Toast.LENGTH_SHORT).show();
                } else {
                    // The stored path becomes whatever renameAudioFile returns for the old path
                    // and the new name.
                    musicList.get(detailPosition).setPath(FileHelper.renameAudioFile(MusicListActivity.this, musicList.get(detailPosition).getPath(), newName));
                    // The new path and name are kept in memory, and only this row is redrawn
                    // without a rescan.
                    musicList.get(detailPosition).setName(newName);
                    adapter.notifyItemChanged(detailPosition);
                    detailOverlay.setVisibility(View.GONE);
                }
            });
        }
        ((TextView) actionsPanel.getChildAt(0)).setText(musicList.get(position).getName());

        // Update info fields
        ((TextView) infoPanel.findViewById(R.id.bdewmjc)).setText(musicList.get(position).getName());
        // The raw size goes through FileHelper.formatFileSize before it is shown after the decoded
        // label.
        int fileSize = musicList.get(position).getSize();
        ((TextView) infoPanel.findViewById(R.id.bdewmau)).setText(StringDecoder.decode(91) + FileHelper.formatFileSize(fileSize));
        ((TextView) infoPanel.findViewById(R.id.bdewmaq)).setText(StringDecoder.decode(63));
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(44));
        // The duration is a length, not a time of day: formatted in UTC, no zone offset shifts it.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The added date is a real moment, so this formatter keeps the default time zone, unlike
        // the duration formatter above.
        SimpleDateFormat addedFormatter = new SimpleDateFormat(StringDecoder.decode(157));
        ((TextView) infoPanel.findViewById(R.id.bdewmao)).setText(StringDecoder.decode(91) + formatter.format(new Date(musicList.get(position).getDuration())));
        ((TextView) infoPanel.findViewById(R.id.bdewmfl)).setText(StringDecoder.decode(91) + addedFormatter.format(new Date(musicList.get(position).getDateAdded() * 1000)));

        // Every opening starts on the actions panel, even if the last one ended on rename or
        // details.
        detailOverlay.setVisibility(View.VISIBLE);
        actionsPanel.setVisibility(View.VISIBLE);
        renamePanel.setVisibility(View.GONE);
        infoPanel.setVisibility(View.GONE);
    }

    public void reloadList() {
        // The list is copied, not aliased, so later changes to MusicApp.allSongs only show up at
        // the next reload.
        musicList.clear();
        musicList.addAll(MusicApp.allSongs);
        String message = StringDecoder.decode(25) + musicList.size();
        Log.i(StringDecoder.decode(76), message);
        adapter.notifyDataSetChanged();
        // This hides the loading view that initializeList or the delete action showed.
        if (loadingController != null)
            loadingController.hide();
    }

    public void initializeList() {
        // An empty shared list means no scan has filled it yet, so a scan starts behind the
        // loading view; otherwise the list is filled at once.
        if (MusicApp.allSongs.size() == 0) {
            // 显示loading
            loadingController.show();
            MediaScanner.getInstance().scanMusic(this);
        } else {
            reloadList();
        }
    }

    public void setUpAds() {
        try {

            adPlacement = AdConfigLoader.findPlacement(AdPlatform.GOOGLE, StringDecoder.decode(96));
            adContainer = findViewById(R.id.bdewmiz);
            // The banner is built only when the placement exists and its cache reports ready for
            // MusicApp.CLICK_GAP_SECONDS. Any exception is printed, and the screen then runs
            // without an ad.
            if (adPlacement != null && adPlacement.cache.isReady(MusicApp.CLICK_GAP_SECONDS, 0)) {

                BannerAd banner = new BannerAd(this, adPlacement, adContainer, new BannerLoadedListener(this));
                banner.setClickListener(new BannerCloseListener(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void deleteSelected() {
        // Deletion of the checked items runs as a DeleteSelectedTask on the thread pool, off the
        // UI thread, and the task receives this activity.
        ThreadPool.getInstance().execute(new DeleteSelectedTask(this, ThreadPriority.BACKGROUND), ThreadType.NORMAL_THREAD);
    }

    public void toggleSelectAll() {
        // Select all unless every item is already selected
        boolean selectAll = false;
        for (int m = 0; m < musicList.size(); m++) {
            if (!musicList.get(m).isChecked()) {
                selectAll = true;
                break;
            }
        }
        for (int m = 0; m < musicList.size(); m++) {
            if (selectAll)
                musicList.get(m).setChecked(true);
            else
                musicList.get(m).setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open detail overlay and only leaves the screen when the overlay is
        // already hidden.
        if (detailOverlay.getVisibility() == View.VISIBLE) {
            detailOverlay.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setUpViews, because all of its findViewById lookups depend
        // on it.
        setContentView(R.layout.bdewmqc);
        setUpViews();
        setUpAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks let onDestroy run even if setUpViews never finished.
        if (receiver != null)
            unregisterReceiver(receiver);
        if (loadingController != null)
            loadingController.onDestroy();
        if (adView != null)
            adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingController != null)
            loadingController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingController != null)
            loadingController.onResume();
        // The list is recopied on every resume, so scans or deletions that ended while the screen
        // was away appear on return.
        reloadList();
    }

}
