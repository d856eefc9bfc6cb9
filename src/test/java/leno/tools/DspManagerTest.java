/*
 * Tests DspManager against the simulated box of TestApp, both through MainActivity's controls and
 * by calling its commands directly. Connecting must fill the static Dsp model and the home page
 * from the box. Preset, volume, delay, source and name changes must reach the box image and
 * survive a reconnect. When offline, every command reports a failure to its WriteListener, and a
 * frame with a corrupted checksum is ignored. The last tests check 8-channel boxes and Dsp.pack
 * when no box image has been read yet.
 */
package leno.tools;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lansatec.dsp.R;
import com.lansatec.dsp.TestApp;
import com.lansatec.dsp.mvp.fragment.Tab1Fragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.INDEX_ENUM;
import com.lansatec.dsp.mvp.view.MainActivity;
import com.shingo.ble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lansatec.dsp.TestApp.box;
import static com.lansatec.dsp.TestApp.idle;
import static com.lansatec.dsp.TestApp.sync;

@RunWith(RobolectricTestRunner.class)
public class DspManagerTest {

    private MainActivity activity;
    /**
     * answers collects one entry per WriteListener callback, in the order the callbacks arrive.
     */
    private final List<String> answers = new ArrayList<>();
    private final WriteListener recorder = new WriteListener() {
        @Override
        public void writeSuccess() {
            answers.add("success");
        }

        @Override
        public void writeFail() {
            answers.add("fail");
        }
    };

    /**
     * The same reset runs before and after each test, so static state in Dsp, DspManager and the
     * box never leaks between tests.
     */
    @Before
    @After
    public void reset() throws Exception {
        TestApp.reset();
    }

    @Test
    public void connectingFillsDspAndTheHomePageFromTheBox() throws Exception {
        activity = TestApp.start(6, true);

        assertTrue(DspManager.getInstance().isConnected());
        assertEquals("V2.1.0", Dsp.version);
        assertEquals(0, Dsp.current_yx_index);
        assertEquals(1, Dsp.yy_index);
        // Right after connecting, Dsp.save_parmas holds the same bytes as the box image.
        assertArrayEquals(box.image(), Dsp.save_parmas);
        // The Q of channel 5's first band is stored scaled by 100, so 141 means 1.41.
        assertEquals(141, (int) Dsp.cut_eq.eqs.get(5).qzs.get(0));
        assertEquals(20000, Dsp.cut_eq.cuts.get(5).gq_pl);
        assertEquals("USER1", text(R.id.yx1));
        assertEquals("USER7", text(R.id.yx7));
        assertTrue(activity.findViewById(R.id.yx1).isSelected());
        assertEquals(activity.getResources().getStringArray(R.array.yyArray)[0], text(R.id.chyyIV));
        assertEquals(20, ((CircleSeekBar) activity.findViewById(R.id.seekbar)).getCurProcess());
    }

    @Test
    public void choosingAPresetLoadsThatPreset() throws Exception {
        activity = TestApp.start(6, true);
        // The volume is raised to 33 and pushed first, so the next assertion shows that the preset
        // replaced it with its own 20.
        Dsp.systemVol = 33;
        sync();

        click(activity.findViewById(R.id.yx3));

        // Tapping yx3 selects the preset with zero-based index 2.
        assertEquals(2, Dsp.current_yx_index);
        assertEquals(20, Dsp.systemVol);
        assertEquals(20, box.image()[INDEX_ENUM.SYSTEM_VOL_START_INDEX]);
        assertEquals(20, ((CircleSeekBar) activity.findViewById(R.id.seekbar)).getCurProcess());
        assertTrue(activity.findViewById(R.id.yx3).isSelected());
    }

    @Test
    public void volumeAndDelayChangesReachTheBoxImage() throws Exception {
        activity = TestApp.start(6, true);
        click(activity.findViewById(R.id.plusIV));
        click(tab1().findViewById(R.id.p0));
        // Two taps on p0 raise channel 0's delay to 2. It is stored in two bytes with the high
        // byte first, which gives 0 then 2.
        click(tab1().findViewById(R.id.p0));

        sync();

        byte[] image = box.image();
        assertEquals(19, image[INDEX_ENUM.SYSTEM_VOL_START_INDEX]);
        assertEquals(0, image[INDEX_ENUM.DELAY_START_INDEX]);
        assertEquals(2, image[INDEX_ENUM.DELAY_START_INDEX + 1]);
    }

