package lorberix.dartzg;

import android.content.Intent;

import app.MusicApp;

import app.strings.StringDecoder;

import elnotec.MusicPlayerActivity;
import elnotec.dartcm.ItemActionListener;

public class MusicResultClickListener implements ItemActionListener {
    public final MusicSearchFragment fragment;
    public String tag;
    public int width;
    public int height;

    public MusicResultClickListener(MusicSearchFragment fragment) {
        this.fragment = fragment;
        tag = StringDecoder.decode(379);
        width = 933339695;
        height = 1683802129;
    }

    @Override
    public void onClick(int position) {
        // The position refers to the filtered search results, not to the full music list.
        Intent intent = new Intent(fragment.getActivity(), MusicPlayerActivity.class);
        intent.putExtra(StringDecoder.decode(24), position);
        // The play queue is replaced with the results, so position points at the tapped track
        // in the player.
        MusicApp.songQueue.clear();
        MusicApp.songQueue.addAll(fragment.results);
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
