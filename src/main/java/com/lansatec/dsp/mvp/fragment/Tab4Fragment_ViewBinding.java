/*
 * Connects a Tab4Fragment to the views of its layout: the constructor looks each view up in source
 * by its R.id, stores containerLL, eqView and the eight channel buttons in the fragment's fields,
 * and gives twelve views a debouncing click listener. All eight channel buttons call onTDClick
 * with the tapped view, so that handler must tell them apart by the view. czjh, hfqb and cljh call
 * onClick, and zdty calls zdty with no argument. unbind undoes all of this and may run only once
 * per binding.
 */
package com.lansatec.dsp.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;

import leno.tools.EQView1;

public class Tab4Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private Tab4Fragment target;

  /**
   * Each ...ClickView field keeps the view that got a listener so unbind can detach it; the four
   * views with no fragment field, czjh, hfqb, cljh and zdty, are reachable only through these
   * fields.
   */
  private View qzBtnClickView;

  private View qyBtnClickView;

  private View hzBtnClickView;

  private View hyBtnClickView;

  private View cdBtnClickView;

  private View zzBtnClickView;

  private View ch7BtnClickView;

  private View ch8BtnClickView;

  private View czjhClickView;

  private View hfqbClickView;

  private View cljhClickView;

  private View zdtyClickView;

  public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not a LinearLayout, so a layout without containerLL cannot be bound at all.
    target.containerLL = Utils.findRequiredViewAsType(source, R.id.containerLL, "field 'containerLL'", LinearLayout.class);
    View view;
    // One lookup serves both the fragment field and the listener; the quoted description is used
    // only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.qzBtn, "field 'qzBtn' and method 'onTDClick'");
    target.qzBtn = Utils.castView(view, R.id.qzBtn, "field 'qzBtn'", Button.class);
    qzBtnClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, then passes the tapped view on to onTDClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyBtn, "field 'qyBtn' and method 'onTDClick'");
    target.qyBtn = Utils.castView(view, R.id.qyBtn, "field 'qyBtn'", Button.class);
    qyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hzBtn, "field 'hzBtn' and method 'onTDClick'");
    target.hzBtn = Utils.castView(view, R.id.hzBtn, "field 'hzBtn'", Button.class);
    hzBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyBtn, "field 'hyBtn' and method 'onTDClick'");
    target.hyBtn = Utils.castView(view, R.id.hyBtn, "field 'hyBtn'", Button.class);
    hyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdBtn, "field 'cdBtn' and method 'onTDClick'");
    target.cdBtn = Utils.castView(view, R.id.cdBtn, "field 'cdBtn'", Button.class);
    cdBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzBtn, "field 'zzBtn' and method 'onTDClick'");
    target.zzBtn = Utils.castView(view, R.id.zzBtn, "field 'zzBtn'", Button.class);
    zzBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch7Btn, "field 'ch7Btn' and method 'onTDClick'");
    target.ch7Btn = Utils.castView(view, R.id.ch7Btn, "field 'ch7Btn'", Button.class);
    ch7BtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch8Btn, "field 'ch8Btn' and method 'onTDClick'");
    target.ch8Btn = Utils.castView(view, R.id.ch8Btn, "field 'ch8Btn'", Button.class);
    ch8BtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTDClick(v);
      }
    });
    target.eqView = Utils.findRequiredViewAsType(source, R.id.eqView, "field 'eqView'", EQView1.class);
    view = Utils.findRequiredView(source, R.id.czjh, "method 'onClick'");
    czjhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfqb, "method 'onClick'");
    hfqbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cljh, "method 'onClick'");
    cljhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // zdty takes no view, so this listener discards v.
    view = Utils.findRequiredView(source, R.id.zdty, "method 'zdty'");
    zdtyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zdty();
      }
    });
  }

  /**
   * Clears every fragment field set in the constructor and removes all twelve listeners, so the
   * fragment no longer references the layout's views; call it once, when those views are torn
   * down.
   */
  @Override
  public void unbind() {
    Tab4Fragment target = this.target;
    // A second unbind throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLL = null;
    target.qzBtn = null;
    target.qyBtn = null;
    target.hzBtn = null;
    target.hyBtn = null;
    target.cdBtn = null;
    target.zzBtn = null;
    target.ch7Btn = null;
    target.ch8Btn = null;
    target.eqView = null;

    // Listeners are removed before the references are dropped; every ClickView is non-null here
    // because the constructor either set all of them or threw.
    qzBtnClickView.setOnClickListener(null);
    qzBtnClickView = null;
    qyBtnClickView.setOnClickListener(null);
    qyBtnClickView = null;
    hzBtnClickView.setOnClickListener(null);
    hzBtnClickView = null;
    hyBtnClickView.setOnClickListener(null);
    hyBtnClickView = null;
    cdBtnClickView.setOnClickListener(null);
    cdBtnClickView = null;
    zzBtnClickView.setOnClickListener(null);
    zzBtnClickView = null;
    ch7BtnClickView.setOnClickListener(null);
    ch7BtnClickView = null;
    ch8BtnClickView.setOnClickListener(null);
    ch8BtnClickView = null;
    czjhClickView.setOnClickListener(null);
    czjhClickView = null;
    hfqbClickView.setOnClickListener(null);
    hfqbClickView = null;
    cljhClickView.setOnClickListener(null);
    cljhClickView = null;
    zdtyClickView.setOnClickListener(null);
    zdtyClickView = null;
  }
}
