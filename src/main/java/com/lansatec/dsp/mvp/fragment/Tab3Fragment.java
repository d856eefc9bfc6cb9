/*
 * Binds one tab of per-channel level controls to the shared Dsp.speaker model: each of eight
 * channels has a slider, a level label, a mute toggle and a phase toggle, and user actions write
 * every slider and phase state back into Dsp.speaker through onValueChange. A slider value of 60
 * is the muted state, so the qz_value…ch8_value fields keep each channel's last non-60 level for
 * restoring on unmute. Dsp.current_mode links channels into groups (1: s0–s3, 2: s0/s1, 3: s2/s3,
 * 4: s4/s5, 5: s7/s8, -1: none), and onChangeModel copies one value across the active group.
 * Events from EventBus reload the tab from the model, reset it, or realign the group after a mode
 * change.
 */
package com.lansatec.dsp.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.dsp.R;
import com.lansatec.dsp.app.MyBaseFragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;
import com.warkiz.widget.IndicatorSeekBar;

import leno.tools.CommonUtil;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.integration.EventManager;
import me.garrevex.man.model.bean.SimpleEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab3Fragment extends MyBaseFragment {

    /**
     * Label buttons beside each slider; setIVProgress writes the slider value into them with a
     * leading minus sign.
     */
    Button b0;
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b7;
    Button b8;


    /**
     * Container for channels 7 and 8; setCh7AndCh8 shows it, and swaps llch1ll with llch5ll, from
     * Dsp.maxChNum.
     */
    View ch78Layout;
    LinearLayout l1;
    LinearLayout l2;
    LinearLayout l3;
    LinearLayout l4;
    LinearLayout l5;

    View llch1ll;
    View llch5ll;

    /**
     * Mute toggles, one per channel; the selected state means muted, and the first child's
     * background is swapped between the two mute drawables to match.
     */
    LinearLayout mute0;
    LinearLayout mute1;
    LinearLayout mute2;
    LinearLayout mute3;
    LinearLayout mute4;
    LinearLayout mute5;
    LinearLayout mute7;
    LinearLayout mute8;

    /**
     * Channel sliders. Throughout the class the channel index is 0–5 for s0–s5, 6 for s7 and 7 for
     * s8, so the widget suffix and the index differ for the last two.
     */
    IndicatorSeekBar s0;
    IndicatorSeekBar s1;
    IndicatorSeekBar s2;
    IndicatorSeekBar s3;
    IndicatorSeekBar s4;
    IndicatorSeekBar s5;
    IndicatorSeekBar s7;
    IndicatorSeekBar s8;


    /**
     * Phase toggles: selected maps to an is_zx flag of false in Dsp.speaker and shows the fanxiang
     * string, unselected maps to true and shows zhengxiang.
     */
    Button xw0;
    Button xw1;
    Button xw2;
    Button xw3;
    Button xw4;
    Button xw5;
    Button xw7;
    Button xw8;


    /**
     * Restore cache for each channel: the last slider value other than 60, or 0 when the model
     * held 60. onMuteClick puts these back on unmute, and onChangeCacheValue keeps them equal
     * across a linked group.
     */
    int qz_value = 0;
    int qy_value = 0;
    int hz_value = 0;
    int hy_value = 0;
    int cd_value = 0;
    int zz_value = 0;
    int ch7_value = 0;
    int ch8_value = 0;

    /**
     * Slider value that reset() puts on all eight channels.
     */
    int defaut_value = 0;


    /**
     * Creates the fragment with no arguments; all state is read from the static Dsp model.
     */
    public static Tab3Fragment getInstance() {
        return new Tab3Fragment();
    }

    @Override
    protected int layoutId() {
        // A separate layout is used when CommonUtil.isLand240() is true; both must define every
        // view this class uses.
        if (CommonUtil.isLand240()){
            return R.layout.ay_tab3_layout_240;
        }
        return R.layout.ay_tab3_layout;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // firstValue runs before initView so the restore cache, phase buttons and mute icons
        // already match Dsp.speaker when the listeners are installed and setValue loads the
        // sliders.
        firstValue();
        initView();
    }

    private void setCh7AndCh8() {
        // Six channels hides the 7/8 block and shows llch1ll; any other count shows the 7/8 block
        // and llch5ll instead.
        if (Dsp.maxChNum == 6) {
            ch78Layout.setVisibility(View.GONE);
            llch1ll.setVisibility(View.VISIBLE);
            llch5ll.setVisibility(View.GONE);
        } else {
            llch1ll.setVisibility(View.GONE);
            llch5ll.setVisibility(View.VISIBLE);
            ch78Layout.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {

        // Each slider gets the same pattern: update its label on every change; on a user drag,
        // push the value to the linked group if the mode includes this channel, then write all
        // channels to the model. In mode -1 onChangeModel does nothing, so the "<= 2" test on
        // s0/s1 only links in modes 1 and 2.
        s0.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b0, progress);
                if (fromUserTouch && Dsp.current_mode <= 2) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                // Releasing the thumb on 60 leaves the cache alone, so a later unmute restores the
                // level from before the drag; the cache update is then shared with the linked
                // group.
                if (seekBar.getProgress() != 60) {
                    qz_value = seekBar.getProgress();
                }

                onChangeCacheValue(qz_value, 0);

            }
        } );

        s1.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b1, progress);
                if (fromUserTouch && Dsp.current_mode <= 2) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    qy_value = seekBar.getProgress();
                }
                onChangeCacheValue(qy_value, 1);
            }
        } );
        s2.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b2, progress);
                // s2 and s3 belong to both the four-channel group (mode 1) and their own pair
                // (mode 3).
                if (fromUserTouch && (Dsp.current_mode == 1 || Dsp.current_mode == 3)) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    hz_value = seekBar.getProgress();
                }
                onChangeCacheValue(hz_value, 2);
            }
        } );
        s3.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b3, progress);
                if (fromUserTouch && (Dsp.current_mode == 1 || Dsp.current_mode == 3)) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    hy_value = seekBar.getProgress();
                }

                onChangeCacheValue(hy_value, 3);
            }
        } );
        s4.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b4, progress);
                // s4 and s5 link only in mode 4.
                if (fromUserTouch && Dsp.current_mode == 4) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    cd_value = seekBar.getProgress();
                }
                onChangeCacheValue(cd_value, 4);
            }
        } );
        s5.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b5, progress);
                if (fromUserTouch && Dsp.current_mode == 4) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    zz_value = seekBar.getProgress();
                }
                onChangeCacheValue(zz_value, 5);
            }
        } );
        s7.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b7, progress);
                // s7 and s8 link only in mode 5.
                if (fromUserTouch && Dsp.current_mode == 5) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    ch7_value = seekBar.getProgress();
                }
                // Index 6 stands for s7 and 7 for s8 in onChangeCacheValue.
                onChangeCacheValue(ch7_value, 6);
            }
        } );
        s8.setOnSeekChangeListener( new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(b8, progress);
                if (fromUserTouch && Dsp.current_mode == 5) {
                    onChangeModel(progress);
                }
                if (fromUserTouch) {
                    onValueChange();
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                if (seekBar.getProgress() != 60) {
                    ch8_value = seekBar.getProgress();
                }
                onChangeCacheValue(ch8_value, 7);
            }
        } );
        // Loads slider positions from the model after the listeners exist; those changes are not
        // user touches, so they do not write back or relink.
        setValue();
    }

    /**
     * Zero shows as "0"; any other value N shows as "-N", e.g. progress 12 displays "-12".
     */
    private void setIVProgress(Button iv, int progress) {
        if (progress == 0) {
            iv.setText("0");
        } else {
            iv.setText("-" + progress);
        }
    }

    /**
     * Flips the phase state and its text, then writes every channel back into Dsp.speaker so the
     * new is_zx flag is stored.
     */
    public void onXWClick(Button iv) {
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.setText(R.string.zhengxiang);
        } else {
            iv.setSelected(true);
            iv.setText(R.string.fanxiang);
        }
        onValueChange();
    }

    public void onMuteClick(LinearLayout iv) {
        // 60 is the muted slider value; the default covers a view that matches no mute field, in
        // which case index stays 0.
        int progress = 60;
        // The toggle happens first, so every branch below reads the new state: selected now means
        // muting, unselected means restoring the cached value.
        iv.setSelected(!iv.isSelected());
        int index = 0;
        if (iv == mute0) {
            if (iv.isSelected()) {
                // Muting pushes 60 to the slider without touching qz_value, so unmuting later
                // restores the earlier level, e.g. cache 15 returns the slider to 15.
                s0.setProgress(60);
                progress = 60;
            } else {
                s0.setProgress(qz_value);
                progress = qz_value;
            }
            // In a linked mode the muted or restored value is copied to the whole group, using the
            // same mode tests as the slider listeners.
            if (Dsp.current_mode <= 2){
                onChangeModel(progress);
            }
            index = 0;
        }
        if (iv == mute1) {
            if (iv.isSelected()) {
                s1.setProgress(60);
                progress = 60;
            } else {
                s1.setProgress(qy_value);
                progress = qy_value;
            }
            if (Dsp.current_mode <= 2){
                onChangeModel(progress);
            }
            index = 1;
        }
        if (iv == mute2) {
            if (iv.isSelected()) {
                s2.setProgress(60);
                progress = 60;
            } else {
                s2.setProgress(hz_value);
                progress = hz_value;
            }
            if (Dsp.current_mode == 1 || Dsp.current_mode == 3){
                onChangeModel(progress);
            }
            index = 2;
        }
        if (iv == mute3) {
            if (iv.isSelected()) {
                s3.setProgress(60);
                progress = 60;
            } else {
                s3.setProgress(hy_value);
                progress = hy_value;
            }
            if (Dsp.current_mode == 1 || Dsp.current_mode == 3){
                onChangeModel(progress);
            }
            index = 3;
        }
        if (iv == mute4) {
            if (iv.isSelected()) {
                s4.setProgress(60);
                progress = 60;
            } else {
                s4.setProgress(cd_value);
                progress = cd_value;
            }
            if (Dsp.current_mode == 4){
                onChangeModel(progress);
            }
            index = 4;
        }
        if (iv == mute5) {
            if (iv.isSelected()) {
                s5.setProgress(60);
                progress = 60;
            } else {
                s5.setProgress(zz_value);
                progress = zz_value;
            }
            if (Dsp.current_mode == 4){
                onChangeModel(progress);
            }
            index = 5;
        }
        if (iv == mute7) {
            if (iv.isSelected()) {
                s7.setProgress(60);
                progress = 60;
            } else {
                s7.setProgress(ch7_value);
                progress = ch7_value;
            }
            if (Dsp.current_mode == 5){
                onChangeModel(progress);
            }
            index = 6;
        }
        if (iv == mute8) {
            if (iv.isSelected()) {
                s8.setProgress(60);
                progress = 60;
            } else {
                s8.setProgress(ch8_value);
                progress = ch8_value;
            }
            if (Dsp.current_mode == 5){
                onChangeModel(progress);
            }
            index = 7;
        }

        // The icon follows the toggle here; onValueChange then recomputes it from the model via
        // setMute.
        if (iv.isSelected()) {
            iv.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);
        } else {
            iv.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
        }

        // Writes the model first; onChangeCacheValue then returns at once for 60, so only an
        // unmute refreshes the group's cache.
        onValueChange();
        onChangeCacheValue(progress, index);
    }


    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleEvent event) {

        // s0 being null means the views are not available yet, so no event is applied.
        if (s0 == null) {
            return;
        }

        if (event.getType() == Event.UPDATE_DATA) {
            firstValue();
            setValue();
        }
        if (Event.RESET == event.getType()) {
            reset();
        }
        if (Event.MODEL_CHANGE == event.getType()) {
            onModelChangeEvent();
        }

    }

    /**
     * After a mode change, the first slider of the new group sets the value for the rest, e.g.
     * mode 3 copies s2's value onto s3 and caches it for both. Mode -1 only clears the mode
     * buttons. The model is rewritten from the sliders at the end in every case.
     */
    private void onModelChangeEvent() {
        if (Dsp.current_mode == 1) {
            onChangeModel(s0.getProgress());
            onChangeCacheValue(s0.getProgress(), 0);
        } else if (Dsp.current_mode == 2) {
            onChangeModel(s0.getProgress());
            onChangeCacheValue(s0.getProgress(), 0);
        } else if (Dsp.current_mode == 3) {
            onChangeModel(s2.getProgress());
            onChangeCacheValue(s2.getProgress(), 2);
        } else if (Dsp.current_mode == 4) {
            onChangeModel(s4.getProgress());
            onChangeCacheValue(s4.getProgress(), 4);
        } else if (Dsp.current_mode == 5) {
            onChangeModel(s7.getProgress());
            onChangeCacheValue(s7.getProgress(), 6);
        } else if (Dsp.current_mode == -1) {
            normalModeBtn();
        }
        onValueChange();
    }

    /**
     * Copies the eight model levels into the sliders and refreshes every label from the slider;
     * with no speaker the sliders keep their positions but labels still update.
     */
    private void setValue() {
        if (s0 == null) {
            return;
        }
        setCh7AndCh8();

        if (Dsp.speaker != null) {
            s0.setProgress(Dsp.speaker.qz);

            s1.setProgress(Dsp.speaker.qy);
            s2.setProgress(Dsp.speaker.hz);
            s3.setProgress(Dsp.speaker.hy);
            s4.setProgress(Dsp.speaker.cd);
            s5.setProgress(Dsp.speaker.zz);
            s7.setProgress(Dsp.speaker.ch7);
            s8.setProgress(Dsp.speaker.ch8);
        }
        setIVProgress(b0, s0.getProgress());
        setIVProgress(b1, s1.getProgress());
        setIVProgress(b2, s2.getProgress());
        setIVProgress(b3, s3.getProgress());
        setIVProgress(b4, s4.getProgress());
        setIVProgress(b5, s5.getProgress());
        setIVProgress(b7, s7.getProgress());
        setIVProgress(b8, s8.getProgress());

    }

    /**
     * Order does not matter among the three; each reads Dsp.speaker and does nothing when it is
     * null.
     */
    private void firstValue(){
        setDefault();
        setXW();
        setMute();
    }

    /**
     * Rebuilds the restore cache from the model: a channel held at 60 caches 0, any other value
     * caches itself, e.g. qz 60 and qy 8 give qz_value 0 and qy_value 8.
     */
    private void setDefault() {
        if (Dsp.speaker != null) {
            qz_value = 0;
            qy_value = 0;
            hz_value = 0;
            hy_value = 0;
            cd_value = 0;
            zz_value = 0;
            ch7_value = 0;
            ch8_value = 0;

            if (Dsp.speaker.qz != 60){
               qz_value  =  Dsp.speaker.qz;
            }
            if (Dsp.speaker.qy != 60) {
               qy_value =  Dsp.speaker.qy;
            }
            if (Dsp.speaker.hz != 60) {
                hz_value =  Dsp.speaker.hz;
            }
            if (Dsp.speaker.hy != 60) {
                hy_value =  Dsp.speaker.hy;
            }
            if (Dsp.speaker.cd != 60) {
                cd_value =  Dsp.speaker.cd;
            }
            if (Dsp.speaker.zz != 60) {
                zz_value =  Dsp.speaker.zz;
            }
            if (Dsp.speaker.ch7 != 60) {
                ch7_value =  Dsp.speaker.ch7;
            }
            if (Dsp.speaker.ch8 != 60) {
                ch8_value =  Dsp.speaker.ch8;
            }
        }
    }

    /**
     * Writes the whole tab into Dsp.speaker, not just the channel that changed, so every caller
     * ends with the model matching the sliders and phase buttons.
     */
    public void onValueChange() {
        if (Dsp.speaker != null) {
            Dsp.speaker.qz = s0.getProgress();
            Dsp.speaker.qy = s1.getProgress();
            Dsp.speaker.hz = s2.getProgress();
            Dsp.speaker.hy = s3.getProgress();
            Dsp.speaker.cd = s4.getProgress();
            Dsp.speaker.zz = s5.getProgress();
            Dsp.speaker.ch7 = s7.getProgress();
            Dsp.speaker.ch8 = s8.getProgress();


            // An unselected phase button means is_zx true.
            Dsp.speaker.qz_is_zx = !xw0.isSelected();
            Dsp.speaker.qy_is_zx = !xw1.isSelected();
            Dsp.speaker.hz_is_zx = !xw2.isSelected();
            Dsp.speaker.hy_is_zx = !xw3.isSelected();
            Dsp.speaker.cd_is_zx = !xw4.isSelected();
            Dsp.speaker.zz_is_zx = !xw5.isSelected();
            Dsp.speaker.ch7_is_zx = !xw7.isSelected();
            Dsp.speaker.ch8_is_zx = !xw8.isSelected();

            // Mute icons are re-derived from the values just written, so dragging a slider to 60
            // also shows the channel as muted.
            setMute();

        }
    }

    /**
     * Clears the highlight on all five mode buttons; the text colour is not changed here.
     */
    public void normalModeBtn() {
        l1.setSelected(false);
        l2.setSelected(false);
        l3.setSelected(false);
        l4.setSelected(false);
        l5.setSelected(false);
    }

    /**
     * Each mode view must be a ViewGroup whose first child is a TextView. Tapping the active mode
     * turns it off and sets mode -1; tapping another clears the others, colours only its text
     * white and selects it.
     */
    public void setModeClick(View v) {
        if (v.isSelected()) {
            v.setSelected(false);
            ((TextView) ((ViewGroup) v).getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));
            Dsp.current_mode = -1;

        } else {
            ((TextView) l1.getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));
            ((TextView) l2.getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));
            ((TextView) l3.getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));
            ((TextView) l4.getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));
            ((TextView) l5.getChildAt(0)).setTextColor(getResources().getColor(R.color.mainColor));

            ((TextView) ((ViewGroup) v).getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            if (v == l1) {
                Dsp.current_mode = 1;

            } else if (v == l2) {
                Dsp.current_mode = 2;

            } else if (v == l3) {
                Dsp.current_mode = 3;

            } else if (v == l4) {
                Dsp.current_mode = 4;

            } else if (v == l5) {
                Dsp.current_mode = 5;

            }
            l1.setSelected(false);
            l2.setSelected(false);
            l3.setSelected(false);
            l4.setSelected(false);
            l5.setSelected(false);
            v.setSelected(true);
        }
        // The new mode takes effect on the sliders when MODEL_CHANGE is handled in onEvent, which
        // calls onModelChangeEvent.
        EventManager.getInstance().postEvent(Event.MODEL_CHANGE);
    }

    /**
     * Loads the phase buttons from the is_zx flags and sets each button's text from its new
     * selected state.
     */
    private void setXW() {
        if (Dsp.speaker == null) {
            return;
        }
        xw0.setSelected(!Dsp.speaker.qz_is_zx);
        xw1.setSelected(!Dsp.speaker.qy_is_zx);
        xw2.setSelected(!Dsp.speaker.hz_is_zx);
        xw3.setSelected(!Dsp.speaker.hy_is_zx);
        xw4.setSelected(!Dsp.speaker.cd_is_zx);
        xw5.setSelected(!Dsp.speaker.zz_is_zx);
        xw7.setSelected(!Dsp.speaker.ch7_is_zx);
        xw8.setSelected(!Dsp.speaker.ch8_is_zx);

        if (!xw0.isSelected()) {
            xw0.setText(R.string.zhengxiang);
        } else {
            xw0.setText(R.string.fanxiang);
        }

        if (!xw1.isSelected()) {
            xw1.setText(R.string.zhengxiang);
        } else {
            xw1.setText(R.string.fanxiang);
        }

        if (!xw2.isSelected()) {
            xw2.setText(R.string.zhengxiang);
        } else {
            xw2.setText(R.string.fanxiang);
        }

        if (!xw3.isSelected()) {
            xw3.setText(R.string.zhengxiang);
        } else {
            xw3.setText(R.string.fanxiang);
        }

        if (!xw4.isSelected()) {
            xw4.setText(R.string.zhengxiang);
        } else {
            xw4.setText(R.string.fanxiang);
        }

        if (!xw5.isSelected()) {
            xw5.setText(R.string.zhengxiang);
        } else {
            xw5.setText(R.string.fanxiang);
        }

        if (!xw7.isSelected()) {
            xw7.setText(R.string.zhengxiang);
        } else {
            xw7.setText(R.string.fanxiang);
        }

        if (!xw8.isSelected()) {
            xw8.setText(R.string.zhengxiang);
        } else {
            xw8.setText(R.string.fanxiang);
        }
    }

    /**
     * Sets each mute toggle and icon from the model alone: exactly 60 is muted, any other value is
     * unmuted.
     */
    private void setMute() {
        if (Dsp.speaker != null) {

            if (Dsp.speaker.qz == 60) {
                mute0.setSelected(true);
                mute0.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute0.setSelected(false);
                mute0.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.qy == 60) {
                mute1.setSelected(true);
                mute1.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute1.setSelected(false);
                mute1.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.hz == 60) {
                mute2.setSelected(true);
                mute2.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute2.setSelected(false);
                mute2.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.hy == 60) {
                mute3.setSelected(true);
                mute3.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute3.setSelected(false);
                mute3.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }


            if (Dsp.speaker.cd == 60) {
                mute4.setSelected(true);
                mute4.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute4.setSelected(false);
                mute4.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.zz == 60) {
                mute5.setSelected(true);
                mute5.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute5.setSelected(false);
                mute5.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.ch7 == 60) {
                mute7.setSelected(true);
                mute7.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute7.setSelected(false);
                mute7.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

            if (Dsp.speaker.ch8 == 60) {
                mute8.setSelected(true);
                mute8.getChildAt(0).setBackgroundResource(R.drawable.output_mute_off_sel);

            } else {
                mute8.setSelected(false);
                mute8.getChildAt(0).setBackgroundResource(R.drawable.output_mute_on);
            }

        }
    }


    /**
     * Keeps the restore cache equal across the linked group. 60 is never cached, and an index
     * outside the active group changes nothing: in mode 3 index 2 with 12 sets hz_value and
     * hy_value to 12, while index 0 leaves all caches as they were.
     */
    public void onChangeCacheValue(int progress, int index) {
        if (progress == 60) {
            return;
        }
        if (Dsp.current_mode == -1) {
            // 正常模式 不做
        } else if (Dsp.current_mode == 1) {
            // Mode 1 links indexes 0–3, i.e. sliders s0 to s3.
            if (index < 4) {
                qz_value = progress;
                qy_value = progress;
                hz_value = progress;
                hy_value = progress;
            }
        } else if (Dsp.current_mode == 2) {
            if (index < 2) {
                qz_value = progress;
                qy_value = progress;
            }
        } else if (Dsp.current_mode == 3) {
            if (index == 2 || index == 3) {
                hz_value = progress;
                hy_value = progress;
            }
        } else if (Dsp.current_mode == 4) {
            if (index == 4 || index == 5) {
                cd_value = progress;
                zz_value = progress;
            }
        } else if (Dsp.current_mode == 5) {
            if (index == 6 || index == 7) {
                ch7_value = progress;
                ch8_value = progress;
            }
        }
    }

    /**
     * Copies one value onto every slider in the active group, including the one it came from; mode
     * -1 and any unlisted mode leave the sliders alone.
     */
    public void onChangeModel(int progress) {
        if (Dsp.current_mode == -1) {
            // 正常模式 不做
        } else if (Dsp.current_mode == 1) {
            s0.setProgress(progress);
            s1.setProgress(progress);
            s2.setProgress(progress);
            s3.setProgress(progress);
        } else if (Dsp.current_mode == 2) {
            s0.setProgress(progress);
            s1.setProgress(progress);
        } else if (Dsp.current_mode == 3) {
            s2.setProgress(progress);
            s3.setProgress(progress);
        } else if (Dsp.current_mode == 4) {
            s4.setProgress(progress);
            s5.setProgress(progress);
        } else if (Dsp.current_mode == 5) {
            s7.setProgress(progress);
            s8.setProgress(progress);
        }
    }

    /**
     * Puts every slider at defaut_value and every phase flag back to true, then writes the tab
     * into the model; the restore cache is not changed.
     */
    public void reset() {

        s0.setProgress(defaut_value);
        s1.setProgress(defaut_value);
        s2.setProgress(defaut_value);
        s3.setProgress(defaut_value);
        s4.setProgress(defaut_value);
        s5.setProgress(defaut_value);
        s7.setProgress(defaut_value);
        s8.setProgress(defaut_value);

        if (Dsp.speaker != null) {
            Dsp.speaker.qz_is_zx = true;
            Dsp.speaker.qy_is_zx = true;
            Dsp.speaker.hz_is_zx = true;
            Dsp.speaker.hy_is_zx = true;
            Dsp.speaker.cd_is_zx = true;
            Dsp.speaker.zz_is_zx = true;
            Dsp.speaker.ch7_is_zx = true;
            Dsp.speaker.ch8_is_zx = true;

            setXW();
        }
        onValueChange();

    }


    /**
     * The "plus" buttons lower the slider value, which raises the shown level: s2 at 10 becomes 9
     * and reads "-9". Only the button whose id matches moves; its new value is cached unless it is
     * 60, linked to the group under the same mode tests as the sliders, written to the model, then
     * shared across the group cache.
     */
    public void onPlusClick(View v) {
        int progress = 0;
        int index = 0;
        if (v.getId() == R.id.p0) {
            s0.setProgress(s0.getProgress() - 1);
            progress = s0.getProgress();
            if (progress != 60) {
                qz_value = progress;
            }
            index = 0;
        }
        if (v.getId() == R.id.p1) {
            s1.setProgress(s1.getProgress() - 1);
            progress = s1.getProgress();
            if (progress != 60) {
                qy_value = progress;
            }
            index = 1;
        }
        if (v.getId() == R.id.p2) {
            s2.setProgress(s2.getProgress() - 1);
            progress = s2.getProgress();
            if (progress != 60) {
                hz_value = progress;
            }
            index = 2;

        }
        if (v.getId() == R.id.p3) {
            s3.setProgress(s3.getProgress() - 1);
            progress = s3.getProgress();
            if (progress != 60) {
                hy_value = progress;
            }
            index = 3;
        }
        if (v.getId() == R.id.p4) {
            s4.setProgress(s4.getProgress() - 1);
            progress = s4.getProgress();
            if (progress != 60) {
                cd_value = progress;
            }
            index = 4;
        }
        if (v.getId() == R.id.p5) {
            s5.setProgress(s5.getProgress() - 1);
            progress = s5.getProgress();
            if (progress != 60) {
                zz_value = progress;
            }
            index = 5;
        }

        if (v.getId() == R.id.p7) {
            s7.setProgress(s7.getProgress() - 1);
            progress = s7.getProgress();
            if (progress != 60) {
                ch7_value = progress;
            }
            index = 6;
        }
        if (v.getId() == R.id.p8) {
            s8.setProgress(s8.getProgress() - 1);
            progress = s8.getProgress();
            if (progress != 60) {
                ch8_value = progress;
            }
            index = 7;
        }


        // Index 0 is also the default, so an unmatched id goes through the s0/s1 case with
        // progress 0.
        switch (index) {
            case 0:
            case 1:
                if (Dsp.current_mode <= 2) {
                    onChangeModel(progress);
                }
                break;
            case 2:
            case 3:
                if (Dsp.current_mode == 1 || Dsp.current_mode == 3) {
                    onChangeModel(progress);
                }
                break;
            case 4:
            case 5:
                if (Dsp.current_mode == 4) {
                    onChangeModel(progress);
                }
                break;
            case 6:
            case 7:
                if (Dsp.current_mode == 5) {
                    onChangeModel(progress);
                }
                break;
        }


        onValueChange();

        // A value of 60 is treated as muted and kept out of the cache.
        if (progress != 60) {
            onChangeCacheValue(progress, index);
        }
    }

    /**
     * Mirror of onPlusClick that raises the slider value by one. Stepping s4 from 59 to 60 mutes
     * it: cd_value stays 59, setMute shows the mute icon, and an unmute restores 59.
     */
    public void onMinusClick(View v) {
        int progress = 0;
        int index = 0;
        if (v.getId() == R.id.m0) {
            s0.setProgress(s0.getProgress() + 1);
            progress = s0.getProgress();
            if (progress != 60) {
                qz_value = progress;
            }
            index = 0;
        }
        if (v.getId() == R.id.m1) {
            s1.setProgress(s1.getProgress() + 1);
            progress = s1.getProgress();
            if (progress != 60) {
                qy_value = progress;
            }
            index = 1;
        }
        if (v.getId() == R.id.m2) {
            s2.setProgress(s2.getProgress() + 1);
            progress = s2.getProgress();
            if (progress != 60) {
                hz_value = progress;
            }
            index = 2;
        }
        if (v.getId() == R.id.m3) {
            s3.setProgress(s3.getProgress() + 1);
            progress = s3.getProgress();
            if (progress != 60) {
                hy_value = progress;
            }
            index = 3;
        }
        if (v.getId() == R.id.m4) {
            s4.setProgress(s4.getProgress() + 1);
            progress = s4.getProgress();
            if (progress != 60) {
                cd_value = progress;
            }
            index = 4;
        }
        if (v.getId() == R.id.m5) {
            s5.setProgress(s5.getProgress() + 1);
            progress = s5.getProgress();
            if (progress != 60) {
                zz_value = progress;
            }
            index = 5;
        }

        if (v.getId() == R.id.m7) {
            s7.setProgress(s7.getProgress() + 1);
            progress = s7.getProgress();
            if (progress != 60) {
                ch7_value = progress;
            }
            index = 6;
        }

        if (v.getId() == R.id.m8) {
            s8.setProgress(s8.getProgress() + 1);
            progress = s8.getProgress();
            if (progress != 60) {
                ch8_value = progress;
            }
            index = 7;
        }


        switch (index) {
            case 0:
            case 1:
                if (Dsp.current_mode <= 2) {
                    onChangeModel(progress);
                }
                break;
            case 2:
            case 3:
                if (Dsp.current_mode == 1 || Dsp.current_mode == 3) {
                    onChangeModel(progress);
                }
                break;
            case 4:
            case 5:
                if (Dsp.current_mode == 4) {
                    onChangeModel(progress);
                }
                break;
            case 6:
            case 7:
                if (Dsp.current_mode == 5) {
                    onChangeModel(progress);
                }
                break;
        }


        onValueChange();

        if (progress != 60) {
            onChangeCacheValue(progress, index);
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Gives empty bodies for the start, stop and section callbacks so each slider listener only
     * writes onProgressChanged and, where needed, onStopTrackingTouch.
     */
    public
    abstract class SimpleOnSeekBarChangeListener implements IndicatorSeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

        }


    }
}
