package me.garrevex.man.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.garrevex.man.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Activity: 布局来自 {@link #layoutId()}, ButterKnife绑定, 按需注册EventBus, 生命周期可绑定到rx流
 */
public abstract class BaseMVPActivity extends RxAppCompatActivity {
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(layoutId());
        mUnbinder = ButterKnife.bind(this);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        if (userEventBus()) {
            EventBus.getDefault().register(this);
        }
        onCreateInit(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (userEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        gc();
        super.onDestroy();
    }

    protected abstract int layoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void onCreateInit(Bundle savedInstanceState);

    /**
     * Registering needs at least one public @Subscribe method, so it is off unless a screen turns
     * it on.
     */
    protected boolean userEventBus() {
        return false;
    }

    /**
     * Hook for releasing what a screen holds; runs in onDestroy.
     */
    protected void gc() {
    }

    public boolean supportSwipeBack() {
        return false;
    }

    public boolean supportActionbar() {
        return false;
    }

    public void setStatusBarViewVisibility(int visibility) {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack, or finishes when it is empty.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * Replaces whatever the container holds, so a recreated activity does not stack a second root.
     */
    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
