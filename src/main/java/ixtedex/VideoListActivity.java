/*
 * Lists scanned videos in a RecyclerView whose adapter shares the videos list. onCreate inflates
 * the layout, then runs initViews, loadOrRefresh and loadBannerAd in that order. The background
 * tasks change videos only through posts to mainHandler, so the adapter always reads it on the
 * main thread. The receiver registered in initViews and the refresh button both lead to
 * refreshList. The item listener and the detail dialog locate items by their row position in
 * videos.
 */
package ixtedex;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ixmenix.BaseActivity;

import video.adapter.VideoListAdapter;

import renvinex.AdConfigLoader;
import renvinex.AdPlatform;
import renvinex.Placement;

import entity.MusicItem;

import storage.FileHelper;
import scan.MediaScanner;
import util.LoadingController;

import app.thread.ThreadPool;
import app.thread.ThreadPriority;
import app.thread.ThreadType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows the scanned videos with multi-select delete, a per-item dialog for rename, delete and
 * info, a loading view and a banner ad. Views, the receiver and the first load are set up in
 * onCreate, and the receiver is unregistered in onDestroy.
 */
public class VideoListActivity extends BaseActivity {
    public VideoListAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place and never
     * replaced. RefreshListTask also locks on it.
     */
    public List<MusicItem> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView selectModeButton, refreshButton;
    public LinearLayout optionsLayout, renameLayout, infoLayout;
    public View detailDialog, editBar;
    public TextView selectAllButton, deleteButton;
    /**
     * Null until initViews runs, which is why most callers check it before use.
     */
    public LoadingController loading;
    public Handler mainHandler;
    public ListReceiver receiver;
    public static final String TAG = "a";
    public FrameLayout adContainer;
    /**
     * Set by loadBannerAd and read by BannerAdListener to record clicks and impressions.
     */
    public Placement adUnit;
    public boolean loaded = true;
    public long lastUpdate = 1689466455;
    public String sortOrder = StringDecoder.decode(422);

    /**
     * position is a row index into videos. Each call rebinds every button listener, so a press
     * always acts on the item that was opened most recently, not on an earlier one.
     */
    public void showDetail(int position) {
        detailDialog.findViewById(R.id.bdewmiv).setOnClickListener(view -> {
            detailDialog.setVisibility(View.GONE);
        });

        // The three panels are looked up only once, on the first call, and the same views are
        // reused after that.
        if (optionsLayout == null) {
            optionsLayout = detailDialog.findViewById(R.id.bdewmhx);
            renameLayout = detailDialog.findViewById(R.id.bdewmhy);
            infoLayout = detailDialog.findViewById(R.id.bdewmhz);
        }

        // Rebound on every call so the actions target the item that was opened
        ((TextView) optionsLayout.getChildAt(0)).setText(videos.get(position).getDisplayName());
        optionsLayout.getChildAt(1).setOnClickListener(view -> {
            optionsLayout.setVisibility(View.GONE);
            renameLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        });

        // Only the file is deleted and a new scan is started. The item itself stays in videos at
        // this point.
        optionsLayout.getChildAt(2).setOnClickListener(view -> {
            FileHelper.deleteVideoFile(this, videos.get(position).getPath());
            if (loading != null) loading.show();
            MediaScanner.getInstance().scanVideo(this);
            detailDialog.setVisibility(View.GONE);
        });

        optionsLayout.getChildAt(3).setOnClickListener(view -> {
            optionsLayout.setVisibility(View.GONE);
            renameLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        });

        // In the rename panel, child 1 is the text field and child 2 is the confirm control.
        renameLayout.getChildAt(2).setOnClickListener(view -> {
            String newName = ((EditText) renameLayout.getChildAt(1)).getText().toString();
            // An empty name shows a toast and keeps the dialog open on the rename panel.
            if (newName.isEmpty()) {
                Toast.makeText(this, StringDecoder.decode(38), Toast.LENGTH_SHORT).show();
                return;
            }
            // The path that renameVideoFile returns becomes the item's new path.
            videos.get(position).setPath(FileHelper.renameVideoFile(this, videos.get(position).getPath(), newName));
            // Only the in-memory item (its path and name) and its row are updated; no rescan is
            // started.
            videos.get(position).setDisplayName(newName);
            adapter.notifyItemChanged(position);
            detailDialog.setVisibility(View.GONE);
        });

        ((TextView) infoLayout.findViewById(R.id.bdewmjc)).setText(videos.get(position).getDisplayName());
        // The size is stored as an int and formatted for display by FileHelper.
        int size = videos.get(position).getSize();
        ((TextView) infoLayout.findViewById(R.id.bdewmau)).setText(StringDecoder.decode(91) + FileHelper.formatFileSize(size));
        TextView pathView = infoLayout.findViewById(R.id.bdewmaq);
        pathView.setText(StringDecoder.decode(82));

        // Both formats use the default locale. The duration is a length, not a time of day, so it
        // is formatted in UTC, where no zone offset shifts it; the date added keeps the default
        // time zone. dateAdded is multiplied by 1000 below because Date takes milliseconds.
        SimpleDateFormat durationFormat = new SimpleDateFormat(StringDecoder.decode(44));
        // For example, a 90,000 ms duration is 90 seconds after the epoch. Formatting it in a zone
        // with an offset would add that offset to the hour field.
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(157));

