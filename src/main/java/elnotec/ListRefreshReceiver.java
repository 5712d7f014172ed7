package elnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import ui.bean.SelectableItem;

import data.PlayerList;

import java.util.Objects;

/**
 * On the list broadcast, appends every service track as an unselected item and redraws the whole
 * list.
 */
public class ListRefreshReceiver extends BroadcastReceiver {
    public final SelectItemsActivity activity;
    public char symbol='l';
    public byte flagByteA = 0;
    public String labelD=StringDecoder.decode(367);

    public ListRefreshReceiver(SelectItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(59))) {
            // Existing items are kept, so each broadcast appends the full service list again.
            for (int i = 0; i < PlayerList.serviceList.size(); i++) {
                activity.selectItems.add(new SelectableItem(PlayerList.serviceList.get(i), false));
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
