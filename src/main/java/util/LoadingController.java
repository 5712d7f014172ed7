package util;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Shows a screen's loading view (bdewmjs) while a scan runs and hides it when the screen's receiver
 * has the result. The view follows through the screen's main handler, so show and hide may be
 * called from any thread; onResume applies the latest state again. playerOpened is set by the
 * screen when it opens another screen (a player or a folder) and cleared when it is back in front.
 */
public class LoadingController {
    public final View view;
    public final Handler handler;
    public boolean showing;
    public boolean playerOpened;
    public final Runnable apply = this::apply;

    public LoadingController(View view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    public static LoadingController create(Context context, View view, Handler handler) {
        return new LoadingController(view, handler);
    }

    public void show() {
        showing = true;
        handler.post(apply);
    }

    public void hide() {
        showing = false;
        handler.post(apply);
    }

    public void apply() {
        view.setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public void onPause() {
        handler.removeCallbacks(apply);
    }

    public void onResume() {
        playerOpened = false;
        handler.post(apply);
    }

    public void onDestroy() {
        handler.removeCallbacks(apply);
    }
}
