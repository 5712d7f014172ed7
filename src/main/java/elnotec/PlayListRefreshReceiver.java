/*
 * Refreshes the first row of MusicPlayListActivity when a matching broadcast arrives.
 * PlayMusicUtils.savePlayHistory stores a playlist under the name from StringDecoder.decode(86)
 * and then sends the decode(175) action. This receiver reloads that record and copies its songs
 * into playlist 0.
 */
package elnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import com.player.multi.media.db.MusicPlayListModelDao;

import data.manager.DataManager;

import java.util.Objects;

import model.music.MusicPlayListModel;

public class PlayListRefreshReceiver extends BroadcastReceiver {
    public final MusicPlayListActivity activity;

    public String labelA= StringDecoder.decode(363);
    public int countA=2043598409;
    public String labelB=StringDecoder.decode(364);
    public String labelC=StringDecoder.decode(365);

    public PlayListRefreshReceiver(MusicPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(175))) {
            // The record is looked up by name, and unique() returns null when no row has that
            // name.
            MusicPlayListModel model = DataManager.getInstance().getDaoSession()
                    .queryBuilder(MusicPlayListModel.class)
                    .where(MusicPlayListModelDao.Properties.Name.eq(StringDecoder.decode(86)))
                    .unique();
            // Both guards are needed: without the record there is nothing to copy, and without a
            // playlist there is no row 0 to update.
            if (model != null && MusicPlayListActivity.getPlayLists(activity).size() > 0) {
                MusicPlayListActivity.getPlayLists(activity).get(0).setMusicModels(model.getMusicModels());
                // Only row 0 is redrawn, because it is the only playlist changed here.
                MusicPlayListActivity.getAdapter(activity).notifyItemChanged(0);
            }
        }
    }
}
