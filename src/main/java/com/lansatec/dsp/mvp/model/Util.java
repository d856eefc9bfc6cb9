/*
 * Static helpers for joining byte arrays and copying a Cut.
 */
package com.lansatec.dsp.mvp.model;

public class Util {

    /**
     * Returns a new array holding bt1 followed by bt2; neither input is changed.
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * Builds a new Cut, so reassigning a field on one leaves the other's field unchanged.
     */
    public static Cut clone(Cut source) {
        Cut cut = new Cut();
        cut.dq = source.dq;
        cut.gq = source.gq;
        cut.dq_pl = source.dq_pl;
        cut.dq_xl = source.dq_xl;
        cut.gq_pl = source.gq_pl;
        cut.gq_xl = source.gq_xl;
        return cut;
    }
}
