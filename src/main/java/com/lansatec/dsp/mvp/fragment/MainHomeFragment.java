/*
 * Home screen that mirrors and edits shared static state in Dsp: a circular seek bar for systemVol
 * with a mute toggle and step buttons, eight yx buttons and a picker for yy. setData refreshes the
 * views from Dsp on lazy init and on each CONNECT event. Device commands go through DspManager
 * only after a connection check; when offline a toast is shown instead. vol_int remembers the last
 * value below maximum so the mute toggle can restore it.
 */
package com.lansatec.dsp.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lansatec.dsp.R;
import com.lansatec.dsp.app.MyBaseFragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;
import com.lansatec.dsp.mvp.view.MainActivity;

import butterknife.BindView;
import butterknife.OnClick;

import leno.tools.BottomSheetListView;
import leno.tools.CircleSeekBar;
import leno.tools.CommonUtil;
import leno.tools.DspManager;
import leno.tools.WriteListener;

import me.garrevex.man.integration.EventManager;
import me.garrevex.man.model.bean.SimpleEvent;
import me.garrevex.man.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeFragment extends MyBaseFragment {

    /**
     * onyxClick maps these eight buttons to indexes 0 to 7, and setYXName highlights the one at
     * Dsp.current_yx_index.
     */
    @BindView(R.id.yx1)
    Button yx1;
    @BindView(R.id.yx2)
    Button yx2;
    @BindView(R.id.yx3)
    Button yx3;
    @BindView(R.id.yx4)
    Button yx4;
    @BindView(R.id.yx5)
    Button yx5;
    @BindView(R.id.yx6)
    Button yx6;
    @BindView(R.id.yx7)
    Button yx7;
    @BindView(R.id.yx8)
    Button yx8;
    /**
     * Its maximum position is the mute state for the mute button and setMuteBtnState.
     */
    @BindView(R.id.seekBar)
    CircleSeekBar seekBar;
    @BindView(R.id.mute_btn)
    Button muteBtn;

    @BindView(R.id.app_iv)
    TextView chyyIV;


    @Override
    protected int layoutId() {
        // Both layouts must contain every bound id, or view binding fails.
        if (CommonUtil.isLand240()) {
            return R.layout.ay_m_home_layout_240;
        }
        return R.layout.ay_m_home_layout;
    }

    public static MainHomeFragment getInstance() {
        MainHomeFragment home_fragment = new MainHomeFragment();

        return home_fragment;
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setYX8Show();
        setMuteBtnState();
        seekBar.setOnSeekBarChangeListener(new CircleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onChanged(CircleSeekBar seekbar, int curValue) {
                // -1 in Dsp.systemVol means no value has been loaded, so the seek bar writes back
                // only after a load; nothing is sent to the device here.
                if (Dsp.systemVol != -1) {
                    Dsp.systemVol = curValue;

                }
                // Keeps the last value below maximum, e.g. moving to 12 stores 12, while moving to
                // maximum keeps the previous value.
                if (curValue != seekbar.getMaxProcess()) {
                    vol_int = curValue;
                }
                setMuteBtnState();
            }
        });
        muteBtn.setOnClickListener(v -> {
            // Below maximum, the current value is saved and the bar jumps to maximum (mute); at
            // maximum, the saved value is restored, or the bar stays put if none was ever saved
            // (-1).
            if (seekBar.getCurProcess() != seekBar.getMaxProcess()) {
                vol_int = seekBar.getCurProcess();
                seekBar.setCurProcess(seekBar.getMaxProcess());
            } else {
                if (vol_int != -1) {
                    seekBar.setCurProcess(vol_int);
                }
            }
        });
    }

    /**
     * Last seek-bar value below maximum, -1 until known; the mute toggle reads it and setYL seeds
     * it.
     */
    private int vol_int = -1;


    void setYX8Show() {
        // When Dsp.maxChNum is 6, the eighth button is hidden but keeps its space (INVISIBLE, not
        // GONE).
        if (Dsp.maxChNum == 6) {
            yx8.setVisibility(View.INVISIBLE);
        } else {
            yx8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Does nothing until muteBtn is bound; it shows mute_off at maximum and mute_on otherwise.
     */
    public void setMuteBtnState() {
        if (muteBtn != null) {
            if (seekBar.getCurProcess() == seekBar.getMaxProcess()) {
                muteBtn.setBackgroundResource(R.drawable.mute_off);
            } else {
                muteBtn.setBackgroundResource(R.drawable.mute_on);
            }
        }
    }

    /**
     * Bound to btn_ic_sub: lowers the seek bar by one step, stopping at 0.
     */
    @OnClick(R.id.btn_ic_sub)
    public void onPluscClick() {
        if (seekBar != null) {
            if (seekBar.getCurProcess() != 0) {
                seekBar.setCurProcess(seekBar.getCurProcess() - 1);
            }
        }
    }

    /**
     * Bound to btn_ic_plus: raises the seek bar by one step, stopping at maximum (the mute
     * position).
     */
    @OnClick(R.id.btn_ic_plus)
    public void onMinusClick() {
        if (seekBar != null) {
            if (seekBar.getCurProcess() < seekBar.getMaxProcess()) {
                seekBar.setCurProcess(seekBar.getCurProcess() + 1);
            }
        }
    }

    @OnClick(R.id.iv_yy)
    public void onCHYYClick() {
        BottomSheetListView bottomSheetListView = new BottomSheetListView(getActivity());
        bottomSheetListView.setListener(new BottomSheetListView.SimpleBottomSheetListener() {
            @Override
            public void onOtherButtonClick(String value, int index) {

                if (!DspManager.getInstance().isConnected()) {
                    ToastUtil.makeToast(R.string.lixianmoshi);
                    return;
                }
                // Maps a list row to a command value: rows 0 to 2 give 1 to 3, row 3 gives 5, row
                // 4 gives 9, and later rows give index + 1.
                int yyIndex = index + 1;
                if (yyIndex == 4) {
                    yyIndex = 5;
                } else if (yyIndex == 5) {
                    yyIndex = 9;
                }
                // An effectively final copy, so the write callback can capture it.
                int finalIndex = yyIndex;

                DspManager.getInstance().chyyCMD(finalIndex, new WriteListener() {
                    @Override
                    public void writeSuccess() {
                        // The label and Dsp.yy_index change only after a confirmed write; a failed
                        // write leaves both unchanged.
                        chyyIV.setText(value);
                        Dsp.yy_index = finalIndex;
                    }

                    @Override
                    public void writeFail() {

                    }
                });

            }

        });
        String[] yyshows = getResources().getStringArray(R.array.yyShowArray);
        // Jiayang builds list a different string array, but the row-to-value mapping above stays
        // the same.
        bottomSheetListView.setOtherButtonTitles(DspManager.isJIAYANG() ? getResources().getStringArray(R.array.yyJiayangShowArray) : yyshows);
        bottomSheetListView.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleEvent simpleEvent) {
        // A loaded systemVol is zeroed and pushed to the seek bar; an unloaded one (-1) is left
        // alone.
        if (simpleEvent.getType() == Event.RESET) {
            //刷新页面
            if (Dsp.systemVol != -1) {
                Dsp.systemVol = 0;
                setYL();
            }

        }
        if (simpleEvent.getType() == Event.CONNECT) {
            setData();
        }
    }

    private void setData() {
        setYX8Show();
        setYXName();
        setYYName();
        setYL();
    }

    public void setYL() {

        if (Dsp.systemVol != -1) {
            // Seeds vol_int only once: a stored 60 seeds 0, and any other value seeds itself, e.g.
            // 25 seeds 25.
            if (vol_int == -1) {
                if (Dsp.systemVol == 60) {
                    vol_int = 0;
                } else {
                    vol_int = Dsp.systemVol;
                }
            }

            seekBar.setCurProcess(Dsp.systemVol);
        } else {
            // With no loaded value (-1) the bar shows 0.
            seekBar.setCurProcess(0);
        }
    }


    @OnClick({R.id.yx1, R.id.yx2, R.id.yx3, R.id.yx4, R.id.yx5, R.id.yx6, R.id.yx7, R.id.yx8})
    public void onyxClick(View view) {


        // Offline taps only toast, so the highlight stays as it was.
        if (!DspManager.getInstance().isConnected()) {
            ToastUtil.makeToast(R.string.lixianmoshi);


            return;
        }
        // Clears all eight buttons, then marks the tapped one selected and white; this happens
        // before the command is sent, without waiting for a result.
        yx1.setSelected(false);
        yx2.setSelected(false);
        yx3.setSelected(false);
        yx4.setSelected(false);
        yx5.setSelected(false);
        yx6.setSelected(false);
        yx7.setSelected(false);
        yx8.setSelected(false);


        yx1.setTextColor(getResources().getColor(R.color.mainColor));
        yx2.setTextColor(getResources().getColor(R.color.mainColor));
        yx3.setTextColor(getResources().getColor(R.color.mainColor));
        yx4.setTextColor(getResources().getColor(R.color.mainColor));
        yx5.setTextColor(getResources().getColor(R.color.mainColor));
        yx6.setTextColor(getResources().getColor(R.color.mainColor));
        yx7.setTextColor(getResources().getColor(R.color.mainColor));
        yx8.setTextColor(getResources().getColor(R.color.mainColor));


        ((Button) view).setTextColor(getResources().getColor(R.color.white));
        view.setSelected(true);
        // Each line overrides index only for a match, so the tapped button yields its 0-based
        // position, e.g. yx3 gives 2.
        int index = 0;
        index = (view == yx1 ? 0 : index);
        index = (view == yx2 ? 1 : index);
        index = (view == yx3 ? 2 : index);
        index = (view == yx4 ? 3 : index);
        index = (view == yx5 ? 4 : index);
        index = (view == yx6 ? 5 : index);
        index = (view == yx7 ? 6 : index);
        index = (view == yx8 ? 7 : index);
        DspManager.getInstance().yxParmaCMD(index);


    }

    private void setYXName() {
        // Names apply only when exactly eight are loaded; any other count keeps the current
        // labels.
        if (Dsp.yxNames != null && Dsp.yxNames.size() == 8) {
            yx1.setText(Dsp.yxNames.get(0));
            yx2.setText(Dsp.yxNames.get(1));
            yx3.setText(Dsp.yxNames.get(2));
            yx4.setText(Dsp.yxNames.get(3));
            yx5.setText(Dsp.yxNames.get(4));
            yx6.setText(Dsp.yxNames.get(5));
            yx7.setText(Dsp.yxNames.get(6));
            yx8.setText(Dsp.yxNames.get(7));
        }

        // -1 means no current index; a value outside 0 to 7 clears every highlight without setting
        // one.
        if (Dsp.current_yx_index != -1) {
            yx1.setSelected(false);
            yx2.setSelected(false);
            yx3.setSelected(false);
            yx4.setSelected(false);
            yx5.setSelected(false);
            yx6.setSelected(false);
            yx7.setSelected(false);
            yx8.setSelected(false);


            yx1.setTextColor(getResources().getColor(R.color.mainColor));
            yx2.setTextColor(getResources().getColor(R.color.mainColor));
            yx3.setTextColor(getResources().getColor(R.color.mainColor));
            yx4.setTextColor(getResources().getColor(R.color.mainColor));
            yx5.setTextColor(getResources().getColor(R.color.mainColor));
            yx6.setTextColor(getResources().getColor(R.color.mainColor));
            yx7.setTextColor(getResources().getColor(R.color.mainColor));
            yx8.setTextColor(getResources().getColor(R.color.mainColor));

            switch (Dsp.current_yx_index) {
                case 0:
                    yx1.setSelected(true);
                    yx1.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 1:
                    yx2.setSelected(true);
                    yx2.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 2:
                    yx3.setSelected(true);
                    yx3.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 3:
                    yx4.setSelected(true);
                    yx4.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 4:
                    yx5.setSelected(true);
                    yx5.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 5:
                    yx6.setSelected(true);
                    yx6.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 6:
                    yx7.setSelected(true);
                    yx7.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 7:
                    yx8.setSelected(true);
                    yx8.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
    }

    public void setYYName() {
        if (chyyIV == null) {
            return;
        }
        // Dsp.yy_index is 1-based into yyArray (5 shows element 4); since the picker can store 9,
        // yyArray needs at least nine entries.
        if (Dsp.yy_index != -1) {

            String[] yyshows = getResources().getStringArray(R.array.yyArray);
            chyyIV.setText(yyshows[Dsp.yy_index - 1]);
        }
    }


    /**
     * When connected, posts MainActivity.switchModel through the event manager rather than sending
     * a device command.
     */
    @OnClick(R.id.gjsz)
    public void onGJSZClick() {
        if (!DspManager.getInstance().isConnected()) {
            ToastUtil.makeToast(R.string.lixianmoshi);
            return;
        }

        EventManager.getInstance().postEvent(MainActivity.switchModel);
    }

    /**
     * Keeps this fragment subscribed so onEvent receives RESET and CONNECT.
     */
    @Override
    protected boolean userEventBus() {
        return true;
    }


}
