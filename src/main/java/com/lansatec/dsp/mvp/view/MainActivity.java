/*
 * Runs the main DSP screen, which switches between a home fragment and a four-page pager of
 * settings tabs using the `model` field. Model 1 shows the home container with the home title. A
 * SimpleEvent of type switchModel selects model 2, which shows the pager, a back button and the
 * title of the selected tab. The bottom navigation and the pager keep each other in step through
 * their listeners, and both end up writing `selectIndex`. The screen also stores the chosen
 * language and recreates itself to apply it, sends the volume keys to the home fragment, and
 * starts Bluetooth scanning or connecting through DspManager.
 */
package com.lansatec.dsp.mvp.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.shingo.ble.BleManager;
import com.lansatec.dsp.R;
import com.lansatec.dsp.app.BottomNavigationViewHelper;
import com.lansatec.dsp.app.MyBaseActivity;
import com.lansatec.dsp.mvp.adapter.LittleFragmentAdapter;
import com.lansatec.dsp.mvp.adapter.SupportFragmentWrap;
import com.lansatec.dsp.mvp.fragment.MainHomeFragment;
import com.lansatec.dsp.mvp.fragment.Tab1Fragment;
import com.lansatec.dsp.mvp.fragment.Tab2Fragment;
import com.lansatec.dsp.mvp.fragment.Tab3Fragment;
import com.lansatec.dsp.mvp.fragment.Tab4Fragment;
import com.lansatec.dsp.mvp.model.Dsp;
import com.lansatec.dsp.mvp.model.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import leno.tools.BottomSheetListView;
import leno.tools.CommonUtil;
import leno.tools.CustomViewPager;
import leno.tools.DspManager;

