/*
 * Shows the videos of one folder and lets the user rename or delete them from a popup. onCreate
 * takes the folder path from the intent, initViews builds the list with VideoListAdapter and
 * VideoFolderListener, and loadItems then fills items from MusicApp.allVideos. A row's more tap
 * reaches showPopupMenu through the listener. The index it passes is kept in menuIndex, and the
 * rename and delete handlers read it when they run.
 */
package ixlano;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ixmenix.BaseActivity;

import video.adapter.VideoListAdapter;

import entity.MusicItem;

import storage.FileHelper;
import scan.MediaScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos from MusicApp.allVideos whose parent folder is folderPath. A popup menu offers
 * rename and delete on them.
 */
public class VideoFolderActivity extends BaseActivity {



    public RecyclerView recyclerView;

    public TextView titleView;
    /**
     * onCreate overwrites this with the intent extra. An empty value makes loadItems stop before
     * touching the title or the list.
     */
    public String folderPath = StringDecoder.decode(91);

    public List<MusicItem> items = new ArrayList<>();

    public VideoListAdapter adapter;

    /**
     * One overlay holds the action menu and the rename form. It is toggled visible and gone and is
     * never recreated.
     */
    public View popupView;
    public LinearLayout menuLayout, renameLayout;
    // position the popup menu currently acts on
    public int menuIndex;
    public int flagsA = 565858478;
    public double ratio = 7.51049534e-315;
    public String emptyText = StringDecoder.decode(317);
    public boolean visible = true;
    public int limit = 1249704778;

    /**
     * Static hook that VideoFolderListener.onMore calls for a row's more button.
     */
    public static void openPopupMenu(VideoFolderActivity activity, int index) {
        activity.showPopupMenu(index);
    }

    /**
     * The handlers inside the null check are attached once, on the first opening. They look up
     * items by menuIndex at click time, so they act on whichever row opened the popup most
     * recently.
     */
    public void showPopupMenu(int index) {
        menuIndex = index;
        popupView.findViewById(R.id.bdewmiv).setOnClickListener(__ -> {
            popupView.setVisibility(View.GONE);
        });
        if (menuLayout == null) {
            menuLayout = popupView.findViewById(R.id.bdewmhx);
            renameLayout = popupView.findViewById(R.id.bdewmhy);

            // 重命名按钮
            menuLayout.getChildAt(1).setOnClickListener(view -> {
                menuLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.VISIBLE);
            });
            // 删除按钮
            menuLayout.getChildAt(2).setOnClickListener(view -> {
                MusicItem item = items.get(menuIndex);
                // The file is deleted first, then the same entry is removed from items and the
                // list redrawn. A video rescan starts after the popup closes.
                FileHelper.deleteVideoFile(this, item.getPath());
                items.remove(item);
                adapter.notifyDataSetChanged();
                popupView.setVisibility(View.GONE);

                MediaScanner.getInstance().scanVideo(this);
            });

            // The fourth menu entry is hidden on this screen.
            menuLayout.getChildAt(3).setVisibility(View.GONE);

            // 重命名中的保存按钮
            renameLayout.getChildAt(2).setOnClickListener(__ -> {
                // The name field is the rename form's second child. A blank name keeps the form
                // open and shows a toast.
                EditText editText = (EditText) renameLayout.getChildAt(1);
                String newName = editText.getText().toString();
                if (newName.isEmpty()) {
                    Toast.makeText(this, StringDecoder.decode(38), Toast.LENGTH_SHORT).show();
                } else {
                    // The item takes the new name and the renamed file's path.
                    items.get(menuIndex).setName(newName);
                    // The old path reaches renameVideoFile because the argument is evaluated
                    // before setPath replaces it.
                    items.get(menuIndex).setPath(FileHelper.renameVideoFile(this, items.get(menuIndex).getPath(), newName));
                    adapter.notifyDataSetChanged();
                    popupView.setVisibility(View.GONE);
                }
            });
        }
        // Every opening starts in menu mode with the rename form hidden.
        popupView.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.VISIBLE);
        renameLayout.setVisibility(View.GONE);
    }

    /**
     * Finds the title, list and popup views and attaches a VideoListAdapter over items with
     * VideoFolderListener. This must run before loadItems, which uses titleView and adapter.
     */
    public void initViews() {
        titleView = findViewById(R.id.bdewmjc);
        // 点击back键返回上一级菜单
        titleView.setOnClickListener(view -> {
            finish();
        });

        recyclerView = findViewById(R.id.bdewmkh);
        popupView = findViewById(R.id.bdewmiu);
        adapter = new VideoListAdapter(this, items);
        // A vertical list, with the order not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new VideoFolderListener(this));
    }

    /**
     * Keeps each video whose path, cut at its last separator, equals folderPath exactly. Files in
     * deeper subfolders leave a longer prefix and are dropped. An empty allVideos returns before
     * items is cleared.
     */
    public void loadItems() {
        if (folderPath.isEmpty()) {
            return;
        }
        titleView.setText(folderPath);
        if (MusicApp.allVideos.size() == 0)
            return;
        items.clear();
        for (int i = 0; i < MusicApp.allVideos.size(); i++) {
            // The parent folder is the path cut at its last separator, as the folder browser
            // groups its rows, so only the folder's own videos are listed.
            String path = MusicApp.allVideos.get(i).getPath();
            int end = path.lastIndexOf(StringDecoder.decode(159));
            // end is -1 when the path has no separator, and the guard skips such paths.
            if (end >= 0 && path.substring(0, end).equals(folderPath)) {
                items.add(MusicApp.allVideos.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmqv);

        // 获取传递过来的folderPath
        folderPath = getIntent().getStringExtra(StringDecoder.decode(19));

        // The views must be ready before the list is filled.
        initViews();
        loadItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows already in items without filtering allVideos again.
        adapter.notifyDataSetChanged();
    }
}
