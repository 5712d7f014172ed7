/*
 * Negative-button handler for RatingManager's AlertDialog. It only dismisses the dialog it
 * receives; the stored manager is never read.
 */
package tortalio;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    public final RatingManager manager;
    public DismissListener(RatingManager manager) {
        this.manager = manager;
    }
    public double weight = 1.420620736E-315; public long stamp = 935772301L; public long offset = 528148165L; public byte level = 0;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
