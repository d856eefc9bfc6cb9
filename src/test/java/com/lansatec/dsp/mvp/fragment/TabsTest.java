/*
 * Checks single behaviours of the tab pages on a MainActivity connected to a 6-channel box. Tab3's
 * phase and mute buttons are checked in the box image, and Tab1's delay seek bar is checked under
 * Tab3's linking mode. Tab4's band Q is checked across a channel switch, its gain label under
 * another locale, and its curve when drawn at the laid-out size. The tab helper clicks a
 * bottom-navigation item and then finds the fragment of the wanted class among the activity's
 * fragments. A test that does not find it fails at once.
 */
package com.lansatec.dsp.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static com.lansatec.dsp.TestApp.idle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatec.dsp.R;
import com.lansatec.dsp.TestApp;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.INDEX_ENUM;
import com.lansatec.dsp.mvp.view.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tab pages: Tab3's phase and mute reach the box; Tab1's delays follow the linking mode chosen
 * in Tab3 and Tab4 keeps a Q of 1.05; the EQ curve, computed before the page is laid
 * out, is drawn at the laid-out size.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        activity = TestApp.start(6, true);
        // Only the tab pages are opened here. Each test then picks its own tab through tab().
        activity.findViewById(R.id.gjszIV).performClick(); // the tab pages
    }

    /**
     * The fragment is found by its class, not by tag or id. The error message names the class when
     * no such fragment is attached.
     */
    private View tab(int item, Class<? extends Fragment> type) {
        activity.findViewById(item).performClick();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void levelPhaseAndMuteReachTheBox() throws Exception {
        View tab3 = tab(R.id.navigation_third, Tab3Fragment.class);
        tab3.findViewById(R.id.id_b_output_polar_ch0).performClick();
        idle();
        tab3.findViewById(R.id.id_ly_output_mute_ch1).performClick();
        idle();
        // The taps are pushed to the box before its image is read.
        TestApp.sync();

        byte[] image = TestApp.box.image();
        // The byte is masked with 0xFF because Java bytes are signed, and 0x80 would otherwise
        // read as -128.
        assertEquals(0x80, image[INDEX_ENUM.SPEAKER_START_INDEX] & 0xFF); // ch0 inverted, level 0
        assertEquals(60, image[INDEX_ENUM.SPEAKER_START_INDEX + 1]);      // ch1 muted

        tab3.findViewById(R.id.id_ly_output_mute_ch1).performClick();
        idle();
        TestApp.sync();
        // Tapping mute again clears channel 1's byte back to 0.
        assertEquals(0, TestApp.box.image()[INDEX_ENUM.SPEAKER_START_INDEX + 1]);
    }

    @Test
    public void frontLeftDelayDragMovesFrontRightInMode2() {
        tab(R.id.navigation_third, Tab3Fragment.class).findViewById(R.id.ll2).performClick();
        idle();
        // Clicking ll2 on Tab3 selects linking mode 2.
        assertEquals(2, Dsp.current_mode);

        View s0 = tab(R.id.navigation_one, Tab1Fragment.class).findViewById(R.id.id_sb_delay_ch0);
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point and time act as one tap on channel 0's
        // delay seek bar. No move events are sent.
        s0.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10000, 5, 0));
        s0.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10000, 5, 0));

        // In mode 2 the front-left delay (qz) is copied to front right (qy). The value must be
        // non-zero, so the tap did move it, and the rear delay hz stays 0.
        assertEquals(Dsp.delay.qz, Dsp.delay.qy);
        assertEquals(Dsp.delay.qz != 0, true);
        assertEquals(0, Dsp.delay.hz);
    }

    @Test
    public void bandQOf105SurvivesAChannelSwitch() {
        View page = tab(R.id.navigation_four, Tab4Fragment.class);
        // The Q button of the first band row in containerLL is kept, so its label can be read
        // again after the channel switch.
        TextView q = ((ViewGroup) page.findViewById(R.id.containerLL)).getChildAt(0).findViewById(R.id.qzBt);
        q.performClick();
        for (int i = 0; i < 36; i++) activity.findViewById(R.id.minusBtn).performClick(); // 1.41 -> 1.05
        activity.findViewById(R.id.okBtn).performClick();
        idle();

        // Switching to the other channel and back rebuilds the rows from Dsp. The value must
        // therefore survive in the model, not only in the label.
        page.findViewById(R.id.qyBtn).performClick();
        idle();
        page.findViewById(R.id.qzBtn).performClick();
        idle();

        // Q is stored as an integer scaled by 100, so 1.05 is kept as 105.
        assertEquals(105, (int) Dsp.cut_eq.eqs.get(0).qzs.get(0));
        assertEquals("1.05", q.getText().toString());
    }

    @Test
    public void gainsShowUnderALocaleWithOtherDigits() {
        // The default locale is global to the JVM. It is restored in finally, so later tests still
        // format numbers with their usual digits.
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            View page = tab(R.id.navigation_four, Tab4Fragment.class);
            TextView gain = ((ViewGroup) page.findViewById(R.id.containerLL)).getChildAt(0).findViewById(R.id.zyBt);
            // The gain label must show ASCII digits even under a locale whose default number
            // formatting uses other digits.
            assertEquals("0.0dB", gain.getText().toString());
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void eqTabOpenedStraightFromHomeDrawsItsCurve() {
        View root = tab(R.id.navigation_four, Tab4Fragment.class).getRootView();
        // This test has no assertion. It passes if drawing the whole root view into a bitmap of
        // its laid-out size throws nothing.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
