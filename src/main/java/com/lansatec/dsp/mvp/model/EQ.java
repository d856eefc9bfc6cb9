/*
 * Holds 31 bands of pls, zys and qzs values and converts them to and from a 186-byte block: 62
 * bytes of pls, then 62 of zys, then 62 of qzs, each value two bytes with the high byte first.
 */
package com.lansatec.dsp.mvp.model;

import java.util.ArrayList;
import java.util.List;

import leno.tools.DspManager;

public class EQ {
    public List<Integer> pls, zys, qzs;
    String[] dpls = new String[]{"20", "25", "32", "40", "50", "63", "80", "100", "125", "160", "200", "250", "315",
            "400", "500", "630", "800", "1000", "1250", "1600", "2000", "2500", "3150", "4000", "5000", "6300", "8000",
            "10000", "12500", "16000", "20000"};

    /**
     * Defaults take pls from the 31 entries of dpls, with zys 150 and qzs 141 for every band.
     */
    public EQ() {
        pls = new ArrayList<>();
        zys = new ArrayList<>();
        qzs = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            pls.add(Integer.valueOf(dpls[i]));
            zys.add(150);
            qzs.add(141);
        }
    }


    /**
     * v is the block start; band 10's pls sits at v+20, its zys at v+82 and its qzs at v+144.
     */
    public EQ(byte[] bs, int v) {
        pls = new ArrayList<>();
        zys = new ArrayList<>();
        qzs = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            pls.add(DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[v + i * 2], bs[v + i * 2 + 1]})));
            zys.add(DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[v + 62 + i * 2], bs[v + 62 + i * 2 + 1]})));
            qzs.add(DspManager.hex2Int(DspManager.byte2hex(new byte[]{bs[v + 124 + i * 2], bs[v + 124 + i * 2 + 1]})));
        }
    }


    /**
     * Each list needs at least 31 entries, or get throws.
     */
    public byte[] pack() {
        byte[] by = new byte[31 * 6];

        for (int i = 0; i < 31; i++) {
            int pl = pls.get(i);
            by[i * 2] = (byte) (pl >> 8);
            by[i * 2 + 1] = (byte) (pl);
        }

        for (int i = 0; i < 31; i++) {
            int zy = zys.get(i);
            by[i * 2 + 31 * 2] = (byte) (zy >> 8);
            by[i * 2 + 31 * 2 + 1] = (byte) (zy);
        }
        for (int i = 0; i < 31; i++) {
            int qz = qzs.get(i);
            by[i * 2 + 31 * 2 * 2] = (byte) (qz >> 8);
            by[i * 2 + 31 * 2 * 2 + 1] = (byte) (qz);
        }

        return by;
    }


}
