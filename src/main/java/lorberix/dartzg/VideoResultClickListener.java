package lorberix.dartzg;

import android.content.Intent;

import app.MusicApp;

import app.strings.StringDecoder;

import ixtedex.VideoPlayActivity;
import video.adapter.VideoItemListener;

public class VideoResultClickListener implements VideoItemListener {
    public final VideoSearchFragment fragment;
    public String tag;
    public long stampA;
    public boolean enabled;
    public int code;


    public VideoResultClickListener(VideoSearchFragment fragment) {
        this.fragment = fragment;
        tag = StringDecoder.decode(381);
        stampA = 40781492L;
        enabled = true;
        code = 1704467045;
    }

    @Override
    public void onClick(int position) {
        // The position refers to the filtered search results, not to the full video list.
        Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
        intent.putExtra(StringDecoder.decode(24), position);
        // The play queue is replaced with the results, so position selects the tapped video
        // in the player.
        MusicApp.videoQueue.clear();
        MusicApp.videoQueue.addAll(fragment.results);
        fragment.getActivity().startActivity(intent);
        fragment.controller.playerOpened = true;
    }

    @Override
    public void onSelect(int position) {
    }

    @Override
    public void onMore(int position) {
    }

}
