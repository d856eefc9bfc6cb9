/*
 * Base presenter that ties a model and a view to one lifecycle. Every constructor calls onCreate,
 * which registers with the default EventBus only when a subclass overrides useEventBus to return
 * true. The view is held through a WeakReference, so the presenter does not keep it alive. RxJava
 * disposables added during its life are gathered in one CompositeDisposable. onDestroy undoes all
 * of this in order: unregister, clear disposables, release the view, then destroy and drop the
 * model.
 */
package me.garrevex.man.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    private WeakReference<V> mWeakReference;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M mModel, V view) {
        this.mModel = mModel;
        if (view != null) {
            mWeakReference = new WeakReference<>(view);
        }
        // This runs before any subclass field initialisers, so an overridden useEventBus must not
        // depend on subclass state.
        onCreate();

    }

    public BasePresenter(V view) {
        if (view != null) {
            mWeakReference = new WeakReference<>(view);
        }
        onCreate();
    }

    public BasePresenter() {
        onCreate();
    }


    protected void register() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    protected void unRegister() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onCreate() {
        register();
    }

    @Override
    public void onDestroy() {
        unRegister();
        unDisposable();
        onDestoryView();
        // presenters built without a model have none to release
        if (mModel != null) {
            mModel.onDestroy();
        }
        mCompositeDisposable=null;
        mModel = null;
    }


    private void onDestoryView() {
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
    }


    /**
     * Returns null if no view was given, after onDestroy, or once the view has been garbage
     * collected, so callers must check for null.
     */
    public V getView() {
        if (mWeakReference != null) {
            return mWeakReference.get();
        }
        return null;
    }


    /**
     * The container is created lazily on first use.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes each held disposable but leaves the container usable, unlike dispose.
            mCompositeDisposable.clear();

        }
    }

    /**
     * Override to return true to subscribe to EventBus.
     */
    protected boolean useEventBus() {
        return false;
    }
}
