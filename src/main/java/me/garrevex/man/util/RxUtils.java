/*
 * Rx helpers: a lifecycle transformer that ends a stream when the hosting Activity or Fragment is
 * destroyed, and a once-per-second countdown delivered on the Android main thread.
 */
package me.garrevex.man.util;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import me.garrevex.man.base.BaseMVPActivity;
import me.garrevex.man.base.BaseMVPFragment;
import me.garrevex.man.mvp.IView;

/**
 * rxjava 相关封装
 */
public class RxUtils {


    /**
     * rxlifecycle把rx的生命周期和宿主(Activity/Fragment)的生命周期进行绑定,在DESTROY时结束数据流
     *
     * @param view IView
     * @param <T>
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        // Null and any IView that is neither activity nor fragment are rejected with
        // IllegalArgumentException instead of getting an unbound transformer.
        if (view == null) throw new IllegalArgumentException("view has deAttach");
        if (view instanceof BaseMVPActivity) {
            return ((BaseMVPActivity) view).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (view instanceof BaseMVPFragment) {
            return ((BaseMVPFragment) view).bindUntilEvent(FragmentEvent.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }


    /**
     * 倒数计时器:每秒发射一次剩余秒数,从time到0
     *
     * @param time 时间
     */
    public static Observable<Integer> countdown(int time) {
        // Negative times are clamped to 0, which gives a single emission of 0.
        if (time < 0) time = 0;
        final int countTime = time;
        // interval fires at once and counts 0, 1, 2 and so on; subtracting each count from
        // countTime and taking countTime + 1 items gives 3, 2, 1, 0 for a time of 3, then the
        // stream completes.
        return Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long increaseTime) {
                return countTime - increaseTime.intValue();
            }
        }).take(countTime + 1);
    }

}
