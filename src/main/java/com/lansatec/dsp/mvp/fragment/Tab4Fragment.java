/*
 * Edits a 31-band equalizer for one of up to eight output channels held in the shared Dsp.cut_eq
 * model, and keeps linked channels and an on-screen response curve in step. The field index picks
 * the channel; initView builds the 31 rows once, and setData refreshes rows, channel buttons,
 * linking and curve whenever the channel, the model or the mode changes. Edits from sliders, text
 * watchers and dialogs write straight into Dsp.cut_eq.eqs.get(index), then onModelChange copies
 * the group leader's lists into its linked channels per Dsp.current_mode and locks the follower
 * buttons. A separate path records the microphone for two minutes while drawing its waveform, then
 * sends an auto-tune command to the device.
 */
package com.lansatec.dsp.mvp.fragment;

import android.Manifest;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.czt.mp3recorder.PCMFormat;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lansatec.dsp.R;
import com.lansatec.dsp.app.MyBaseFragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;
import com.lansatec.dsp.mvp.model.EQ;
import com.lansatec.dsp.mvp.view.AntiAudioWaveSurfaceView;
import com.warkiz.widget.IndicatorSeekBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import leno.tools.CommonUtil;
import leno.tools.DspManager;
import leno.tools.EQView1;
import leno.tools.EQ_Band;
import leno.tools.VerticalSeekBar;
import leno.tools.WriteListener;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.integration.EventManager;
import me.garrevex.man.model.bean.SimpleEvent;
import me.garrevex.man.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * All model access goes through static Dsp fields; setData and setEQBands read Dsp.cut_eq without
 * a null check, so the model must be loaded before data is shown.
 */
public class Tab4Fragment extends MyBaseFragment {
    /**
     * Parent of the 31 row views; some methods return early unless it holds exactly 31 children,
     * while updateEQView and czjhTextColor index children 0..30 directly.
     */
    LinearLayout containerLL;
    /**
     * Default centre frequency text per row, 31 entries in row order; updateEQView shows dpls[i] +
     * "Hz" when it resets a row with no EQ.
     */
    String[] dpls = {"20", "25", "32", "40", "50", "63", "80", "100", "125", "160", "200", "250", "315", "400", "500", "630", "800", "1000", "1250", "1600", "2000", "2500", "3150", "4000", "5000", "6300", "8000", "10000", "12500", "16000", "20000"};
    /**
     * Channel currently shown, 0..7, matching the eight channel buttons in onTDClick order;
     * setModelBtnStatus may move it to the leader of a linked group.
     */
    int index = 0;
    int zy_default = 0;
    /**
     * When true, frequency and Q taps are ignored and their labels are grey, leaving only gain
     * editable; set and cleared by onClick on the cljh button.
     */
    boolean isClJH = false;

    /**
     * Per channel, 31 remembered slider positions used by each row's tag toggle; 150 in a slot
     * means nothing is stored.
     */
    Map<Integer, List<Integer>> zyMaps = new HashMap<>(); //0 1 2 3 4 5 6 7


    /**
     * Fills all eight channels with 31 entries of 150, the slider centre (0 dB); it replaces any
     * earlier lists, so calling it again clears stored positions.
     */
    private void initZYMaps() {
        for (int i = 0; i < 8; i++) {
            List<Integer> list = new ArrayList<>();
            for (int j = 0; j < 31; j++) {
                list.add(150);
            }
            zyMaps.put(i, list);
        }
    }

    /**
     * Channel buttons for indices 0..7 in declared order; ch7Btn and ch8Btn are hidden when
     * Dsp.maxChNum is 6.
     */
    Button qzBtn;
    Button qyBtn;
    Button hzBtn;
    Button hyBtn;
    Button cdBtn;
    Button zzBtn;
    Button ch7Btn;
    Button ch8Btn;
    /**
     * Response curve; updated per band by the listeners and dialogs, and in full by setEQBands.
     */
    EQView1 eqView;

    /**
     * INVISIBLE rather than GONE keeps the two slots in the layout, so the other buttons keep
     * their places.
     */
    void setch7ch8Show() {
        if(Dsp.maxChNum==6){
            ch7Btn.setVisibility(View.INVISIBLE);
            ch8Btn.setVisibility(View.INVISIBLE);
        }else{
            ch7Btn.setVisibility(View.VISIBLE);
            ch8Btn.setVisibility(View.VISIBLE);
        }
    }

    public static Tab4Fragment getInstance() {
        return new Tab4Fragment();
    }

