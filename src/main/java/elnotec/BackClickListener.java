/*
 * Click listener that closes the player screen: any click finishes the MusicPlayerActivity given
 * to the constructor.
 */
package elnotec;

import android.view.View;

import app.strings.StringDecoder;

public class BackClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;
    public double ratio;
    public String label;
    public char mark;
    public int code;
    public int count;

    public BackClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
        ratio = 3.82151082e-315;
        label = StringDecoder.decode(357);
        mark = 'm';
        code = 1899327147;
        count = 284371315;
    }

    @Override
    public void onClick(View v) {

        // The clicked view is not read, and finish closes only this one activity.
        activity.finish();
    }
}
