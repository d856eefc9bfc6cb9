/*
 * Holds a 7-bit value and a phase flag for each of eight fields and converts between that form and
 * raw device bytes. Each raw byte carries the value in bits 0-6 and the phase in bit 7, where a
 * clear bit makes the matching *_is_zx flag true. The byte[] constructor fills six fields from
 * positions 12 to 17 of a response, ch7Andch8 fills the last two from separate offsets, and pack,
 * packch7 and packch8 rebuild raw bytes from the current fields.
 */
package com.lansatec.dsp.mvp.model;

import leno.tools.DspManager;

public class Speaker {

    public int qz;
    public int qy;
    public int hz;
    public int hy;
    public int cd;
    public int zz;
    public int ch7;
    public int ch8;

    public boolean qz_is_zx = true;
    public boolean qy_is_zx = true;
    public boolean hz_is_zx = true;
    public boolean hy_is_zx = true;
    public boolean cd_is_zx = true;
    public boolean zz_is_zx = true;

    public boolean ch7_is_zx = true;
    public boolean ch8_is_zx = true;

    /**
     * Leaves every value at 0 and every flag true, so pack() on a fresh instance yields six zero
     * bytes.
     */
    public Speaker() {
        super();
    }

    /**
     * Needs a response of at least 18 bytes, else the array reads throw; each byte goes through
     * DspManager's hex helpers to an int before being split.
     */
    public Speaker(byte[] response) {
        int flie = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[12]}));
        int frie = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[13]}));
        int llie = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[14]}));
        int lrie = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[15]}));
        int cien = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[16]}));
        int swie = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[17]}));
        //处理相位
        qz_is_zx = isInPhase(flie);//前左
        qy_is_zx = isInPhase(frie);//前右
        hz_is_zx = isInPhase(llie);//后左
        hy_is_zx = isInPhase(lrie);//后右
        cd_is_zx = isInPhase(cien);
        zz_is_zx = isInPhase(swie);
        //处理表示数值
        qz = value(flie);//前左
        qy = value(frie);//前右
        hz = value(llie);//后左
        hy = value(lrie);//后右
        cd = value(cien);
        zz = value(swie);
    }

    //解析第7、8通道
    public void ch7Andch8(byte[] response){
        // Reads two single bytes at fixed offsets, so the response must be at least 1384 bytes
        // long; each is split the same way as in the constructor.
        int ch7 = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[1185]}));
        int ch8 = DspManager.hex2Int(DspManager.byte2hex(new byte[]{response[1383]}));
        //处理相位
        ch7_is_zx = isInPhase(ch7);//第7通道
        ch8_is_zx = isInPhase(ch8);//第8通道

        //处理数值
        this.ch7 = value(ch7);//第7通道
        this.ch8 = value(ch8);//第8通道
    }

    /**
     * Sets bit 7 only when the flag is false, reversing the split done on parse.
     */
    public synchronized byte[] packch7(){
        byte[] data = new byte[1];
        if (ch7_is_zx) {
            data[0] = (byte) ch7;
        } else {
            data[0] = (byte) (ch7 | 0x80);
        }
        return data;
    }

    public synchronized byte[] packch8(){
        byte[] data = new byte[1];
        if (ch8_is_zx) {
            data[0] = (byte) ch8;
        } else {
            data[0] = (byte) (ch8 | 0x80);
        }
        return data;
    }

    /**
     * Emits six bytes in the order the constructor reads them from positions 12 to 17; e.g. qz 5
     * with qz_is_zx false yields 0x85, the same byte that parsed to it.
     */
    public synchronized byte[] pack() {
        byte[] data = new byte[6];

        if (qz_is_zx) {
            data[0] = (byte) qz;
        } else {
            data[0] = (byte) (qz | 0x80);
        }
        if (qy_is_zx) {
            data[1] = (byte) qy;
        } else {
            data[1] = (byte) (qy | 0x80);
        }
        if (hz_is_zx) {
            data[2] = (byte) hz;
        } else {
            data[2] = (byte) (hz | 0x80);
        }
        if (hy_is_zx) {
            data[3] = (byte) hy;
        } else {
            data[3] = (byte) (hy | 0x80);
        }
        if (cd_is_zx) {
            data[4] = (byte) cd;
        } else {
            data[4] = (byte) (cd | 0x80);
        }
        if (zz_is_zx) {
            data[5] = (byte) zz;
        } else {
            data[5] = (byte) (zz | 0x80);
        }
        return data;
    }

    /**
     * True when bit 7 is clear, so raw values 0x00 to 0x7F count as in phase.
     */
    private static boolean isInPhase(int rawValue) {
        if ((rawValue & 0x80) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops bit 7, leaving a result from 0 to 127.
     */
    private static int value(int rawValue) {
        return rawValue & 0x7F;
    }
}