    @Test
    public void aSavedPresetNameAndParametersSurviveAReconnect() throws Exception {
        activity = TestApp.start(6, true);
        View tab1 = tab1();
        // One p0 tap gives a delay of 1. That value is saved into preset slot four under the name
        // Club, and a second tap makes the live delay 2 before sync.
        click(tab1.findViewById(R.id.p0));
        click(tab1.findViewById(R.id.id_b_delay_save));
        click(activity.findViewById(R.id.l4));
        ((EditText) activity.findViewById(R.id.input)).setText("Club");
        click(activity.findViewById(R.id.saveBtn));
        click(tab1.findViewById(R.id.p0));
        sync();

        BleManager.getInstance().disconnect();
        idle();
        // A disconnect clears the model's delay to 0. Reconnecting through wifiSetIV reads both
        // the live delay 2 and the saved name back from the box.
        assertFalse(DspManager.getInstance().isConnected());
        assertEquals(0, Dsp.delay.qz);
        click(activity.findViewById(R.id.wifiSetIV));
        assertTrue(DspManager.getInstance().isConnected());
        assertEquals("Club", text(R.id.yx4));
        assertEquals(2, Dsp.delay.qz);

        click(activity.findViewById(R.id.yx4));
        // Selecting the saved preset loads the delay of 1 that was stored with it.
        assertEquals(1, Dsp.delay.qz);
    }

    @Test
    public void aSourceChangeIsAcknowledged() throws Exception {
        activity = TestApp.start(6, true);
        click(activity.findViewById(R.id.chyyIV));
        Dialog sheet = ShadowDialog.getLatestDialog();

        // The fourth row of the source sheet maps to source 5. Both the box and Dsp.yy_index must
        // report it, so the box acknowledged the change.
        click(((ViewGroup) sheet.findViewById(R.id.contentView)).getChildAt(3));

        assertEquals(5, box.source());
        assertEquals(5, Dsp.yy_index);
        assertEquals(activity.getResources().getStringArray(R.array.yyJiayangShowArray)[3], text(R.id.chyyIV));
    }

    @Test
    public void offlineTheCommandsFailAndTheHomePageToastsOfflineMode() throws Exception {
        // The activity starts without a connection to the box.
        activity = TestApp.start(6, false);
        DspManager dsp = DspManager.getInstance();
        assertFalse(dsp.isConnected());

        click(activity.findViewById(R.id.yx1));
        assertEquals(activity.getString(R.string.lixianmoshi), ShadowToast.getTextOfLatestToast());

        dsp.chyyCMD(2, recorder);
        dsp.saveYXNameCMD(1, "Club", recorder);
        dsp.zdtyCMD(recorder);
        idle();
        // Each of the three commands answers exactly once, and never with success. The box's
        // source stays at its initial 1.
        assertEquals(3, answers.size());
        assertFalse(answers.contains("success"));
        assertEquals(1, box.source());
    }

    @Test
    public void aFrameWithABadChecksumIsDropped() throws Exception {
        activity = TestApp.start(6, true);
        DspManager dsp = DspManager.getInstance();
        dsp.chyyCMD(3, recorder);
        // frame builds a source-command reply with an error status. Incrementing its last byte,
        // the checksum, makes the frame invalid.
        byte[] refusal = DspManager.frame(DspManager.CMD_SOURCE, new byte[]{DspManager.STATUS_ERROR});
        refusal[refusal.length - 1]++;

        dsp.onNotify(refusal);
        idle();

        // The corrupted refusal is ignored, so the earlier chyyCMD's success stands, both on the
        // box and in the single recorded answer.
        assertEquals(3, box.source());
        assertEquals("[success]", answers.toString());
    }

    @Test
    public void anEightChannelBoxFillsChannels7And8() throws Exception {
        activity = TestApp.start(8, true);

        assertEquals(8, Dsp.maxChNum);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yx8).getVisibility());
        assertEquals(8, Dsp.cut_eq.eqs.size());
        // On an 8-channel box the model holds eight EQ channels. Band 30 of channel 7 ends at
        // 20000 Hz.
        assertEquals(20000, (int) Dsp.cut_eq.eqs.get(7).pls.get(30));
        assertEquals(8, Dsp.cut_eq.cuts.get(6).dq_xl);
        assertEquals(20000, Dsp.cut_eq.cuts.get(7).gq_pl);

        Dsp.delay.ch8 = 300;
        sync();
        // 300 is stored as two bytes, 1 and 44, because 1 × 256 + 44 = 300. They sit four and
        // three bytes before CH8_PL_START_INDEX.
        assertEquals(1, box.image()[INDEX_ENUM.CH8_PL_START_INDEX - 4]);
        assertEquals(44, box.image()[INDEX_ENUM.CH8_PL_START_INDEX - 3]);
    }

    @Test
    public void packWithoutABoxImageKeepsTheLayoutOrFails() {
        Dsp.setDefaultValue(); // systemVol stays -1
        // Without a box image, pack still produces the full 6-channel layout, ending after the
        // last 8-byte cut block.
        assertEquals(INDEX_ENUM.ZZ_CUT_START_INDEX + 8, Dsp.pack().length);

        Dsp.reset();
        Dsp.maxChNum = 8;
        Dsp.setDefaultValue(); // no save_parmas for the ch7 and ch8 blocks
        // With eight channels and no saved image for the extra blocks, pack returns null instead
        // of a partial array.
        assertNull(Dsp.pack());
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the tab pages (gjszIV) and returns Tab1's view. */
    private View tab1() {
        click(activity.findViewById(R.id.gjszIV));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab1Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("Tab1 not shown");
    }
}
