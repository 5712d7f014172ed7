/*
 * Screen that lists the stored play lists, shows how many there are, and lets the user create,
 * rename and delete them. refreshPlayLists refills playLists from the database on every resume,
 * after a create and after a delete, and the PlaylistAdapter draws it. An overlay view, itemMenu,
 * serves as the row menu: showItemMenu stores the row position, and its delete and rename handlers
 * read that position later. A broadcast receiver registered in initViews stays registered until
 * onDestroy. The static helpers let other classes reach the list, the adapter and the menu.
 */
package elnotec;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import elnotec.dartcm.PlaylistAdapter;

import ixmenix.BaseActivity;

import data.manager.DataManager;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import model.music.MusicPlayListModel;

/**
 * The activity itself is the click listener only for the add icon; other views get lambdas.
 */
public class MusicPlayListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "MusicPlayListActivity";

    public TextView countText;
    public RecyclerView recyclerView;
    public ImageView addButton;
    public PlaylistAdapter adapter;
    public PlayListRefreshReceiver refreshReceiver;
    public ArrayList<MusicPlayListModel> playLists = new ArrayList<>();
    public Dialog createDialog;
    public String label = StringDecoder.decode(366);
    public double ratio = 3.457785507e-315;
    public char firstMark = 'k';
    public char secondMark = 'n';
    public int code = 859114611;
    public View itemMenu;
    public LinearLayout menuLayout, renameLayout;
    // Position of the play list the item menu was last opened for
    private int menuPosition;

    /**
     * Returns the activity's own list object, not a copy, so a caller that changes it changes the
     * activity's data.
     */
    public static ArrayList<MusicPlayListModel> getPlayLists(MusicPlayListActivity activity) {
        return activity.playLists;
    }

    public static void openItemMenu(MusicPlayListActivity activity, int pos) {
        activity.showItemMenu(pos);
    }

    public static PlaylistAdapter getAdapter(MusicPlayListActivity activity) {
        return activity.adapter;
    }

    /**
     * Opens the overlay menu for row pos. The panel handlers are attached only on the first call
     * and read menuPosition, not pos, so each later call just updates menuPosition and resets
     * which panel shows.
     */
    public void showItemMenu(int pos) {
        menuPosition = pos;
        // The mask listener is set again on every call. A tap outside the panels hides the whole
        // overlay.
        itemMenu.findViewById(R.id.menu_mask).setOnClickListener(v -> itemMenu.setVisibility(View.GONE));
        if (menuLayout == null) {
            menuLayout = itemMenu.findViewById(R.id.layout_menu);
            renameLayout = itemMenu.findViewById(R.id.layout_rename);
            // Child 1 of the menu panel swaps it for the rename panel inside the same overlay.
            menuLayout.getChildAt(1).setOnClickListener(v -> {
                menuLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.VISIBLE);
            });
            // The row is deleted from the database first; the reload then shows the rows and the
            // count as the database holds them.
            menuLayout.getChildAt(2).setOnClickListener(v -> {
                // menuPosition must still be a valid index into playLists, and it was set when the
                // menu was opened.
                MusicPlayListModel item = playLists.get(menuPosition);
                DataManager.getInstance().getDaoSession().delete(item);
                refreshPlayLists();
                itemMenu.setVisibility(View.GONE);
            });
            // Child 3 of the menu panel is hidden on this screen.
            menuLayout.getChildAt(3).setVisibility(View.GONE);

            // Child 2 of the rename panel confirms the rename and child 1 is the name field. An
            // empty name shows a toast and leaves the panel open.
            renameLayout.getChildAt(2).setOnClickListener(v -> {
                String nameTxt = ((EditText) renameLayout.getChildAt(1)).getText().toString();
                if (nameTxt.isEmpty()) {
                    Toast.makeText(this, StringDecoder.decode(38), Toast.LENGTH_SHORT).show();
                } else {
                    MusicPlayListModel item = playLists.get(menuPosition);
                    item.setName(nameTxt);
                    // Unlike delete, rename writes the row and only redraws, without a reload; the
                    // count stays right because the number of rows does not change.
                    DataManager.getInstance().getDaoSession().insertOrReplace(item);
                    adapter.notifyDataSetChanged();
                    itemMenu.setVisibility(View.GONE);
                }
            });
        }
        // Each open starts on the menu panel with the rename panel hidden, even if rename was
        // showing when the overlay was last closed.
        itemMenu.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.VISIBLE);
        renameLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the create dialog on first use and then reuses it. Nothing clears the name field, so
     * text typed earlier is still there when the dialog is shown again.
     */
    public void showCreateDialog() {
        if (createDialog == null) {
            createDialog = new Dialog(this, R.style.DialogStyle);
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_create_playlist, null);

            final EditText name = root.findViewById(R.id.et_playlist_name);
            Button cancel = root.findViewById(R.id.btn_cancel);
            Button ok = root.findViewById(R.id.btn_ok);

            cancel.setOnClickListener(v -> createDialog.dismiss());

            ok.setOnClickListener(v -> {
                String nameTxt = name.getText().toString();
                // An empty name shows a toast and returns before dismiss, so the dialog stays open
                // for another try.
                if (TextUtils.isEmpty(nameTxt)) {
                    ToastUtils.showToast(MusicPlayListActivity.this, StringDecoder.decode(181));
                    return;
                } else {
                    MusicPlayListModel model = new MusicPlayListModel();
                    model.setName(nameTxt);
                    // The new row is inserted and then the whole list is reloaded, so both the
                    // shown rows and the count include it.
                    DataManager.getInstance().getDaoSession().insertOrReplace(model);
                    refreshPlayLists();
                }
                createDialog.dismiss();
            });
            createDialog.setContentView(root);
        }
        createDialog.show();
    }

    /**
     * If the database holds fewer than two play lists, the missing defaults are inserted, so after
     * a successful query the list is never empty. Any exception is only logged, and the shown list
     * is left as it was.
     */
    public void refreshPlayLists() {
        try {
            List<MusicPlayListModel> stored = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class).list();
            if (stored != null) {
                // A play before the first open has already made the history list (row 0); then
                // only the favourites list (row 1) is seeded.
                if (stored.size() < 2) {
                    MusicPlayListModel history = new MusicPlayListModel();
                    history.setName(StringDecoder.decode(86));
                    // Only an empty table gets the history row, inserted first so it takes index
                    // 0; favourites is added in both cases. For example, 0 stored rows become 2,
                    // and 1 stored row becomes 2.
                    if (stored.size() == 0) {
                        DataManager.getInstance().getDaoSession().insert(history);
                        stored.add(history);
                    }

                    MusicPlayListModel favorites = new MusicPlayListModel();
                    favorites.setName(StringDecoder.decode(77));
                    DataManager.getInstance().getDaoSession().insert(favorites);
                    stored.add(favorites);
                }
                // The count text joins the number of rows, a string from StringDecoder and the
                // unit string from resources.
                countText.setText(stored.size() + StringDecoder.decode(141) + getResources().getString(R.string.playlist_unit));

                // The same list object that was given to the adapter is cleared and refilled, not
                // replaced.
                playLists.clear();
                playLists.addAll(stored);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.i(StringDecoder.decode(117), StringDecoder.decode(196) + e.toString());
        }
    }

    /**
     * Must run after setContentView because it looks up the views. It builds the adapter over
     * playLists, which stays empty until onResume calls refreshPlayLists.
     */
    public void initViews() {
        countText = findViewById(R.id.tv_playlist_count);
        addButton = findViewById(R.id.iv_add);
        itemMenu = findViewById(R.id.layout_item_menu);
        // The row menu overlay starts hidden until showItemMenu opens it.
        itemMenu.setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_playlists);
        adapter = new PlaylistAdapter(this, playLists);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setListener(new PlayListItemListener(this));
        addButton.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so the history row follows plays.
        refreshReceiver = new PlayListRefreshReceiver(this);
        registerReceiver(refreshReceiver, new IntentFilter(StringDecoder.decode(175)));
    }

    @Override
    public void onClick(View v) {
        // Only the add icon is routed here; any other id is ignored.
        if (v.getId() == R.id.iv_add) {
            showCreateDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are wired here, but the first data load waits for
        // onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_play_list);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, which runs during onCreate, so the receiver is
        // registered by this point.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes that other screens made to the stored
        // rows show up.
        refreshPlayLists();
    }
}
