/*
 * Connects a Tab1Fragment to the views of its inflated layout and later undoes that wiring. The
 * constructor looks up each required view by resource id and stores the text views, seek bars and
 * one container view in the fragment's fields. It then attaches debouncing click listeners that
 * forward taps to the fragment's handlers: unit-set, save, and one plus and one minus button per
 * channel (0 to 5, 7 and 8). It keeps its own reference to each clickable view so that unbind can
 * later remove those listeners. Call unbind at most once, after the constructor; a second call
 * throws.
 */
package com.lansatec.dsp.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;
import com.warkiz.widget.IndicatorSeekBar;

public class Tab1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it and uses null to detect a repeated call.
   */
  private Tab1Fragment target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener; the fragment itself
   * gets no field for these views.
   */
  private View unitSetLayout;

  private View saveButton;

  private View plus0View;

  private View plus1View;

  private View plus2View;

  private View plus3View;

  private View plus4View;

  private View plus5View;

  private View plus7View;

  private View plus8View;

  private View minus0View;

  private View minus1View;

  private View minus2View;

  private View minus3View;

  private View minus4View;

  private View minus5View;

  private View minus7View;

  private View minus8View;

  /**
   * Requires source to contain every id below; Butterknife's findRequiredView throws
   * IllegalStateException naming the quoted field or method when an id is absent, so a layout
   * missing any one of them fails here rather than later.
   */
  public Tab1Fragment_ViewBinding(final Tab1Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before its reference is saved into the matching
    // field.
    View view;
    // findRequiredViewAsType also casts to the given class, so a layout element of another type
    // fails at bind time with the field name in the message.
    target.danweiTV = Utils.findRequiredViewAsType(source, R.id.id_b_delay_unit_set, "field 'danweiTV'", TextView.class);
    target.iv0 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch0, "field 'iv0'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch1, "field 'iv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch2, "field 'iv2'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch3, "field 'iv3'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch4, "field 'iv4'", TextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch5, "field 'iv5'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch7, "field 'iv7'", TextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.id_b_delay_show_ch8, "field 'iv8'", TextView.class);
    target.s0 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch0, "field 's0'", IndicatorSeekBar.class);
    target.s1 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch1, "field 's1'", IndicatorSeekBar.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch2, "field 's2'", IndicatorSeekBar.class);
    target.s3 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch3, "field 's3'", IndicatorSeekBar.class);
    target.s4 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch4, "field 's4'", IndicatorSeekBar.class);
    target.s5 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch5, "field 's5'", IndicatorSeekBar.class);
    target.s7 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch7, "field 's7'", IndicatorSeekBar.class);
    target.s8 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch8, "field 's8'", IndicatorSeekBar.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.ch78Layout = Utils.findRequiredView(source, R.id.id_llyout_ch78, "field 'ch78Layout'");
    // The description names the handler method rather than a field, since this view is only wired
    // for clicks.
    view = Utils.findRequiredView(source, R.id.id_ly_delay_unit_set, "method 'onDanWeiClick'");
    unitSetLayout = view;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable runnable
    // has run on the main thread, so a fast double tap calls onDanWeiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDanWeiClick();
      }
    });
    // Save goes through the same debouncing, so a rapid double tap cannot trigger onSaveClick
    // twice in quick succession.
    view = Utils.findRequiredView(source, R.id.id_b_delay_save, "method 'onSaveClick'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick();
      }
    });
    // Every plus button shares onPlusClick and passes the clicked view, so the handler must work
    // out which channel was tapped from that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.p0, "method 'onPlusClick'");
    plus0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p1, "method 'onPlusClick'");
    plus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p2, "method 'onPlusClick'");
    plus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p3, "method 'onPlusClick'");
    plus3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p4, "method 'onPlusClick'");
    plus4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p5, "method 'onPlusClick'");
    plus5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.p7, "method 'onPlusClick'");
    plus7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    // Last plus binding; the plus ids follow the same channel numbering as the text views and seek
    // bars above.
    view = Utils.findRequiredView(source, R.id.p8, "method 'onPlusClick'");
    plus8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick(clicked);
      }
    });
    // Every minus button shares onMinusClick the same way, with the clicked view as the only
    // indication of which channel to lower.
    view = Utils.findRequiredView(source, R.id.m0, "method 'onMinusClick'");
    minus0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m1, "method 'onMinusClick'");
    minus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m2, "method 'onMinusClick'");
    minus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m3, "method 'onMinusClick'");
    minus3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m4, "method 'onMinusClick'");
    minus4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m5, "method 'onMinusClick'");
    minus5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m7, "method 'onMinusClick'");
    minus7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
    // Last minus binding; after this point every handler has a listener and the binding is
    // complete.
    view = Utils.findRequiredView(source, R.id.m8, "method 'onMinusClick'");
    minus8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: nulls the fragment's view fields, then detaches and forgets every
   * listener so neither side keeps the other's views reachable.
   */
  @Override
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind finds target already null and throws, instead of failing with a
    // NullPointerException on the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field cleanup so that even if a later step throws, the binding counts as
    // released.
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views from the released
    // layout.
    target.danweiTV = null;
    target.iv0 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.s0 = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s4 = null;
    target.s5 = null;
    target.s7 = null;
    target.s8 = null;
    target.ch78Layout = null;

    // Each anonymous listener captures the fragment through the final constructor parameter, so
    // setting it to null removes the path from these views back to the fragment; the order is
    // listener first, then this binding's reference.
    unitSetLayout.setOnClickListener(null);
    unitSetLayout = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    plus0View.setOnClickListener(null);
    plus0View = null;
    plus1View.setOnClickListener(null);
    plus1View = null;
    plus2View.setOnClickListener(null);
    plus2View = null;
    plus3View.setOnClickListener(null);
    plus3View = null;
    plus4View.setOnClickListener(null);
    plus4View = null;
    plus5View.setOnClickListener(null);
    plus5View = null;
    plus7View.setOnClickListener(null);
    plus7View = null;
    plus8View.setOnClickListener(null);
    plus8View = null;
    minus0View.setOnClickListener(null);
    minus0View = null;
    minus1View.setOnClickListener(null);
    minus1View = null;
    minus2View.setOnClickListener(null);
    minus2View = null;
    minus3View.setOnClickListener(null);
    minus3View = null;
    minus4View.setOnClickListener(null);
    minus4View = null;
    minus5View.setOnClickListener(null);
    minus5View = null;
    minus7View.setOnClickListener(null);
    minus7View = null;
    // The minus views are released last in the same way, which completes the cleanup of all
    // clickable views.
    minus8View.setOnClickListener(null);
    minus8View = null;
  }
}
