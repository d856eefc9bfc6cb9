/*
 * Model contract whose single hook is invoked by BasePresenter.onDestroy.
 */
package me.garrevex.man.mvp;

public interface IModel  {

    void onDestroy();
}
