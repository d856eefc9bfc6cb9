/*
 * Connects a Tab3Fragment to the views in its layout and later disconnects it, acting as a
 * butterknife Unbinder. The constructor looks up each required view by resource id and stores it
 * in a field of the fragment. For clickable views it also installs a debouncing listener that
 * forwards to one of five fragment handlers: onXWClick, onMuteClick, setModeClick, onPlusClick or
 * onMinusClick. Views carrying listeners are kept in this object's own fields so that unbind can
 * detach them. unbind then empties every fragment field and listener, and it may run only once per
 * binding, because a second call throws.
 */
package com.lansatec.dsp.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Every channel group covers indices 0 to 5, 7 and 8. Nothing with index 6 is looked up or bound
 * here.
 */
public class Tab3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set in the constructor and nulled at the start of unbind, and
   * that null is how a repeated unbind is detected.
   */
  private Tab3Fragment target;

  /**
   * The id_b_output_polar_chN views, kept only so unbind can remove their listeners. Each listener
   * captures the fragment, so a listener left attached would keep the fragment reachable from the
   * view.
   */
  private View viewPolarCh0;

  private View viewPolarCh1;

  private View viewPolarCh2;

  private View viewPolarCh3;

  private View viewPolarCh4;

  private View viewPolarCh5;

  private View viewPolarCh7;

  private View viewPolarCh8;

  /**
   * The id_ly_output_mute_chN layouts, held for the same listener cleanup.
   */
  private View viewMuteCh0;

  private View viewMuteCh1;

  private View viewMuteCh2;

  private View viewMuteCh3;

  private View viewMuteCh4;

  private View viewMuteCh5;

  private View viewMuteCh7;

  private View viewMuteCh8;

  /**
   * The five ll1 to ll5 layouts whose clicks go to setModeClick.
   */
  private View viewMode1;

  private View viewMode2;

  private View viewMode3;

  private View viewMode4;

  private View viewMode5;

  /**
   * The p0 to p8 views. Unlike the groups above, these are never written into fragment fields, so
   * these references are the only handle unbind has on them.
   */
  private View viewPlus0;

  private View viewPlus1;

  private View viewPlus2;

  private View viewPlus3;

  private View viewPlus4;

  private View viewPlus5;

  private View viewPlus7;

  private View viewPlus8;

  /**
   * Same role for the m0 to m8 views that are wired to onMinusClick.
   */
  private View viewMinus0;

  private View viewMinus1;

  private View viewMinus2;

  private View viewMinus3;

  private View viewMinus4;

  private View viewMinus5;

  private View viewMinus7;

  private View viewMinus8;

  /**
   * Every lookup below is required. If the layout under source lacks any listed id, or holds it as
   * another type, construction throws at that line, and the fragment keeps only the fields set
   * before it.
   */
  public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
    // Stored first so unbind can reach the fragment; the listeners below capture the final
    // parameter directly instead.
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup until that view's typed cast,
    // retained reference and listener are all done.
    View view;
    // The id_sb_delay_chN seek bars are only assigned to fields. No listener is installed on them
    // here.
    target.s0 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch0, "field 's0'", IndicatorSeekBar.class);
    target.s1 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch1, "field 's1'", IndicatorSeekBar.class);
    target.s2 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch2, "field 's2'", IndicatorSeekBar.class);
    target.s3 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch3, "field 's3'", IndicatorSeekBar.class);
    target.s4 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch4, "field 's4'", IndicatorSeekBar.class);
    target.s5 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch5, "field 's5'", IndicatorSeekBar.class);
    target.s7 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch7, "field 's7'", IndicatorSeekBar.class);
    target.s8 = Utils.findRequiredViewAsType(source, R.id.id_sb_delay_ch8, "field 's8'", IndicatorSeekBar.class);
    // The id_b_output_val_chN buttons are likewise bound without click handlers.
    target.b0 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch0, "field 'b0'", Button.class);
    target.b1 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch1, "field 'b1'", Button.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch2, "field 'b2'", Button.class);
    target.b3 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch3, "field 'b3'", Button.class);
    target.b4 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch4, "field 'b4'", Button.class);
    target.b5 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch5, "field 'b5'", Button.class);
    target.b7 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch7, "field 'b7'", Button.class);
    target.b8 = Utils.findRequiredViewAsType(source, R.id.id_b_output_val_ch8, "field 'b8'", Button.class);
    // For views that get both a field and a handler, lookup and cast are split. findRequiredView
    // returns a plain View, and its message names both the field and the method, so a missing id
    // reports both. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch0, "field 'xw0' and method 'onXWClick'");
    target.xw0 = Utils.castView(view, R.id.id_b_output_polar_ch0, "field 'xw0'", Button.class);
    // Saved before the listener is set, so unbind can later reach this same view.
    viewPolarCh0 = view;
    // butterknife's debouncing listener uses one shared enabled flag, re-enabled on the next
    // main-thread pass. A second tap on this or any other debounced view before then is dropped,
    // so a fast double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View back into the Button that onXWClick expects. All eight
        // polar views share this handler, so the Button argument is the only thing that tells the
        // channels apart.
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    // Channels 1 through 8 repeat the ch0 pattern, each with its own id, fragment field and
    // retained view.
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch1, "field 'xw1' and method 'onXWClick'");
    target.xw1 = Utils.castView(view, R.id.id_b_output_polar_ch1, "field 'xw1'", Button.class);
    viewPolarCh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch2, "field 'xw2' and method 'onXWClick'");
    target.xw2 = Utils.castView(view, R.id.id_b_output_polar_ch2, "field 'xw2'", Button.class);
    viewPolarCh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch3, "field 'xw3' and method 'onXWClick'");
    target.xw3 = Utils.castView(view, R.id.id_b_output_polar_ch3, "field 'xw3'", Button.class);
    viewPolarCh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch4, "field 'xw4' and method 'onXWClick'");
    target.xw4 = Utils.castView(view, R.id.id_b_output_polar_ch4, "field 'xw4'", Button.class);
    viewPolarCh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch5, "field 'xw5' and method 'onXWClick'");
    target.xw5 = Utils.castView(view, R.id.id_b_output_polar_ch5, "field 'xw5'", Button.class);
    viewPolarCh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch7, "field 'xw7' and method 'onXWClick'");
    target.xw7 = Utils.castView(view, R.id.id_b_output_polar_ch7, "field 'xw7'", Button.class);
    viewPolarCh7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_b_output_polar_ch8, "field 'xw8' and method 'onXWClick'");
    target.xw8 = Utils.castView(view, R.id.id_b_output_polar_ch8, "field 'xw8'", Button.class);
    viewPolarCh8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXWClick(Utils.castParam(v, "doClick", 0, "onXWClick", 0, Button.class));
      }
    });
    // The mute controls are LinearLayouts, so both the field cast and the handler parameter use
    // LinearLayout, not Button.
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch0, "field 'mute0' and method 'onMuteClick'");
    target.mute0 = Utils.castView(view, R.id.id_ly_output_mute_ch0, "field 'mute0'", LinearLayout.class);
    viewMuteCh0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // As with onXWClick, one shared handler receives the clicked layout and must identify the
        // channel from it.
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch1, "field 'mute1' and method 'onMuteClick'");
    target.mute1 = Utils.castView(view, R.id.id_ly_output_mute_ch1, "field 'mute1'", LinearLayout.class);
    viewMuteCh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch2, "field 'mute2' and method 'onMuteClick'");
    target.mute2 = Utils.castView(view, R.id.id_ly_output_mute_ch2, "field 'mute2'", LinearLayout.class);
    viewMuteCh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch3, "field 'mute3' and method 'onMuteClick'");
    target.mute3 = Utils.castView(view, R.id.id_ly_output_mute_ch3, "field 'mute3'", LinearLayout.class);
    viewMuteCh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch4, "field 'mute4' and method 'onMuteClick'");
    target.mute4 = Utils.castView(view, R.id.id_ly_output_mute_ch4, "field 'mute4'", LinearLayout.class);
    viewMuteCh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch5, "field 'mute5' and method 'onMuteClick'");
    target.mute5 = Utils.castView(view, R.id.id_ly_output_mute_ch5, "field 'mute5'", LinearLayout.class);
    viewMuteCh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch7, "field 'mute7' and method 'onMuteClick'");
    target.mute7 = Utils.castView(view, R.id.id_ly_output_mute_ch7, "field 'mute7'", LinearLayout.class);
    viewMuteCh7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ly_output_mute_ch8, "field 'mute8' and method 'onMuteClick'");
    target.mute8 = Utils.castView(view, R.id.id_ly_output_mute_ch8, "field 'mute8'", LinearLayout.class);
    viewMuteCh8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick(Utils.castParam(v, "doClick", 0, "onMuteClick", 0, LinearLayout.class));
      }
    });
    // The ll1 to ll5 layouts are cast to LinearLayout for their fields. setModeClick, however,
    // receives the raw View with no cast, so that call does not check the type.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'l1' and method 'setModeClick'");
    target.l1 = Utils.castView(view, R.id.ll1, "field 'l1'", LinearLayout.class);
    viewMode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'l2' and method 'setModeClick'");
    target.l2 = Utils.castView(view, R.id.ll2, "field 'l2'", LinearLayout.class);
    viewMode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "field 'l3' and method 'setModeClick'");
    target.l3 = Utils.castView(view, R.id.ll3, "field 'l3'", LinearLayout.class);
    viewMode3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "field 'l4' and method 'setModeClick'");
    target.l4 = Utils.castView(view, R.id.ll4, "field 'l4'", LinearLayout.class);
    viewMode4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll5, "field 'l5' and method 'setModeClick'");
    target.l5 = Utils.castView(view, R.id.ll5, "field 'l5'", LinearLayout.class);
    viewMode5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModeClick(v);
      }
    });
    // These three are stored as plain Views with no cast and no listener. The only requirement is
    // that their ids exist in the layout.
    target.llch1ll = Utils.findRequiredView(source, R.id.ll1ll, "field 'llch1ll'");
    target.llch5ll = Utils.findRequiredView(source, R.id.ll5ll, "field 'llch5ll'");
    target.ch78Layout = Utils.findRequiredView(source, R.id.id_llyout_ch78, "field 'ch78Layout'");
    // Bound for its handler only. The description mentions just the method, and the view is never
    // assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.p0, "method 'onPlusClick'");
    viewPlus0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onPlusClick takes the uncast View and is shared by all eight plus views; the same holds
        // for onMinusClick below.
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p1, "method 'onPlusClick'");
    viewPlus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p2, "method 'onPlusClick'");
    viewPlus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p3, "method 'onPlusClick'");
    viewPlus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p4, "method 'onPlusClick'");
    viewPlus4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p5, "method 'onPlusClick'");
    viewPlus5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p7, "method 'onPlusClick'");
    viewPlus7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p8, "method 'onPlusClick'");
    viewPlus8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick(v);
      }
    });
    // The m0 to m8 views mirror the plus group, routing to onMinusClick over the same indices 0 to
    // 5, 7 and 8.
    view = Utils.findRequiredView(source, R.id.m0, "method 'onMinusClick'");
    viewMinus0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m1, "method 'onMinusClick'");
    viewMinus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m2, "method 'onMinusClick'");
    viewMinus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m3, "method 'onMinusClick'");
    viewMinus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m4, "method 'onMinusClick'");
    viewMinus4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m5, "method 'onMinusClick'");
    viewMinus5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m7, "method 'onMinusClick'");
    viewMinus7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m8, "method 'onMinusClick'");
    viewMinus8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClick(v);
      }
    });
  }

  /**
   * Reverses the constructor, leaving the fragment with no views and no view holding a listener
   * that reaches the fragment.
   */
  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the lines below can still reach the
    // fragment.
    Tab3Fragment target = this.target;
    // A null target means unbind already ran. Throwing here makes a double unbind fail at once,
    // instead of failing on the already-nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later line throws, a retry is still rejected
    // above.
    this.target = null;

    // Fragment fields are emptied first. Any fragment code that reads them after unbind sees null.
    target.s0 = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s4 = null;
    target.s5 = null;
    target.s7 = null;
    target.s8 = null;
    target.b0 = null;
    target.b1 = null;
    target.b2 = null;
    target.b3 = null;
    target.b4 = null;
    target.b5 = null;
    target.b7 = null;
    target.b8 = null;
    target.xw0 = null;
    target.xw1 = null;
    target.xw2 = null;
    target.xw3 = null;
    target.xw4 = null;
    target.xw5 = null;
    target.xw7 = null;
    target.xw8 = null;
    target.mute0 = null;
    target.mute1 = null;
    target.mute2 = null;
    target.mute3 = null;
    target.mute4 = null;
    target.mute5 = null;
    target.mute7 = null;
    target.mute8 = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
    target.l5 = null;
    // These three plain Views had no listeners, so nulling the fields is all they need.
    target.llch1ll = null;
    target.llch5ll = null;
    target.ch78Layout = null;

    // Each retained view first loses its listener and then its reference. This relies on the
    // constructor having completed, because any of these fields left null would throw here.
    viewPolarCh0.setOnClickListener(null);
    viewPolarCh0 = null;
    viewPolarCh1.setOnClickListener(null);
    viewPolarCh1 = null;
    viewPolarCh2.setOnClickListener(null);
    viewPolarCh2 = null;
    viewPolarCh3.setOnClickListener(null);
    viewPolarCh3 = null;
    viewPolarCh4.setOnClickListener(null);
    viewPolarCh4 = null;
    viewPolarCh5.setOnClickListener(null);
    viewPolarCh5 = null;
    viewPolarCh7.setOnClickListener(null);
    viewPolarCh7 = null;
    viewPolarCh8.setOnClickListener(null);
    viewPolarCh8 = null;
    // Same two steps for the mute layouts.
    viewMuteCh0.setOnClickListener(null);
    viewMuteCh0 = null;
    viewMuteCh1.setOnClickListener(null);
    viewMuteCh1 = null;
    viewMuteCh2.setOnClickListener(null);
    viewMuteCh2 = null;
    viewMuteCh3.setOnClickListener(null);
    viewMuteCh3 = null;
    viewMuteCh4.setOnClickListener(null);
    viewMuteCh4 = null;
    viewMuteCh5.setOnClickListener(null);
    viewMuteCh5 = null;
    viewMuteCh7.setOnClickListener(null);
    viewMuteCh7 = null;
    viewMuteCh8.setOnClickListener(null);
    viewMuteCh8 = null;
    // Same two steps for the ll1 to ll5 mode layouts.
    viewMode1.setOnClickListener(null);
    viewMode1 = null;
    viewMode2.setOnClickListener(null);
    viewMode2 = null;
    viewMode3.setOnClickListener(null);
    viewMode3 = null;
    viewMode4.setOnClickListener(null);
    viewMode4 = null;
    viewMode5.setOnClickListener(null);
    viewMode5 = null;
    // Same two steps for the plus views, which have no fragment field to clear.
    viewPlus0.setOnClickListener(null);
    viewPlus0 = null;
    viewPlus1.setOnClickListener(null);
    viewPlus1 = null;
    viewPlus2.setOnClickListener(null);
    viewPlus2 = null;
    viewPlus3.setOnClickListener(null);
    viewPlus3 = null;
    viewPlus4.setOnClickListener(null);
    viewPlus4 = null;
    viewPlus5.setOnClickListener(null);
    viewPlus5 = null;
    viewPlus7.setOnClickListener(null);
    viewPlus7 = null;
    viewPlus8.setOnClickListener(null);
    viewPlus8 = null;
    // Same two steps for the minus views. After the last one, this binding holds no references at
    // all.
    viewMinus0.setOnClickListener(null);
    viewMinus0 = null;
    viewMinus1.setOnClickListener(null);
    viewMinus1 = null;
    viewMinus2.setOnClickListener(null);
    viewMinus2 = null;
    viewMinus3.setOnClickListener(null);
    viewMinus3 = null;
    viewMinus4.setOnClickListener(null);
    viewMinus4 = null;
    viewMinus5.setOnClickListener(null);
    viewMinus5 = null;
    viewMinus7.setOnClickListener(null);
    viewMinus7 = null;
    viewMinus8.setOnClickListener(null);
    viewMinus8 = null;
  }
}
