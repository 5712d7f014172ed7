/*
 * Shows music search results by filtering the app-wide song list on the keyword it is given and
 * listing the titles that match. If no songs are cached yet, updateKeyword starts a music scan and
 * shows a loading view. MusicSearchReceiver then reruns the filter when the scan's broadcast
 * arrives and hides that view. The results list is shared by the adapter and by
 * MusicResultClickListener, which copies it into the play queue on a tap.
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

import entity.MusicInfo;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import java.util.ArrayList;
import java.util.List;

import util.LoadingController;
import scan.MediaScanner;

import elnotec.dartcm.TrackAdapter;

public class MusicSearchFragment extends BaseFragment {

    public static final String TAG = "SerachMusicFragment";
    public View rootView;
    public TrackAdapter adapter;
    public RecyclerView recyclerView;
    public LoadingController controller;
    public List<MusicInfo> results = new ArrayList<>();
    public String keyword;
    public MusicSearchReceiver receiver;

    public Handler handler;
    public char initialA = 'd';
    public String label = StringDecoder.decode(380);
    public char initialB = 'l';

    /**
     * Static accessors that MusicSearchReceiver uses to read the stored keyword and rerun the
     * filter.
     */
    public static String getKeyword(MusicSearchFragment fragment) {
        return fragment.keyword;
    }

    public static void forwardFilter(MusicSearchFragment fragment, String keyword) {
        fragment.applyFilter(keyword);
    }

    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     * Titles and the keyword are lowercased before the match.
     */
    public void applyFilter(String keyword) {
        results.clear();
        Log.i(StringDecoder.decode(153), StringDecoder.decode(20) + keyword);
        for (int i = 0; i < MusicApp.allSongs.size(); i++) {
            MusicInfo track = MusicApp.allSongs.get(i);
            // This is a substring test, so the keyword "love" matches the title "Lovely Day". An
            // empty keyword would match every title, but updateKeyword itself returns before
            // filtering on one.
            if (track.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                results.add(track);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateKeyword(String keyword) {
        // The keyword is stored before the empty check. After the text is cleared, a later scan
        // broadcast therefore filters with "" and lists every song, while the list on screen stays
        // as it was.
        if (results == null) return;
        this.keyword = keyword;
        if (keyword.isEmpty()) return;
        // With no cached songs a scan is started instead; the receiver applies the stored keyword
        // when the scan broadcast arrives.
        if (MusicApp.allSongs.size() == 0) {
            // The controller is null until onCreateView runs, so a keyword sent before this page's
            // view exists starts the scan without a loading view.
            if (controller != null) {
                controller.show();
            }
            MediaScanner.getInstance().scanMusic(getContext());
        } else {
            applyFilter(keyword);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bdewmqu, null);
        recyclerView = rootView.findViewById(R.id.bdewmkh);
        adapter = new TrackAdapter(getActivity(), results);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        handler = new Handler(Looper.getMainLooper());
        controller = LoadingController.create(getContext(),
                getActivity().findViewById(R.id.bdewmjs),
                new Handler(Looper.getMainLooper()));
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new MusicSearchReceiver(this);
        // Registered here and unregistered in onDestroy, or here when the view is made again; the
        // action must match the one MusicSearchReceiver checks.
        getActivity().registerReceiver(receiver, new IntentFilter(StringDecoder.decode(59)));
        adapter.setListener(new MusicResultClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller and the receiver are set only in onCreateView, hence the null checks for
        // a page whose view was never made.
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
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
