/*
 * Shows the audio tracks of one folder and lets the user rename or delete them from a popup.
 * onCreate reads the folder path from the launching intent. initViews then wires the list,
 * TrackAdapter and AudioFolderListener, and only after that does loadItems filter
 * MusicApp.allSongs into items, because loadItems uses titleView and adapter. A row's more button
 * reaches showPopupMenu through AudioFolderListener and openPopupMenu. showPopupMenu stores the
 * row in menuIndex, and the rename and delete handlers later read it to pick their entry from
 * items.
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

import elnotec.dartcm.TrackAdapter;

import app.MusicApp;
import ixmenix.BaseActivity;

import entity.MusicInfo;

import storage.FileHelper;
import scan.MediaScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the audio files from MusicApp.allSongs whose parent folder is folderPath. A popup menu
 * offers rename and delete on them.
 */
public class AudioFolderActivity extends BaseActivity {




    /**
     * The intent extra replaces this in onCreate. When it is empty, loadItems returns before
     * setting the title or reading allSongs.
     */
    public String folderPath = StringDecoder.decode(91);
    public String sortKey = StringDecoder.decode(314);
    public RecyclerView recyclerView;

    public TextView titleView;

    public List<MusicInfo> items = new ArrayList<>();

    public TrackAdapter adapter;
    /**
     * Overlay that holds both the action menu and the rename form. It is only hidden and shown,
     * never rebuilt, so its handlers persist between openings.
     */
    public View popupView;
    public LinearLayout menuLayout, renameLayout;
    // position the popup menu currently acts on
    public int menuIndex;
    public int flagsA = 1544054431;
    public int flagsB = 1029635437;
    public String emptyText = StringDecoder.decode(315);


    /**
     * Static entry point that the row listener uses to open the popup for a given row.
     */
    public static void openPopupMenu(AudioFolderActivity activity, int index) {
        activity.showPopupMenu(index);
    }

    /**
     * The close button's handler is reset on every call. The menu and rename handlers are attached
     * only on the first call, guarded by menuLayout being null. They read menuIndex when clicked
     * instead of capturing index, so one set of handlers serves every row.
     */
    public void showPopupMenu(int index) {
        menuIndex = index;
        popupView.findViewById(R.id.bdewmiv).setOnClickListener(__ -> {
            popupView.setVisibility(View.GONE);
        });
        if (menuLayout == null) {
            menuLayout = popupView.findViewById(R.id.bdewmhx);
            renameLayout = popupView.findViewById(R.id.bdewmhy);
            // The second menu entry swaps the menu for the rename form inside the same popup.
            menuLayout.getChildAt(1).setOnClickListener(view -> {
                menuLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.VISIBLE);
            });
            // Deletes the file on disk, removes the same entry from items, redraws the list and
            // closes the popup, then starts a music rescan through MediaScanner.
            menuLayout.getChildAt(2).setOnClickListener(view -> {
                MusicInfo item = items.get(menuIndex);
                FileHelper.deleteAudioFile(this, item.getPath());
                items.remove(item);
                adapter.notifyDataSetChanged();
                popupView.setVisibility(View.GONE);

                MediaScanner.getInstance().scanMusic(this);
            });

            // The fourth menu entry is hidden on this screen.
            menuLayout.getChildAt(3).setVisibility(View.GONE);

            // 重命名中的保存按钮
            renameLayout.getChildAt(2).setOnClickListener(view -> {

                // The form's second child is the name field. An empty name only shows a toast and
                // leaves the form open for another try.
                EditText editText = (EditText) renameLayout.getChildAt(1);
                String newName = editText.getText().toString();
                if (newName.isEmpty()) {
                    Toast.makeText(this, StringDecoder.decode(38), Toast.LENGTH_SHORT).show();
                } else {
                    // The item takes the new name and the renamed file's path.
                    items.get(menuIndex).setName(newName);
                    // renameAudioFile receives the old path, because getPath is evaluated before
                    // setPath stores the result.
                    items.get(menuIndex).setPath(FileHelper.renameAudioFile(this, items.get(menuIndex).getPath(), newName));
                    adapter.notifyDataSetChanged();
                    popupView.setVisibility(View.GONE);
                }
            });
        }
        // Each opening resets the popup to menu mode, so a rename form left open for an earlier
        // row is hidden again.
        popupView.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.VISIBLE);
        renameLayout.setVisibility(View.GONE);
    }


    /**
     * Looks up the title, popup and list views, then connects the RecyclerView to a TrackAdapter
     * over items and to AudioFolderListener. loadItems and onResume both depend on adapter being
     * set here.
     */
    public void initViews() {
        titleView = findViewById(R.id.bdewmjc);
        // 点击back键返回上一级菜单
        titleView.setOnClickListener(__ -> {
            finish();
        });
        popupView = findViewById(R.id.bdewmiu);
        recyclerView = findViewById(R.id.bdewmkh);
        adapter = new TrackAdapter(this, items);
        // A vertical list, with the order not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new AudioFolderListener(this));
    }

    /**
     * Rebuilds items from allSongs. A track is kept when the text before the last separator in its
     * path equals folderPath. A file in a subfolder has a longer prefix, so it is not listed. When
     * allSongs is empty the method returns before clearing items.
     */
    public void loadItems() {
        if (folderPath.isEmpty()) {
            return;
        }
        titleView.setText(folderPath);
        if (MusicApp.allSongs.size() == 0)
            return;
        items.clear();
        for (int i = 0; i < MusicApp.allSongs.size(); i++) {
            // The parent folder is the path cut at its last separator, as the folder browser
            // groups its rows, so only the folder's own files are listed.
            String path = MusicApp.allSongs.get(i).getPath();
            int end = path.lastIndexOf(StringDecoder.decode(159));
            // A path with no separator gives end = -1, so the guard skips it instead of calling
            // substring with a negative end.
            if (end >= 0 && path.substring(0, end).equals(folderPath)) {
                items.add(MusicApp.allSongs.get(i));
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

        // Views must exist before loadItems sets the title and notifies the adapter.
        initViews();
        loadItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the current rows. items is not refiltered here, so changes to allSongs made
        // elsewhere do not show until loadItems runs again.
        adapter.notifyDataSetChanged();
    }

}
