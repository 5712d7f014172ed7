package ixlano.dartac;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ixmenix.BaseFragment;

import ixlano.AudioFolderActivity;
import ui.adapter.FolderAdapter;
import ui.adapter.OnItemClickListener;
import common.model.NamedItem;

import scan.MediaScanner;
import util.LoadingController;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment displaying folders containing audio files. Starts a scan when no
 * files are loaded yet and opens {@link ixlano.AudioFolderActivity} when a folder is selected.
 */
public class MusicFragment extends BaseFragment {

    public static final String TAG = "MusicFragment";

    /** Adapter backing the RecyclerView. */
    public FolderAdapter adapter;
    /** Collected music folders. */
    public List<NamedItem> folders = new ArrayList<>();
    /** Helper notified when scanning starts and finishes. */
    public LoadingController scanHelper;
    /** Receiver that rebuilds the folder list on broadcast. */
    public MusicReceiver receiver;
    /** Root view of the fragment. */
    public View rootView;
    /** List view of the folders. */
    public RecyclerView recyclerView;
    /** Main thread handler for UI callbacks. */
    public Handler handler;
    public String text = StringDecoder.decode(320); 
    public char kind = 'g'; 
    public char code = 'p'; 
    public double weight = 6.45972247e-315; 

    /**
     * Static accessor used by MusicReceiver. Returns null until onCreateView has run.
     */
    public static LoadingController getScanHelper(MusicFragment musicFragment) {
        return musicFragment.scanHelper;
    }

    /** Loads folders either from previously scanned audio files or triggers scanning. */
    public void loadFolders() {
        if (MusicApp.allSongs.size() == 0) {
            startScan();
        } else {
            folders.clear();
            for (int i = 0; i < MusicApp.allSongs.size(); i++) {
                String path = MusicApp.allSongs.get(i).getPath();
                // Files whose path has no separator are skipped.
                int end = path.lastIndexOf(StringDecoder.decode(159));
                if (end >= 0) {
                    String name = path.substring(0, end);
                    NamedItem data = new NamedItem(1, name);
                    // contains and indexOf use NamedItem.equals, so merging follows its
                    // definition of equality. The list is cleared first, so each call counts the
                    // files once.
                    if (folders.contains(data)) {
                        int index = folders.indexOf(data);
                        folders.get(index).setId(folders.get(index).getId() + 1);
                    } else {
                        folders.add(new NamedItem(1, name));
                    }
                }
            }
            // Notified once after the loop, so the list redraws a single time.
            adapter.notifyDataSetChanged();
        }
    }

    /** Starts scanning for audio files. */
    public void startScan() {
        // The null check covers a call before onCreateView has created the helper.
        if (scanHelper != null) {
            scanHelper.show();
        }
        MediaScanner.getInstance().scanMusic(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bdewmqu, null);
        recyclerView = rootView.findViewById(R.id.bdewmkh);
        // The adapter holds this same list object, so changes to folders show after a notify call.
        adapter = new FolderAdapter(getActivity(), folders);
        handler = new Handler(Looper.getMainLooper());
        // The helper must exist before loadFolders so a scan can show it.
        scanHelper = LoadingController.create(getActivity(), rootView.findViewById(R.id.bdewmjs), handler);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Register receiver that rebuilds the folder list on broadcast
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        receiver = new MusicReceiver(MusicFragment.this);
        // Registered here and unregistered in onDestroy, or here when the view is made again.
        getContext().registerReceiver(receiver, new IntentFilter(StringDecoder.decode(59)));

        // Handle folder clicks
        adapter.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int index) {
                Intent intent = new Intent(getContext(), AudioFolderActivity.class);
                String path = folders.get(index).getName();
                intent.putExtra(StringDecoder.decode(19), path);
                startActivity(intent);
                // Marks on the helper that a folder was opened.
                scanHelper.playerOpened = true;
            }
        });
        // Runs last so the adapter, helper and receiver exist before any scan it starts reports
        // back.
        loadFolders();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks skip cleanup when onCreateView never ran.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        // ensure the helper is cleaned up
        if (scanHelper != null) {
            scanHelper.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // Forwards pause to the helper when it exists.
        super.onPause();
        if (scanHelper != null) {
            scanHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        // Forwards resume to the helper when it exists.
        super.onResume();
        if (scanHelper != null) {
            scanHelper.onResume();
        }
    }
}
