/*
 * Assigns the four bound views of LiveLandCommentDialog by id from a source view and clears them
 * in unbind. ButterKnife.bind in initView uses the two-argument constructor with the inflated
 * layout, while the one-argument form searches the window's decor view.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveLandCommentDialog_ViewBinding implements Unbinder {
  public LiveLandCommentDialog target;

  @UiThread
  public LiveLandCommentDialog_ViewBinding(LiveLandCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLandCommentDialog_ViewBinding(LiveLandCommentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view has another class, and the message
    // names the field.
    target.igvAsk = Utils.findRequiredViewAsType(source, R.id.igvAsk, "field 'igvAsk'", ImageView.class);
    target.ediContent = Utils.findRequiredViewAsType(source, R.id.ediContent, "field 'ediContent'", EditText.class);
    target.igvSend = Utils.findRequiredViewAsType(source, R.id.igvSend, "field 'igvSend'", ImageView.class);
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLandCommentDialog target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvAsk = null;
    target.ediContent = null;
    target.igvSend = null;
    target.llayoutContent = null;
  }
}
