/*
 * Presenter lifecycle pair; BasePresenter calls onCreate from its constructors.
 */
package me.garrevex.man.mvp;

public interface IPresenter {
    void onCreate();
    void onDestroy();
}
