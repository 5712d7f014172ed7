/*
 * Checks the music service from the start request the app makes through to playback: the test
 * takes the service intent recorded after Phone.boot, builds the service from it, fills the shared
 * song list through the music list, then broadcasts an index and follows the service's player
 * through completions.
 */
package music;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.strings.StringDecoder;
import elnotec.darrva.MusicService;
import host.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J11: the background music service. */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Before
    public void setUp() {
        Phone.boot();
        // Clears the static song lists and engine fields that would otherwise carry over from an
        // earlier test in the same JVM.
        Screen.reset();
    }

    @Test
    public void serviceStartedByTheAppPlaysByIndexOnItsBroadcastAndMovesOn() throws Exception {
        File a = Phone.wav("Music", "a.wav", 1000);
        File b = Phone.wav("Music", "b.wav", 2000);
        File c = Phone.wav("Music", "c.wav", 3000);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records each startService call, and the first one recorded must be the music
        // service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the recorded intent with no flags and start id 1.
        MusicService service = Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1).get();
        Screen.musicList();

        // The integer extra 1 is an index into the songs in name order a, b, c, so b is expected.
        app.sendBroadcast(new Intent(StringDecoder.decode(75))
                .putExtra(StringDecoder.decode(36), StringDecoder.decode(34)).putExtra(StringDecoder.decode(24), 1));
        // Lets the main looper deliver the broadcast and the service start the song.
        Phone.wait(100);
        assertEquals(DataSource.toDataSource(b.getPath()), shadowOf(service.player).getDataSource());
        assertTrue(service.player.isPlaying());

        // When a song ends the next one plays; after the last comes the first.
        shadowOf(service.player).invokeCompletionListener();
        assertEquals(DataSource.toDataSource(c.getPath()), shadowOf(service.player).getDataSource());
        shadowOf(service.player).invokeCompletionListener();
        assertEquals(DataSource.toDataSource(a.getPath()), shadowOf(service.player).getDataSource());
        assertTrue(service.player.isPlaying());
    }
}
