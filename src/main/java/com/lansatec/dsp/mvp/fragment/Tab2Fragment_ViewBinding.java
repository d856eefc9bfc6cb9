/*
 * Binds a Tab2Fragment to the views of an already inflated layout through the ButterKnife Unbinder
 * contract. The constructor looks up 48 buttons in three groups of 16 (lx, xl and pl) plus one
 * layout view. It stores each on the fragment and sends each group's clicks, through debouncing
 * listeners, to one shared handler per group. The clickable views are also kept in this object's
 * own fields so that unbind can later detach their listeners. The lifecycle is construct once
 * against a view that holds every id, then call unbind exactly once; the target field being null
 * is the only record that unbinding has happened.
 */
package com.lansatec.dsp.mvp.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatec.dsp.R;

/**
 * Holds the state needed to undo one binding. A caller keeps the returned Unbinder and calls
 * unbind when the fragment's views go away, so the fragment no longer points at them.
 */
public class Tab2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the start of unbind, so
   * null means the bindings are already cleared and a second unbind call must fail.
   */
  private Tab2Fragment target;

  /**
   * Holds the same object as target.lx1, typed as a plain View. unbind nulls the fragment's field
   * before it detaches listeners, so this separate reference is what lets it still reach the view
   * and clear its click listener.
   */
  private View lx1ClickView;

  /**
   * Each lxNClickView field below follows the lx1 pattern for button N. Each is assigned exactly
   * once in the constructor and nulled in unbind.
   */
  private View lx2ClickView;

  private View lx3ClickView;

  private View lx4ClickView;

  private View lx5ClickView;

  private View lx6ClickView;

  private View lx7ClickView;

  private View lx8ClickView;

  private View lx9ClickView;

  private View lx10ClickView;

  private View lx11ClickView;

  private View lx12ClickView;

  private View lx13ClickView;

  private View lx14ClickView;

  private View lx15ClickView;

  private View lx16ClickView;

  /**
   * The xl group's views play the same role as the lx fields, but their listeners call onXLClick
   * instead of onLXClick.
   */
  private View xl1ClickView;

  private View xl2ClickView;

  private View xl3ClickView;

  private View xl4ClickView;

  private View xl5ClickView;

  private View xl6ClickView;

  private View xl7ClickView;

  private View xl8ClickView;

  private View xl9ClickView;

  private View xl10ClickView;

  private View xl11ClickView;

  private View xl12ClickView;

  private View xl13ClickView;

  private View xl14ClickView;

  private View xl15ClickView;

  private View xl16ClickView;

  /**
   * The pl group's views are kept for unbind in the same way, and their listeners call onPLClick.
   */
  private View pl1ClickView;

  private View pl2ClickView;

  private View pl3ClickView;

  private View pl4ClickView;

  private View pl5ClickView;

  private View pl6ClickView;

  private View pl7ClickView;

  private View pl8ClickView;

  private View pl9ClickView;

  private View pl10ClickView;

  private View pl11ClickView;

  private View pl12ClickView;

  private View pl13ClickView;

  private View pl14ClickView;

  private View pl15ClickView;

  private View pl16ClickView;

  /**
   * Precondition: source must contain a view for every id used below, and each of the 48 button
   * ids must be a Button. If a lookup or cast fails, the library throws and the constructor stops
   * there. The fragment is then left with only the fields bound before the failure, and no
   * Unbinder exists to clear them. The two parameters are final because the anonymous listeners
   * capture target.
   */
  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    this.target = target;

    // A scratch reference reused for every lookup. It holds each found view only long enough to
    // cast it, remember it and attach its listener.
    View view;
    // The description string is used only in the error message when the id is missing. It names
    // both the field and the handler method, so the failure points at what the fragment expects.
    view = Utils.findRequiredView(source, R.id.lx1, "field 'lx1' and method 'onLXClick'");
    // castView checks that the found view really is a Button and reports a type mismatch using the
    // same id and field description. The fragment receives the casted Button.
    target.lx1 = Utils.castView(view, R.id.lx1, "field 'lx1'", Button.class);
    // The view is remembered before its listener is attached, so every view that gets a listener
    // is also reachable from unbind.
    lx1ClickView = view;
    // The debouncing listener drops a click that arrives before the library re-enables clicks on
    // the main thread. Two very fast taps, even on different buttons bound this way, can therefore
    // reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button for the handler; its other arguments only
        // describe the call if the cast fails. All 16 lx buttons share onLXClick, so the handler
        // gets the clicked Button itself as its way of telling them apart.
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    // lx2 repeats the lx1 sequence: find the view, cast it, remember it, attach its own listener
    // instance. Each button gets a separate anonymous listener object, but all of them call the
    // same fragment method.
    view = Utils.findRequiredView(source, R.id.lx2, "field 'lx2' and method 'onLXClick'");
    target.lx2 = Utils.castView(view, R.id.lx2, "field 'lx2'", Button.class);
    lx2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    // The order of bindings matters only on failure. For example, if lx3 were missing, lx1 and lx2
    // would already be set on the fragment when the exception propagates.
    view = Utils.findRequiredView(source, R.id.lx3, "field 'lx3' and method 'onLXClick'");
    target.lx3 = Utils.castView(view, R.id.lx3, "field 'lx3'", Button.class);
    lx3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx4, "field 'lx4' and method 'onLXClick'");
    target.lx4 = Utils.castView(view, R.id.lx4, "field 'lx4'", Button.class);
    lx4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx5, "field 'lx5' and method 'onLXClick'");
    target.lx5 = Utils.castView(view, R.id.lx5, "field 'lx5'", Button.class);
    lx5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx6, "field 'lx6' and method 'onLXClick'");
    target.lx6 = Utils.castView(view, R.id.lx6, "field 'lx6'", Button.class);
    lx6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx7, "field 'lx7' and method 'onLXClick'");
    target.lx7 = Utils.castView(view, R.id.lx7, "field 'lx7'", Button.class);
    lx7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx8, "field 'lx8' and method 'onLXClick'");
    target.lx8 = Utils.castView(view, R.id.lx8, "field 'lx8'", Button.class);
    lx8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx9, "field 'lx9' and method 'onLXClick'");
    target.lx9 = Utils.castView(view, R.id.lx9, "field 'lx9'", Button.class);
    lx9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    // From lx10 onward the ids and field names just continue the numbering. The handler is still
    // onLXClick, so every lx button from 1 to 16 lands in one method.
    view = Utils.findRequiredView(source, R.id.lx10, "field 'lx10' and method 'onLXClick'");
    target.lx10 = Utils.castView(view, R.id.lx10, "field 'lx10'", Button.class);
    lx10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx11, "field 'lx11' and method 'onLXClick'");
    target.lx11 = Utils.castView(view, R.id.lx11, "field 'lx11'", Button.class);
    lx11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx12, "field 'lx12' and method 'onLXClick'");
    target.lx12 = Utils.castView(view, R.id.lx12, "field 'lx12'", Button.class);
    lx12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx13, "field 'lx13' and method 'onLXClick'");
    target.lx13 = Utils.castView(view, R.id.lx13, "field 'lx13'", Button.class);
    lx13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx14, "field 'lx14' and method 'onLXClick'");
    target.lx14 = Utils.castView(view, R.id.lx14, "field 'lx14'", Button.class);
    lx14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lx15, "field 'lx15' and method 'onLXClick'");
    target.lx15 = Utils.castView(view, R.id.lx15, "field 'lx15'", Button.class);
    lx15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    // lx16 is the last button routed to onLXClick. The next binding switches to the xl group and
    // its own handler.
    view = Utils.findRequiredView(source, R.id.lx16, "field 'lx16' and method 'onLXClick'");
    target.lx16 = Utils.castView(view, R.id.lx16, "field 'lx16'", Button.class);
    lx16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLXClick(Utils.castParam(p0, "doClick", 0, "onLXClick", 0, Button.class));
      }
    });
    // The xl group starts here. These 16 buttons are bound the same way, but each listener calls
    // onXLClick with the clicked Button.
    view = Utils.findRequiredView(source, R.id.xl1, "field 'xl1' and method 'onXLClick'");
    target.xl1 = Utils.castView(view, R.id.xl1, "field 'xl1'", Button.class);
    xl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cast and description arguments mirror the lx case with onXLClick named instead, so a
        // type error here reports the xl handler.
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl2, "field 'xl2' and method 'onXLClick'");
    target.xl2 = Utils.castView(view, R.id.xl2, "field 'xl2'", Button.class);
    xl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl3, "field 'xl3' and method 'onXLClick'");
    target.xl3 = Utils.castView(view, R.id.xl3, "field 'xl3'", Button.class);
    xl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl4, "field 'xl4' and method 'onXLClick'");
    target.xl4 = Utils.castView(view, R.id.xl4, "field 'xl4'", Button.class);
    xl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl5, "field 'xl5' and method 'onXLClick'");
    target.xl5 = Utils.castView(view, R.id.xl5, "field 'xl5'", Button.class);
    xl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl6, "field 'xl6' and method 'onXLClick'");
    target.xl6 = Utils.castView(view, R.id.xl6, "field 'xl6'", Button.class);
    xl6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl7, "field 'xl7' and method 'onXLClick'");
    target.xl7 = Utils.castView(view, R.id.xl7, "field 'xl7'", Button.class);
    xl7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl8, "field 'xl8' and method 'onXLClick'");
    target.xl8 = Utils.castView(view, R.id.xl8, "field 'xl8'", Button.class);
    xl8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl9, "field 'xl9' and method 'onXLClick'");
    target.xl9 = Utils.castView(view, R.id.xl9, "field 'xl9'", Button.class);
    xl9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    // xl10 through xl16 continue the same pattern. Adding a button to this group means adding a
    // field here, a binding block, and matching clear lines in unbind.
    view = Utils.findRequiredView(source, R.id.xl10, "field 'xl10' and method 'onXLClick'");
    target.xl10 = Utils.castView(view, R.id.xl10, "field 'xl10'", Button.class);
    xl10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl11, "field 'xl11' and method 'onXLClick'");
    target.xl11 = Utils.castView(view, R.id.xl11, "field 'xl11'", Button.class);
    xl11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl12, "field 'xl12' and method 'onXLClick'");
    target.xl12 = Utils.castView(view, R.id.xl12, "field 'xl12'", Button.class);
    xl12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl13, "field 'xl13' and method 'onXLClick'");
    target.xl13 = Utils.castView(view, R.id.xl13, "field 'xl13'", Button.class);
    xl13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl14, "field 'xl14' and method 'onXLClick'");
    target.xl14 = Utils.castView(view, R.id.xl14, "field 'xl14'", Button.class);
    xl14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xl15, "field 'xl15' and method 'onXLClick'");
    target.xl15 = Utils.castView(view, R.id.xl15, "field 'xl15'", Button.class);
    xl15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    // xl16 closes the xl group. All 16 xl buttons now call onXLClick.
    view = Utils.findRequiredView(source, R.id.xl16, "field 'xl16' and method 'onXLClick'");
    target.xl16 = Utils.castView(view, R.id.xl16, "field 'xl16'", Button.class);
    xl16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXLClick(Utils.castParam(p0, "doClick", 0, "onXLClick", 0, Button.class));
      }
    });
    // The pl group starts here. Its 16 buttons are bound the same way, and each listener calls
    // onPLClick with the clicked Button.
    view = Utils.findRequiredView(source, R.id.pl1, "field 'pl1' and method 'onPLClick'");
    target.pl1 = Utils.castView(view, R.id.pl1, "field 'pl1'", Button.class);
    pl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The argument is cast to Button before the call, so onPLClick never receives a view of
        // another type from these listeners.
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl2, "field 'pl2' and method 'onPLClick'");
    target.pl2 = Utils.castView(view, R.id.pl2, "field 'pl2'", Button.class);
    pl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl3, "field 'pl3' and method 'onPLClick'");
    target.pl3 = Utils.castView(view, R.id.pl3, "field 'pl3'", Button.class);
    pl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl4, "field 'pl4' and method 'onPLClick'");
    target.pl4 = Utils.castView(view, R.id.pl4, "field 'pl4'", Button.class);
    pl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl5, "field 'pl5' and method 'onPLClick'");
    target.pl5 = Utils.castView(view, R.id.pl5, "field 'pl5'", Button.class);
    pl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl6, "field 'pl6' and method 'onPLClick'");
    target.pl6 = Utils.castView(view, R.id.pl6, "field 'pl6'", Button.class);
    pl6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl7, "field 'pl7' and method 'onPLClick'");
    target.pl7 = Utils.castView(view, R.id.pl7, "field 'pl7'", Button.class);
    pl7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl8, "field 'pl8' and method 'onPLClick'");
    target.pl8 = Utils.castView(view, R.id.pl8, "field 'pl8'", Button.class);
    pl8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl9, "field 'pl9' and method 'onPLClick'");
    target.pl9 = Utils.castView(view, R.id.pl9, "field 'pl9'", Button.class);
    pl9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    // pl10 through pl16 follow the same pattern. The count of 16 per group is fixed by the
    // bindings written here, not derived from the layout.
    view = Utils.findRequiredView(source, R.id.pl10, "field 'pl10' and method 'onPLClick'");
    target.pl10 = Utils.castView(view, R.id.pl10, "field 'pl10'", Button.class);
    pl10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl11, "field 'pl11' and method 'onPLClick'");
    target.pl11 = Utils.castView(view, R.id.pl11, "field 'pl11'", Button.class);
    pl11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl12, "field 'pl12' and method 'onPLClick'");
    target.pl12 = Utils.castView(view, R.id.pl12, "field 'pl12'", Button.class);
    pl12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl13, "field 'pl13' and method 'onPLClick'");
    target.pl13 = Utils.castView(view, R.id.pl13, "field 'pl13'", Button.class);
    pl13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl14, "field 'pl14' and method 'onPLClick'");
    target.pl14 = Utils.castView(view, R.id.pl14, "field 'pl14'", Button.class);
    pl14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pl15, "field 'pl15' and method 'onPLClick'");
    target.pl15 = Utils.castView(view, R.id.pl15, "field 'pl15'", Button.class);
    pl15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    // pl16 is the last clickable binding. By this point all 48 click views are non-null, which
    // unbind relies on when it detaches their listeners.
    view = Utils.findRequiredView(source, R.id.pl16, "field 'pl16' and method 'onPLClick'");
    target.pl16 = Utils.castView(view, R.id.pl16, "field 'pl16'", Button.class);
    pl16ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPLClick(Utils.castParam(p0, "doClick", 0, "onPLClick", 0, Button.class));
      }
    });
    // The crossover layout view is bound as a plain View with no cast and no listener. That is why
    // no ClickView field keeps it: unbind only has to null the fragment's reference.
    target.ch78Layout = Utils.findRequiredView(source, R.id.id_llyout_xover_ch78, "field 'ch78Layout'");
  }

  /**
   * Clears every reference the constructor set, on both the fragment and this object. It must be
   * called at most once.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first because the field is nulled right after, and the
    // fragment's fields still have to be cleared through it.
    Tab2Fragment target = this.target;
    // A second call finds target null and throws. This makes the single-call rule fail loudly
    // instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is marked cleared before any other work, so even if something below threw, a retry
    // would hit the guard above rather than run again.
    this.target = null;

    // Nulling the fragment's button fields stops it from holding on to a view hierarchy that is
    // being discarded. Fragment code that reads these fields after unbind will see null.
    target.lx1 = null;
    target.lx2 = null;
    target.lx3 = null;
    target.lx4 = null;
    target.lx5 = null;
    target.lx6 = null;
    target.lx7 = null;
    target.lx8 = null;
    target.lx9 = null;
    target.lx10 = null;
    target.lx11 = null;
    target.lx12 = null;
    target.lx13 = null;
    target.lx14 = null;
    target.lx15 = null;
    target.lx16 = null;
    // The xl fields are cleared in the same order they were bound. Order here has no effect beyond
    // readability, since each line is independent.
    target.xl1 = null;
    target.xl2 = null;
    target.xl3 = null;
    target.xl4 = null;
    target.xl5 = null;
    target.xl6 = null;
    target.xl7 = null;
    target.xl8 = null;
    target.xl9 = null;
    target.xl10 = null;
    target.xl11 = null;
    target.xl12 = null;
    target.xl13 = null;
    target.xl14 = null;
    target.xl15 = null;
    target.xl16 = null;
    // The pl fields are cleared last among the buttons, matching the binding order.
    target.pl1 = null;
    target.pl2 = null;
    target.pl3 = null;
    target.pl4 = null;
    target.pl5 = null;
    target.pl6 = null;
    target.pl7 = null;
    target.pl8 = null;
    target.pl9 = null;
    target.pl10 = null;
    target.pl11 = null;
    target.pl12 = null;
    target.pl13 = null;
    target.pl14 = null;
    target.pl15 = null;
    target.pl16 = null;
    // ch78Layout is cleared like the buttons even though it never had a listener.
    target.ch78Layout = null;

    // Each stored view's listener is removed because the anonymous listener captures the fragment.
    // Leaving it attached would keep the fragment reachable from the view. The view reference is
    // then dropped. None of these are null here, because the constructor either assigned all of
    // them or threw.
    lx1ClickView.setOnClickListener(null);
    lx1ClickView = null;
    lx2ClickView.setOnClickListener(null);
    lx2ClickView = null;
    lx3ClickView.setOnClickListener(null);
    lx3ClickView = null;
    lx4ClickView.setOnClickListener(null);
    lx4ClickView = null;
    lx5ClickView.setOnClickListener(null);
    lx5ClickView = null;
    lx6ClickView.setOnClickListener(null);
    lx6ClickView = null;
    lx7ClickView.setOnClickListener(null);
    lx7ClickView = null;
    lx8ClickView.setOnClickListener(null);
    lx8ClickView = null;
    lx9ClickView.setOnClickListener(null);
    lx9ClickView = null;
    // The lx10 to lx16 views are detached the same way, two lines per view: remove the listener,
    // then forget the view.
    lx10ClickView.setOnClickListener(null);
    lx10ClickView = null;
    lx11ClickView.setOnClickListener(null);
    lx11ClickView = null;
    lx12ClickView.setOnClickListener(null);
    lx12ClickView = null;
    lx13ClickView.setOnClickListener(null);
    lx13ClickView = null;
    lx14ClickView.setOnClickListener(null);
    lx14ClickView = null;
    lx15ClickView.setOnClickListener(null);
    lx15ClickView = null;
    lx16ClickView.setOnClickListener(null);
    lx16ClickView = null;
    // The xl views are detached next. Their listeners were the ones calling onXLClick, so after
    // this no xl tap reaches the fragment.
    xl1ClickView.setOnClickListener(null);
    xl1ClickView = null;
    xl2ClickView.setOnClickListener(null);
    xl2ClickView = null;
    xl3ClickView.setOnClickListener(null);
    xl3ClickView = null;
    xl4ClickView.setOnClickListener(null);
    xl4ClickView = null;
    xl5ClickView.setOnClickListener(null);
    xl5ClickView = null;
    xl6ClickView.setOnClickListener(null);
    xl6ClickView = null;
    xl7ClickView.setOnClickListener(null);
    xl7ClickView = null;
    xl8ClickView.setOnClickListener(null);
    xl8ClickView = null;
    xl9ClickView.setOnClickListener(null);
    xl9ClickView = null;
    // The remaining xl views, 10 to 16, are handled in the same way.
    xl10ClickView.setOnClickListener(null);
    xl10ClickView = null;
    xl11ClickView.setOnClickListener(null);
    xl11ClickView = null;
    xl12ClickView.setOnClickListener(null);
    xl12ClickView = null;
    xl13ClickView.setOnClickListener(null);
    xl13ClickView = null;
    xl14ClickView.setOnClickListener(null);
    xl14ClickView = null;
    xl15ClickView.setOnClickListener(null);
    xl15ClickView = null;
    xl16ClickView.setOnClickListener(null);
    xl16ClickView = null;
    // The pl views are detached last. After this, no bound view holds a listener from this binding
    // and this object holds no views.
    pl1ClickView.setOnClickListener(null);
    pl1ClickView = null;
    pl2ClickView.setOnClickListener(null);
    pl2ClickView = null;
    pl3ClickView.setOnClickListener(null);
    pl3ClickView = null;
    pl4ClickView.setOnClickListener(null);
    pl4ClickView = null;
    pl5ClickView.setOnClickListener(null);
    pl5ClickView = null;
    pl6ClickView.setOnClickListener(null);
    pl6ClickView = null;
    pl7ClickView.setOnClickListener(null);
    pl7ClickView = null;
    pl8ClickView.setOnClickListener(null);
    pl8ClickView = null;
    pl9ClickView.setOnClickListener(null);
    pl9ClickView = null;
    // The pl10 to pl16 views finish the teardown. Once pl16 is done, both this object and the
    // fragment are fully cleared.
    pl10ClickView.setOnClickListener(null);
    pl10ClickView = null;
    pl11ClickView.setOnClickListener(null);
    pl11ClickView = null;
    pl12ClickView.setOnClickListener(null);
    pl12ClickView = null;
    pl13ClickView.setOnClickListener(null);
    pl13ClickView = null;
    pl14ClickView.setOnClickListener(null);
    pl14ClickView = null;
    pl15ClickView.setOnClickListener(null);
    pl15ClickView = null;
    // This is the last listener removal. The object is now inert, and another unbind call would
    // throw at the guard above.
    pl16ClickView.setOnClickListener(null);
    pl16ClickView = null;
  }
}
