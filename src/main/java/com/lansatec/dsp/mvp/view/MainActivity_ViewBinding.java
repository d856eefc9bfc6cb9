/*
 * Connects MainActivity's annotated fields and click methods to the views found by id under a root
 * view, and undoes all of it in unbind. Each view that gets a click handler is also kept in a
 * field of its own, so that unbind can remove its listener. The activity's fields are assigned
 * directly, so their names and types here must match the activity.
 */
package com.lansatec.dsp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;

import leno.tools.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view2131298410;

    private View view2131298429;

    private View view2131296299;

    private View view2131296266;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from the inflated layout, naming the
        // field or method in the message. A view of the wrong type fails the same way.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CustomViewPager.class);
        target.toolbarTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTV, "field 'toolbarTitleTV'", TextView.class);
        target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
        target.logoView = Utils.findRequiredView(source, R.id.logoIV, "field 'logoView'");
        view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onBackClick'");
        target.backView = view;
        view2131296299 = view;
        // The debouncing listener lets rapid repeated taps reach the handler only once. The
        // handler then calls the activity's annotated method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.homeView = Utils.findRequiredView(source, R.id.homeView, "field 'homeView'");
        target.setVieW = Utils.findRequiredView(source, R.id.setView, "field 'setVieW'");
        view = Utils.findRequiredView(source, R.id.yuyanTV, "field 'yuyanTV' and method 'onYuyanClick'");
        target.yuyanTV = Utils.castView(view, R.id.yuyanTV, "field 'yuyanTV'", TextView.class);
        view2131298429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYuyanClick();
            }
        });
        // wifiSetIV and aboutIV have click methods but no field in the activity, so these
        // references are the only ones kept for removing their listeners.
        view = Utils.findRequiredView(source, R.id.wifiSetIV, "method 'onWifiSetClick'");
        view2131298410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWifiSetClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutIV, "method 'onAboutClick'");
        view2131296266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // unbind can run only once; a second call throws because target has already been cleared.
        // Clearing the fields and listeners releases the views and the activity from each other.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.vp = null;
        target.toolbarTitleTV = null;
        target.bgView = null;
        target.logoView = null;
        target.backView = null;
        target.homeView = null;
        target.setVieW = null;
        target.yuyanTV = null;

        view2131296299.setOnClickListener(null);
        view2131296299 = null;
        view2131298429.setOnClickListener(null);
        view2131298429 = null;
        view2131298410.setOnClickListener(null);
        view2131298410 = null;
        view2131296266.setOnClickListener(null);
        view2131296266 = null;
    }
}
