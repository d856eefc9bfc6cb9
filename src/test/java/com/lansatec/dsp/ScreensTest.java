/*
 * Checks that every screen inflates and binds in two configurations: the default one, and
 * land-hdpi, where CommonUtil.isLand240 is true and the _240 layouts apply. openEveryPage starts
 * MainActivity with Bluetooth off. It posts the event that switches from the home view to the
 * settings view, then presses each of the four navigation items and checks the pager position, the
 * toolbar title and a view unique to that tab's layout. Finally it counts Tab4's EQ rows.
 */
package com.lansatec.dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lansatec.dsp.TestApp.idle;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.dsp.mvp.fragment.Tab1Fragment;
import com.lansatec.dsp.mvp.fragment.Tab2Fragment;
import com.lansatec.dsp.mvp.fragment.Tab3Fragment;
import com.lansatec.dsp.mvp.fragment.Tab4Fragment;
import com.lansatec.dsp.mvp.view.LauncherActivity;
import com.lansatec.dsp.mvp.view.MainActivity;

import leno.tools.CircleSeekBar;
import leno.tools.CommonUtil;
import leno.tools.VerticalSeekBar;

import me.garrevex.man.integration.EventManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens: the welcome screen, MainActivity with its home page, and the four tab pages
 * reached through the bottom navigation open and bind, with the normal layouts and with the _240
 * ones (landscape, 240 dpi).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    @After
    public void reset() throws Exception {
        // Runs before and after each test, so neither an earlier test nor this one leaves
        // singletons or an open activity behind.
        TestApp.reset();
    }

    @Test
    public void welcomeOpensMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Checked before idle(); idling then runs the posted work that starts MainActivity.
        assertEquals(View.INVISIBLE, launcher.findViewById(R.id.logo_imageView_id).getVisibility());
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensBind() throws Exception {
        // Default qualifiers are not landscape at 240 dpi, so the normal layouts are inflated.
        assertFalse(CommonUtil.isLand240());
        openEveryPage();
    }

    @Test
    @Config(qualifiers = "land-hdpi")
    public void screensBind240() throws Exception {
        // land-hdpi is landscape at 240 dpi, which isLand240 must detect for the _240 layouts to
        // be used.
        assertTrue(CommonUtil.isLand240());
        openEveryPage();
    }

    private void openEveryPage() throws Exception {
        // With Bluetooth off nothing connects, so the pages must bind without a box.
        MainActivity activity = TestApp.start(6, false);
        TextView title = activity.findViewById(R.id.toolbarTitleTV);
        assertEquals(activity.getString(R.string.zhuye), title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.homeView).getVisibility());
        assertTrue(activity.findViewById(R.id.seekbar) instanceof CircleSeekBar);

        // what the home page's gjszIV posts once connected
        EventManager.getInstance().postEvent(MainActivity.switchModel);
        // Lets the event's handler run on the main looper before setView's visibility is read.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setView).getVisibility());

        ViewPager vp = activity.findViewById(R.id.vp);
        int[] items = {R.id.navigation_one, R.id.navigation_two, R.id.navigation_third, R.id.navigation_four};
        int[] titles = {R.string.shijianshezhi, R.string.fenpinqi, R.string.liantiaoqi, R.string.junhengqitiaojie};
        Class<?>[] pages = {Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab4Fragment.class};
        // a view only that page's layout holds
        int[] probes = {R.id.id_b_delay_unit_set, R.id.lx1, R.id.ll1, R.id.containerLL};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(items[i]).performClick();
            idle();
            // Item i must move the ViewPager to page i and set title i; e.g. navigation_third
            // gives page 2 and liantiaoqi.
            assertEquals(i, vp.getCurrentItem());
            assertEquals(activity.getString(titles[i]), title.getText().toString());
            // The probe must come from the fragment's own view, proving that page's layout was
            // inflated rather than another's.
            assertTrue(page(activity, pages[i]).getView().findViewById(probes[i]) != null);
        }

        // Tab4 filled containerLL with its 31 eq_scroll_page_item(_240) rows
        LinearLayout rows = page(activity, Tab4Fragment.class).getView().findViewById(R.id.containerLL);
        // Index 30 is the last of the 31 rows.
        assertEquals(31, rows.getChildCount());
        assertTrue(rows.getChildAt(30).findViewById(R.id.zyVB) instanceof VerticalSeekBar);
    }

    /**
     * Finds the page by type, not by pager position.
     */
    private static Fragment page(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // E.g. "Tab3Fragment not added" when that page's fragment never reached the manager.
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
