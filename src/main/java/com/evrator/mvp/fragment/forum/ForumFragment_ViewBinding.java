/*
 * Fills ForumFragment's ten view fields from the inflated layout. It also gives titleBar and
 * igvWriteForum debounced click listeners that both call target.onClick, which tells the two views
 * apart by id. The two clickable views are also kept in fields of this object, so unbind can
 * remove their listeners after the target's fields are nulled. The constructor throws on a missing
 * view or a wrong type, and unbind works once and throws IllegalStateException on a second call.
 */
package com.evrator.mvp.fragment.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class ForumFragment_ViewBinding implements Unbinder {
  public ForumFragment target;

  /**
   * Kept here because target.titleBar is nulled in unbind, yet the listener must still be removed
   * from this view.
   */
  public View titleBarView;

  public View igvWriteForumView;

  @UiThreadOnly
  public ForumFragment_ViewBinding(final ForumFragment target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", TextView.class);
    target.igvSearchClose = Utils.findRequiredViewAsType(source, R.id.igvSearchClose, "field 'igvSearchClose'", ImageView.class);
    target.llayoutTitleBarBg = Utils.findRequiredViewAsType(source, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg'", LinearLayout.class);
    // Reused for both clickable views. Each is found as a plain View, cast for its field, and
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'onClick'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    titleBarView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.igvWriteForum, "field 'igvWriteForum' and method 'onClick'");
    target.igvWriteForum = Utils.castView(view, R.id.igvWriteForum, "field 'igvWriteForum'", ImageView.class);
    igvWriteForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @MustCallSuper
  public void unbind() {
    ForumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.edtSearch = null;
    target.igvSearchClose = null;
    target.llayoutTitleBarBg = null;
    target.titleBar = null;
    target.magicIndicator = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.igvWriteForum = null;

    // Removing the listeners drops the binding's last references to the target, so the fragment is
    // not reachable from these views.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    igvWriteForumView.setOnClickListener(null);
    igvWriteForumView = null;
  }
}
