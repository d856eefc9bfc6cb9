/*
 * Drives the crossover tab of a MainActivity started against a simulated 6-channel box, through
 * the same buttons, bottom sheets and frequency dialog a user would tap. Each test edits a
 * channel's cut type, slope or frequency and then reads the result back from Dsp.cut_eq.cuts, from
 * the button labels and, after sync, from the box's byte image. Other tabs are visited to check
 * shared state: Tab4's curve redraws after a cut edit, and Tab4's reset restores the default cuts.
 * Tab3's linking mode makes an edit on one channel of a group reach the group's other channel. The
 * helper methods call idle after every tap so that queued work finishes before the next step.
 */
package com.lansatec.dsp.mvp.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lansatec.dsp.TestApp.box;
import static com.lansatec.dsp.TestApp.idle;
import static com.lansatec.dsp.TestApp.sync;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lansatec.dsp.R;
import com.lansatec.dsp.TestApp;
import com.lansatec.dsp.mvp.model.Cut;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.INDEX_ENUM;
import com.lansatec.dsp.mvp.view.MainActivity;

import leno.tools.DspManager;
import leno.tools.EQView1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The crossover tab, driven through MainActivity connected to a 6-channel box.
 */
@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // TestApp's shared state is cleared before the activity starts, because Dsp and the box
        // are static and would otherwise carry values over from an earlier test.
        TestApp.reset();
        activity = TestApp.start(6, true);
        assertTrue(DspManager.getInstance().isConnected());
        click(R.id.gjszIV); // the tab pages
        click(R.id.navigation_two);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void typeSlopeAndFrequencyEditsReachTheBox() throws Exception {
        // With six channels, the row for channels 7 and 8 is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.id_llyout_xover_ch78).getVisibility());
        String[] slopes = activity.getResources().getStringArray(R.array.xlArray);
        assertEquals(slopes[7], text(R.id.xl2)); // the box's default: off

        click(R.id.lx3);
        pick(1);  // channel 1, low cut: the second type
        click(R.id.xl2);
        pick(2);  // channel 0, high cut: the third slope
        click(R.id.pl4);
        hz("250"); // channel 1, high cut

        // The edits go straight into the shared Cut objects, so they can be read back before
        // anything is sent.
        Cut ch0 = Dsp.cut_eq.cuts.get(0);
        Cut ch1 = Dsp.cut_eq.cuts.get(1);
        assertEquals(1, ch1.dq);
        assertEquals(2, ch0.gq_xl);
        assertEquals(250, ch1.gq_pl);
        assertEquals(activity.getResources().getStringArray(R.array.lxArray)[1], text(R.id.lx3));
        assertEquals(slopes[2], text(R.id.xl2));
        assertEquals("250Hz", text(R.id.pl4));

        // sync pushes the pending state to the box, so the image read next shows what was actually
        // transmitted.
        sync();
        byte[] image = box.image();
        // Each channel's cut packs to 8 bytes. Channel 0's block starts at QZ_CUT_START_INDEX and
        // channel 1's at QY_CUT_START_INDEX.
        assertArrayEquals(ch0.pack(), Arrays.copyOfRange(image, INDEX_ENUM.QZ_CUT_START_INDEX, INDEX_ENUM.QZ_CUT_START_INDEX + 8));
        assertArrayEquals(ch1.pack(), Arrays.copyOfRange(image, INDEX_ENUM.QY_CUT_START_INDEX, INDEX_ENUM.QY_CUT_START_INDEX + 8));
        // The first byte of a block holds the low-cut type (dq = 1) and the last byte holds the
        // high-cut slope (gq_xl = 2), as the two asserts pin down.
        assertEquals(1, image[INDEX_ENUM.QY_CUT_START_INDEX]);
        assertEquals(2, image[INDEX_ENUM.QZ_CUT_START_INDEX + 7]);
    }

    @Test
    public void aFrequencyOutside20To20000IsRefused() throws Exception {
        click(R.id.pl1);
        // 19 lies just under the lowest accepted value and 20001 just over the highest. Each
        // refusal shows the input-error toast and leaves the dialog open.
        for (String refused : new String[]{"19", "20001"}) {
            ShadowToast.reset();
            hz(refused);
            assertEquals(activity.getString(R.string.shurucuowu), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.findViewById(R.id.inputHzET).isShown()); // the dialog stays
        }
        // Neither refused value was stored, so channel 0's low-cut frequency and its label keep
        // the default 20.
        assertEquals(20, Dsp.cut_eq.cuts.get(0).dq_pl);
        assertEquals("20Hz", text(R.id.pl1));
    }

    @Test
    public void tab4sCurveFollowsACutOnItsChannel() throws Exception {
        click(R.id.navigation_four); // Tab4 draws channel 0
        EQView1 eqView = activity.findViewById(R.id.eqView);
        // Tab4's view is created on the first visit, and its allPoints field is read directly. The
        // same view object is read again after the edit.
        float[] before = (float[]) TestApp.field(EQView1.class, eqView, "allPoints");
        click(R.id.navigation_two);

        click(R.id.xl1);
        pick(0); // channel 0's low cut: from off to the first slope

        float[] after = (float[]) TestApp.field(EQView1.class, eqView, "allPoints");
        assertFalse(Arrays.equals(before, after));
    }

    @Test
    public void aLinkingModeGivesTheGroupTheFirstChannelsCut() throws Exception {
        click(R.id.lx1);
        pick(1); // channel 0, low cut type; channel 1 keeps its own
        // Before linking, the type set on channel 0 has not reached channel 1.
        assertEquals(0, Dsp.cut_eq.cuts.get(1).dq);

        click(R.id.navigation_third);
        click(R.id.ll2); // Tab3: channels 0-1 linked (1001)
        Cut ch1 = Dsp.cut_eq.cuts.get(1);
        assertEquals(1, ch1.dq);
        // Linking copied channel 0's values into channel 1's own Cut. The two list entries stay
        // separate objects.
        assertTrue(ch1 != Dsp.cut_eq.cuts.get(0));

        click(R.id.navigation_two);
        click(R.id.xl3);
        pick(4); // an edit on channel 1 reaches channel 0
        // In a linked pair the edit also travels from the second channel to the first, while
        // channel 2 keeps slope index 7, the off entry.
        assertEquals(4, Dsp.cut_eq.cuts.get(0).dq_xl);
        assertEquals(text(R.id.xl3), text(R.id.xl1));
        assertEquals(7, Dsp.cut_eq.cuts.get(2).dq_xl); // outside the group
    }

    @Test
    public void resetAllRestoresTheDefaultCuts() throws Exception {
        click(R.id.pl2);
        hz("8000");
        assertEquals(8000, Dsp.cut_eq.cuts.get(0).gq_pl);

        click(R.id.navigation_four);
        click(R.id.hfqb);
        click(R.id.id_b_about_ok); // Tab4 posts 100

        // After the reset, channel 0's high-cut frequency is back at 20000, and the label on this
        // tab shows it as well.
        assertEquals(20000, Dsp.cut_eq.cuts.get(0).gq_pl);
        assertEquals("20000Hz", text(R.id.pl2));
    }

    /**
     * idle runs the main looper's pending tasks, so the effects of the click are visible to the
     * next assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps row position of the open bottom sheet. */
    private void pick(int position) {
        // Rows are found by position among the children of the latest dialog's contentView. The
        // index must therefore match the order of the array behind the sheet.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.contentView);
        rows.getChildAt(position).performClick();
        idle();
    }

    /** Types into the open pl_dialog and presses OK. */
    private void hz(String value) {
        ((EditText) activity.findViewById(R.id.inputHzET)).setText(value);
        // The dialog's OK button is looked up through the activity, so the dialog must already be
        // open.
        click(R.id.okBtn);
    }

    private String text(int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }
}
