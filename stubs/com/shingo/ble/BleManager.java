// Stand-in for the Bluetooth LE library com.shingo.ble (no registry serves it): the members that
// DspManager and MainActivity call. Bluetooth on or off is the Android BluetoothAdapter's state; a
// scan finds the one DspBox in range; writes reach the box and its answers come back as
// notifications of at most 20 bytes, everything on the main thread.
package com.shingo.ble;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleManager {

    /** The bytes one write or notification carries. */
    static final int MTU_PAYLOAD = 20;

    public interface Callback {
        void onScanResult(String name, String address);

        void onConnected();

        void onDisconnected();

        void onNotify(byte[] data);
    }

    private static BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Callback callback;
    /** The connected box; null without a link. */
    private volatile DspBox box;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Reports the box in range, when Bluetooth is on. */
    public void startScan() {
        if (!isBlueEnable()) {
            return;
        }
        DspBox found = DspBox.inRange();
        main.post(() -> {
            if (callback != null) {
                callback.onScanResult(found.name, found.address);
            }
        });
    }

    public void connect(String address) {
        DspBox found = DspBox.inRange();
        if (box != null || !isBlueEnable() || !found.address.equals(address)) {
            return;
        }
        box = found;
        main.post(() -> {
            if (callback != null) {
                callback.onConnected();
            }
        });
    }

    public void disconnect() {
        if (box == null) {
            return;
        }
        box = null;
        main.post(() -> {
            if (callback != null) {
                callback.onDisconnected();
            }
        });
    }

    public boolean isConnected() {
        return box != null;
    }

    /** Sends data to the connected box in writes of MTU_PAYLOAD bytes; false without a link. */
    public boolean write(byte[] data) {
        DspBox to = box;
        if (to == null) {
            return false;
        }
        for (byte[] part : parts(data)) {
            main.post(() -> {
                if (box == to) {
                    to.receive(part);
                }
            });
        }
        return true;
    }

    /** The box's answer, as notifications of MTU_PAYLOAD bytes. */
    void sendNotification(DspBox from, byte[] data) {
        for (byte[] part : parts(data)) {
            main.post(() -> {
                if (box == from && callback != null) {
                    callback.onNotify(part);
                }
            });
        }
    }

    private static List<byte[]> parts(byte[] data) {
        List<byte[]> parts = new ArrayList<>();
        for (int i = 0; i < data.length; i += MTU_PAYLOAD) {
            parts.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + MTU_PAYLOAD)));
        }
        return parts;
    }
}
