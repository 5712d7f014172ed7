/*
 * Shows video search results by matching titles in the app-wide video list against the keyword
 * from the search screen. updateKeyword stores the keyword and then either filters at once or,
 * when no videos are cached, shows the loading view and starts a video scan. VideoSearchReceiver
 * answers that scan's broadcast by filtering and hiding the view. The results list is shared with
 * the adapter and with VideoResultClickListener, which copies it into the video queue when a
 * result is tapped.
 */
package lorberix.dartzg;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmenix.BaseFragment;
import app.MusicApp;

import entity.MusicItem;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import java.util.ArrayList;
import java.util.List;

import util.LoadingController;
import scan.MediaScanner;

import video.adapter.VideoListAdapter;

public class VideoSearchFragment extends BaseFragment {

    public static final String TAG = "SerachVideoFragment";

    public View rootView;
    public Handler handler;
    public VideoListAdapter adapter;
    public RecyclerView recyclerView;
    public LoadingController controller;
    public List<MusicItem> results = new ArrayList<>();
    public String keyword;
    public VideoSearchReceiver receiver;

    public long stampA = 878046694L;
    public int stampB = 1998560408;
    public long stampC = 770001086L;

    /**
     * Static accessors that VideoSearchReceiver uses to read the keyword and rerun the filter.
     */
    public static String getKeyword(VideoSearchFragment fragment) {
        return fragment.keyword;
    }

    public static void forwardFilter(VideoSearchFragment fragment, String keyword) {
        fragment.applyFilter(keyword);
    }

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     * Titles and the keyword are lowercased before the match.
     */
    public void applyFilter(String keyword) {
        results.clear();
        Log.i(StringDecoder.decode(114), StringDecoder.decode(20) + keyword);
        for (int i = 0; i < MusicApp.allVideos.size(); i++) {
            MusicItem video = MusicApp.allVideos.get(i);
            // This is a case-insensitive substring test, so the keyword "CAT" matches "Wildcats".
            // An empty keyword would keep every video.
            if (video.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                results.add(video);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateKeyword(String keyword) {
        // Because the keyword is stored before returning on empty text, a later scan broadcast
        // filters with "" and lists every video.
        if (results == null) return;
        this.keyword = keyword;
        if (keyword.isEmpty()) return;
        // An empty cached list is read as not yet scanned, so on a device with no videos each
        // non-empty keyword starts a new scan.
        if (MusicApp.allVideos.size() == 0) {
            // The controller is null until onCreateView runs, so a keyword sent earlier starts the
            // scan without showing the loading view.
            if (controller != null) {
                controller.show();
            }
            MediaScanner.getInstance().scanVideo(getContext());
        } else {
            applyFilter(keyword);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bdewmqu, null);
        recyclerView = rootView.findViewById(R.id.bdewmkh);
        adapter = new VideoListAdapter(getActivity(), results);
        handler = new Handler(Looper.getMainLooper());
        // The loading view is looked up in the activity's layout, so it is the same view that the
        // music page finds by the same id.
        controller = LoadingController.create(getContext(),
                getActivity().findViewById(R.id.bdewmjs),
                new Handler(Looper.getMainLooper()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new VideoSearchReceiver(this);
        // Registered here and unregistered in onDestroy, or here when the view is made again; the
        // action must match the one VideoSearchReceiver checks.
        getActivity().registerReceiver(receiver, new IntentFilter(StringDecoder.decode(43)));
        adapter.setListener(new VideoResultClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            controller.onDestroy();
        }
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResume();
        }
    }

}
