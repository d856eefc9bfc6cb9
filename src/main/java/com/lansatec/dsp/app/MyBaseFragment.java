/*
 * Base fragment that skips injection setup and automatic bundle binding, leaves an empty
 * view-created hook for subclasses, and opts into the event bus.
 */
package com.lansatec.dsp.app;

import android.os.Bundle;

import me.garrevex.man.base.BaseMVPFragment;
import me.garrevex.man.di.component.AppComponent;

public abstract  class MyBaseFragment extends BaseMVPFragment {
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected boolean userAutoBindBundle() {
        return false;
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }
}
