/*
 * Reacts to the rating bar inside RatingManager's dialog. A high rating opens a page built from
 * the app's package name; a lower one closes the dialog. Both outcomes store a preference and set
 * RatingManager.ratingStatus to 1.
 */
package tortalio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.musics.videos.aaplayers.R;

import static app.strings.StringDecoder.decode;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingManager manager;
    public final Activity activity;
    public RatingChangeListener(RatingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
    public String labelOne = decode(390); public String labelTwo = decode(391);
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // For example, 4.5 opens the page, while 4.0 falls below 4.2 and takes the else branch.
        if(rating>=4.2F){
            Intent intent = new Intent(decode(62));
            intent.setData(Uri.parse(new StringBuilder(decode(53)).append(activity.getPackageName()).toString()));
            // Starts the intent only when an installed activity can handle it, so startActivity
            // cannot fail for lack of a handler.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
            Toast.makeText(activity,R.string.bdewnan, Toast.LENGTH_SHORT).show();
        } else {
            if(RatingManager.getDialog(manager) != null) {
                if(RatingManager.getDialog(manager).isShowing()) {
                    RatingManager.getDialog(manager).dismiss();
                }
            }
            Toast.makeText(activity,decode(80), Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so low and high ratings store the same value and status.
        RatingManager.putPref(activity.getApplicationContext(),decode(21),decode(32));
        RatingManager.ratingStatus = 1;
    }

}
