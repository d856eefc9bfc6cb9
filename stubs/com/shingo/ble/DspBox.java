// Stand-in for the DSP box, the device behind the Bluetooth link (it is not rebuilt here). It keeps
// its state: eight presets, each a name and a SAVE_PARA_BUFF-byte image, the current image, preset
// and source, a firmware version and a channel count. It answers DspManager's frames from that
// state and changes it on writes.
package com.shingo.ble;

import com.lansatec.dsp.mvp.model.INDEX_ENUM;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import leno.tools.DspManager;

public class DspBox {

    /** The standard 31 EQ band frequencies. */
    private static final int[] BANDS = {20, 25, 32, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315, 400,
            500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3150, 4000, 5000, 6300, 8000, 10000, 12500,
            16000, 20000};
    private static final int[] EQ_STARTS = {INDEX_ENUM.QZ_PL_START_INDEX, INDEX_ENUM.QY_PL_START_INDEX,
            INDEX_ENUM.HZ_PL_START_INDEX, INDEX_ENUM.HY_PL_START_INDEX, INDEX_ENUM.CD_PL_START_INDEX,
            INDEX_ENUM.ZZ_PL_START_INDEX, INDEX_ENUM.CH7_PL_START_INDEX, INDEX_ENUM.CH8_PL_START_INDEX};
    private static final int[] CUT_STARTS = {INDEX_ENUM.QZ_CUT_START_INDEX, INDEX_ENUM.QY_CUT_START_INDEX,
            INDEX_ENUM.HZ_CUT_START_INDEX, INDEX_ENUM.HY_CUT_START_INDEX, INDEX_ENUM.CD_CUT_START_INDEX,
            INDEX_ENUM.ZZ_CUT_START_INDEX, INDEX_ENUM.CH7_CUT_START_INDEX, INDEX_ENUM.CH8_CUT_START_INDEX};
    /** Attenuation, 0 = full volume. */
    private static final int FACTORY_VOLUME = 20;
    private static final int FLAT_GAIN = 150;
    private static final int Q_141 = 141;

    private static DspBox inRange;

    final String name = "DSP";
    final String address = "00:1A:7D:DA:71:13";
    private final String version = "V2.1.0";
    private final int channels;
    private final String[] names = new String[8];
    private final byte[][] presets = new byte[8][];
    private byte[] image;
    private int preset;
    private int source = 1;
    private final DspManager.FrameReader reader = new DspManager.FrameReader();

    /** The one box a scan finds. */
    static synchronized DspBox inRange() {
        if (inRange == null) {
            inRange = new DspBox(6);
        }
        return inRange;
    }

    /** A box with 6 or 8 channels and factory presets. */
    public DspBox(int channels) {
        this.channels = channels;
        for (int i = 0; i < 8; i++) {
            names[i] = "USER" + (i + 1);
            presets[i] = factoryImage();
        }
        image = presets[0].clone();
    }

    /** The current parameter image. */
    public byte[] image() {
        return image.clone();
    }

    public int source() {
        return source;
    }

    void receive(byte[] data) {
        for (byte[] frame : reader.feed(data)) {
            int cmd = frame[1] & 0xFF;
            BleManager.getInstance().sendNotification(this, DspManager.frame(cmd, answer(cmd, DspManager.payload(frame))));
        }
    }

    /** STATUS_OK and what was asked for, or STATUS_ERROR for a command the box cannot carry out. */
    private byte[] answer(int cmd, byte[] in) {
        byte[] error = {DspManager.STATUS_ERROR};
        int i = in.length > 0 ? in[0] & 0xFF : -1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(DspManager.STATUS_OK);
        switch (cmd) {
            case DspManager.CMD_INFO:
                out.write(channels);
                out.write(preset);
                out.write(source);
                writeString(out, address);
                writeString(out, version);
                for (String n : names) {
                    writeString(out, n);
                }
                break;
            case DspManager.CMD_SELECT_PRESET:
                if (i < 0 || i >= 8) {
                    return error;
                }
                preset = i;
                image = presets[i].clone();
                out.write(i);
                // fall through: then the image
            case DspManager.CMD_READ_PARA:
                out.write(image, 0, image.length);
                break;
            case DspManager.CMD_WRITE_PARA:
                int offset = in.length < 2 ? -1 : (in[0] & 0xFF) << 8 | (in[1] & 0xFF);
                if (offset < 0 || offset + in.length - 2 > image.length) {
                    return error;
                }
                System.arraycopy(in, 2, image, offset, in.length - 2);
                break;
            case DspManager.CMD_SAVE_PRESET:
                if (i < 0 || i >= 8 || in.length != 1 + DspManager.SAVE_PARA_BUFF) {
                    return error;
                }
                presets[i] = Arrays.copyOfRange(in, 1, in.length);
                break;
            case DspManager.CMD_SAVE_NAME:
                if (i < 0 || i >= 8 || in.length < 2 || in.length > 256) {
                    return error;
                }
                names[i] = new String(in, 1, in.length - 1, StandardCharsets.UTF_8);
                break;
            case DspManager.CMD_SOURCE:
                if (i < 1 || i > 9) {
                    return error;
                }
                source = i;
                break;
            case DspManager.CMD_AUTO_TUNE:
                // The box tunes with its own microphone, which this stand-in lacks: the image stays.
                break;
            default:
                return error;
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Delays 0, levels 0 and in phase, the factory volume; EQ bands at the standard frequencies,
     * flat, Q 1.41; cuts at 20 Hz and 20 kHz, off.
     */
    private byte[] factoryImage() {
        byte[] img = new byte[DspManager.SAVE_PARA_BUFF];
        img[INDEX_ENUM.SYSTEM_VOL_START_INDEX] = FACTORY_VOLUME;
        byte off = (byte) (channels == 8 ? 8 : 7); // the slope value that means "off"
        for (int ch = 0; ch < 8; ch++) {
            for (int b = 0; b < BANDS.length; b++) {
                put16(img, EQ_STARTS[ch] + 2 * b, BANDS[b]);
                put16(img, EQ_STARTS[ch] + 62 + 2 * b, FLAT_GAIN);
                put16(img, EQ_STARTS[ch] + 124 + 2 * b, Q_141);
            }
            // Cut: type, frequency (2 bytes), slope for the low then the high cut; channels 7 and
            // 8 keep the slope before the frequency.
            int cut = CUT_STARTS[ch];
            boolean slopeFirst = ch >= 6;
            img[cut + (slopeFirst ? 1 : 3)] = off;
            put16(img, cut + (slopeFirst ? 2 : 1), 20);
            img[cut + (slopeFirst ? 5 : 7)] = off;
            put16(img, cut + (slopeFirst ? 6 : 5), 20000);
        }
        return img;
    }

    private static void put16(byte[] img, int at, int value) {
        img[at] = (byte) (value >> 8);
        img[at + 1] = (byte) value;
    }
}
