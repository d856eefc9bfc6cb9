/*
 * Shows and edits eight delay values held in the shared Dsp.delay object. Each value has a seek
 * bar and a text label that shows the value divided by 48, and also multiplied by 340 for any unit
 * other than the first. Seek bar listeners are the single path for changes: they refresh the label
 * and write the value into Dsp.delay, and on touch they copy it to the bars linked by
 * Dsp.current_mode. Event bus messages reload the bars from Dsp.delay or reset them, and a save
 * dialog sends a preset name and slot index to the device through DspManager. The bars must be
 * bound before initView runs, and the null checks on s0 guard calls that arrive before that.
 */
package com.lansatec.dsp.mvp.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lansatec.dsp.R;
import com.lansatec.dsp.app.MyBaseFragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.DecimalFormat;

import leno.tools.BottomSheetListView;
import leno.tools.DspManager;
import leno.tools.WriteListener;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.integration.EventManager;
import me.garrevex.man.model.bean.SimpleEvent;
import me.garrevex.man.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab1Fragment extends MyBaseFragment {


    /**
     * Eight seek bars, with no s6. Each bar pairs with the label of the same suffix in iv0..iv8,
     * and through its listener in initView with one field of Dsp.delay.
     */
    IndicatorSeekBar s0,s1,s2,s3,s4,
            s5,s7,s8;


    TextView iv0,iv1,iv2,iv3,iv4,iv5,iv7,iv8;

    /**
     * Shows the title of the unit picked in onDanWeiClick.
     */
    TextView danweiTV;

    /**
     * Holds the seventh and eighth rows; setCh7AndCh8 hides it when Dsp.maxChNum is 6.
     */
    View ch78Layout;

    /**
     * Position chosen from R.array.danweiArray. With 0, setIVProgress shows progress/48; with any
     * other value it multiplies that by 340.
     */
    int danweiIndex=0;

    /**
     * Progress that reset() writes into every bar.
     */
    int defaut_value = 0;

    /**
     * Returns a new fragment on each call, so no instance is shared.
     */
    public static Tab1Fragment getInstance() {
        return new Tab1Fragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.ay_tab1_layout;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * initView needs the bars already bound, because it attaches listeners to them without null
     * checks.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();
    }


    /**
     * Lets the user pick a unit from a bottom sheet list. The choice changes only how the labels
     * are formatted, not the bar values or Dsp.delay.
     */
    public void onDanWeiClick(){

        BottomSheetListView bottomSheetListView=new BottomSheetListView(getActivity());
        bottomSheetListView.setListener(new BottomSheetListView.SimpleBottomSheetListener(){
            @Override
            public void onOtherButtonClick(String title, int position) {
                danweiIndex=position;
                danweiTV.setText(title);


                // Every label depends on danweiIndex, so all eight are reformatted from the
                // current bar positions as soon as the unit changes.
                setIVProgress(iv0,s0.getProgress());
                setIVProgress(iv1,s1.getProgress());
                setIVProgress(iv2,s2.getProgress());
                setIVProgress(iv3,s3.getProgress());
                setIVProgress(iv4,s4.getProgress());
                setIVProgress(iv5,s5.getProgress());
                setIVProgress(iv7,s7.getProgress());
                setIVProgress(iv8,s8.getProgress());

            }
        });
        bottomSheetListView.setOtherButtonTitles(getResources().getStringArray(R.array.danweiArray));
        bottomSheetListView.show();

    }

    /**
     * Attaches one listener per bar, then loads values from Dsp.delay. The listeners come first so
     * the load in setProgress already passes through them.
     */
    public void initView(){

        // Each listener updates its label and stores the progress in its own Dsp.delay field. Only
        // for touch changes does it also mirror the value onto the bars grouped with it by the
        // current mode.
        s0.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv0,progress);

                if (Dsp.delay!=null){
                    Dsp.delay.qz=progress;
                }
                // s0 and s1 are linked in modes 1 and 2. For modes at or below 0, onChangeModel
                // matches no branch and does nothing.
                if (fromUserTouch && Dsp.current_mode<=2){
                    onChangeModel(progress);
                }
            }
        });

        s1.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv1,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.qy=progress;
                }
                if (fromUserTouch && Dsp.current_mode<=2){
                    onChangeModel(progress);
                }
            }
        });

        s2.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv2,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.hz=progress;
                }
                // s2 and s3 are linked in modes 1 and 3, matching the branches in onChangeModel.
                if (fromUserTouch && (Dsp.current_mode==1 ||Dsp.current_mode==3)){
                    onChangeModel(progress);
                }
            }
        });

        s3.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv3,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.hy=progress;
                }
                if (fromUserTouch && (Dsp.current_mode==1 ||Dsp.current_mode==3)){
                    onChangeModel(progress);
                }
            }
        });


        s4.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv4,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.cd=progress;
                }
                // s4 and s5 are linked only in mode 4.
                if (fromUserTouch && Dsp.current_mode==4){
                    onChangeModel(progress);
                }
            }
        });

        s5.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv5,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.zz=progress;
                }
                if (fromUserTouch && Dsp.current_mode==4){
                    onChangeModel(progress);
                }
            }
        });

        s7.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv7,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.ch7=progress;
                }
                // s7 and s8 are linked only in mode 5.
                if (fromUserTouch && Dsp.current_mode==5){
                    onChangeModel(progress);
                }
            }
        });

        s8.setOnSeekChangeListener(new SimpleOnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                setIVProgress(iv8,progress);
                if (Dsp.delay!=null){
                    Dsp.delay.ch8=progress;
                }
                if (fromUserTouch && Dsp.current_mode==5){
                    onChangeModel(progress);
                }
            }
        });

        setProgress();
    }

    /**
     * A Dsp.maxChNum of 6 hides the seventh and eighth rows; any other value, including 0, shows
     * them.
     */
    private void setCh7AndCh8(){
        if (Dsp.maxChNum ==6){
            ch78Layout.setVisibility(View.GONE);
        }else {
            ch78Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies one value onto a group of bars by mode. Mode 1 sets s0 to s3, mode 2 sets s0 and s1,
     * mode 3 sets s2 and s3, mode 4 sets s4 and s5, and mode 5 sets s7 and s8; any other mode
     * changes nothing. For example, dragging s2 to 30 in mode 3 also sets s3 to 30.
     */
    private void onChangeModel(int progress){
        if (Dsp.current_mode == 1) {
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
     * Pulls values from Dsp.delay into the bars, then refreshes every label from the bar
     * positions. The label pass runs even when Dsp.delay is null, so the labels still match
     * whatever the bars hold.
     */
    private void setProgress(){
        // s0 is null until the views are bound, and event calls can arrive before that.
        if (s0 == null)
            return;
        // Row visibility is rechecked on every reload, so a change in Dsp.maxChNum is picked up
        // each time.
        setCh7AndCh8();
        if (Dsp.delay != null){
            s0.setProgress(Dsp.delay.qz);
            s1.setProgress(Dsp.delay.qy);
            s2.setProgress(Dsp.delay.hz);
            s3.setProgress(Dsp.delay.hy);
            s4.setProgress(Dsp.delay.cd);
            s5.setProgress(Dsp.delay.zz);
            s7.setProgress(Dsp.delay.ch7);
            s8.setProgress(Dsp.delay.ch8);

        }
        setIVProgress(iv0,s0.getProgress());
        setIVProgress(iv1,s1.getProgress());
        setIVProgress(iv2,s2.getProgress());
        setIVProgress(iv3,s3.getProgress());
        setIVProgress(iv4,s4.getProgress());
        setIVProgress(iv5,s5.getProgress());
        setIVProgress(iv7,s7.getProgress());
        setIVProgress(iv8,s8.getProgress());
    }


    /**
     * Formats a progress value for a label. Zero always shows "0.00" in white; any other value is
     * shown in mainColor as progress/48, times 340 when danweiIndex is not 0.
     */
    private void setIVProgress(TextView textView,int progress){
        if (progress==0){
            textView.setText("0.00");
            textView.setTextColor(getResources().getColor(R.color.white));
        }else {
            textView.setTextColor(getResources().getColor(R.color.mainColor));
            float f;
            if (danweiIndex==0){
                // Example: progress 24 gives 0.5 here, while the other branch gives 24/48*340 =
                // 170.
                f=(float) progress/48;
            }else {
                f=(float) progress/48 * 340;
            }

            // "#.00" drops the leading zero for values below 1
            if (f>=1){
                // With 170 the pattern gives "170.00".
                textView.setText(df.format(f));
            }else {
                // For 0.5 the pattern yields ".50", and the prefix turns it into "0.50".
                textView.setText("0"+df.format(f));
            }
        }
    }

    /**
     * setIVProgress uses this format. As an instance field it is set up when the fragment is
     * constructed, before any label is formatted.
     */
    DecimalFormat df = new DecimalFormat("#.00");

    /**
     * Opens a dialog to name a preset slot and store it on the device. The name is sent first.
     * Only after that write succeeds are the preset parameters saved and the local name list and
     * label updated.
     */
    public void onSaveClick() {

        View userNameView = LayoutInflater.from(getActivity()).inflate(R.layout.user_group_dialog, null);
        DialogPlus userNameDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(userNameView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(true)
                .create();

        userNameView.findViewById(R.id.cancleBtn).setOnClickListener(v -> userNameDialog.dismiss());

        // A one-element array so the click lambdas can change the selected slot. It starts at 0 to
        // match the row highlighted below.
        int[] selectIndex={0};

        EditText input= userNameView.findViewById(R.id.input);
        TextView g1=userNameView.findViewById(R.id.g1);
        TextView g2=userNameView.findViewById(R.id.g2);
        TextView g3=userNameView.findViewById(R.id.g3);
        TextView g4=userNameView.findViewById(R.id.g4);
        TextView g5=userNameView.findViewById(R.id.g5);
        TextView g6=userNameView.findViewById(R.id.g6);
        TextView g7=userNameView.findViewById(R.id.g7);
        TextView g8=userNameView.findViewById(R.id.g8);

        // Indexed by selectIndex[0] so the label of the saved slot can be updated after a
        // successful write.
        TextView g[]={g1,g2,g3,g4,g5,g6,g7,g8};

        LinearLayout l1=userNameView.findViewById(R.id.l1);
        LinearLayout l2=userNameView.findViewById(R.id.l2);
        LinearLayout l3=userNameView.findViewById(R.id.l3);
        LinearLayout l4=userNameView.findViewById(R.id.l4);
        LinearLayout l5=userNameView.findViewById(R.id.l5);
        LinearLayout l6=userNameView.findViewById(R.id.l6);
        LinearLayout l7=userNameView.findViewById(R.id.l7);
        LinearLayout l8=userNameView.findViewById(R.id.l8);
        // Both branches hide the eighth row, so this dialog offers only the first seven rows.
        if (Dsp.maxChNum ==6){
            l8.setVisibility(View.GONE);
        }else {
            l8.setVisibility(View.GONE);//隐藏第8组
        }

        userNameView.findViewById(R.id.saveBtn).setOnClickListener(v -> {
            // Whitespace-only names count as empty and are rejected before any connection check.
            if (input.getText().toString().trim().length()==0){
                ToastUtil.makeToast(R.string.shuru);
            }else {
                // When offline, nothing is sent and nothing changes locally.
                if (!DspManager.getInstance().isConnected()) {
                    ToastUtil.makeToast(R.string.lixianmoshi);
                } else {
                    //保存预置组名
                    DspManager.getInstance().saveYXNameCMD(selectIndex[0],
                            input.getText().toString().trim(), new WriteListener() {
                                @Override
                                public void writeSuccess() {
                                    // Stored in shared Dsp state before saveYXParaCMD is called,
                                    // since that call takes no slot argument of its own.
                                    Dsp.SHOULD_SAVE_YX_INDEX = selectIndex[0];
                                    //保存预置参数
                                    DspManager.getInstance().saveYXParaCMD();

                                    // The field is read again here, so the name stored locally is
                                    // the text in the field when the write succeeds. If the user
                                    // edited it meanwhile, this can differ from the name that was
                                    // sent. Event.CONNECT is then posted to other subscribers.
                                    Dsp.yxNames.set(selectIndex[0],input.getText().toString().trim());
                                    g[selectIndex[0]].setText(input.getText().toString().trim());
                                    EventManager.getInstance().postEvent(Event.CONNECT);
                                }

                                // A failed write shows nothing and leaves the dialog open with its
                                // text in place.
                                @Override
                                public void writeFail() {
                                }
                            });
                }
            }
        });

        // Names are filled in only when exactly eight are known; otherwise the labels keep their
        // layout text.
        if (Dsp.yxNames != null && Dsp.yxNames.size()==8){
            g1.setText(Dsp.yxNames.get(0));
            g2.setText(Dsp.yxNames.get(1));
            g3.setText(Dsp.yxNames.get(2));
            g4.setText(Dsp.yxNames.get(3));
            g5.setText(Dsp.yxNames.get(4));
            g6.setText(Dsp.yxNames.get(5));
            g7.setText(Dsp.yxNames.get(6));
            g8.setText(Dsp.yxNames.get(7));
        }
        l1.setSelected(true);

        // Shared by all eight rows: it tracks the chosen slot and keeps its row highlighted.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every row first leaves exactly one row highlighted after the click.
                l1.setSelected(false);
                l2.setSelected(false);
                l3.setSelected(false);
                l4.setSelected(false);
                l5.setSelected(false);
                l6.setSelected(false);
                l7.setSelected(false);
                l8.setSelected(false);
                // Each row's tag must be a String holding a number from 0 to 7, because it indexes
                // both Dsp.yxNames and g. Any other tag makes the cast, the parse or a later
                // lookup throw.
                selectIndex[0]=Integer.valueOf((String)v.getTag());
                LinearLayout ll=(LinearLayout) v;
                ll.setSelected(true);
            }
        };
        l1.setOnClickListener(onClickListener);
        l2.setOnClickListener(onClickListener);
        l3.setOnClickListener(onClickListener);
        l4.setOnClickListener(onClickListener);
        l5.setOnClickListener(onClickListener);
        l6.setOnClickListener(onClickListener);
        l7.setOnClickListener(onClickListener);
        l8.setOnClickListener(onClickListener);

        l1.setSelected(true);

        userNameDialog.show();

    }

    /**
     * Runs on the main thread, as the subscription mode sets, so bar and label updates from events
     * happen on the UI thread. The two event types are tested separately, and any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleEvent simpleEvent) {
        if (s0 ==null)
            return;
        if (Event.UPDATE_DATA == simpleEvent.getType()) {
            setProgress();
        }
        if (Event.RESET == simpleEvent.getType()) {
            reset();
        }
    }

    /**
     * Sets every bar to defaut_value. Whenever a bar reports the change to its listener, the
     * matching Dsp.delay field is also set to that value, since those writes do not depend on
     * touch.
     */
    public void reset(){
        s0.setProgress(defaut_value);
        s1.setProgress(defaut_value);
        s2.setProgress(defaut_value);
        s3.setProgress(defaut_value);
        s4.setProgress(defaut_value);
        s5.setProgress(defaut_value);
        s7.setProgress(defaut_value);
        s8.setProgress(defaut_value);
    }

    /**
     * Raises by one the bar that matches the clicked view's id, with ids p0 to p8 pairing with s0
     * to s8. Any other id changes nothing.
     */
    public void onPlusClick(View view){

        if (view.getId() == R.id.p0){
            s0.setProgress(s0.getProgress()+1);
        }
        if (view.getId() == R.id.p1){
            s1.setProgress(s1.getProgress()+1);
        }
        if (view.getId() == R.id.p2){
            s2.setProgress(s2.getProgress()+1);
        }
        if (view.getId() == R.id.p3){
            s3.setProgress(s3.getProgress()+1);
        }
        if (view.getId() == R.id.p4){
            s4.setProgress(s4.getProgress()+1);
        }

        if (view.getId() == R.id.p5){
            s5.setProgress(s5.getProgress()+1);
        }
        if (view.getId() == R.id.p7){
            s7.setProgress(s7.getProgress()+1);
        }
        if (view.getId() == R.id.p8){
            s8.setProgress(s8.getProgress()+1);
        }
    }
    /**
     * Works like onPlusClick but lowers the bar by one, using ids m0 to m8.
     */
    public void onMinusClick(View view){

        if (view.getId() == R.id.m0){
            s0.setProgress(s0.getProgress()-1);
        }
        if (view.getId() == R.id.m1){
            s1.setProgress(s1.getProgress()-1);
        }
        if (view.getId() == R.id.m2){
            s2.setProgress(s2.getProgress()-1);
        }
        if (view.getId() == R.id.m3){
            s3.setProgress(s3.getProgress()-1);
        }
        if (view.getId() == R.id.m4){
            s4.setProgress(s4.getProgress()-1);
        }

        if (view.getId() == R.id.m5){
            s5.setProgress(s5.getProgress()-1);
        }
        if (view.getId() == R.id.m7){
            s7.setProgress(s7.getProgress()-1);
        }
        if (view.getId() == R.id.m8){
            s8.setProgress(s8.getProgress()-1);
        }
    }

    /**
     * Supplies empty bodies for the callbacks this fragment ignores, so each listener in initView
     * only implements onProgressChanged. Because the class is abstract and inner, it is used only
     * through anonymous subclasses tied to this fragment.
     */
    public abstract class SimpleOnSeekBarChangeListener implements IndicatorSeekBar.OnSeekBarChangeListener{

        @Override
        public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {}

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {}

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
    }

}
