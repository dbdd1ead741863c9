/*
 * Connects ExploreFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment, and gives the search bar
 * background and the advert image debounced click listeners that forward to the fragment's
 * onClick. ButterKnife.bind creates this object from the fragment's onCreateView, and unbind
 * undoes all of it. A missing id or a view of the wrong type fails at bind time with a message
 * naming the field.
 */
package com.evrator.mvp.fragment.explore;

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

public class ExploreFragment_ViewBinding implements Unbinder {
  public ExploreFragment target;

  /**
   * The two clickable views are also kept here so that unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  public View llayoutTitleBarBgView;

  public View igvAdvertView;

  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", TextView.class);
    target.igvSearchClose = Utils.findRequiredViewAsType(source, R.id.igvSearchClose, "field 'igvSearchClose'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg' and method 'onClick'");
    target.llayoutTitleBarBg = Utils.castView(view, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg'", LinearLayout.class);
    llayoutTitleBarBgView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.igvAdvert, "field 'igvAdvert' and method 'onClick'");
    target.igvAdvert = Utils.castView(view, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
    igvAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.edtSearch = null;
    target.igvSearchClose = null;
    target.llayoutTitleBarBg = null;
    target.magicIndicator = null;
    target.titleBar = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.igvAdvert = null;

    // The listeners are removed so the detached views no longer hold the fragment through the
    // anonymous listener classes.
    llayoutTitleBarBgView.setOnClickListener(null);
    llayoutTitleBarBgView = null;
    igvAdvertView.setOnClickListener(null);
    igvAdvertView = null;
  }
}
