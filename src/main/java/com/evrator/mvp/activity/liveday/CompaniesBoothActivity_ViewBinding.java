/*
 * Links CompaniesBoothActivity's fourteen @BindView fields to views found by id under a root view,
 * and wires the recent-live row's click to the activity's onClick. unbind reverses both steps: it
 * nulls every field and removes the click listener. The row view is kept in its own field so the
 * listener can be removed.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.utils.ShowAllTextView;
import com.evrator.view.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CompaniesBoothActivity_ViewBinding implements Unbinder {
  public CompaniesBoothActivity target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  public View recentlyLiveView;

  @UiThread
  public CompaniesBoothActivity_ViewBinding(CompaniesBoothActivity target) {
    // The decor view root means ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompaniesBoothActivity_ViewBinding(final CompaniesBoothActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type fails here, with an
    // exception naming the field.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.igvCompany = Utils.findRequiredViewAsType(source, R.id.igvCompany, "field 'igvCompany'", ImageView.class);
    target.txtCompanyDesc = Utils.findRequiredViewAsType(source, R.id.txtCompanyDesc, "field 'txtCompanyDesc'", ShowAllTextView.class);
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", RoundImageView.class);
    target.txtItemTitle = Utils.findRequiredViewAsType(source, R.id.txtItemTitle, "field 'txtItemTitle'", TextView.class);
    target.txtTimeCount = Utils.findRequiredViewAsType(source, R.id.txtTimeCount, "field 'txtTimeCount'", TextView.class);
    // Found untyped first, because the same view serves both the field and the click binding. The
    // message therefore names both.
    View view = Utils.findRequiredView(source, R.id.llayoutRecentlyLive, "field 'llayoutRecentlyLive' and method 'onClick'");
    target.llayoutRecentlyLive = Utils.castView(view, R.id.llayoutRecentlyLive, "field 'llayoutRecentlyLive'", LinearLayout.class);
    recentlyLiveView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llayoutLiveBlock = Utils.findRequiredViewAsType(source, R.id.llayoutLiveBlock, "field 'llayoutLiveBlock'", LinearLayout.class);
    target.txtPlayBack = Utils.findRequiredViewAsType(source, R.id.txtPlayBack, "field 'txtPlayBack'", TextView.class);
    target.headerVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.headerVideoRecyclerView, "field 'headerVideoRecyclerView'", RecyclerView.class);
    target.llayoutVideo = Utils.findRequiredViewAsType(source, R.id.llayoutVideo, "field 'llayoutVideo'", LinearLayout.class);
    target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompaniesBoothActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these fields in the activity sees null.
    target.rclview = null;
    target.igvCompany = null;
    target.txtCompanyDesc = null;
    target.igvHeadImage = null;
    target.txtItemTitle = null;
    target.txtTimeCount = null;
    target.llayoutRecentlyLive = null;
    target.llayoutLiveBlock = null;
    target.txtPlayBack = null;
    target.headerVideoRecyclerView = null;
    target.llayoutVideo = null;
    target.appBarHead = null;
    target.coordinatorLayout = null;
    target.llayoutContent = null;

    // Removing the listener drops the anonymous class's reference to the activity held as target.
    recentlyLiveView.setOnClickListener(null);
    recentlyLiveView = null;
  }
}
