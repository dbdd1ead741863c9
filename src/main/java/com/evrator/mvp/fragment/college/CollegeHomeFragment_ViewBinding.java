/*
 * Links CollegeHomeFragment's view fields to the inflated layout and sends clicks on the title bar
 * and classify button to its onViewClicked. unbind undoes both steps. ButterKnife.bind in the
 * fragment's onCreateView creates this object, and the fragment's onDestroyView calls unbind. The
 * two clickable views are also kept in this class's own fields, because unbind nulls the
 * fragment's fields before it removes the listeners.
 */
package com.evrator.mvp.fragment.college;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CollegeHomeFragment_ViewBinding implements Unbinder {
  public CollegeHomeFragment target;

  /**
   * Holds the title bar so its listener can still be removed after target.llayoutTitleBarBg has
   * been nulled; igvClassifyView does the same for the classify button.
   */
  public View titleBarBgView;

  public View igvClassifyView;

  @UiThread
  public CollegeHomeFragment_ViewBinding(final CollegeHomeFragment target, View source) {
    this.target = target;

    // topView is taken as a plain View, so no class check applies, though the id is still
    // required.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", TextView.class);
    target.igvSearchClose = Utils.findRequiredViewAsType(source, R.id.igvSearchClose, "field 'igvSearchClose'", ImageView.class);
    View view;
    // Each clickable view is looked up once and then used for both the field and the listener; the
    // description names the field and the method so an error reports both.
    view = Utils.findRequiredView(source, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg' and method 'onViewClicked'");
    target.llayoutTitleBarBg = Utils.castView(view, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg'", LinearLayout.class);
    titleBarBgView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter, so this listener keeps calling the fragment
        // even after this.target is cleared; removing it in unbind ends that link.
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Same pattern as the title bar: the view variable is reused for the classify button and
    // stored in igvClassifyView.
    view = Utils.findRequiredView(source, R.id.igvClassify, "field 'igvClassify' and method 'onViewClicked'");
    target.igvClassify = Utils.castView(view, R.id.igvClassify, "field 'igvClassify'", ImageView.class);
    igvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeHomeFragment target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws here before touching the
    // views.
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
    target.igvClassify = null;

    // Removing the listeners stops the views from calling back into the fragment after its view is
    // destroyed.
    titleBarBgView.setOnClickListener(null);
    titleBarBgView = null;
    igvClassifyView.setOnClickListener(null);
    igvClassifyView = null;
  }
}
