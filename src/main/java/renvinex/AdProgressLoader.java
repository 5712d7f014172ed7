/*
 * Loads one ad behind a spinner dialog and shows it once loaded, then reports an integer outcome
 * to a ResultListener. show() stores the listener, starts the load with this object as
 * AdLoadListener, and then opens the dialog. Each load outcome dismisses the dialog; a failure
 * reports 1, while a success shows the ad with this object as ClosedListener, and closing it
 * reports 0. The state field, set by markPending or markLoading and cleared by dispatchResult,
 * decides whether a finished load is shown at once.
 */
package renvinex;

import android.app.Activity;
import android.app.ProgressDialog;

import app.strings.StringDecoder;

public class AdProgressLoader implements AdLoadListener, ClosedListener {
    public AdManager adUnit;
    public ResultListener resultListener;
    /**
     * The setters write 0, 1 or 2; any non-zero value keeps onAdLoaded from showing the ad.
     */
    public int state;
    public ProgressDialog progressDialog;
    public String keyA;
    public String keyB;
    public String keyC;
    public String keyD;

    public AdProgressLoader(Activity activity, Placement adConfig) {
        adUnit = new AdManager(activity.getApplicationContext(), adConfig);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(StringDecoder.decode(111));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.keyA = StringDecoder.decode(223);
        this.keyB = StringDecoder.decode(224);
        this.keyC = StringDecoder.decode(225);
        this.keyD = StringDecoder.decode(226);
    }

    public void markLoading() {
        this.state = 2;
    }

    public void markPending() {
        this.state = 1;
    }

    public void dispatchResult() {
        // The state is read and then cleared, so each mark is used up by one dispatch. For
        // example, state 1 with a loaded ad calls onResult(1), while state 2 reports nothing; both
        // cases leave state 0.
        int state = this.state;
        this.state = 0;
        if (state == 1 && adUnit.isLoaded()) {
            resultListener.onResult(1);
        }
    }

    public void show(ResultListener resultListener) {
        this.resultListener = resultListener;
        adUnit.load(this);
        try {
            // A failure to show the dialog is swallowed, and the load that was already started
            // goes on.
            progressDialog.show();
        } catch (Throwable ignore) {}
    }

    @Override
    public void onAdLoadFailed() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Throwable ignore) {}
        }
        // A failed load still ends with result 1, so the caller goes on without seeing an ad.
        resultListener.onResult(1);
    }

    @Override
    public void onAdLoaded(AdManager adUnit) {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Throwable ignore) {}
        }
        // The ad is shown only in state 0. After markPending or markLoading, the loaded ad waits,
        // and a later dispatchResult can report it.
        if (state == 0) {
            this.adUnit.showAd(this);
        }
    }

    @Override
    public void onClosed() {
        resultListener.onResult(0);
    }
}
