/*
 * Presenter with empty lifecycle methods, for places that need an IPresenter.
 */
package me.garrevex.man.mvp;

public class NonPresenter implements IPresenter {
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
