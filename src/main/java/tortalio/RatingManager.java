/*
 * Builds one rating AlertDialog per instance and shows it while a stored preference still holds
 * its default value. getInstance keeps one instance for the latest Activity. Its constructor
 * builds the dialog through createDialog, so checkAndShow and refreshStatus can call show
 * directly. Inside the dialog, RatingChangeListener writes the preference through putPref and sets
 * the static ratingStatus. enable and disable decide whether the dialog may appear at all.
 */
package tortalio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.musics.videos.aaplayers.R;

import static app.strings.StringDecoder.decode;

/**
 * Holds a single rating prompt for the process, built for the Activity given to the latest
 * getInstance call.
 */
public class RatingManager {

    public static RatingManager instance;
    public AlertDialog dialog;
    /**
     * ratingStatus is -1 before any check, 0 while the preference is at its default, and 1 once a
     * different value is stored or a rating is made; being static, it is shared by every instance.
     */
    public Activity activity; public static int ratingStatus = -1;
    /**
     * The first call, and a call from another Activity, creates the instance under the class lock;
     * later calls from the same Activity return it unchanged.
     */
    public static RatingManager getInstance(Activity activity){
        if(instance==null || instance.activity!=activity){
            synchronized(RatingManager.class){
                if(instance==null || instance.activity!=activity){
                    instance=new RatingManager(activity);
                }
            }
        }
        return instance;
    }
    public boolean enabled = true;

    /**
     * The preference is read again on each call, so a rating made since the last check is seen. An
     * exception from show is caught and printed, including the NullPointerException that occurs
     * when no dialog was built.
     */
    public void checkAndShow(){
        String defaultValue = decode(103);
        // 1 once a value other than the default has been stored, 0 otherwise
        ratingStatus = !defaultValue.equals(getPref(activity, decode(21), defaultValue))?1:0;

        if(ratingStatus==1){
            Toast.makeText(activity,R.string.bdewnan, Toast.LENGTH_SHORT).show();
        } else if(ratingStatus == 0) {
            try{
                if(enabled) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Repeats the check in checkAndShow but shows no message when already rated; the parameter is
     * not read.
     */
    public void refreshStatus(boolean d){
        String defaultValue = decode(103);
        ratingStatus = !defaultValue.equals(getPref(activity, decode(21), defaultValue))?1:0;

        if(ratingStatus==0) {
            try{
                if(enabled) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds at most one dialog per instance; later calls return it even when given another
     * Activity, so each Activity needs its own instance, as getInstance provides.
     */
    public AlertDialog createDialog(Activity activity){
        if(this.dialog==null){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            ViewGroup viewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.bdewmss, null);
            final RatingBar ratingBar = viewGroup.findViewById(R.id.bdewmkg);

            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, activity));

            builder.setView(viewGroup);
            builder.setIcon(R.mipmap.bdewmto);
            builder.setTitle(R.string.bdewmzj);

            DismissListener dialogClickListener =  new DismissListener(this);

            builder.setNegativeButton(R.string.bdewmyu, dialogClickListener);

            this.dialog = builder.create();

            return this.dialog;
        } else {
            return this.dialog;
        }
    }

    public void enable(){
        this.enabled = true;
    }

    /**
     * Also dismisses a dialog already on screen, so disabling takes effect at once rather than at
     * the next check.
     */
    public void disable(){
        this.enabled = false;
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Leaves activity and dialog unset; checkAndShow and refreshStatus read the activity, so they
     * need an instance made with the Activity constructor.
     */
    public RatingManager(){
        counter = 1186449619;
        text = decode(392);
        letter = 'z';
        code = 0;
    }

    public RatingManager(Activity activity){
        this.activity = activity;

        createDialog(activity);
        counter = 248812245;
        text = decode(393);
        letter = 'b';
        code = 0;
    }



    public String text; public char letter; public byte code; public int counter;

    public static void putPref(Context context, String key, Object value){
        // putPref and getPref open the same private preferences file, so getPref reads what is
        // written here; commit writes synchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(decode(98),Context.MODE_PRIVATE).edit();
        if (value == null)
            editor.remove(key);
        else
            editor.putString(key, value.toString());

        editor.commit();
    }

    public static String getPref(Context ctx, String key, String defaultValue){
        SharedPreferences prefsObj = ctx.getSharedPreferences(decode(98),Context.MODE_PRIVATE);
        return prefsObj.getString(key, defaultValue);
    }
    public static AlertDialog getDialog(RatingManager manager) {
        return manager.dialog;
    }

}
