/*
 * When the player finishes a track, this calls MusicService.playNext, which steps the index with
 * wraparound and plays again, so the service keeps looping through the song list.
 */
package elnotec.darrva;

import android.media.MediaPlayer;

import app.strings.StringDecoder;

public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicService service;

    public MusicCompletionListener(MusicService service) {
        this.service = service;
        labelG=StringDecoder.decode(368);
        labelI=StringDecoder.decode(369);
        flagByteB=0;
        labelJ=StringDecoder.decode(370);
        labelK=StringDecoder.decode(371);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        service.playNext();
    }
    public String labelG;
    public String labelI;
    public byte flagByteB;
    public String labelJ;
    public String labelK;
}
