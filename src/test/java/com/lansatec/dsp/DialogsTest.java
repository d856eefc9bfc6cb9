package com.lansatec.dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lansatec.dsp.TestApp.idle;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.view.AntiAudioWaveSurfaceView;
import com.lansatec.dsp.mvp.view.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import leno.tools.DspManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Dialogs and sheets: each one opens from the view the app binds to it, its views bind,
 * and its buttons act; the language sheet switches the screen's language.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Before
    @After
    public void reset() throws Exception {
        TestApp.reset();
    }

    @Test
    public void languageSheetShowsTheScreenInTheOtherLanguage() throws Exception {
        MainActivity chinese = TestApp.start(6, false);
        assertEquals("主页", text(chinese, R.id.toolbarTitleTV));
        assertEquals("中文", text(chinese, R.id.yuyanTV));

        click(chinese.findViewById(R.id.yuyanTV));
        LinearLayout rows = sheetRows();
        assertEquals(2, rows.getChildCount());
        assertEquals("英文", text(rows.getChildAt(1), R.id.tv));
        click(rows.getChildAt(1));

        MainActivity english = TestApp.activity();
        assertNotSame(chinese, english);
        assertEquals("Home", text(english, R.id.toolbarTitleTV));
        assertEquals("English", text(english, R.id.yuyanTV));
    }

    @Test
    public void everyDialogAndSheetOpensAndActs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity a = TestApp.start(6, true);
        assertTrue(DspManager.getInstance().isConnected());

        // about: the box's firmware and the app's version; OK closes it
        click(a.findViewById(R.id.aboutIV));
        View about = top(a);
        assertEquals(Dsp.version, text(about, R.id.deviceVersionTV));
        assertEquals("20220310", text(about, R.id.softVersionTV));
        closeWith(a, about.findViewById(R.id.id_b_about_ok));

        // source sheet: the 4th source is code 5, which the label later reads from yyArray[4]
        String[] sources = a.getResources().getStringArray(R.array.yyJiayangShowArray);
        click(a.findViewById(R.id.chyyIV));
        LinearLayout rows = sheetRows();
        assertEquals(5, rows.getChildCount());
        click(rows.getChildAt(3));
        assertEquals(5, Dsp.yy_index);
        assertEquals(sources[3], text(a, R.id.chyyIV));

        click(a.findViewById(R.id.gjszIV));

        // Tab1 unit sheet: the second unit is the distance
        click(a.findViewById(R.id.id_ly_delay_unit_set));
        click(sheetRows().getChildAt(1));
        assertEquals("mm", text(a, R.id.id_b_delay_unit_set));

        // Tab1 save dialog: the row's tag picks the preset the name goes to
        click(a.findViewById(R.id.id_b_delay_save));
        View group = top(a);
        assertEquals(Dsp.yxNames.get(0), text(group, R.id.g1));
        click(group.findViewById(R.id.l3));
        assertTrue(group.findViewById(R.id.l3).isSelected());
        assertFalse(group.findViewById(R.id.l1).isSelected());
        ((EditText) group.findViewById(R.id.input)).setText("Mine");
        click(group.findViewById(R.id.saveBtn));
        assertEquals("Mine", Dsp.yxNames.get(2));
        assertEquals("Mine", text(group, R.id.g3));
        // the save's reload (event 10001) relabels the source through yyArray
        assertEquals(sources[3], text(a, R.id.chyyIV));
        closeWith(a, group.findViewById(R.id.cancleBtn));

        click(a.findViewById(R.id.navigation_four));
        View band = ((ViewGroup) a.findViewById(R.id.containerLL)).getChildAt(0);

        // frequency: whole hertz in, "Hz" row text out
        click(band.findViewById(R.id.plBt));
        View pl = top(a);
        assertEquals("20", ((EditText) pl.findViewById(R.id.inputHzET)).getText().toString());
        ((EditText) pl.findViewById(R.id.inputHzET)).setText("1000");
        closeWith(a, pl.findViewById(R.id.okBtn));
        assertEquals("1000Hz", text(band, R.id.plBt));

        // Q: + steps 0.01 from the default 1.41
        click(band.findViewById(R.id.qzBt));
        View qz = top(a);
        assertEquals("1.41", text(qz, R.id.showIV));
        click(qz.findViewById(R.id.plusBtn));
        assertEquals("1.42", text(qz, R.id.showIV));
        closeWith(a, qz.findViewById(R.id.okBtn));
        assertEquals("1.42", text(band, R.id.qzBt));

        // gain: + is 0.1 dB up, one step down the 0..300 bar
        click(band.findViewById(R.id.zyBt));
        View zy = top(a);
        click(zy.findViewById(R.id.plusBtn));
        closeWith(a, zy.findViewById(R.id.okBtn));
        assertEquals(149, Dsp.cut_eq.eqs.get(0).zys.get(0).intValue());

        // reset EQ asks first; OK resets the band
        click(a.findViewById(R.id.czjh));
        View sure = top(a);
        assertEquals(a.getString(R.string.chongzhijunheng), text(sure, R.id.title));
        closeWith(a, sure.findViewById(R.id.id_b_about_ok));
        assertEquals("1.41", text(band, R.id.qzBt));

        // graphic EQ lock asks first; OK locks
        click(a.findViewById(R.id.cljh));
        sure = top(a);
        assertEquals(a.getString(R.string.tushijunheng), text(sure, R.id.content));
        closeWith(a, sure.findViewById(R.id.id_b_about_ok));
        assertEquals(a.getString(R.string.tushijunheng), text(a, R.id.cljh));

        // auto-tune: the intro, then the listening dialog 500 ms after Start; Stop closes it
        click(a.findViewById(R.id.zdty));
        closeWith(a, top(a).findViewById(R.id.id_b_about_ok));
        for (int i = 0; i < 200 && top(a).findViewById(R.id.antiAudioWaveView) == null; i++) {
            Thread.sleep(50); // the 500 ms timer runs on a real thread
            idle();
        }
        View listening = top(a);
        assertTrue(listening.findViewById(R.id.antiAudioWaveView) instanceof AntiAudioWaveSurfaceView);
        closeWith(a, listening.findViewById(R.id.id_b_about_ok));
    }

    @Test
    public void autoTuneListensThenTheBoxTunes() throws Exception {
        TestScheduler clock = new TestScheduler(); // the countdown's and the start delay's time
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            MainActivity a = TestApp.start(6, true);
            click(a.findViewById(R.id.gjszIV));
            click(a.findViewById(R.id.navigation_four));
            click(a.findViewById(R.id.zdty));
            closeWith(a, top(a).findViewById(R.id.id_b_about_ok));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            View listening = top(a);
            assertTrue(listening.findViewById(R.id.antiAudioWaveView) instanceof AntiAudioWaveSurfaceView);

            clock.advanceTimeBy(119, TimeUnit.SECONDS);
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(a.getString(R.string.bestyinxiao), ShadowToast.getTextOfLatestToast());
            assertTrue(listening.getParent() == null);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The root of the newest DialogPlus, which adds it last to the activity's content view. */
    private static View top(MainActivity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Clicks a dialog's button and lets its closing animation run: the dialog leaves the window. */
    private static void closeWith(MainActivity a, View button) {
        View dialog = top(a);
        click(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.getParent() == null);
    }

    private static LinearLayout sheetRows() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.contentView);
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }
}
