/*
 * Click handler that closes the rating dialog of the SettingsActivity it was built with. It does
 * this by dismissing that activity's ratingDialog field.
 */
package tortalio;

import android.view.View;

import static app.strings.StringDecoder.decode;

public class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    public final SettingsActivity settings;
    public String tag = decode(394); public double ratio = 1.042182215E-314; public byte type = 0; public String name = decode(395); public byte mode = 0;

    @Override
    public void onClick(View v) {
        // The field is read at click time; showRatingDialog assigns it before creating this
        // listener, so it is never null here.
        settings.ratingDialog.dismiss();
    }
}
