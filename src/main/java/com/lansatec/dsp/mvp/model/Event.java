/*
 * Integer event codes, all distinct, posted through EventManager; Dsp.unPack posts UPDATE_DATA
 * after parsing.
 */
package com.lansatec.dsp.mvp.model;

public class Event {
    //更新cut数据
    public static final int UPDATE_CUT = 102;
    //更新数据
    public static final int UPDATE_DATA = 103;

    //重置
    public static final int RESET = 100;

    //蓝牙已连接
    public static final int CONNECT = 10001;
    //模式切换
    public static final int MODEL_CHANGE = 1001;
    //开启定位权限
    public static final int REQUEST_LOCATION_PERMISSION = 109;
}
