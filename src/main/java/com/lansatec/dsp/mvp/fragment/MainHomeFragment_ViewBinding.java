/*
 * Connects a MainHomeFragment to the views of its layout and later disconnects them. The
 * constructor looks up each view by id in the given root view, stores the seek bar, mute button,
 * chyyIV and yx1 to yx8 in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handler methods. It keeps its own reference to every view that got a listener so that
 * unbind can detach them. unbind is meant to run once after construction: it clears the fragment's
 * fields and the listeners, and a second call throws.
 */
package com.lansatec.dsp.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;

import leno.tools.CircleSeekBar;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private MainHomeFragment target;

  /**
   * Views kept only so unbind can remove their listeners; plusIV, minusIV and gjszIV are stored
   * nowhere else, since the fragment has no fields for them.
   */
  private View chyyIVView;
  private View yx1View;
  private View yx2View;
  private View yx3View;
  private View yx4View;
  private View yx5View;
  private View yx6View;
  private View yx7View;
  private View yx8View;
  private View plusIVView;
  private View minusIVView;
  private View gjszIVView;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    // The required lookups throw when the id is not found in source or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", CircleSeekBar.class);
    target.muteBtn = Utils.findRequiredViewAsType(source, R.id.id_button_mute_id, "field 'muteBtn'", Button.class);
    View view;
    // The view is found once and then cast, so the same View object fills the field and receives
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.chyyIV, "field 'chyyIV' and method 'onCHYYClick'");
    target.chyyIV = Utils.castView(view, R.id.chyyIV, "field 'chyyIV'", TextView.class);
    chyyIVView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a double tap
    // does not run onCHYYClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCHYYClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yx1, "field 'yx1' and method 'onyxClick'");
    target.yx1 = Utils.castView(view, R.id.yx1, "field 'yx1'", Button.class);
    yx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight yx buttons share onyxClick, and passing the clicked view p0 is what lets that
        // one handler tell which button was pressed.
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx2, "field 'yx2' and method 'onyxClick'");
    target.yx2 = Utils.castView(view, R.id.yx2, "field 'yx2'", Button.class);
    yx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx3, "field 'yx3' and method 'onyxClick'");
    target.yx3 = Utils.castView(view, R.id.yx3, "field 'yx3'", Button.class);
    yx3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx4, "field 'yx4' and method 'onyxClick'");
    target.yx4 = Utils.castView(view, R.id.yx4, "field 'yx4'", Button.class);
    yx4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx5, "field 'yx5' and method 'onyxClick'");
    target.yx5 = Utils.castView(view, R.id.yx5, "field 'yx5'", Button.class);
    yx5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx6, "field 'yx6' and method 'onyxClick'");
    target.yx6 = Utils.castView(view, R.id.yx6, "field 'yx6'", Button.class);
    yx6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx7, "field 'yx7' and method 'onyxClick'");
    target.yx7 = Utils.castView(view, R.id.yx7, "field 'yx7'", Button.class);
    yx7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yx8, "field 'yx8' and method 'onyxClick'");
    target.yx8 = Utils.castView(view, R.id.yx8, "field 'yx8'", Button.class);
    yx8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onyxClick(p0);
      }
    });
    // Only a click handler is bound here, with no field assigned, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.plusIV, "method 'onPluscClick'");
    plusIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPluscClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.minusIV, "method 'onMinusClick'");
    minusIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gjszIV, "method 'onGJSZClick'");
    gjszIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGJSZClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and the field is set to null before any clearing, so a
    // repeated call hits the check and throws instead of clearing twice.
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views, so the fragment no
    // longer refers to the view hierarchy it was bound to.
    target.seekBar = null;
    target.muteBtn = null;
    target.chyyIV = null;
    target.yx1 = null;
    target.yx2 = null;
    target.yx3 = null;
    target.yx4 = null;
    target.yx5 = null;
    target.yx6 = null;
    target.yx7 = null;
    target.yx8 = null;

    // Each anonymous listener captures the fragment, so removing it from every view breaks the
    // path from the views back to the fragment; the order of these pairs does not matter.
    chyyIVView.setOnClickListener(null);
    chyyIVView = null;
    yx1View.setOnClickListener(null);
    yx1View = null;
    yx2View.setOnClickListener(null);
    yx2View = null;
    yx3View.setOnClickListener(null);
    yx3View = null;
    yx4View.setOnClickListener(null);
    yx4View = null;
    yx5View.setOnClickListener(null);
    yx5View = null;
    yx6View.setOnClickListener(null);
    yx6View = null;
    yx7View.setOnClickListener(null);
    yx7View = null;
    yx8View.setOnClickListener(null);
    yx8View = null;
    plusIVView.setOnClickListener(null);
    plusIVView = null;
    minusIVView.setOnClickListener(null);
    minusIVView = null;
    gjszIVView.setOnClickListener(null);
    gjszIVView = null;
  }
}