import me.garrevex.man.integration.activitymanager.TheActivityManager;
import me.garrevex.man.model.bean.SimpleEvent;
import me.garrevex.man.util.ProgressHudUtil;
import me.garrevex.man.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.vp)
    CustomViewPager vp;

    @BindView(R.id.toolbarTitleTV)
    TextView toolbarTitleTV;

    @BindView(R.id.bgView)
    LinearLayout bgView;

    @BindView(R.id.logoIV)
    View logoView;

    @BindView(R.id.backView)
    View backView;

    @BindView(R.id.homeView)
    View homeView;
    @BindView(R.id.setView)
    View setVieW;

    @BindView(R.id.yuyanTV)
    TextView yuyanTV;

    /**
     * Menu item ids in tab order. Index i here is pager page i and `titles[i]`, so setSelectTab,
     * the navigation listener and setBgTitle need the three lists in the same order.
     */
    int[] navigationIds = new int[]{
            R.id.navigation_one,
            R.id.navigation_two,
            R.id.navigation_third,
            R.id.navigation_four
    };

    int[] titles = new int[]{
            R.string.shijianshezhi,
            R.string.fenpinqi,
            R.string.liantiaoqi,
            R.string.junhengqitiaojie
    };

    /**
     * Selected tab, 0 to 3. The navigation listener writes it, and the pager callback changes it
     * through that listener. setBgTitle reads it to pick the title.
     */
    int selectIndex = 0;
    /**
     * 1 shows the home view. Any other value (switchModel sets 2) shows the tab pager. setBgTitle
     * and back handling read it.
     */
    int model = 1;

    LittleFragmentAdapter pagerAdapter;
    List<SupportFragmentWrap> fragmentWrapList;

    /**
     * SimpleEvent type that onEvent answers by switching to the tab pager.
     */
    public static final int switchModel = 111;
    MainHomeFragment mainHomeFragment = null;
    ProgressHudUtil progressHudUtil;

    /**
     * The hud is built in the constructor so that it already exists when onCreate hands it to
     * DspManager.
     */
    public MainActivity() {
        progressHudUtil = new ProgressHudUtil(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate, so the configuration is already updated
        // while the base class sets up the screen.
        setLanguage();  //设置语言
        super.onCreate(savedInstanceState);
        DspManager.getInstance().initProgressUtil(progressHudUtil);
    }

    @Override
    protected void onDestroy() {
        progressHudUtil.destory();
        super.onDestroy();
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        // The DSP connection is launched before any fragment is created. initViewPager must run
        // before initBottomView, and both before setSelectTab, so that selecting the tab finds the
        // pager adapter and the item listener in place.
        DspManager.getInstance().launch(getApplicationContext()); //初始化dsp连接
        mainHomeFragment = MainHomeFragment.getInstance();
        loadRootFragment(R.id.homeView, mainHomeFragment);
        initViewPager();
        initBottomView();
        setSelectTab(selectIndex);
        setModel(1);
        setYuyanTV();
    }

    /**
     * 设置当前语言
     */
    private void setLanguage() {
        // A stored "language" value of 0 means Chinese and any other value means English. The
        // default when nothing is stored depends on a DspManager flag. setYuyanTV and onYuyanClick
        // use the same key and default.
        String languageType = "zh";
        //default: Chinese for JIAYANG, otherwise English
        int language = SPUtils.getInstance().getInt("language", DspManager.isJIAYANG() ? 0 : 1);
        if (language != 0)
            languageType = "en";
        Resources resources = getResources();
        ToastUtil.initToast(resources);
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(languageType);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Reads the same key with the same default as setLanguage, so the label always names the
     * locale that was applied.
     */
    private void setYuyanTV() {
        int language = SPUtils.getInstance().getInt("language", DspManager.isJIAYANG() ? 0 : 1);
        if (language == 0) {
            yuyanTV.setText(R.string.zhongwen);
        } else {
            yuyanTV.setText(R.string.yinwen);
        }
    }

    /**
     * Delivered on the main thread because both branches touch the UI. Request code 2008 must
     * match the check in onRequestPermissionsResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleEvent event) {
        if (event.getType() == switchModel) {
            setModel(2);
        }

        if (event.getType() == Event.REQUEST_LOCATION_PERMISSION) {
            android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2008);
        }
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initBottomView() {
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        // The item's order is used as the child index inside the menu view, so the menu's order
        // must match its child layout. The new item gets the selected background, and the old item
        // is cleared only when it differs.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(item.getOrder());
            itemView.setBackgroundResource(R.color.color_navigation_bg1);  //选中颜色
            if (selectIndex != item.getOrder()) {
                BottomNavigationItemView oldItemView = (BottomNavigationItemView) menuView.getChildAt(selectIndex);
                oldItemView.setBackgroundResource(R.color.transparent);
            }
            // Example: tapping the item with order 2 while selectIndex is 0 paints child 2 and
            // clears child 0. It then jumps the pager to page 2 without animation and, in model 2,
            // sets the title from titles[2].
            selectIndex = item.getOrder();
            vp.setCurrentItem(selectIndex, false);
            setBgTitle();
            return true;
        });
    }

    /**
     * Toggles the header views as one group: model 1 shows home and hides back and settings, and
     * any other model does the reverse. The title is refreshed at the end because it depends on
     * the model.
     */
    public void setModel(int model) {
        this.model = model;
        if (model == 1) {
            logoView.setVisibility(View.INVISIBLE);
            backView.setVisibility(View.GONE);
            homeView.setVisibility(View.VISIBLE);
            setVieW.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
            homeView.setVisibility(View.GONE);
            setVieW.setVisibility(View.VISIBLE);
        }
        setBgTitle();
    }

    /**
     * 设置标题
     */
    private void setBgTitle() {
        // Outside model 1 the title follows the selected tab. In model 1 it is always the home
        // string, whatever tab is selected.
        if (model != 1) {
            toolbarTitleTV.setText(titles[selectIndex]);
            if (selectIndex != 1) {
            }
        } else {
            toolbarTitleTV.setText(R.string.zhuye);
        }

    }

    private void initViewPager() {
        // The adapter and the four tab fragments are created only once, while fragmentWrapList is
        // still null. The order of the list fixes the page index of each tab.
        if (fragmentWrapList == null) {
            fragmentWrapList = new ArrayList<>();
            if (pagerAdapter == null) {
                pagerAdapter = new LittleFragmentAdapter(getSupportFragmentManager());
                vp.setAdapter(pagerAdapter);
            }
            SupportFragmentWrap supportFragmentWrap1 = new SupportFragmentWrap("时间设置", Tab1Fragment.getInstance());
            SupportFragmentWrap supportFragmentWrap2 = new SupportFragmentWrap("分频器", Tab2Fragment.getInstance());
            SupportFragmentWrap supportFragmentWrap3 = new SupportFragmentWrap("联调器", Tab3Fragment.getInstance());
            SupportFragmentWrap supportFragmentWrap4 = new SupportFragmentWrap("均衡调节", Tab4Fragment.getInstance());
            fragmentWrapList.add(supportFragmentWrap1);
            fragmentWrapList.add(supportFragmentWrap2);
            fragmentWrapList.add(supportFragmentWrap3);
            fragmentWrapList.add(supportFragmentWrap4);
            pagerAdapter.setFragments(fragmentWrapList);
        }
        // A swipe selects the matching navigation item by id. That item's listener then updates
        // selectIndex, the highlight and the title.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressedSupport() {
        // In model 2, back returns to the home view. In model 1 it finishes every activity held by
        // TheActivityManager.
        if (model == 2) {
            setModel(1);
        } else {
            TheActivityManager.getInstance().finishAll();
        }
    }

    private void setSelectTab(int position) {
        bottomNavigationView.setSelectedItemId(navigationIds[position]);
    }

    /**
     * Checks run in order. With Bluetooth off, the system Bluetooth settings open. With no BLE
     * link, a scan starts. With a BLE link but DspManager not connected, connectCMD is sent.
     * Otherwise a success toast shows.
     */
    @OnClick(R.id.wifiSetIV)
    public void onWifiSetClick() {
        Log.e("DSP", "蓝牙状态->" + DspManager.getInstance().isBLEEnable());
        if (DspManager.getInstance().isBLEEnable()) {
            if (!DspManager.getInstance().isBLEConnect()) {
                ToastUtil.makeToast(R.string.zhengzailianjie);
                DspManager.getInstance().startScan();
            } else if (!DspManager.getInstance().isConnected()) {
                ToastUtil.makeToast(R.string.zhengzailianjie);
                DspManager.getInstance().connectCMD();
            } else {
                ToastUtil.makeToast(R.string.lianjiechenggong);
            }
        } else {
            startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
        }
    }

    @OnClick(R.id.aboutIV)
    public void onAboutClick() {
        // The dialog shows the device version from Dsp.version and the app version name. Apart
        // from cancelling, only the OK button closes it.
        DialogPlus contentHolder = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.about_dialog))
                .setOnClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.id_b_about_ok) {
                        dialog.dismiss();
                    }
                })
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(true)
                .create();
        TextView deviceVersionTV = (TextView) contentHolder.findViewById(R.id.deviceVersionTV);
        TextView softVersionTV = (TextView) contentHolder.findViewById(R.id.softVersionTV);
        deviceVersionTV.setText(Dsp.version);
        softVersionTV.setText(AppUtils.getAppVersionName());
        contentHolder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up and down are consumed and passed to the home fragment as plus and minus, so
        // the phone's own volume does not change. Mute is consumed and ignored, and every other
        // key falls through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //  吧音量减指定为控制远程声音
                if (mainHomeFragment != null) {
                    mainHomeFragment.onMinusClick();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mainHomeFragment != null) {
                    mainHomeFragment.onPluscClick();
                }
                return true;

            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // 静音键暂不处理
                return true;

            default:

                return super.onKeyDown(keyCode, event);

        }
    }

    @OnClick(R.id.backView)
    public void onBackClick() {
        setModel(1);
    }

    @Override
    protected int layoutId() {
        // Picks the alternate layout when CommonUtil.isLand240() is true. Both layouts must
        // contain every id bound to this activity.
        if (CommonUtil.isLand240()) {
            return R.layout.ay_m_layout_240;
        } else {
            return R.layout.ay_m_layout;
        }
    }

    @OnClick(R.id.yuyanTV)
    public void onYuyanClick() {
        // The list position is stored as the language value. The array therefore needs Chinese at
        // 0 and English after it to match setLanguage. Picking the current language does nothing;
        // any other choice is saved and the activity is recreated, so onCreate runs setLanguage
        // again.
        BottomSheetListView bottomSheetListView = new BottomSheetListView(this);
        bottomSheetListView.setListener(new BottomSheetListView.SimpleBottomSheetListener() {
            @Override
            public void onOtherButtonClick(String text, int position) {
                int selectPos = SPUtils.getInstance().getInt("language", DspManager.isJIAYANG() ? 0 : 1);
                if (position != selectPos) {
                    SPUtils.getInstance().put("language", position);
                    restartActivity(mActivity);
                }
            }
        });
        bottomSheetListView.setOtherButtonTitles(getResources().getStringArray(R.array.yuyanArray));
        bottomSheetListView.show();
    }

    public void restartActivity(Activity activity) {
        activity.recreate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 2008, a granted first result starts a BleManager scan. An empty result or a
        // denial starts nothing.
        if (requestCode == 2008) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BleManager.getInstance().startScan();
                } else {
                    switch (grantResults[0]) {

                    }

                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
