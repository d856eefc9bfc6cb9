package com.lansatec.dsp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.view.MainActivity;
import com.shingo.ble.BleManager;
import com.shingo.ble.DspBox;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import leno.tools.DspManager;

/**
 * Test helper: starts MainActivity as a user opens it, with Bluetooth on and location granted, next
 * to a box in range; resets the singletons between tests.
 */
public final class TestApp {

    private static ActivityController<MainActivity> controller;
    /** The box in range of the last start. */
    public static DspBox box;

    private TestApp() {
    }

    /** DspManager, BleManager, the box in range and Dsp are process-wide: each test starts anew. */
    public static void reset() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
        Object old = field(DspManager.class, null, "instance");
        if (old != null && field(DspManager.class, old, "sync") != null) {
            ((Handler) field(DspManager.class, old, "sync")).getLooper().quit();
        }
        setStatic(DspManager.class, "instance", null);
        setStatic(BleManager.class, "instance", null);
        setStatic(DspBox.class, "inRange", null);
        Dsp.reset();
        Dsp.maxChNum = 6;
        Dsp.SHOULD_SAVE_YX_INDEX = -1;
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that stopped
        // before running it would leave every later click ignored.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Starts MainActivity next to a box with that many channels; location granted. */
    public static MainActivity start(int channels, boolean bluetoothOn) throws Exception {
        prepare(channels, bluetoothOn);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Puts a box with that many channels in range, sets Bluetooth and grants location. */
    public static void prepare(int channels, boolean bluetoothOn) throws Exception {
        box = new DspBox(channels);
        setStatic(DspBox.class, "inRange", box);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The next activity the app starts; waits for timers that run on other threads. */
    public static Intent nextStarted() throws Exception {
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(10);
        }
        return next;
    }

    /** The activity of the last start; a new one once it recreates itself. */
    public static MainActivity activity() {
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One throttle interval of DspManager's sync thread, then the box takes the writes. */
    public static void sync() throws Exception {
        Handler sync = (Handler) field(DspManager.class, DspManager.getInstance(), "sync");
        shadowOf(sync.getLooper()).idleFor(Duration.ofMillis(DspManager.SYNC_INTERVAL_MS));
        idle();
    }

    public static Object field(Class<?> c, Object target, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    public static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
