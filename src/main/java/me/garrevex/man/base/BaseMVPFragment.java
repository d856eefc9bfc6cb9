package me.garrevex.man.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import me.garrevex.man.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Fragment: 布局来自 {@link #layoutId()}, ButterKnife绑定, 按需注册EventBus, 第一次可见时懒加载
 */
public abstract class BaseMVPFragment extends RxFragment {
    private Unbinder mUnbinder;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    /**
     * EventBus is registered before the view exists, so events can arrive while it is null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((BaseApplication) getActivity().getApplication()).getAppComponent());
        if (userEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        onViewCreated(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        lazyInitIfVisible();
    }

    /**
     * A ViewPager page gets the hint when it becomes the current page; before its view exists the
     * hint is only kept, and onActivityCreated picks it up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitIfVisible();
    }

    private void lazyInitIfVisible() {
        if (!mLazyInitDone && getView() != null && getUserVisibleHint()) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (userEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int layoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * Runs once the layout is inflated and bound, before the view is attached.
     */
    protected abstract void onViewCreated(Bundle savedInstanceState);

    protected boolean userAutoBindBundle() {
        return false;
    }

    protected boolean userEventBus() {
        return false;
    }

    /**
     * Runs once, the first time the fragment is visible with its view created.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    protected void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Focuses the view and opens the keyboard once the view is laid out.
     */
    protected void showSoftInput(final View view) {
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.post(() -> imm.showSoftInput(view, 0));
    }
}