    /**
     * Builds the rows as soon as the view exists; values are filled later by onLazyInitView or by
     * events.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();
    }


    /**
     * Writes one channel's values into all 31 rows, or defaults when eq is null, and clears row
     * highlights. Setting qzBt and plBt text fires the row's TextWatchers, which parse the text
     * back into Dsp.cut_eq.eqs.get(index) and call onModelChange, so each refresh also writes the
     * shown values into the current channel. Gain text is display only, as no watcher is attached
     * to zyBt.
     */
    private void updateEQView(EQ eq) {

        for (int i = 0; i < 31; i++) {
            View view = containerLL.getChildAt(i);

            TextView zyBt = view.findViewById(R.id.zyBt);
            TextView qzBt = view.findViewById(R.id.qzBt);
            TextView plBt = view.findViewById(R.id.plBt);
            VerticalSeekBar zyVB = view.findViewById(R.id.zyVB);
            TextView indexbt = view.findViewById(R.id.indexbt);
            View tagView = view.findViewById(R.id.tagView);


            if (eq != null) {
                //更新可视化意见
                zyBt.setText(eq.zys.get(i) + "dB");
                // Stored Q is in hundredths, so 141 is shown as 1.41.
                qzBt.setText("" + qzjs(eq.qzs.get(i)));
                plBt.setText(eq.pls.get(i) + "Hz");
                zyVB.setProgress(eq.zys.get(i));
            } else {
                //重置为默认
                qzBt.setText("1.41");
                zyBt.setText("0.0dB");
                plBt.setText(dpls[i] + "Hz");
                zyVB.setProgress(150);
            }
            if (isClJH) {
                plBt.setTextColor(getResources().getColor(R.color.gray));
                qzBt.setTextColor(getResources().getColor(R.color.gray));
            } else {
                plBt.setTextColor(getResources().getColor(R.color.white));
                qzBt.setTextColor(getResources().getColor(R.color.white));
            }

            indexbt.setSelected(false);
            zyBt.setSelected(false);
            qzBt.setSelected(false);
            plBt.setSelected(false);


            // The tag marks rows whose gain is off centre; the tag tap in initView reads this
            // state to choose between flattening and restoring.
            if (zyVB.getProgress() == 150) {
                tagView.setSelected(false);
            } else {
                tagView.setSelected(true);
            }


        }
    }

    /**
     * Guards initView so rows and listeners are built only once per fragment instance.
     */
    private boolean initComplete = false;

