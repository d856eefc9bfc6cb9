/*
 * Keeps one EQ and one Cut per channel in two parallel lists indexed by channel, built from the
 * parameter buffer or from defaults, and packs them back into the buffer's channel-block form.
 */
package com.lansatec.dsp.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class Cut_EQ {
    public List<EQ> eqs = new ArrayList<>();
    public List<Cut> cuts = new ArrayList<>();

    /**
     * Reads the first six channels at their INDEX_ENUM offsets; ch7Andch8 then appends channels
     * seven and eight.
     */
    public Cut_EQ(byte[] bs) {
        eqs.add(new EQ(bs, INDEX_ENUM.QZ_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.QY_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.HZ_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.HY_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.CD_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.ZZ_PL_START_INDEX));

        cuts.add(new Cut(bs, INDEX_ENUM.QZ_CUT_START_INDEX));
        cuts.add(new Cut(bs, INDEX_ENUM.QY_CUT_START_INDEX));
        cuts.add(new Cut(bs, INDEX_ENUM.HZ_CUT_START_INDEX));
        cuts.add(new Cut(bs, INDEX_ENUM.HY_CUT_START_INDEX));
        cuts.add(new Cut(bs, INDEX_ENUM.CD_CUT_START_INDEX));
        cuts.add(new Cut(bs, INDEX_ENUM.ZZ_CUT_START_INDEX));
    }


    /**
     * Appends to the lists, so call it once, after the byte constructor; a second call grows them
     * past eight entries and Dsp.pack then returns null.
     */
    public void ch7Andch8(byte[] bs) {
        eqs.add(new EQ(bs, INDEX_ENUM.CH7_PL_START_INDEX));
        eqs.add(new EQ(bs, INDEX_ENUM.CH8_PL_START_INDEX));
        cuts.add(new Cut().ch7Andch8(bs, INDEX_ENUM.CH7_CUT_START_INDEX));
        cuts.add(new Cut().ch7Andch8(bs, INDEX_ENUM.CH8_CUT_START_INDEX));
    }


    /**
     * Creates Dsp.maxChNum default EQ and Cut pairs.
     */
    public Cut_EQ() {
        for (int i = 0; i < Dsp.maxChNum; i++) {
            Cut cut = new Cut();
            cuts.add(cut);
            EQ eq = new EQ();
            eqs.add(eq);
        }
    }


    /**
     * Packs channels 0 to 5 only, each as 186 EQ bytes then 8 Cut bytes, so 6 × 194 = 1164 bytes,
     * matching the offsets that start at 19.
     */
    public byte[] pack() {
        byte[] by = new byte[0];

        for (int i = 0; i < 6; i++) {
            EQ eq = eqs.get(i);
            Cut cut = cuts.get(i);


            by = Util.byteMerger(by, Util.byteMerger(eq.pack(), cut.pack()));
        }

        return by;
    }


    /**
     * Index 6 must exist, or get throws; the Cut part uses the ch7/ch8 byte order.
     */
    public synchronized byte[] packch7() {
        byte[] by = new byte[0];
        EQ eq = eqs.get(6);
        Cut cut = cuts.get(6);

        by = Util.byteMerger(by, Util.byteMerger(eq.pack(), cut.packch7Andch8()));
        return by;
    }

    public synchronized byte[] packch8() {
        byte[] by = new byte[0];
        EQ eq = eqs.get(7);
        Cut cut = cuts.get(7);

        by = Util.byteMerger(by, Util.byteMerger(eq.pack(), cut.packch7Andch8()));
        return by;
    }
}
