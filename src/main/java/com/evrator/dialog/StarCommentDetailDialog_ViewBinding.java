/*
 * Binds the close button, reply list and comment bar of a StarCommentDetailDialog by id, and
 * clears those three fields again on unbind.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StarCommentDetailDialog_ViewBinding implements Unbinder {
  public StarCommentDetailDialog target;

  @UiThread
  public StarCommentDetailDialog_ViewBinding(StarCommentDetailDialog target) {
    // With no source given, the dialog window's decor view is the lookup root, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarCommentDetailDialog_ViewBinding(StarCommentDetailDialog target, View source) {
    this.target = target;

    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.llayoutComment = Utils.findRequiredViewAsType(source, R.id.llayoutComment, "field 'llayoutComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCommentDetailDialog target = this.target;
    // unbind can succeed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields are cleared; the presenter, dialogs and header stay on the target.
    target.igvClose = null;
    target.rclview = null;
    target.llayoutComment = null;
  }
}