        ((TextView) infoLayout.findViewById(R.id.bdewmao)).setText(StringDecoder.decode(91) + durationFormat.format(new Date(videos.get(position).getDuration())));
        ((TextView) infoLayout.findViewById(R.id.bdewmfl)).setText(StringDecoder.decode(91) + timeFormat.format(new Date(videos.get(position).getDateAdded() * 1000)));

        // The dialog always opens on the options panel, with the rename and info panels hidden.
        detailDialog.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.VISIBLE);
        renameLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds videos and MusicApp.videoQueue from the cached scan on a background thread.
     */
    public void refreshList() {
        // The loading view is shown here and hidden by RefreshListTask once the posted refill
        // runs.
        if (loading != null) loading.show();
        ThreadPool.getInstance().execute(new RefreshListTask(this, ThreadPriority.BACKGROUND), ThreadType.NORMAL_THREAD);
    }

    public void loadOrRefresh() {
        // If the cached scan is empty, a fresh scan runs. Otherwise the list is rebuilt from the
        // cache without scanning again.
        if (MusicApp.allVideos.size() == 0) {
            if (loading != null) loading.show();
            MediaScanner.getInstance().scanVideo(this);
        } else {
            refreshList();
        }
    }

    public void initViews() {
        recyclerView = findViewById(R.id.bdewmnz);
        refreshButton = findViewById(R.id.bdewmki);
        selectAllButton = findViewById(R.id.bdewmlk);
        deleteButton = findViewById(R.id.bdewmfs);
        detailDialog = findViewById(R.id.bdewmiu);
        // The dialog starts hidden and only showDetail makes it visible.
        detailDialog.setVisibility(View.GONE);
        editBar = findViewById(R.id.bdewmip);

        findViewById(R.id.bdewmdl).setOnClickListener(view -> finish());

        // The adapter is given the videos list itself, so any later change to that list followed
        // by a notify call shows up in the rows.
        adapter = new VideoListAdapter(this, videos);
        selectModeButton = findViewById(R.id.bdewmgd);

        editBar.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The handler must exist before the LoadingController, which receives it, and before any
        // task posts to it.
        mainHandler = new Handler(Looper.getMainLooper());
        loading = LoadingController.create(this, findViewById(R.id.bdewmjs), mainHandler);

        receiver = new ListReceiver(this);
        // This registration is matched by the unregisterReceiver call in onDestroy.
        registerReceiver(receiver, new IntentFilter(StringDecoder.decode(43)));

        adapter.setListener(new VideoItemActionListener(this));

        // Each press toggles the edit bar, and selection mode follows its new visibility. The full
        // redraw lets every row show or hide its selection state.
        selectModeButton.setOnClickListener(view -> {
            editBar.setVisibility(editBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (editBar.getVisibility() == View.VISIBLE) adapter.setSelectionMode(true);
            else adapter.setSelectionMode(false);
            adapter.notifyDataSetChanged();
        });

        selectAllButton.setOnClickListener(view -> toggleSelectAll());
        deleteButton.setOnClickListener(view -> deleteSelected());
        // The refresh button reloads the list; the bdewmdl view is what finishes the activity.
        refreshButton.setOnClickListener(view -> loadOrRefresh());
    }

    public void loadBannerAd() {
        try {
            adContainer = findViewById(R.id.bdewmob);
            adUnit = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, StringDecoder.decode(150));
            // No placement, or a cache that reports it not ready, means no banner is shown.
            if (adUnit == null || !adUnit.cache.isReady(MusicApp.CLICK_GAP_SECONDS, 0)) return;
            // The AdView is built with the placement's own ad unit id at the 90 dp banner size.
            AdView adView = new AdView(this, adUnit.adUnitId, AdSize.BANNER_HEIGHT_90);
            adView.setAdListener(new BannerAdListener(this));
            adView.loadAd();
            // Old views are removed first, so calling this again leaves only one banner in the
            // container.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteSelected() {
        // The selection is read from the items themselves, so the delete acts on whatever is
        // selected when the task runs.
        ThreadPool.getInstance().execute(new DeleteSelectedTask(this, ThreadPriority.BACKGROUND), ThreadType.NORMAL_THREAD);
    }

    // Selects every item, or clears the selection when all items are already selected
    public void toggleSelectAll() {
        // For example, if 2 of 3 items are selected, allSelected becomes false and all three get
        // selected. A second press clears all three. With an empty list, allSelected stays true
        // and both loops do nothing.
        boolean allSelected = true;
        for (int i = 0; i < videos.size(); i++) {
            if (!videos.get(i).isSelected()) {
                allSelected = false;
                break;
            }
        }

        for (int i = 0; i < videos.size(); i++) {
            if (!allSelected) videos.get(i).setSelected(true);
            else videos.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById call there depends
        // on it.
        setContentView(R.layout.bdewmsz);
        // initViews must run before loadOrRefresh, which uses loading and mainHandler.
        initViews();
        loadOrRefresh();
        // This runs last, so a failed or skipped banner does not affect the list.
        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loading != null) loading.onDestroy();
        // receiver is null only if initViews never got as far as creating it.
        if (receiver != null) unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading controller is forwarded the pause, resume and destroy events of the
        // activity's lifecycle.
        if (loading != null) loading.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loading != null) loading.onResume();
    }
}
