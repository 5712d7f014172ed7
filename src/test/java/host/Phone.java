package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import hoststub.MediaStoreProvider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plays the phone's part for the start and the tests: media store, media files, permissions, player. */
public class Phone {

    /** Registers the media store and Picasso's provider and tells MediaPlayer what each file holds. */
    public static void boot() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(PicassoProvider.class);
        ShadowMediaPlayer.setMediaInfoProvider(Phone::mediaInfo);
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        int duration = 5000;
        // A source given by path has its length from the media store; one given by file
        // descriptor can't be traced back to its file and gets the default.
        String path = ReflectionHelpers.getField(source, "dataSource");
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media.DURATION},
                MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null);
        if (c != null && c.moveToFirst() && c.getInt(0) > 0) duration = c.getInt(0);
        if (c != null) c.close();
        return new ShadowMediaPlayer.MediaInfo(duration, 0);
    }

    public static File storage() {
        return Environment.getExternalStorageDirectory();
    }

    /** Copies a file into external storage, under the folder given. */
    public static File put(File file, String folder) throws IOException {
        File dir = new File(storage(), folder);
        dir.mkdirs();
        return Files.copy(file.toPath(), new File(dir, file.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING).toFile();
    }

    /** Writes a silent 8 kHz mono 8-bit WAV file of the given length into external storage. */
    public static File wav(String folder, String name, int millis) throws IOException {
        File dir = new File(storage(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        int data = millis * 8;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + data));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(8000));
            out.writeInt(Integer.reverseBytes(8000));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 8));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(data));
            out.write(new byte[data]);
        }
        return file;
    }

    /** Writes a small file with an .mp4 name into external storage. */
    public static File video(String folder, String name) throws IOException {
        File dir = new File(storage(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[2048]);
        return file;
    }

    /** Grants the permissions the activity last asked for, by the names it asked, as a user's "Allow" does. */
    public static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
    }

    /** Runs the main looper for the given time. */
    public static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds (work on the app's thread pool runs on real threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            wait(10);
            Thread.sleep(10);
        }
        wait(10);
        assertTrue(condition.getAsBoolean());
    }

    /** The activity the app started last, built and resumed, or null. */
    public static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