    /**
     * Inflates the 31 rows, taking the smaller layout when CommonUtil.isLand240 is true, and wires
     * each row's watchers, slider and taps to its zero-based position. The channel is not
     * captured: each listener reads the field index when it fires, so the same rows edit whichever
     * channel is selected.
     */
    private void initView() {
        if (!initComplete) {
            containerLL.removeAllViews();
            for (int j = 0; j < 31; j++) initComplete = false;


            // i is advanced where the row number is set
            for (int i = 0; i < 31; ) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.eq_scroll_page_item, null);
                if (CommonUtil.isLand240())
                    view = LayoutInflater.from(getContext()).inflate(R.layout.eq_scroll_page_item_240, null);

                TextView indexbt = view.findViewById(R.id.indexbt);
                // Colours the row number by band group: rows 1–6, 7–10, 11–14, 15–21, 22–26, 27–29
                // and 30–31 each get one colour.
                indexbt.setTextColor(
                        i < 6 ? Color.rgb(41, 43, 132) :
                                i < 10 ? Color.rgb(20, 68, 147) :
                                        i < 14 ? Color.rgb(15, 132, 203) :
                                                i < 21 ? Color.rgb(13, 142, 66) :
                                                        i < 26 ? Color.rgb(174, 161, 19) :
                                                                i < 29 ? Color.rgb(211, 113, 13) :
                                                                        i < 31 ? Color.rgb(200, 13, 25) : 0);


                TextView zyBt = view.findViewById(R.id.zyBt);
                TextView qzBt = view.findViewById(R.id.qzBt);
                TextView plBt = view.findViewById(R.id.plBt);
                View tagLL = view.findViewById(R.id.tagLL);
                View tagView = view.findViewById(R.id.tagView);
                VerticalSeekBar zyVB = view.findViewById(R.id.zyVB);

                // Captured before i is incremented where the label is set, so it is the zero-based
                // band used by all listeners, while the label shows position + 1.
                int position = i;

                qzBt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Reverse of qzjs: shown Q times 100, rounded to an int. This runs on
                        // every setText of the row, including from updateEQView and the Q dialog.
                        // Remove then add at the same position replaces one element and keeps the
                        // list at 31 entries.
                        int qz = Math.round(Float.valueOf(qzBt.getText().toString()) * 100);
                        List<Integer> qzs = Dsp.cut_eq.eqs.get(index).qzs;
                        qzs.remove(position);
                        qzs.add(position, qz);

                        onModelChange();
                    }
                });

                plBt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Drops the "Hz" suffix and parses the rest, so "1000Hz" stores 1000.
                        int pl = Integer.valueOf(plBt.getText().toString().replace("Hz", ""));
                        List<Integer> pls = Dsp.cut_eq.eqs.get(index).pls;
                        pls.remove(position);
                        pls.add(position, pl);

                        onModelChange();
                    }
                });


                // Range 0..300 with 150 as 0 dB; zyjsxs gives 15 − progress/10, so 0 is +15.0 dB
                // and 300 is −15.0 dB.
                zyVB.setMaxProgress(300);


                zyVB.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {
                    @Override
                    public void onStart(VerticalSeekBar slideView, int progress) {
                        // Highlights this row and refreshes tag states when a drag starts.
                        setEQChangeButStatus(position);
                    }

                    @Override
                    public void onProgress(VerticalSeekBar slideView, int progress) {
                        // Each step writes the model first, then re-copies linked channels, then
                        // refreshes label and curve. The list is fetched fresh each time because
                        // onModelChange may replace it with a new copy.
                        List<Integer> zys = Dsp.cut_eq.eqs.get(index).zys;
                        zys.remove(position);
                        zys.add(position, progress);

                        onModelChange();

                        // Example: progress 123 shows 2.7dB, since 15 − 12.3 = 2.7.
                        zyBt.setText(zyjsxs(progress) + "dB");

                        //更新可视化意见
                        eqView.updatezy(position, zyjsxs(progress));
                    }

                    @Override
                    public void onStop(VerticalSeekBar slideView, int progress) {
                        // Stores the end position once more and re-highlights the row, which also
                        // refreshes tag states.
                        setEQChangeButStatus(position);

                        List<Integer> zys = Dsp.cut_eq.eqs.get(index).zys;
                        zys.remove(position);
                        zys.add(position, progress);

                        onModelChange();
                    }
                });


                indexbt.setText("" + (++i));
                // Q and frequency taps do nothing while isClJH is set; gain taps stay allowed.
                qzBt.setOnClickListener(v -> {
                    if (isClJH) {
                        return;
                    }
                    onQZClick(position, qzBt);
                });
                plBt.setOnClickListener(v -> {
                    if (isClJH) {
                        return;
                    }
                    onPLClick(position, plBt);
                });
                zyBt.setOnClickListener(v -> {
                    onZYClick(position, zyVB);
                });

                // Tag toggle: a row off centre is flattened to 150 and its position saved in
                // zyMaps for this channel; a flat row goes back to the saved position unless that
                // is 150. Example: slider at 120 (+3.0 dB) is saved as 120 and set to 150; the
                // next tap restores 120.
                tagLL.setOnClickListener(v -> {
                    //重置 当前值保存
                    if (tagView.isSelected()) {
                        zyMaps.get(index).set(position, zyVB.getProgress());

                        zyVB.setProgress(150);
                        tagView.setSelected(false);
                    } else {
                        //归零 到原来的位置
                        if (zyMaps.get(index).get(position) == 150)
                            return;
                        zyVB.setProgress(zyMaps.get(index).get(position));
                        tagView.setSelected(true);
                    }

                });


                // Rows are added in band order, so child i is band i for every later lookup.
                containerLL.addView(view);
            }
            initComplete = true;
        }

        // Runs on every call, even once rows exist, so the seventh and eighth buttons follow
        // Dsp.maxChNum.
        setch7ch8Show();
    }

    /**
     * Asks for a frequency in a dialog; the preview follows typing, and OK accepts only integers
     * 20..20000, otherwise it toasts and leaves the dialog open.
     */
    public void onPLClick(int position, TextView textView) {

        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.pl_dialog)).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setCancelable(true).create();
        dialog.show();
        TextView showIV = (TextView) dialog.findViewById(R.id.showIV);
        EditText inputHzET = (EditText) dialog.findViewById(R.id.inputHzET);
        showIV.setText(textView.getText());
        // Strips the two-character "Hz" suffix: "1000Hz" becomes 1000.
        inputHzET.setText("" + Integer.valueOf(textView.getText().subSequence(0, textView.getText().length() - 2).toString()));
        inputHzET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showIV.setText(charSequence + "HZ");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dialog.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                try {
                    i = Integer.valueOf(inputHzET.getText().toString().trim());
                } catch (Exception e) {
                    ToastUtil.makeToast(R.string.shurucuowu);
                    return;
                }
                if (i < 20 || i > 20000) {
                    ToastUtil.makeToast(R.string.shurucuowu);
                    return;
                }

                hideSoftInput();
                dialog.dismiss();
                // Setting the row text fires its watcher, which stores the value into the current
                // channel and runs onModelChange.
                textView.setText(i + "Hz");
                eqView.updatepl(position, i);
            }
        });

        showSoftInput(inputHzET);
    }


    /**
     * Q dialog: seek bar progress is Q×100, so 1.41 starts at 141 and minus/plus step by 0.01.
     * Every change rewrites the row text, so its watcher stores Q live rather than only on OK; the
     * dialog cannot be cancelled.
     */
    public void onQZClick(int position, TextView textView) {
        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.qz_dialog)).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setCancelable(false).create();
        dialog.show();

        IndicatorSeekBar seekBar = (IndicatorSeekBar) dialog.findViewById(R.id.seekBar);
        TextView showIV = (TextView) dialog.findViewById(R.id.showIV);
        showIV.setText(textView.getText());
        // Text "1.41" becomes progress 141.
        seekBar.setProgress(Float.valueOf(textView.getText().toString()) * 100);


        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                showIV.setText("" + qzjs(progress));
                textView.setText("" + qzjs(progress));

                //更新可视化意见
                eqView.updateqz(position, qzjs(progress));
            }
        });

        dialog.findViewById(R.id.minusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        });
        dialog.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Writes the final value once more, and the row watcher stores it again.
                textView.setText("" + qzjs(seekBar.getProgress()));
            }
        });
        dialog.findViewById(R.id.plusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        });
    }

    /**
     * Gain dialog: its seek bar shares the row slider's 0..300 scale, and each change is pushed
     * into the row slider and the curve; OK only closes, keeping what was applied.
     */
    public void onZYClick(int position, VerticalSeekBar verticalSeekBar) {
        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.zy_dialog)).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setCancelable(false).create();
        dialog.show();

        IndicatorSeekBar seekBar = (IndicatorSeekBar) dialog.findViewById(R.id.seekBar);
        TextView showIV = (TextView) dialog.findViewById(R.id.showIV);
        showIV.setText(zyjsxs(verticalSeekBar.getProgress()) + "dB");
        seekBar.setProgress(verticalSeekBar.getProgress());

        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                showIV.setText(zyjsxs(progress) + "dB");
                verticalSeekBar.setProgress(progress);

                //更新可视化意见
                eqView.updatezy(position, zyjsxs(progress));
            }
        });

        dialog.findViewById(R.id.minusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus raises progress, which lowers gain because gain is 15 − progress/10: 150 →
                // 151 moves 0.0 dB to −0.1 dB.
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        });
        dialog.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.plusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus lowers progress, raising gain by 0.1 dB per tap.
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // setData runs before initZYMaps, so stored tag positions are created only after the first
        // refresh.
        setData();
        initZYMaps();

    }

    /**
     * Recomputes each row's tag from its slider, selected when off the centre 150; skipped unless
     * all 31 rows are built.
     */
    private void setZhiTongBtnStatus() {
        if (containerLL.getChildCount() != 31) return;
        for (int i = 0; i < 31; i++) {
            View view = containerLL.getChildAt(i);
            VerticalSeekBar zyVB = view.findViewById(R.id.zyVB);
            TextView tagView = view.findViewById(R.id.tagView);

            if (zyVB.getProgress() == 150) {
                tagView.setSelected(false);
            } else {
                tagView.setSelected(true);
            }
        }
    }

    /**
     * Highlights one row and recolours Q and frequency labels: grey while isClJH, otherwise white
     * with the highlighted row in mainColor. The parameter shadows the channel field; here index
     * is a zero-based band.
     */
    private void setEQChangeButStatus(int index) {
        if (containerLL.getChildCount() != 31) return;
        for (int i = 0; i < 31; i++) {
            View view = containerLL.getChildAt(i);
            TextView indexbt = view.findViewById(R.id.indexbt);
            TextView zyBt = view.findViewById(R.id.zyBt);
            TextView qzBt = view.findViewById(R.id.qzBt);
            TextView plBt = view.findViewById(R.id.plBt);

            if (i == index) {
                indexbt.setSelected(true);
                zyBt.setSelected(true);
                qzBt.setSelected(true);
                plBt.setSelected(true);
            } else {
                indexbt.setSelected(false);
                zyBt.setSelected(false);
                qzBt.setSelected(false);
                plBt.setSelected(false);
            }

            if (isClJH) {
                plBt.setTextColor(getResources().getColor(R.color.gray));
                qzBt.setTextColor(getResources().getColor(R.color.gray));

            } else {
                plBt.setTextColor(getResources().getColor(R.color.white));
                qzBt.setTextColor(getResources().getColor(R.color.white));
                if (indexbt.isSelected()) {
                    plBt.setTextColor(getResources().getColor(R.color.mainColor));
                    qzBt.setTextColor(getResources().getColor(R.color.mainColor));
                }
            }

        }

        setZhiTongBtnStatus();
    }

    /**
     * Converts slider progress to dB for the curve: 15 − progress/10, rounded to two decimals by
     * df to strip binary float tails; 123 gives 2.7.
     */
    private float zyjs(int zy) {
        float i = 15f - zy / 10f;
        return Float.parseFloat(df().format(i));
    }

    /**
     * Rounds to two decimals. Digits, minus sign and the '.' separator are forced to ASCII because
     * the text goes straight back through Float.parseFloat, which reads no other locale's forms.
     * The pattern drops the leading zero, so 0.5 becomes ".50", which parseFloat still reads.
     */
    DecimalFormat df() {
        //指定保留几位
        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df;
    }

    /**
     * Same formula as zyjs, used for row labels and per-band curve updates.
     */
    private float zyjsxs(int zy) {
        float i = 15f - zy / 10f;

        return Float.parseFloat(df().format(i));
    }

    @Override
    protected int layoutId() {
        // Uses the same isLand240 test as row inflation, so page and rows take matching layouts.
        if (CommonUtil.isLand240()) {
            return R.layout.layout_eq_page_240;
        }
        return R.layout.layout_eq_page;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //这里可以忽略
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleEvent event) {
        if (containerLL == null) return;
        if (event.getType() == Event.MODEL_CHANGE) {
            //模式 切换
            onModelChange();
        }
        if (Event.UPDATE_DATA == event.getType()) {
            setData();
        }
        if (Event.UPDATE_CUT == event.getType()) {
            int channelIndex = event.getIntEvent();
            if (channelIndex == index) {
                eqView.update(Dsp.cut_eq.cuts.get(channelIndex));
            }
        }

    }

    /**
     * New list with the same elements, so linked channels never share a list and remove/add edits
     * on one leave the others unchanged.
     */
    public List<Integer> copyList(List<Integer> list) {
        List<Integer> list1 = new ArrayList<>();
        for (Integer in : list) {
            list1.add(in);
        }
        return list1;
    }

    //模式更改 更新 eq
    private void changeModel(EQ eqs) {
        // Copies the given EQ into every channel of the mode's linked group: mode 1 → 0..3, 2 → 0
        // and 1, 3 → 2 and 3, 4 → 4 and 5, 5 → 6 and 7. The source is itself in the group and also
        // gets fresh copies, so older references to its lists become detached; mode -1 or any
        // other value changes nothing.
        if(Dsp.cut_eq==null) return;
        if (Dsp.current_mode != -1) {
            if (Dsp.current_mode == 1) {
                EQ leftEQ = Dsp.cut_eq.eqs.get(0);
                EQ rightEQ = Dsp.cut_eq.eqs.get(1);
                EQ leftEQ1 = Dsp.cut_eq.eqs.get(2);
                EQ rightEQ1 = Dsp.cut_eq.eqs.get(3);

                leftEQ.pls = copyList(eqs.pls);
                leftEQ.zys = copyList(eqs.zys);
                leftEQ.qzs = copyList(eqs.qzs);
                rightEQ.pls = copyList(eqs.pls);
                rightEQ.zys = copyList(eqs.zys);
                rightEQ.qzs = copyList(eqs.qzs);
                leftEQ1.pls = copyList(eqs.pls);
                leftEQ1.zys = copyList(eqs.zys);
                leftEQ1.qzs = copyList(eqs.qzs);
                rightEQ1.pls = copyList(eqs.pls);
                rightEQ1.zys = copyList(eqs.zys);
                rightEQ1.qzs = copyList(eqs.qzs);

            } else if (Dsp.current_mode == 2) {
                EQ leftEQ = Dsp.cut_eq.eqs.get(0);
                EQ rightEQ = Dsp.cut_eq.eqs.get(1);

                leftEQ.pls = copyList(eqs.pls);
                leftEQ.zys = copyList(eqs.zys);
                leftEQ.qzs = copyList(eqs.qzs);
                rightEQ.pls = copyList(eqs.pls);
                rightEQ.zys = copyList(eqs.zys);
                rightEQ.qzs = copyList(eqs.qzs);

            } else if (Dsp.current_mode == 3) {
                EQ leftEQ = Dsp.cut_eq.eqs.get(2);
                EQ rightEQ = Dsp.cut_eq.eqs.get(3);

                leftEQ.pls = copyList(eqs.pls);
                leftEQ.zys = copyList(eqs.zys);
                leftEQ.qzs = copyList(eqs.qzs);
                rightEQ.pls = copyList(eqs.pls);
                rightEQ.zys = copyList(eqs.zys);
                rightEQ.qzs = copyList(eqs.qzs);
            } else if (Dsp.current_mode == 4) {
                EQ leftEQ = Dsp.cut_eq.eqs.get(4);
                EQ rightEQ = Dsp.cut_eq.eqs.get(5);
                leftEQ.pls = copyList(eqs.pls);
                leftEQ.zys = copyList(eqs.zys);
                leftEQ.qzs = copyList(eqs.qzs);
                rightEQ.pls = copyList(eqs.pls);
                rightEQ.zys = copyList(eqs.zys);
                rightEQ.qzs = copyList(eqs.qzs);
            } else if (Dsp.current_mode == 5) {
                EQ leftEQ = Dsp.cut_eq.eqs.get(6);
                EQ rightEQ = Dsp.cut_eq.eqs.get(7);

                leftEQ.pls = copyList(eqs.pls);
                leftEQ.zys = copyList(eqs.zys);
                leftEQ.qzs = copyList(eqs.qzs);
                rightEQ.pls = copyList(eqs.pls);
                rightEQ.zys = copyList(eqs.zys);
                rightEQ.qzs = copyList(eqs.qzs);
            }
        }
    }

    /**
     * Full refresh for the channel in index. Order matters: rows are filled first and their
     * watchers write back, onModelChange then re-links and may move index to a group leader, and
     * setEQBands draws whichever channel index names after that.
     */
    private void setData() {
        if (containerLL == null) return;
        setch7ch8Show();
        setSelectBtn(index);
        updateEQView(Dsp.cut_eq.eqs.get(index));

        onModelChange();

        setEQBands();

    }

    /**
     * Maps the tapped channel button to index 0..7; any other view leaves index unchanged, and
     * setData still refreshes.
     */
    public void onTDClick(View view) {
        if (view == qzBtn) {
            index = 0;
        }
        if (view == qyBtn) {
            index = 1;
        }
        if (view == hzBtn) {
            index = 2;
        }
        if (view == hyBtn) {
            index = 3;
        }
        if (view == cdBtn) {
            index = 4;
        }
        if (view == zzBtn) {
            index = 5;
        }
        if (view == ch7Btn) {
            index = 6;
        }
        if (view == ch8Btn) {
            index = 7;
        }

        setData();

    }

    /**
     * Clears all eight, then selects one; a value outside 0..7 leaves none selected.
     */
    public void setSelectBtn(int index) {
        qzBtn.setSelected(false);
        qyBtn.setSelected(false);
        hzBtn.setSelected(false);
        hyBtn.setSelected(false);
        cdBtn.setSelected(false);
        zzBtn.setSelected(false);
        ch7Btn.setSelected(false);
        ch8Btn.setSelected(false);
        if (index == 0) {
            qzBtn.setSelected(true);
        }
        if (index == 1) {
            qyBtn.setSelected(true);
        }
        if (index == 2) {
            hzBtn.setSelected(true);
        }
        if (index == 3) {
            hyBtn.setSelected(true);
        }
        if (index == 4) {
            cdBtn.setSelected(true);
        }
        if (index == 5) {
            zzBtn.setSelected(true);
        }
        if (index == 6) {
            ch7Btn.setSelected(true);
        }
        if (index == 7) {
            ch8Btn.setSelected(true);
        }
    }

    /**
     * Unlinked state: every button enabled with the normal background, then the current channel is
     * selected.
     */
    private void normalModle() {
        qzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        qyBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        hzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        hyBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        cdBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        zzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
        ch7Btn.setBackgroundResource(R.drawable.eq_bt_selector);
        ch8Btn.setBackgroundResource(R.drawable.eq_bt_selector);
        qzBtn.setSelected(false);
        qyBtn.setSelected(false);
        hzBtn.setSelected(false);
        hyBtn.setSelected(false);
        cdBtn.setSelected(false);
        zzBtn.setSelected(false);
        ch7Btn.setSelected(false);
        ch8Btn.setSelected(false);
        qzBtn.setEnabled(true);
        qyBtn.setEnabled(true);
        hzBtn.setEnabled(true);
        hyBtn.setEnabled(true);
        cdBtn.setEnabled(true);
        zzBtn.setEnabled(true);
        ch7Btn.setEnabled(true);
        ch8Btn.setEnabled(true);


        setSelectBtn(index);
    }


    /**
     * For a linked mode, resets all buttons, selects the group leader when the current channel is
     * in the group, and disables the followers with the disabled background. Example: mode 3 with
     * index 3 → index becomes 2, hzBtn selected, hyBtn disabled. Mode -1 goes to normalModle.
     */
    private void setModelBtnStatus() {
        if (Dsp.current_mode != -1) {
            qzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            qyBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            hzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            hyBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            cdBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            zzBtn.setBackgroundResource(R.drawable.eq_bt_selector);
            ch7Btn.setBackgroundResource(R.drawable.eq_bt_selector);
            ch8Btn.setBackgroundResource(R.drawable.eq_bt_selector);
            qzBtn.setSelected(false);
            qyBtn.setSelected(false);
            hzBtn.setSelected(false);
            hyBtn.setSelected(false);
            cdBtn.setSelected(false);
            zzBtn.setSelected(false);
            ch7Btn.setSelected(false);
            ch8Btn.setSelected(false);
            qzBtn.setEnabled(true);
            qyBtn.setEnabled(true);
            hzBtn.setEnabled(true);
            hyBtn.setEnabled(true);
            cdBtn.setEnabled(true);
            zzBtn.setEnabled(true);
            ch7Btn.setEnabled(true);
            ch8Btn.setEnabled(true);


            if (Dsp.current_mode == 1) {
                if (index <= 3) {
                    index = 0;
                    qzBtn.setSelected(true);
                } else {
                    setSelectBtn(index);
                }
                qyBtn.setEnabled(false);
                hzBtn.setEnabled(false);
                hyBtn.setEnabled(false);

                qyBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
                hzBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
                hyBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
            } else if (Dsp.current_mode == 2) {
                if (index <= 1) {
                    index = 0;
                    qzBtn.setSelected(true);
                } else {
                    setSelectBtn(index);
                }
                qyBtn.setEnabled(false);

                qyBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
            } else if (Dsp.current_mode == 3) {
                if (index == 2 || index == 3) {
                    index = 2;
                    hzBtn.setSelected(true);
                } else {
                    setSelectBtn(index);
                }
                hzBtn.setEnabled(true);
                hyBtn.setEnabled(false);

                hyBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
            } else if (Dsp.current_mode == 4) {
                if (index == 4 || index == 5) {
                    index = 4;
                    cdBtn.setSelected(true);
                } else {
                    setSelectBtn(index);
                }
                cdBtn.setEnabled(true);
                zzBtn.setEnabled(false);

                zzBtn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
            } else if (Dsp.current_mode == 5) {
                if (index == 6 || index == 7) {
                    index = 6;
                    ch7Btn.setSelected(true);
                } else {
                    setSelectBtn(index);
                }
                ch7Btn.setEnabled(true);
                ch8Btn.setEnabled(false);

                ch8Btn.setBackgroundResource(R.drawable.btn_channel_sel_disenable);
            }


        } else {
            normalModle();
        }
    }

    //模式选择 更新 时域模式按钮 不能选择的样式
    private void onModelChange() {
        // Picks the leader per mode (channel 0 for modes 1 and 2, then 2, 4, 6) and copies it into
        // its group before button states are set; button states are set even when Dsp.cut_eq is
        // null.
        if(Dsp.current_mode!=-1&&Dsp.cut_eq!=null){
            if(Dsp.current_mode==1){
                changeModel(Dsp.cut_eq.eqs.get(0));
            }else if(Dsp.current_mode==2){
                changeModel(Dsp.cut_eq.eqs.get(0));
            }else if(Dsp.current_mode==3){
                changeModel(Dsp.cut_eq.eqs.get(2));
            }else if(Dsp.current_mode==4){
                changeModel(Dsp.cut_eq.eqs.get(4));
            }else if(Dsp.current_mode==5){
                changeModel(Dsp.cut_eq.eqs.get(6));
            }
        }

        setModelBtnStatus();


    }


    /**
     * Turning the cljh mode off needs no confirmation. Every other path, including turning it on,
     * goes through a confirm dialog whose OK acts on the tapped view id: hfqb posts RESET and
     * resets, czjh resets, cljh switches the mode on.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cljh) {
            if (view.isSelected()) {
                isClJH = false;
                ((Button) view).setText(R.string.canshujunheng);
                view.setSelected(false);
                czjhTextColor();
                return;
            }
        }


        // The lambda keeps the tapped view, so the dialog's OK knows which button opened it.
        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.sure_dialog)).setOnClickListener((dialogPlus, view1) -> {
            if (view1.getId() == R.id.id_b_about_ok) {
                dialogPlus.dismiss();
                if (view.getId() == R.id.hfqb) {
                    EventManager.getInstance().postEvent(Event.RESET);
                    reset();
                } else if (view.getId() == R.id.czjh) {
                    reset();
                } else if (view.getId() == R.id.cljh) {
                    isClJH = true;
                    view.setSelected(true);
                    ((Button) view).setText(R.string.tushijunheng);
                    czjhTextColor();
                }


            }
        }).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setCancelable(true).create();

        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView content = (TextView) dialog.findViewById(R.id.content);

        // Title and body both show the same string for the tapped action.
        if (view.getId() == R.id.czjh) {
            title.setText(R.string.chongzhijunheng);
            content.setText(R.string.chongzhijunheng);
        } else if (view.getId() == R.id.hfqb) {
            title.setText(R.string.chongzhiquanbu);
            content.setText(R.string.chongzhiquanbu);
        } else if (view.getId() == R.id.cljh) {
            title.setText(R.string.tushijunheng);
            content.setText(R.string.tushijunheng);
        }

        dialog.show();
    }

    /**
     * Replaces every channel with a new EQ, Dsp.maxChNum of them, then refreshes; nothing happens
     * when no model is loaded. Default values come from EQ's constructor.
     */
    public void reset() {
        if (Dsp.cut_eq != null) {
            Dsp.cut_eq.eqs.clear();

            for (int i = 0; i < Dsp.maxChNum; i++) {
                EQ eq = new EQ();
                Dsp.cut_eq.eqs.add(eq);
            }
            setData();
        }
    }

    /**
     * Like the colouring in setEQChangeButStatus but with the polar colours: grey while isClJH,
     * otherwise the N colour, with the highlighted row in the P colour.
     */
    public void czjhTextColor() {
        for (int i = 0; i < 31; i++) {
            View view = containerLL.getChildAt(i);

            TextView indexbt = view.findViewById(R.id.indexbt);

            TextView qzBt = view.findViewById(R.id.qzBt);
            TextView plBt = view.findViewById(R.id.plBt);

            if (isClJH) {
                plBt.setTextColor(getResources().getColor(R.color.gray));
                qzBt.setTextColor(getResources().getColor(R.color.gray));

            } else {
                plBt.setTextColor(getResources().getColor(R.color.output_channel_Polar_N_text_color));
                qzBt.setTextColor(getResources().getColor(R.color.output_channel_Polar_N_text_color));

                if (indexbt.isSelected()) {
                    plBt.setTextColor(getResources().getColor(R.color.output_channel_Polar_P_text_color));
                    qzBt.setTextColor(getResources().getColor(R.color.output_channel_Polar_P_text_color));
                }
            }

        }
    }

    /**
     * True when RECORD_AUDIO is granted; otherwise asks for it with request code 10010 and returns
     * false, so the caller stops.
     */
    public boolean checkAudioPermission() {
        String[] perms1 = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getContext(), perms1)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getContext().getResources().getString(R.string.needluyinquanxian), 10010, perms1);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions so its callbacks on this fragment run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Auto-tune entry: needs microphone permission, then a confirm dialog whose OK starts
     * initRecorder 500 ms later on the main thread, after the confirm dialog is dismissed.
     */
    public void zdty() {
        if (!checkAudioPermission()) {
            ToastUtil.makeToast(R.string.luyinquanxian);
            return;
        }


        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.adtx_dialog)).setOnClickListener((dialogPlus, view1) -> {
            if (view1.getId() == R.id.id_b_about_ok) {
                dialogPlus.dismiss();

                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                initRecorder();
                            }
                        });


            }
        }).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setCancelable(true).create();
        dialog.show();


    }

    /**
     * Emits time, time−1, … 0, one per second, the first at once; negative time is clamped to 0.
     * Example: countdown(3) emits 3, 2, 1, 0 over about three seconds and completes.
     */
    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;

        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .take(time + 1);

    }


    /**
     * Live countdown subscription from initRecorder; disposed by the recorder dialog's dismiss
     * listener.
     */
    Disposable disposable;


    /**
     * Opens the microphone at 44100 Hz mono 16-bit, shows a non-cancellable dialog with a live
     * waveform fed by a reader thread, and runs a 120 s countdown. When it reaches 1 the auto-tune
     * command is sent and the dialog dismissed, which stops everything.
     */
    final void initRecorder() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable = null;
        }
        try {

            int minBytes = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, PCMFormat.PCM_16BIT.getAudioFormat());


            int bytesPerFrame = PCMFormat.PCM_16BIT.getBytesPerFrame();
            // The buffer is rounded up to a whole number of 160-frame blocks. Example: 1792 frames
            // → 1792 % 160 = 32 → 1920 frames, and minBytes becomes 1920 × bytesPerFrame.
            int frameSize = minBytes / bytesPerFrame;
            if (frameSize % 160 != 0) {
                frameSize += (160 - frameSize % 160);
                minBytes = frameSize * bytesPerFrame;
            }


            AudioRecord audioRecord =
                    new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, PCMFormat.PCM_16BIT.getAudioFormat(), minBytes);
            audioRecord.startRecording();


            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.shiyin_dialog, null);
            AntiAudioWaveSurfaceView antiAudioWaveView = dialogView.findViewById(R.id.antiAudioWaveView);


            // Reads blocks of 1600 samples until interrupted, passing only successful reads to the
            // view. A new array is allocated per read, so an array handed to the view is not
            // reused by this loop.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    while (!isInterrupted() && antiAudioWaveView != null) {
                        short[] datas = new short[1600];
                        int readSize = audioRecord.read(datas, 0, datas.length);
                        if (readSize > 0) {
                            antiAudioWaveView.putAudioData(datas);
                        }
                    }
                }
            };


            // Not cancelable. The dialog closes only through OK or the countdown, and both paths
            // run the dismiss listener that stops the view, the reader thread and the countdown,
            // and stops and releases the recorder.
            DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(dialogView)).setOnClickListener((dialogPlus, view1) -> {
                if (view1.getId() == R.id.id_b_about_ok) {
                    antiAudioWaveView.setVisibility(View.INVISIBLE);
                    dialogPlus.dismiss();
                }
            }).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {
                    // Order: stop the view, stop recording, interrupt the reader, release the
                    // recorder, then cancel the countdown.
                    antiAudioWaveView.stop();
                    audioRecord.stop();
                    thread.interrupt();
                    audioRecord.release();

                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    antiAudioWaveView.setVisibility(View.INVISIBLE);

                }
            }).setCancelable(false).setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).create();


            disposable = countdown(120).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {

                    // Reached about 119 s after start. The command's success shows a message and
                    // failure is silent; dismissing runs the dismiss listener, which disposes the
                    // countdown before 0 arrives.
                    if (integer == 1) {
                        //这里 执行 自动调音操作
                        DspManager.getInstance().zdtyCMD(new WriteListener() {
                            @Override
                            public void writeSuccess() {
                                DspManager.getInstance().showMessage(R.string.bestyinxiao);
                            }

                            @Override
                            public void writeFail() {
                            }
                        });
                        if (dialog != null && dialog.isShowing()) {
                            antiAudioWaveView.setVisibility(View.INVISIBLE);
                            dialog.dismiss();
                        }
                        return;
                    }
                }
            });
            dialog.show();

            antiAudioWaveView.start();
            // Drawing starts at once, but the view is made visible 50 ms after the dialog shows.
            Observable.timer(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (antiAudioWaveView != null)
                                antiAudioWaveView.setVisibility(View.VISIBLE);
                        }
                    });

            // The reader starts last, once recorder, dialog and view are running.
            thread.start();

        } catch (IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtil.makeToast(R.string.luyinquanxian);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.makeToast(R.string.tiaoyinshibai);
            return;
        }
    }


    /**
     * Builds 31 bands from the shown channel in display units: gain in dB via zyjs, Q via qzjs,
     * frequency in Hz, and hands them with the channel's cut settings to the curve. Elapsed
     * milliseconds are printed to standard output.
     */
    public void setEQBands() {
        long l = System.currentTimeMillis();

        List<EQ_Band> eq_bands = new ArrayList<>();
        EQ eq = Dsp.cut_eq.eqs.get(index);
        for (int i = 0; i < 31; i++) {
            EQ_Band eq_band = new EQ_Band();
            eq_band.zy = zyjs(eq.zys.get(i));
            eq_band.qz = qzjs(eq.qzs.get(i));
            eq_band.pl = eq.pls.get(i);
            eq_bands.add(eq_band);
        }

        /**更新到 可视化效果**/
        eqView.setEQAndCut(index, Dsp.cut_eq.cuts.get(index), eq_bands);

        long l1 = System.currentTimeMillis() - l;
        System.out.println("耗时:" + l1);
    }


    /**
     * Stored Q is in hundredths: 141 → 1.41, 50 → 0.5.
     */
    private float qzjs(int qz) {
        float f = qz / 100f;
        return f;
    }

}
