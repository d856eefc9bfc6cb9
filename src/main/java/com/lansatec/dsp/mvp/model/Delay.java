/*
 * Holds per-channel delay values as two-byte numbers, high byte first: six channels at the start
 * of the parameter buffer, and ch7 and ch8 inside their own blocks.
 */
package com.lansatec.dsp.mvp.model;

import leno.tools.DspManager;

public class Delay {

    public int qz, qy, hz, hy, cd, zz, ch7, ch8;

    public Delay(byte[] bs) {
        qz = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[0], bs[1]}));
        qy = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[2], bs[3]}));
        hz = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[4], bs[5]}));
        hy = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[6], bs[7]}));
        cd = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[8], bs[9]}));
        zz = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[10], bs[11]}));
    }


    /**
     * 1183 is where the ch7 block starts, right after the sixth channel's cut at 1175, and 1381
     * follows the ch7 cut at 1373, so bs needs at least 1383 bytes.
     */
    public synchronized void ch7Andch8(byte[] bs) {
        ch7 = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[1183], bs[1184]}));
        ch8 = DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[1381], bs[1382]}));
    }

    /**
     * All values stay 0.
     */
    public Delay() {

    }

    public synchronized byte[] packch7() {
        byte[] by = new byte[2];
        //高字节在前
        by[0] = (byte) (ch7 >> 8);
        by[1] = (byte) (ch7);
        return by;
    }


    public synchronized byte[] packch8() {
        byte[] by = new byte[2];
        //高字节在前
        by[0] = (byte) (ch8 >> 8);
        by[1] = (byte) (ch8);
        return by;
    }


    /**
     * Mirrors the byte constructor; e.g. qz 300 gives 0x01 then 0x2C, and values above 65535 lose
     * their high bits.
     */
    public synchronized byte[] pack() {
        byte[] by = new byte[12];
        //每个通道两个字节，高字节在前
        by[0] = (byte) (qz >> 8);
        by[1] = (byte) (qz);
        by[2] = (byte) (qy >> 8);
        by[3] = (byte) (qy);
        by[4] = (byte) (hz >> 8);
        by[5] = (byte) (hz);
        by[6] = (byte) (hy >> 8);
        by[7] = (byte) (hy);
        by[8] = (byte) (cd >> 8);
        by[9] = (byte) (cd);
        by[10] = (byte) (zz >> 8);
        by[11] = (byte) (zz);
        return by;
    }

}
