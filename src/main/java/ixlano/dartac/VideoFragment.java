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
import app.thread.ThreadPool;
import app.thread.ThreadPriority;
import app.thread.ThreadType;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ixmenix.BaseFragment;

import ixlano.VideoFolderActivity;
import ui.adapter.FolderAdapter;
import ui.adapter.OnItemClickListener;
import common.model.NamedItem;

import util.LoadingController;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment displaying folders containing video files. Starts a background scan
 * when no files are loaded yet and opens {@link VideoFolderActivity} when a folder is selected.
 */
public class VideoFragment extends BaseFragment {

    /** Adapter backing the RecyclerView. */
    public FolderAdapter adapter;
    /** List of video folders. */
    public List<NamedItem> folders = new ArrayList<>();
    /** Receiver that rebuilds the folder list on broadcast. */
    public VideoReceiver receiver;
    /** Helper notified when scanning starts and finishes. */
    public LoadingController scanHelper;
    /** Root view of the fragment. */
    public View rootView;
    /** List view of the folders. */
    public RecyclerView recyclerView;
    /** Main thread handler for UI callbacks. */
    public Handler handler;
    public boolean enabled = true; 
    public long timestamp = 554048645L; 
    public byte mode = 0; 

    /**
     * Groups video files in MusicApp.allVideos by parent path, merging entries through
     * NamedItem.equals. When allVideos is empty, shows the helper and runs VideoScanTask on the
     * thread pool. VideoReceiver fills the list once the broadcast arrives.
     */
    public void loadFolders() {
        if (MusicApp.allVideos.size() == 0) {
            if (scanHelper != null) {
                scanHelper.show();
            }
            ThreadPool.getInstance().execute(new VideoScanTask(VideoFragment.this, ThreadPriority.NORMAL), ThreadType.NORMAL_THREAD);
        } else {
            folders.clear();
            for (int i = 0; i < MusicApp.allVideos.size(); i++) {
                String path = MusicApp.allVideos.get(i).getPath();
                // Paths with no separator are skipped.
                int end = path.lastIndexOf(StringDecoder.decode(159));
                if (end >= 0) {
                    String folderTitle = path.substring(0, end);
                    NamedItem itemData = new NamedItem(1, folderTitle);
                    // The list is cleared first, so a repeated call counts the files once.
                    if (folders.contains(itemData)) {
                        int index = folders.indexOf(itemData);
                        folders.get(index).setId(folders.get(index).getId() + 1);
                    } else {
                        folders.add(new NamedItem(1, folderTitle));
                    }
                }
            }
            // Notified once after the whole loop.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bdewmqu, null);
        recyclerView = rootView.findViewById(R.id.bdewmkh);
        handler = new Handler(Looper.getMainLooper());
        // Created before loadFolders so the empty-list branch can show it.
        scanHelper = LoadingController.create(getActivity(), rootView.findViewById(R.id.bdewmjs), handler);
        // The adapter shares this folders list object.
        adapter = new FolderAdapter(getActivity(), folders);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new VideoReceiver(VideoFragment.this);
        // Registered here; onDestroy unregisters it when it is non-null, and so does a later call
        // here when the view is made again.
        getActivity().registerReceiver(receiver, new IntentFilter(StringDecoder.decode(43)));

        // Single click on folder opens the folder's video list
        adapter.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int index) {
                Intent intent = new Intent(getActivity(), VideoFolderActivity.class);
                String path = folders.get(index).getName();
                intent.putExtra(StringDecoder.decode(19), path);
                startActivity(intent);
                // Marks on the helper that a folder was opened.
                scanHelper.playerOpened = true;
            }
        });
        // Runs after the receiver is registered, so a scan started here can report back.
        loadFolders();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover the case where onCreateView never ran.
        if (scanHelper != null) {
            scanHelper.onDestroy();
        }
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanHelper != null) {
            scanHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanHelper != null) {
            scanHelper.onResume();
        }
    }
}
