package leno.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.lansatec.dsp.BuildConfig;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;
import com.lansatec.dsp.mvp.model.INDEX_ENUM;
import com.lansatec.dsp.mvp.model.Util;
import com.shingo.ble.BleManager;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garrevex.man.integration.EventManager;
import me.garrevex.man.util.ProgressHudUtil;
import me.garrevex.man.util.ToastUtil;

/**
 * Talks to the DSP box over Bluetooth LE and keeps Dsp in step with it.
 * <p>
 * A frame is FRAME_HEAD, the command, the payload length (2 bytes, high first), the payload and a
 * checksum (the low byte of the sum of command, length and payload bytes). Notifications carry at
 * most 20 bytes, so FrameReader reassembles frames and drops any with a bad checksum. The box
 * answers every command with the same command; the answer's payload starts with STATUS_OK or
 * STATUS_ERROR, then (strings are a length byte and UTF-8):
 * <pre>
 * CMD_INFO                        channels, preset, source, id, version, the 8 preset names
 * CMD_READ_PARA                   the current image (SAVE_PARA_BUFF bytes)
 * CMD_SELECT_PRESET [i]           i, then preset i's image, which becomes the current image
 * CMD_WRITE_PARA [offset(2), ..]  nothing; the bytes replace the current image from offset
 * CMD_SAVE_PRESET [i, image]      nothing; CMD_SAVE_NAME [i, name], CMD_SOURCE [v],
 * CMD_AUTO_TUNE                   nothing
 * </pre>
 */
public class DspManager implements BleManager.Callback {

    /** One preset's parameter image, long enough for the 8-channel layout of INDEX_ENUM. */
    public static final int SAVE_PARA_BUFF = INDEX_ENUM.CH8_CUT_START_INDEX + 8;
    /** Dsp.pack() of a 6-channel box ends here; the rest of its image stays as the box sent it. */
    private static final int CH6_PARA_LEN = INDEX_ENUM.ZZ_CUT_START_INDEX + 8;

    public static final byte FRAME_HEAD = (byte) 0xA5;
    /** Head, command, two length bytes and the checksum. */
    public static final int FRAME_OVERHEAD = 5;
    /** The largest payload: a preset index or an offset before a whole image. */
    public static final int MAX_PAYLOAD = SAVE_PARA_BUFF + 2;

    public static final int CMD_INFO = 0x01;
    public static final int CMD_READ_PARA = 0x02;
    public static final int CMD_SELECT_PRESET = 0x03;
    public static final int CMD_WRITE_PARA = 0x04;
    public static final int CMD_SAVE_PRESET = 0x05;
    public static final int CMD_SAVE_NAME = 0x06;
    public static final int CMD_SOURCE = 0x07;
    public static final int CMD_AUTO_TUNE = 0x08;

    public static final byte STATUS_OK = 0;
    public static final byte STATUS_ERROR = 1;

    static final long ANSWER_TIMEOUT_MS = 3000;
    /** Field-only edits reach the box at most once per interval. */
    public static final long SYNC_INTERVAL_MS = 200;

    private static DspManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SparseArray<Pending> pending = new SparseArray<>();
    private FrameReader reader = new FrameReader();
    private Context context;
    private ProgressHudUtil progressHud;
    private Handler sync;

    // Guarded by Dsp.class, the lock of Dsp.pack and Dsp.unPack.
    private boolean connected;
    /** The image the box holds, as last loaded or written; null while unknown. */
    private byte[] boxImage;
    /** Loads on the way; their image will replace Dsp, so edits are not written meanwhile. */
    private int loads;

    public static synchronized DspManager getInstance() {
        if (instance == null) {
            instance = new DspManager();
        }
        return instance;
    }

    public static boolean isJIAYANG() {
        return "jiayang".equals(BuildConfig.FLAVOR);
    }

    /** Each MainActivity brings a new one; the newest is used. */
    public void initProgressUtil(ProgressHudUtil progressHud) {
        this.progressHud = progressHud;
    }

