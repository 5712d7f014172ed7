/*
 * Opens settings, help, info and the onboarding guide, each with the explicit intent the app
 * sends, and checks what each page does. Settings switches must persist into a reopened screen and
 * its rate button must show a dialog that closes itself. Help and info open from settings buttons
 * and finish on their back button, and the guide pages through four views with a matching dot
 * indicator.
 */
package home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import com.musics.videos.aaplayers.R;

import me.relex.circleindicator.CircleIndicator;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Phone;
import tortalio.HelpActivity;
import tortalio.InfoActivity;
import tortalio.OnboardingActivity;
import tortalio.SettingsActivity;

import static org.junit.Assert.*;

/** J18 settings, J19 help and info pages, J20 guide: each opened with the intent the app sends it. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    Application app;

    @Before
    public void setUp() {
        Phone.boot();
        app = RuntimeEnvironment.getApplication();
    }

    <T extends Activity> T open(Class<T> type) {
        // setup() runs the activity to resumed, so views and click listeners are in place before
        // any click.
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    @Test
    public void settingsKeepTheirSwitchesAndShowTheRatingDialog() {
        SettingsActivity settings = open(SettingsActivity.class);
        // Both switches start off and a click turns each on.
        for (int id : new int[]{R.id.bdewmmk, R.id.bdewmml}) {
            assertFalse(((Switch) settings.findViewById(id)).isChecked());
            settings.findViewById(id).performClick();
        }
        settings.finish();
        // A fresh activity reads them back checked, so the state is stored beyond the finished
        // screen.
        SettingsActivity again = open(SettingsActivity.class);
        for (int id : new int[]{R.id.bdewmmk, R.id.bdewmml}) {
            assertTrue(((Switch) again.findViewById(id)).isChecked());
        }

        again.findViewById(R.id.bdewmke).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.bdewmkf) instanceof MaterialRatingBar);
        // The same id the settings button uses also closes the dialog from inside it.
        dialog.findViewById(R.id.bdewmke).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpAndInfoOpenFromSettingsAndBackClosesThem() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        int[] buttons = {R.id.bdewmjz, R.id.bdewmav};
        Class<?>[] pages = {HelpActivity.class, InfoActivity.class};
        for (int i = 0; i < 2; i++) {
            settings.findViewById(buttons[i]).performClick();
            // Phone.next builds and resumes the activity settings just started, so its class shows
            // which page the button opened.
            Activity page = Phone.next();
            assertEquals(pages[i], page.getClass());
            page.findViewById(R.id.bdewmdl).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void guideTurnsFourPagesWithItsIndicator() {
        OnboardingActivity guide = open(OnboardingActivity.class);
        ViewPager pager = guide.findViewById(R.id.bdewmod);
        CircleIndicator dots = guide.findViewById(R.id.bdewmho);
        // Lets posted layout run so the pager has created its pages and the indicator its dots.
        Phone.wait(100);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertSame(pager, guide.pageOne.getParent());

        // Jumps straight to the fourth page without scrolling; with the pager's default offscreen
        // limit of one, the first page's view is then removed.
        pager.setCurrentItem(3, false);
        Phone.wait(100);
        assertSame(pager, guide.pageFour.getParent());
        assertNull(guide.pageOne.getParent());

        guide.findViewById(R.id.bdewmdl).performClick();
        assertTrue(guide.isFinishing());
    }
}
