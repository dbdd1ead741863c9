/*
 * Assigns each bound view field of a LiveOrderDialog by finding its id in a source view and
 * checking its type, and clears those fields again in unbind. ButterKnife.bind with the inflated
 * layout reaches the two-argument constructor, while the one-argument form searches the window
 * decor view instead.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveOrderDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  public LiveOrderDialog target;

  @UiThread
  public LiveOrderDialog_ViewBinding(LiveOrderDialog target) {
    // Searches the whole window decor view, so the dialog content must already be set when this
    // form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveOrderDialog_ViewBinding(LiveOrderDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source or the
    // view has another type, so a layout without any of these eleven ids fails at binding time.
    target.igvCancel = Utils.findRequiredViewAsType(source, R.id.igvCancel, "field 'igvCancel'", ImageView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.llayoutNotice = Utils.findRequiredViewAsType(source, R.id.llayoutNotice, "field 'llayoutNotice'", LinearLayout.class);
    target.igvNotWin = Utils.findRequiredViewAsType(source, R.id.igvNotWin, "field 'igvNotWin'", ImageView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.igvOrderSuccess = Utils.findRequiredViewAsType(source, R.id.igvOrderSuccess, "field 'igvOrderSuccess'", ImageView.class);
    target.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
    target.llayoutSure = Utils.findRequiredViewAsType(source, R.id.llayoutSure, "field 'llayoutSure'", LinearLayout.class);
    target.txtYuYueContent = Utils.findRequiredViewAsType(source, R.id.txtYuYueContent, "field 'txtYuYueContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOrderDialog target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any dialog setter that touches them would dereference null.
    target.igvCancel = null;
    target.txtResult = null;
    target.txtContent = null;
    target.llayoutNotice = null;
    target.igvNotWin = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.igvOrderSuccess = null;
    target.llayoutBottom = null;
    target.llayoutSure = null;
    target.txtYuYueContent = null;
  }
}