    /**
     * Runs on every MainActivity create, so the set-up happens once: the Bluetooth callbacks,
     * Dsp defaults for offline use and the sync thread. Then it scans when Bluetooth is on.
     */
    public void launch(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            BleManager.getInstance().setCallback(this);
            Dsp.setDefaultValue();
            HandlerThread thread = new HandlerThread("DspSync");
            thread.start();
            sync = new Handler(thread.getLooper());
            sync.postDelayed(syncTick, SYNC_INTERVAL_MS);
        }
        if (isBLEEnable() && !isBLEConnect()) {
            startScan();
        }
    }

    /** Without location permission it posts 109, for which MainActivity asks. */
    public void startScan() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            EventManager.getInstance().postEvent(Event.REQUEST_LOCATION_PERMISSION);
        } else {
            BleManager.getInstance().startScan();
        }
    }

    public boolean isBLEEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    public boolean isBLEConnect() {
        return BleManager.getInstance().isConnected();
    }

    /** The handshake is done. */
    public boolean isConnected() {
        synchronized (Dsp.class) {
            return connected;
        }
    }

    /** The handshake: info, then the current image; the HUD shows meanwhile. */
    public void connectCMD() {
        if (progressHud != null) {
            progressHud.show();
        }
        send(CMD_INFO, new byte[0], null);
    }

    public void yxParmaCMD(int index) {
        command(CMD_SELECT_PRESET, new byte[]{(byte) index}, null);
    }

    /** Selects the source v (1, 2, 3, 5, 9, ...). */
    public void chyyCMD(int v, WriteListener listener) {
        command(CMD_SOURCE, new byte[]{(byte) v}, listener);
    }

    public void saveYXNameCMD(int index, String name, WriteListener listener) {
        command(CMD_SAVE_NAME, Util.byteMerger(new byte[]{(byte) index}, name.getBytes(StandardCharsets.UTF_8)), listener);
    }

    /** Stores the current parameters as preset Dsp.SHOULD_SAVE_YX_INDEX. */
    public void saveYXParaCMD() {
        byte[] image;
        synchronized (Dsp.class) {
            image = image();
        }
        if (image != null) {
            command(CMD_SAVE_PRESET, Util.byteMerger(new byte[]{(byte) Dsp.SHOULD_SAVE_YX_INDEX}, image), null);
        }
    }

    /** Auto-tune; the box's new parameters are read back after it succeeds. */
    public void zdtyCMD(WriteListener listener) {
        command(CMD_AUTO_TUNE, new byte[0], new WriteListener() {
            @Override
            public void writeSuccess() {
                listener.writeSuccess();
                send(CMD_READ_PARA, new byte[0], null);
            }

            @Override
            public void writeFail() {
                listener.writeFail();
            }
        });
    }

    public void showMessage(int resId) {
        main.post(() -> ToastUtil.makeToast(resId));
    }

    @Override
    public void onScanResult(String name, String address) {
        BleManager.getInstance().connect(address);
    }

    @Override
    public void onConnected() {
        connectCMD();
    }

    /** A lost link leaves Dsp with defaults, so the screens work offline. */
    @Override
    public void onDisconnected() {
        synchronized (Dsp.class) {
            connected = false;
            boxImage = null;
            Dsp.reset();
            Dsp.setDefaultValue();
        }
        reader = new FrameReader();
        while (pending.size() > 0) {
            finish(pending.keyAt(0), null);
        }
        EventManager.getInstance().postEvent(Event.UPDATE_DATA);
    }

    @Override
    public void onNotify(byte[] data) {
        for (byte[] frame : reader.feed(data)) {
            finish(frame[1] & 0xFF, payload(frame));
        }
    }

    /** Needs the handshake; without it the listener fails. */
    private void command(int cmd, byte[] payload, WriteListener listener) {
        if (isConnected()) {
            send(cmd, payload, listener);
        } else if (listener != null) {
            main.post(listener::writeFail);
        }
    }

    private void send(int cmd, byte[] payload, WriteListener listener) {
        finish(cmd, null); // an unanswered command of the same kind has failed
        Pending p = new Pending(cmd, listener);
        pending.put(cmd, p);
        if (cmd == CMD_READ_PARA || cmd == CMD_SELECT_PRESET) {
            synchronized (Dsp.class) {
                loads++;
            }
        }
        main.postDelayed(p, BleManager.getInstance().write(frame(cmd, payload)) ? ANSWER_TIMEOUT_MS : 0);
    }

    /** Ends the pending command cmd with the answer's payload, or with null when it failed. */
    private void finish(int cmd, byte[] answer) {
        Pending p = pending.get(cmd);
        if (p == null) {
            return;
        }
        pending.remove(cmd);
        main.removeCallbacks(p);
        boolean ok = answer != null && answer.length > 0 && answer[0] == STATUS_OK;
        ByteBuffer in = ok ? ByteBuffer.wrap(answer, 1, answer.length - 1) : null;
        switch (cmd) {
            case CMD_INFO:
                if (ok) {
                    Dsp.maxChNum = in.get(); // before any unPack
                    Dsp.current_yx_index = in.get();
                    Dsp.yy_index = in.get();
                    Dsp.id = string(in);
                    Dsp.version = string(in);
                    Dsp.yxNames = new ArrayList<>();
                    for (int i = 0; i < 8; i++) {
                        Dsp.yxNames.add(string(in));
                    }
                    synchronized (Dsp.class) {
                        connected = true;
                    }
                    send(CMD_READ_PARA, new byte[0], null);
                } else if (progressHud != null) {
                    progressHud.dismiss();
                }
                break;
            case CMD_SELECT_PRESET:
                if (ok) {
                    Dsp.current_yx_index = in.get();
                }
                // fall through: the rest is the preset's image
            case CMD_READ_PARA:
                synchronized (Dsp.class) {
                    if (ok) {
                        byte[] image = new byte[in.remaining()];
                        in.get(image);
                        Dsp.yx_parmas = byte2hex(image);
                        Dsp.unPack(); // posts 103
                        boxImage = Dsp.save_parmas.clone();
                    }
                    loads--;
                }
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                if (ok) {
                    EventManager.getInstance().postEvent(Event.CONNECT); // the home page reads Dsp
                }
                break;
        }
        if (p.listener != null) {
            if (ok) {
                p.listener.writeSuccess();
            } else {
                p.listener.writeFail();
            }
        }
    }

    /** Writes Dsp's edits to the box when they differ from what it holds: the changed span only. */
    private final Runnable syncTick = new Runnable() {
        @Override
        public void run() {
            synchronized (Dsp.class) {
                byte[] image = connected && loads == 0 && boxImage != null ? image() : null;
                if (image != null) {
                    int from = 0;
                    int to = image.length;
                    while (from < to && image[from] == boxImage[from]) from++;
                    while (to > from && image[to - 1] == boxImage[to - 1]) to--;
                    if (from < to) {
                        byte[] offset = {(byte) (from >> 8), (byte) from};
                        BleManager.getInstance().write(frame(CMD_WRITE_PARA,
                                Util.byteMerger(offset, Arrays.copyOfRange(image, from, to))));
                        boxImage = image;
                    }
                }
            }
            sync.postDelayed(this, SYNC_INTERVAL_MS);
        }
    };

    /**
     * Dsp.pack() as a whole box image, or null when it is not one: pack returns null for a
     * half-filled Dsp.
     */
    private static byte[] image() {
        byte[] packed = Dsp.pack();
        int length = Dsp.maxChNum == 8 ? SAVE_PARA_BUFF : CH6_PARA_LEN;
        if (packed == null || packed.length != length || Dsp.save_parmas == null) {
            return null;
        }
        byte[] image = Dsp.save_parmas.clone();
        System.arraycopy(packed, 0, image, 0, length);
        return image;
    }

    private static String string(ByteBuffer in) {
        byte[] bytes = new byte[in.get() & 0xFF];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A command waiting for its answer; running it means no answer came in time. */
    private final class Pending implements Runnable {
        final int cmd;
        final WriteListener listener;

        Pending(int cmd, WriteListener listener) {
            this.cmd = cmd;
            this.listener = listener;
        }

        @Override
        public void run() {
            finish(cmd, null);
        }
    }

    public static byte[] frame(int cmd, byte[] payload) {
        byte[] frame = new byte[payload.length + FRAME_OVERHEAD];
        frame[0] = FRAME_HEAD;
        frame[1] = (byte) cmd;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = checksum(frame);
        return frame;
    }

    public static byte[] payload(byte[] frame) {
        return Arrays.copyOfRange(frame, 4, frame.length - 1);
    }

    private static byte checksum(byte[] frame) {
        int sum = 0;
        for (int i = 1; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        return (byte) sum;
    }

    /** Collects frames from notifications; bytes outside a frame and bad frames are dropped. */
    public static final class FrameReader {
        private byte[] buffer = new byte[0];

        public List<byte[]> feed(byte[] data) {
            List<byte[]> frames = new ArrayList<>();
            byte[] b = Util.byteMerger(buffer, data);
            int at = 0;
            while (at < b.length) {
                if (b[at] != FRAME_HEAD) {
                    at++;
                    continue;
                }
                if (b.length - at < 4) {
                    break; // the length comes with the next notification
                }
                int payloadLength = (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
                if (payloadLength > MAX_PAYLOAD) {
                    at++;
                    continue;
                }
                int end = at + payloadLength + FRAME_OVERHEAD;
                if (end > b.length) {
                    break;
                }
                byte[] frame = Arrays.copyOfRange(b, at, end);
                if (frame[frame.length - 1] == checksum(frame)) {
                    frames.add(frame);
                    at = end;
                } else {
                    at++;
                }
            }
            buffer = Arrays.copyOfRange(b, at, b.length);
            return frames;
        }
    }

    /** Unsigned, 0..255. */
    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    /** Two hex digits a byte, so concatenated pairs decode high byte first. */
    public static String byte2hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static int hex2Int(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
