package me.garrevex.man.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的提示框. The constructor creates nothing, because it may run before the activity is
 * attached; the dialog is made on the first show().
 */
public class ProgressHudUtil {
    private Context mContext;
    private ProgressDialog mDialog;

    public ProgressHudUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Does nothing when already showing, or after destory().
     */
    public void show() {
        if (mContext == null) return;
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setIndeterminate(true);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Closes the dialog and drops the context.
     */
    public void destory() {
        dismiss();
        mDialog = null;
        mContext = null;
    }
}
