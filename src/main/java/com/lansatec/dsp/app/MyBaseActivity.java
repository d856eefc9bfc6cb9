/*
 * Base activity for the app's MVP screens: it turns off swipe-back, the action bar and injection
 * setup, ignores status-bar visibility requests, and suppresses transition animations.
 */
package com.lansatec.dsp.app;

import me.garrevex.man.base.BaseMVPActivity;
import me.garrevex.man.di.component.AppComponent;

public abstract class MyBaseActivity extends BaseMVPActivity {
    @Override
    public boolean supportSwipeBack() {
        return false;
    }

    @Override
    public boolean supportActionbar() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setStatusBarViewVisibility(int visibility) {

    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

}
