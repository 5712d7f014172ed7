/*
 * Click callbacks for the rows of MusicPlayListActivity. A tap opens MusicSinglePlayListActivity
 * with the tapped playlist's id as an extra, and the more action hands the row position to the
 * activity's item menu.
 */
package elnotec;

import android.content.Intent;

import app.strings.StringDecoder;

import elnotec.dartcm.PlaylistListener;

public class PlayListItemListener implements PlaylistListener {
    public final MusicPlayListActivity activity;
    public PlayListItemListener(MusicPlayListActivity activity) {
        this.activity = activity;
        symbolJ='p';
        enabledB=true;
        valueF=9.90845608e-315;
        numberC=441434848;
    }
    public char symbolJ;
    public boolean enabledB;
    public double valueF;
    public int numberC;

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(activity, MusicSinglePlayListActivity.class);
        // The position indexes the activity's current playlist list, so it must be in range for
        // that list when the tap arrives.
        Long id = MusicPlayListActivity.getPlayLists(activity).get(position).getId();
        intent.putExtra(StringDecoder.decode(46), id);
        activity.startActivity(intent);
    }

    @Override
    public void onMore(int position) {
        MusicPlayListActivity.openItemMenu(activity, position);
    }
}
