/*
 * Exercises MainActivity's controls with real touch and key events after a fresh start with six
 * channels and Bluetooth off. Plus and volume-up lower Dsp.systemVol by one, minus and volume-down
 * raise it, and mute jumps to the dial's maximum until a second press restores the earlier value.
 * Another test drags one EQ slider and reads Dsp.cut_eq. AreaBuffer is checked on its own, and
 * Cancel on the language sheet must leave the stored language unset.
 */
package com.lansatec.dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lansatec.dsp.TestApp.idle;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.view.AreaBuffer;
import com.lansatec.dsp.mvp.view.MainActivity;

import leno.tools.CircleSeekBar;
import leno.tools.VerticalSeekBar;

import me.garrevex.man.integration.EventManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home dial, its buttons, the volume keys and mute; an EQ band slider; Cancel of a
 * bottom sheet. All through MainActivity as it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        Dsp.systemVol = 0; // a known volume, so the dial's listener stores it
        activity = TestApp.start(6, false);
    }

    @After
    public void tearDown() throws Exception {
        // The reset here stops the activity started in setUp, so the next test gets a new one.
        TestApp.reset();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event in view-local coordinates; recycled after dispatch because
        // obtain() takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dialButtonsKeysAndMuteSetTheVolume() {
        CircleSeekBar dial = activity.findViewById(R.id.seekbar);
        // A non-zero width shows that layout has run, which the touch coordinates below rely on.
        assertTrue(dial.getWidth() > 0);
        // The top of the arc is its middle: level 30 of 60.
        touch(dial, MotionEvent.ACTION_DOWN, dial.getWidth() / 2f, 0);
        touch(dial, MotionEvent.ACTION_UP, dial.getWidth() / 2f, 0);
        assertEquals(30, Dsp.systemVol);

        // Plus lowers the level by one (30 to 29), and minus raises it back; the volume keys do
        // the same.
        click(R.id.plusIV);
        assertEquals(29, Dsp.systemVol);
        click(R.id.minusIV);
        assertEquals(30, Dsp.systemVol);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(29, Dsp.systemVol);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(30, Dsp.systemVol);

        // The first press sets the dial's maximum; the second must restore 30 in both Dsp and the
        // dial.
        click(R.id.id_button_mute_id);
        assertEquals(dial.getMaxProcess(), Dsp.systemVol);
        click(R.id.id_button_mute_id);
        assertEquals(30, Dsp.systemVol);
        assertEquals(30, dial.getCurProcess());
    }

    @Test
    public void bandSliderDragSetsTheChannelGain() {
        // Posts the same event as the home page's gjszIV to show the settings view without a
        // connection.
        EventManager.getInstance().postEvent(MainActivity.switchModel);
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_four);
        idle();
        click(R.id.qyBtn); // channel 1
        // Row 4 of containerLL is band 4, the index read from zys below.
        VerticalSeekBar band = ((ViewGroup) activity.findViewById(R.id.containerLL)).getChildAt(4).findViewById(R.id.zyVB);
        assertTrue(band.getHeight() > 0);

        // Press at half height, drag to a quarter from the top, release there: the progress must
        // end below the flat 150.
        touch(band, MotionEvent.ACTION_DOWN, band.getWidth() / 2f, band.getHeight() / 2f);
        touch(band, MotionEvent.ACTION_MOVE, band.getWidth() / 2f, band.getHeight() / 4f);
        touch(band, MotionEvent.ACTION_UP, band.getWidth() / 2f, band.getHeight() / 4f);

        int progress = band.getProgress();
        assertTrue(progress < 150); // towards the top: a boost
        // The channel chosen by qyBtn is index 1 in eqs, so that is where the drag's progress must
        // be stored.
        assertEquals(progress, (int) Dsp.cut_eq.eqs.get(1).zys.get(4));
        assertEquals(150, (int) Dsp.cut_eq.eqs.get(0).zys.get(4)); // other channels stay flat
    }

    @Test
    public void waveBufferCountsWrappedData() {
        AreaBuffer buffer = new AreaBuffer(10);
        buffer.put(new short[6]);
        buffer.get(4);
        buffer.put(new short[5]); // wraps: 4 fill the tail, 1 goes to index 0
        // 6 put, minus 4 read, plus 5 put gives 7, even though the write position wrapped to 1,
        // behind the read position at 4.
        assertEquals(7, buffer.getLength());
    }

    @Test
    public void cancelClosesTheSheetWithoutChoosing() {
        click(R.id.yuyanTV);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // Cancel must close the sheet without running a row's choice.
        sheet.findViewById(R.id.cancleBtn).performClick();
        idle();

        assertFalse(sheet.isShowing());
        // The -1 default returned means Cancel saved no language.
        assertEquals(-1, SPUtils.getInstance().getInt("language", -1));
    }
}
