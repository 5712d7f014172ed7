/*
 * Starts the app the way the launcher would and reports its first real screen. Files named by the
 * media system property are copied into the Music folder, and the launcher activity is built from
 * the package's launch intent. The splash then gets three seconds, and the next activity's visible
 * views are printed and drawn to target/home.png.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import host.Phone;

/**
 * The start: the app as a user starts it from the launcher, with Robolectric as the phone.
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmedia=FOLDER
 * copies the media files of FOLDER into external storage, starts the app, lets the splash go on,
 * prints the home screen's visible texts and view ids and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Phone.boot();
        String media = System.getProperty("media");
        // With no property, or a path that listFiles cannot read, the loop runs over an empty
        // array, and only plain files are copied.
        File[] files = media == null ? new File[0] : new File(media).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile()) System.out.println("media: " + Phone.put(file, "Music").getPath());
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launch intent's component, so the test follows
        // whatever the manifest names as launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        System.out.println("started: " + splash.getClass().getName());
        // Lets the splash's delayed work run so it moves on to the home screen.
        Phone.wait(3000);
        Activity home = Phone.next();
        Phone.allow(home);
        System.out.println("screen: " + home.getClass().getName());
        View root = home.getWindow().getDecorView();
        print(root, "");
        // The window is laid out at 1080 by 1920 before drawing, and under native graphics mode
        // the canvas gets real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids of 0 or less, such as View.NO_ID, have no resource name to look up.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Only views with an id or text are printed, but the children of any visible group are
        // still walked two spaces deeper, and a hidden view hides its whole subtree.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
