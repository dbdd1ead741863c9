/*
 * Connects ElecActivity's fields to views in the given layout tree, wires the txtPowerHistory view
 * to the activity's no-argument onClick, and undoes both in unbind. Each lookup is required, so a
 * missing id or a view of the wrong type stops binding with an exception. The object is
 * single-use: target stays non-null from construction until unbind, and a second unbind throws.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;

public class ElecActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value means the bindings are
   * already cleared.
   */
  public ElecActivity target;

  /**
   * Holds the clickable view separately from the activity's typed field, because unbind nulls that
   * field first and still needs this reference to remove the listener.
   */
  public View txtPowerHistoryView;

  @UiThread
  public ElecActivity_ViewBinding(ElecActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be attached to
    // the activity window or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecActivity_ViewBinding(ElecActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent or the view has another type; fields assigned before a
    // failing lookup stay set on target.
    target.rclElecTheme = Utils.findRequiredViewAsType(source, R.id.rclElecTheme, "field 'rclElecTheme'", RecyclerView.class);
    target.rclElecWorkPdf = Utils.findRequiredViewAsType(source, R.id.rclElecWorkPdf, "field 'rclElecWorkPdf'", RecyclerView.class);
    target.rclElecWorkVideo = Utils.findRequiredViewAsType(source, R.id.rclElecWorkVideo, "field 'rclElecWorkVideo'", RecyclerView.class);
    target.rclElecTargetWork = Utils.findRequiredViewAsType(source, R.id.rclElecTargetWork, "field 'rclElecTargetWork'", RecyclerView.class);
    target.rclelecprize = Utils.findRequiredViewAsType(source, R.id.rclelecprize, "field 'rclelecprize'", RecyclerView.class);
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", CircleImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtPower = Utils.findRequiredViewAsType(source, R.id.txtPower, "field 'txtPower'", TextView.class);
    // Found untyped first because the same instance is used twice: cast into the TextView field
    // and kept as the listener holder.
    view = Utils.findRequiredView(source, R.id.txtPowerHistory, "field 'txtPowerHistory' and method 'onClick'");
    target.txtPowerHistory = Utils.castView(view, R.id.txtPowerHistory, "field 'txtPowerHistory'", TextView.class);
    txtPowerHistoryView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and the view itself is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llayoutThemeBlock = Utils.findRequiredViewAsType(source, R.id.llayoutThemeBlock, "field 'llayoutThemeBlock'", LinearLayout.class);
    target.llayoutProductVideoBlock = Utils.findRequiredViewAsType(source, R.id.llayoutProductVideoBlock, "field 'llayoutProductVideoBlock'", LinearLayout.class);
    target.llayoutWorkBlock = Utils.findRequiredViewAsType(source, R.id.llayoutWorkBlock, "field 'llayoutWorkBlock'", LinearLayout.class);
    target.llayoutPrizeBlock = Utils.findRequiredViewAsType(source, R.id.llayoutPrizeBlock, "field 'llayoutPrizeBlock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElecActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws without touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclElecTheme = null;
    target.rclElecWorkPdf = null;
    target.rclElecWorkVideo = null;
    target.rclElecTargetWork = null;
    target.rclelecprize = null;
    target.igvPic = null;
    target.txtNickName = null;
    target.txtPhone = null;
    target.txtPower = null;
    target.txtPowerHistory = null;
    target.nestedScrollView = null;
    target.llayoutThemeBlock = null;
    target.llayoutProductVideoBlock = null;
    target.llayoutWorkBlock = null;
    target.llayoutPrizeBlock = null;

    // Runs after the fields are nulled and goes through the stored reference, since
    // target.txtPowerHistory is already null here.
    txtPowerHistoryView.setOnClickListener(null);
    txtPowerHistoryView = null;
  }
}
