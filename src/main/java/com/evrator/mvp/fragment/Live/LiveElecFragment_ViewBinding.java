/*
 * Wires a LiveElecFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. It also attaches debounced click
 * listeners that forward taps to the fragment's handlers. The three clickable views are also kept
 * here so that unbind can detach their listeners. unbind clears every field and listener it set
 * and may run only once per binding.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * The constructor must run on the UI thread with a view tree that contains every id looked up
 * below.
 */
public class LiveElecFragment_ViewBinding implements Unbinder {
  public LiveElecFragment target;

  public View txtGetPowerView;

  public View txtTask4View;

  public View igvCloseView;

  @UiThread
  public LiveElecFragment_ViewBinding(final LiveElecFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent from the source; the
    // description string names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.txtGetPower, "field 'txtGetPower' and method 'onBindClick'");
    target.txtGetPower = Utils.castView(view, R.id.txtGetPower, "field 'txtGetPower'", TextView.class);
    txtGetPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // These three task views only receive field references and get no click handling, so unbind
    // has no listener to remove for them.
    target.txtTask1 = Utils.findRequiredViewAsType(source, R.id.txtTask1, "field 'txtTask1'", TextView.class);
    target.txtTask2 = Utils.findRequiredViewAsType(source, R.id.txtTask2, "field 'txtTask2'", TextView.class);
    target.txtTask3 = Utils.findRequiredViewAsType(source, R.id.txtTask3, "field 'txtTask3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTask4, "field 'txtTask4' and method 'onBindClick'");
    target.txtTask4 = Utils.castView(view, R.id.txtTask4, "field 'txtTask4'", TextView.class);
    txtTask4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // The close icon serves two handlers: onViewClicked runs first and then onBindClick, both from
    // the same debounced tap.
    view = Utils.findRequiredView(source, R.id.igvClose, "field 'igvClose', method 'onViewClicked', and method 'onBindClick'");
    target.igvClose = Utils.castView(view, R.id.igvClose, "field 'igvClose'", ImageView.class);
    igvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveElecFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGetPower = null;
    target.txtTask1 = null;
    target.txtTask2 = null;
    target.txtTask3 = null;
    target.txtTask4 = null;
    target.igvClose = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the detached
    // views no longer reference it.
    txtGetPowerView.setOnClickListener(null);
    txtGetPowerView = null;
    txtTask4View.setOnClickListener(null);
    txtTask4View = null;
    igvCloseView.setOnClickListener(null);
    igvCloseView = null;
  }
}
