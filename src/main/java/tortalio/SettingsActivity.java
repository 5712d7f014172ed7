/*
 * Settings screen with two switches saved as booleans through PrefsHelper, links to InfoActivity
 * and HelpActivity, and a rating dialog. onCreate sets each switch from its stored value, using
 * false when none is stored, and saves it again on every toggle. The rating view opens
 * showRatingDialog, which builds its Dialog on first use and reuses it on later calls.
 */
package tortalio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;

import util.PrefsHelper;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static app.strings.StringDecoder.decode;

public class SettingsActivity extends BaseActivity {

    public Switch switchSecond;

    public Switch switchFirst;
    public Dialog ratingDialog;
    public void showRatingDialog() {
        if (ratingDialog == null) {
            ratingDialog = new Dialog(this, R.style.bdewnic);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.bdewmsr, null, false);
            dialogView.findViewById(R.id.bdewmeg).setOnClickListener(v -> ratingDialog.dismiss());
            // The view with id bdewmke inside the dialog also closes it, through
            // CloseClickListener, which reads this activity's ratingDialog field.
            dialogView.findViewById(R.id.bdewmke).setOnClickListener(new CloseClickListener(this));

            MaterialRatingBar ratingBar = dialogView.findViewById(R.id.bdewmkf);
            ratingBar.setSecondaryProgress(1);
            ratingBar.setOnRatingChangeListener((ratingBar1, rating) -> {

            });
            ratingDialog.setContentView(dialogView);
        }
        ratingDialog.show();
    }

    public String labelOne = decode(396); public byte flag = 0; public String labelTwo = decode(397);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmsx);

        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());

        switchFirst = findViewById(R.id.bdewmmk);
        boolean isDeleteCache = PrefsHelper.getInstance().getBoolean(this, decode(194), false);
        switchFirst.setChecked(isDeleteCache);
        // Each toggle is written at once, so the stored value matches the switch even if the
        // screen closes right after.
        switchFirst.setOnCheckedChangeListener((buttonView, isChecked) -> PrefsHelper.getInstance().putBoolean(this, decode(194), isChecked));

        switchSecond = findViewById(R.id.bdewmml);
        boolean isNavigationOver = PrefsHelper.getInstance().getBoolean(this, decode(81), false);
        switchSecond.setChecked(isNavigationOver);
        switchSecond.setOnCheckedChangeListener((buttonView, isChecked) -> PrefsHelper.getInstance().putBoolean(this, decode(81), isChecked));

        findViewById(R.id.bdewmav).setOnClickListener(v -> startActivity(new Intent(this, InfoActivity.class)));
        findViewById(R.id.bdewmjz).setOnClickListener(v -> startActivity(new Intent(this, HelpActivity.class)));
        // This id is also used inside the dialog, but this lookup searches only the activity
        // layout, so the two listeners attach to different views.
        findViewById(R.id.bdewmke).setOnClickListener(v -> showRatingDialog());
    }
}
