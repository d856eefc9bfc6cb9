/*
 * Holds one channel's dq and gq settings with their _pl and _xl values, and converts them to and
 * from an eight-byte block of the parameter buffer, in one byte order for the first six channels
 * and another for ch7 and ch8.
 */
package com.lansatec.dsp.mvp.model;

import leno.tools.DspManager;

public class Cut {
    public int dq;
    public int dq_pl;
    public int dq_xl;
    public int gq;
    public int gq_pl;
    public int gq_xl;

    public Cut() {
        dq = 0;
        gq = 0;
        gq_pl = 20000;
        dq_pl = 20;
        // The slope defaults read Dsp.maxChNum at construction, so it must be set before defaults
        // are built.
        if (Dsp.maxChNum == 8){
            gq_xl = 8;//高切斜率默认值
            dq_xl = 8;//低切斜率默认值

        }else {
            gq_xl = 7;//高切斜率默认值
            dq_xl = 7;//低切斜率默认值
        }
    }

    public Cut(byte[] bs, int i) {
        dq = DspManager.byte2Int(bs[i]);
        // Each _pl is two bytes, high byte first; bs must reach index i + 7.
        dq_pl = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[i + 1]}) + DspManager.byte2hex(new byte[]{bs[i + 2]}));
        dq_xl = DspManager.byte2Int(bs[i + 3]);

        gq = DspManager.byte2Int(bs[i + 4]);
        gq_pl = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[i + 5]}) + DspManager.byte2hex(new byte[]{bs[i + 6]}));
        gq_xl = DspManager.byte2Int(bs[i + 7]);
    }

    /**
     * In this layout each _xl byte comes before its _pl pair; the method refills this object and
     * returns it, so new Cut().ch7Andch8(...) builds a channel in one step.
     */
    public synchronized Cut ch7Andch8(byte[] bs, int i) {
        dq = DspManager.byte2Int(bs[i + 0]);
        dq_xl = DspManager.byte2Int(bs[i + 1]);
        dq_pl = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[i + 2]}) + DspManager.byte2hex(new byte[]{bs[i + 3]}));

        gq = DspManager.byte2Int(bs[i + 4]);
        gq_xl = DspManager.byte2Int(bs[i + 5]);
        gq_pl = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[i + 6]}) + DspManager.byte2hex(new byte[]{bs[i + 7]}));
        return this;
    }


    /**
     * Mirrors the (bs, i) constructor; the casts keep only the low 16 bits of each _pl, e.g. 20000
     * becomes 0x4E then 0x20.
     */
    public synchronized byte[] pack() {
        byte[] by = new byte[8];
        by[0] = (byte) dq;
        by[1] = (byte) (dq_pl >> 8);
        by[2] = (byte) dq_pl;
        by[3] = (byte) dq_xl;
        by[4] = (byte) gq;
        by[5] = (byte) (gq_pl >> 8);
        by[6] = (byte) gq_pl;
        by[7] = (byte) gq_xl;
        return by;
    }

    public synchronized byte[] packch7Andch8() {
        byte[] by = new byte[8];
        by[0] = (byte) dq;
        by[1] = (byte) dq_xl;
        by[2] = (byte) (dq_pl >> 8);
        by[3] = (byte) dq_pl;
        by[4] = (byte) gq;
        by[5] = (byte) gq_xl;
        by[6] = (byte) (gq_pl >> 8);
        by[7] = (byte) gq_pl;
        return by;
    }
}
