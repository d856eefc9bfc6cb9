/*
 * Drives the real start-up path under Robolectric with native graphics. TestApp.prepare puts a
 * six-channel box in range with Bluetooth on, and the intent the launcher starts is fed into
 * MainActivity. The home screen's presets, source, dial and connection are then printed, drawn to
 * a PNG and checked against Dsp.
 */
package com.lansatec.dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.view.LauncherActivity;
import com.lansatec.dsp.mvp.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import leno.tools.CircleSeekBar;
import leno.tools.DspManager;

/**
 * The start, as a user opens the app: LauncherActivity, then MainActivity's home screen connected
 * to the box stand-in. Prints what the home screen shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @After
    public void tearDown() throws Exception {
        // Resetting afterwards stops a connected DspManager or a live activity from leaking into
        // the next test class, even when an assertion here failed.
        TestApp.reset();
    }

    @Test
    public void startShowsTheHomeScreenFilledFromTheBox() throws Exception {
        TestApp.reset();
        // Bluetooth must be on so the home screen can connect; the isConnected assertion at the
        // end depends on it.
        TestApp.prepare(6, true);

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher starts MainActivity from a timer on another thread, so nextStarted polls up
        // to 500 times, 10 ms apart, and returns null if nothing was started, failing the next
        // line.
        Intent next = TestApp.nextStarted();
        assertNotNull(next);
        // MainActivity is built from the launcher's own intent rather than a fresh one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work queued on the main looper, so the views reflect it before they are read.
        TestApp.idle();

        StringBuilder names = new StringBuilder();
        int[] yx = {R.id.yx1, R.id.yx2, R.id.yx3, R.id.yx4, R.id.yx5, R.id.yx6, R.id.yx7, R.id.yx8};
        for (int id : yx) {
            View v = main.findViewById(id);
            // Only visible preset slots are listed; a star follows the selected one, e.g. "A* B
            // C".
            if (v.getVisibility() == View.VISIBLE) names.append(text(main, id)).append(v.isSelected() ? "* " : " ");
        }
        CircleSeekBar dial = main.findViewById(R.id.seekbar);
        System.out.println("title:      " + text(main, R.id.toolbarTitleTV));
        System.out.println("presets:    " + names.toString().trim() + "   (* = current)");
        System.out.println("source:     " + text(main, R.id.chyyIV));
        System.out.println("volume:     " + dial.getCurProcess() + " of " + dial.getMaxProcess() + " attenuation");
        System.out.println("connection: " + (DspManager.getInstance().isConnected() ? "connected to " + Dsp.id + ", firmware " + Dsp.version : "offline"));

        View root = main.getWindow().getDecorView();
        // The decor view's size after setup gives the bitmap's size; NATIVE graphics mode makes
        // draw() produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/home-screen.png");
        // Creates target if it is not there yet, so the file can be opened for writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());

        assertTrue(DspManager.getInstance().isConnected());
        assertEquals(main.getString(R.string.zhuye), text(main, R.id.toolbarTitleTV));
        assertEquals(Dsp.yxNames.get(0), text(main, R.id.yx1));
        // The dial's current position must equal Dsp.systemVol.
        assertEquals(Dsp.systemVol, dial.getCurProcess());
    }

    private static String text(MainActivity main, int id) {
        // Every id passed here must be a TextView, or the cast throws.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
