/*
 * Takes control broadcasts for one MusicService, reads a command string and, for the one command
 * it knows, sets the service index from an int extra and starts playback.
 */
package elnotec.darrva;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.strings.StringDecoder;

public class MusicControlReceiver extends BroadcastReceiver {
    public final MusicService service;
    public boolean enabledA=true;
    public char symbolD='l';

    public String labelL=StringDecoder.decode(372);
    public int numberA=517135947;

    public MusicControlReceiver(MusicService service) {
        super();
        this.service = service;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra(StringDecoder.decode(36));
        // A missing or empty command extra is ignored, and any other command falls through with no
        // effect.
        if (TextUtils.isEmpty(command)) return;

        if (command.equals(StringDecoder.decode(34))) {
            // Extract the currentIndex from the intent and set it in the service.
            MusicService.setCurrentIndex(service, intent.getIntExtra(StringDecoder.decode(24), -1));
            // If the index extra is missing, the index is -1. play's upper-bound check lets -1
            // through, the list lookup throws, and play catches and logs the exception.
            service.play();
        }
    }

}
