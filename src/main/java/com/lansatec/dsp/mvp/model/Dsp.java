package com.lansatec.dsp.mvp.model;

import java.util.List;

import leno.tools.DspManager;

import me.garrevex.man.integration.EventManager;

/**
 * Holds shared state for the connected device: the parsed parts of the current parameter buffer,
 * which pack writes back.
 */
public class Dsp {

    public static int yy_index = -1;//当前音源索引
    public static int current_mode = -1;//当前模式
    public static int systemVol = -1;//当前模式音量
    public static int current_yx_index = -1;//当前音响索引
    public static List<String> yxNames;// 音箱名


    public static String yx_parmas;//当前音响所有数据
    public static byte[] save_parmas;
    public static int save_yx_index = -1;


    public static String id = "";//当前连接蓝牙id
    public static String version = "";// 固件版本
    public static Delay delay;
    public static Cut_EQ cut_eq;
    public static Speaker speaker;

    /**
     * Set this to 8 before unPack, setDefaultValue or any new Cut, so that channels 7 and 8 and
     * their defaults are included.
     */
    public static int maxChNum = 6;//声道一共有多少路
    public static int SHOULD_SAVE_YX_INDEX = -1;


    /**
     * maxChNum and SHOULD_SAVE_YX_INDEX are left unchanged.
     */
    public static void reset() {
        id = "";
        save_yx_index = -1;
        version = "";
        yy_index = -1;
        current_yx_index = -1;
        yxNames = null;
        yx_parmas = null;
        save_parmas = null;
        delay = null;
        cut_eq = null;
        speaker = null;
        current_mode = -1;
        systemVol = -1;
    }


    /**
     * Throws if begin + count exceeds src.length.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * yx_parmas must be set and must decode to at least SAVE_PARA_BUFF bytes, or subBytes throws.
     * UPDATE_DATA is posted only after every part, including channels 7 and 8, is filled.
     */
    public static synchronized void unPack() {

        save_parmas = DspManager.hexStringToBytes(yx_parmas);
        save_parmas = subBytes(save_parmas, 0, DspManager.SAVE_PARA_BUFF);//当前音响所有数据

        delay = new Delay(save_parmas);
        cut_eq = new Cut_EQ(save_parmas);
        speaker = new Speaker(save_parmas);
        systemVol = DspManager.hex2Int(DspManager.byte2hex(new byte[]{save_parmas[INDEX_ENUM.SYSTEM_VOL_START_INDEX]}));
        // The channel 7 and 8 reads run after the base parts exist, because they fill or append to
        // those objects.
        if (maxChNum == 8) {
            delay.ch7Andch8(save_parmas);
            cut_eq.ch7Andch8(save_parmas);
            speaker.ch7Andch8(save_parmas);
        }

        EventManager.getInstance().postEvent(Event.UPDATE_DATA);
    }


    /**
     * 拿到当前所有数据
     */
    public synchronized static byte[] pack() {
        // Output follows the offsets in INDEX_ENUM: delay from 0, speaker from 12, volume at 18,
        // the six channel blocks from 19, then the ch7 and ch8 blocks. Returns null while delay is
        // null, or when a part can't be packed, such as ch7 and ch8 before unPack.
        byte[] temp;
        byte[] by = new byte[0];
        try {
            if (delay == null) {
                return null;
            }
            if (delay != null) {
                temp = delay.pack();
                by = Util.byteMerger(by, temp);
            }

            if (speaker != null) {
                temp = speaker.pack();
                by = Util.byteMerger(by, temp);
            }

            // The volume byte is always written, so the channel blocks keep their offsets. -1, the
            // unset value that reset restores, goes out as 0, as the dial shows it.
            temp = new byte[]{(byte) Math.max(systemVol, 0)};
            by = Util.byteMerger(by, temp);

            if (cut_eq != null) {
                temp = cut_eq.pack();
                by = Util.byteMerger(by, temp);
            }
            if (maxChNum == 8) {

                // Both lists need exactly eight entries, otherwise null is returned.
                if (cut_eq.eqs.size() != 8 || cut_eq.cuts.size() != 8) {
                    return null;
                }
                by = Util.byteMerger(by, packch7Andch8());


            }

        } catch (Exception e) {
            return null;
        }


        return by;
    }

    /**
     * Mirrors the buffer from byte 1183. For each channel it writes delay, speaker, one byte
     * copied back unchanged, then EQ and cut. Needs save_parmas from unPack.
     */
    public synchronized static byte[] packch7Andch8() {
        byte[] temp;
        byte[] by = new byte[0];

        temp = delay.packch7();//延时
        by = Util.byteMerger(by, temp);
        temp = speaker.packch7();//扬声器
        by = Util.byteMerger(by, temp);
        //eq数据前的一个字节，原样写回
        temp = new byte[]{save_parmas[INDEX_ENUM.CH7_PL_START_INDEX - 1]};
        by = Util.byteMerger(by, temp);

        temp = cut_eq.packch7(); //eq cut
        by = Util.byteMerger(by, temp);


        temp = delay.packch8();//延时
        by = Util.byteMerger(by, temp);
        temp = speaker.packch8();//扬声器
        by = Util.byteMerger(by, temp);
        //eq数据前的一个字节，原样写回
        temp = new byte[]{save_parmas[INDEX_ENUM.CH8_PL_START_INDEX - 1]};
        by = Util.byteMerger(by, temp);

        temp = cut_eq.packch8(); //eq cut
        by = Util.byteMerger(by, temp);
        return by;
    }

    /**
     * Fills only missing parts and keeps any that were already parsed.
     */
    public static void setDefaultValue() {

        if (cut_eq == null) {
            cut_eq = new Cut_EQ();
        }

        if (delay == null) {
            delay = new Delay();
        }
        if (speaker == null) {
            speaker = new Speaker();
        }

    }
}
