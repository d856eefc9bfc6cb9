/*
 * Start-up screen that, when it is the root of its task, hides the logo and at once hands over to
 * MainActivity. The hand-off runs through an RxJava timer observed on the main thread, and its
 * subscription is kept so gc() can dispose it.
 */
package com.lansatec.dsp.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansatec.dsp.R;
import com.lansatec.dsp.app.MyBaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.util.ToastUtil;

public class LauncherActivity extends MyBaseActivity {
    Disposable disposable;

    @Override
    public boolean supportActionbar() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.welcome;
    }


    /**
     * Empty body, so a back press runs none of the inherited handling for this method.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onCreateInit(Bundle savedInstanceState) {

        // When another activity already roots the task, this instance closes at once and skips the
        // hand-off.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        ToastUtil.initToast(getResources());
        findViewById(R.id.logo_imageView_id).setVisibility(View.INVISIBLE);
        // A 0 ms timer still delivers asynchronously through the main-thread scheduler, so
        // MainActivity starts after onCreateInit returns.
        disposable = Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                });

    }

    @Override
    protected void gc() {
        // Disposing stops a pending emission from starting MainActivity after teardown; the null
        // check covers the early-finish path where no timer was made.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.gc();


    }
}
