/*
 * Finds the banner dialog's text and container views by id, stores them in its fields, and sets
 * them back to null on unbind. The lookup throws if either id is missing or has the wrong view
 * type. The one-argument constructor searches the decor view, so the content view must be set
 * first.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ShowAddStarBDialog_ViewBinding implements Unbinder {
  public ShowAddStarBDialog target;

  @UiThread
  public ShowAddStarBDialog_ViewBinding(ShowAddStarBDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAddStarBDialog_ViewBinding(ShowAddStarBDialog target, View source) {
    this.target = target;

    target.txtAddStarB = Utils.findRequiredViewAsType(source, R.id.txtAddStarB, "field 'txtAddStarB'", TextView.class);
    target.llayoutAddStarB = Utils.findRequiredViewAsType(source, R.id.llayoutAddStarB, "field 'llayoutAddStarB'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAddStarBDialog target = this.target;
    // Target is null after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddStarB = null;
    target.llayoutAddStarB = null;
  }
}
