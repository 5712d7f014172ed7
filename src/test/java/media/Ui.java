package media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.MusicApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.Phone;

import static org.robolectric.Shadows.shadowOf;

/** What the media tests share: a clean phone, opening a screen as the app does, rows, waits. */
class Ui {
    static void boot() {
        Phone.boot();
        MusicApp.allSongs.clear();
        MusicApp.songQueue.clear();
        MusicApp.allVideos.clear();
        MusicApp.videoQueue.clear();
    }

    /** The screen, started with the intent the app sends to it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The list's rows as they are drawn now. */
    static ViewGroup rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The text of the view with the id in each row of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(list).getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The screen the app started last, created and resumed but not drawn (the player's disc turns for ever). */
    static Activity next() throws Exception {
        Intent intent = started();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).create().start().resume().get();
    }

    /** The intent of the activity the app started last, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
