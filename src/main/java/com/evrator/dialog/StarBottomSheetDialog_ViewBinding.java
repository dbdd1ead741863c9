/*
 * Fills the bound view fields of a StarBottomSheetDialog by id and clears them again on unbind.
 * Each of the eight fields is looked up under the source view and cast to its declared type.
 * unbind drops the target reference first, so it can succeed only once.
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
import com.evrator.view.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StarBottomSheetDialog_ViewBinding implements Unbinder {
  public StarBottomSheetDialog target;

  @UiThread
  public StarBottomSheetDialog_ViewBinding(StarBottomSheetDialog target) {
    // With no source given, views are looked up under the dialog window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarBottomSheetDialog_ViewBinding(StarBottomSheetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // under the source.
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
    target.igvUserType = Utils.findRequiredViewAsType(source, R.id.igvUserType, "field 'igvUserType'", CircleImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.igvVip = Utils.findRequiredViewAsType(source, R.id.igvVip, "field 'igvVip'", ImageView.class);
    target.txtMineStarLight = Utils.findRequiredViewAsType(source, R.id.txtMineStarLight, "field 'txtMineStarLight'", TextView.class);
    target.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarBottomSheetDialog target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; headerView, presenter and the other state stay on the
    // dialog.
    target.igvClose = null;
    target.rclview = null;
    target.igvHeadImage = null;
    target.igvUserType = null;
    target.txtTitle = null;
    target.igvVip = null;
    target.txtMineStarLight = null;
    target.llayoutBottom = null;
  }
}
