/*
 * Rx observer base that leaves onNext to subclasses, turns any error into an ApiError through
 * RxNetErrorProcessor and hands it to the listener given at construction.
 */
package me.garrevex.man.net.error;

import io.reactivex.observers.DisposableObserver;

/**
 * 只处理错误
 * onNext: 最终数据,由子类处理
 */

public abstract class ResultHandleSubscriber<T> extends DisposableObserver<T> {

    ApiErrorListener erroListener;

    public ResultHandleSubscriber(ApiErrorListener erroListener) {
        this.erroListener = erroListener;
    }

    @Override
    public void onError(Throwable e) {
        erroListener.handleApiError(RxNetErrorProcessor.tryWithApiError(e));

    }

    @Override
    public void onComplete() {

    }
}
