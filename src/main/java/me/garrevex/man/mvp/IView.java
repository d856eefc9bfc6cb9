/*
 * View callbacks for the start and end of a request and for showing a text message.
 */
package me.garrevex.man.mvp;

public interface IView {

    void onRequesrStart();
    void  onRequestFinish();
    void showMessage(String message);

}
