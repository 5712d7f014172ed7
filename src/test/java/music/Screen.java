package music;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.musics.videos.aaplayers.R;

import java.util.ArrayList;
import java.util.List;

import app.MusicApp;
import app.strings.StringDecoder;
import elnotec.MusicListActivity;
import elnotec.MusicPlayerActivity;
import host.Phone;
import ui.player.PlayMusicUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** What the music tests read and tap on screen: list rows as laid out, and bounded waits. */
class Screen {

    /**
     * The app's shared lists and player outlive a test in this JVM: start each test from none.
     * Frames follow the clock, so the player's endless disc animation lets the looper go idle.
     */
    static void reset() {
        ShadowChoreographer.setPaused(true);
        MusicApp.allSongs.clear();
        MusicApp.songQueue.clear();
        PlayMusicUtils player = PlayMusicUtils.getInstance();
        player.player = null;
        player.listener = null;
        player.currentIndex = -1;
        player.lastPath = StringDecoder.decode(91);
    }

    /** The row view at a position, after laying the list out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title text of each row (song rows and playlist rows share the id bdewmjc). */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.bdewmjc)).getText().toString());
        }
        return titles;
    }

    /** The music list as the home button opens it, after its scan of the media store. */
    static MusicListActivity musicList() {
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        Phone.wait(100);
        return list;
    }

    /** Taps a song in the music list: the player screen it opens. */
    static MusicPlayerActivity play(MusicListActivity list, int position) throws Exception {
        row(list.findViewById(R.id.bdewmja), position).performClick();
        return (MusicPlayerActivity) Phone.next();
    }
}
