/*
 * Wires SearchActivity's view fields and click handling to a layout with ButterKnife. The
 * constructor looks up each required id under a root view and casts it into the matching activity
 * field. For the five clickable views it also keeps the view in its own field and sends clicks to
 * target.onViewClicked. unbind reverses this by clearing the activity's fields and those five
 * listeners; it may run only once per binding, and a second call throws.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.FluidLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public SearchActivity target;

  /**
   * Each of these *View fields holds a clickable view only so that unbind can later remove its
   * listener.
   */
  public View edtSearchView;

  public View igvSearchCloseView;

  public View txtSearchCancelView;

  public View txtClearSearchHistoryView;

  public View txtMessgeReturnView;

  /**
   * Keep stops a code shrinker from removing this constructor, which ButterKnife reaches by
   * reflection. The root is the window's decor view, so ids are searched across the whole window.
   */
  @Keep
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    edtSearchView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. All five clickable views share that one handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvSearchClose, "field 'igvSearchClose' and method 'onViewClicked'");
    target.igvSearchClose = Utils.castView(view, R.id.igvSearchClose, "field 'igvSearchClose'", ImageView.class);
    igvSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSearchCancel, "field 'txtSearchCancel' and method 'onViewClicked'");
    target.txtSearchCancel = Utils.castView(view, R.id.txtSearchCancel, "field 'txtSearchCancel'", TextView.class);
    txtSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClearSearchHistory, "field 'txtClearSearchHistory' and method 'onViewClicked'");
    target.txtClearSearchHistory = Utils.castView(view, R.id.txtClearSearchHistory, "field 'txtClearSearchHistory'", TextView.class);
    txtClearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType does the lookup and cast in one step
    // and no separate view reference is kept.
    target.llayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.llayoutSearchHistory, "field 'llayoutSearchHistory'", LinearLayout.class);
    target.llayoutHistoryLump = Utils.findRequiredViewAsType(source, R.id.llayoutHistoryLump, "field 'llayoutHistoryLump'", LinearLayout.class);
    target.fldlayoutRecommend = Utils.findRequiredViewAsType(source, R.id.fldlayoutRecommend, "field 'fldlayoutRecommend'", FluidLayout.class);
    target.llayoutRecommendSearchLump = Utils.findRequiredViewAsType(source, R.id.llayoutRecommendSearchLump, "field 'llayoutRecommendSearchLump'", LinearLayout.class);
    target.llayoutSearchHistoryAndRecommend = Utils.findRequiredViewAsType(source, R.id.llayoutSearchHistoryAndRecommend, "field 'llayoutSearchHistoryAndRecommend'", LinearLayout.class);
    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.txtMessgeReturn, "field 'txtMessgeReturn' and method 'onViewClicked'");
    target.txtMessgeReturn = Utils.castView(view, R.id.txtMessgeReturn, "field 'txtMessgeReturn'", TextView.class);
    txtMessgeReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayoutSearchResultEmpty = Utils.findRequiredViewAsType(source, R.id.llayoutSearchResultEmpty, "field 'llayoutSearchResultEmpty'", LinearLayout.class);
    target.rlayoutSearchResultLump = Utils.findRequiredViewAsType(source, R.id.rlayoutSearchResultLump, "field 'rlayoutSearchResultLump'", RelativeLayout.class);
    target.rclviewEdittextResult = Utils.findRequiredViewAsType(source, R.id.rclviewEdittextResult, "field 'rclviewEdittextResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled first, so a second unbind sees null and
    // throws instead of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object lives
    // on.
    target.edtSearch = null;
    target.igvSearchClose = null;
    target.txtSearchCancel = null;
    target.txtClearSearchHistory = null;
    target.llayoutSearchHistory = null;
    target.llayoutHistoryLump = null;
    target.fldlayoutRecommend = null;
    target.llayoutRecommendSearchLump = null;
    target.llayoutSearchHistoryAndRecommend = null;
    target.magicInicator = null;
    target.viewPager = null;
    target.txtMessgeReturn = null;
    target.llayoutSearchResultEmpty = null;
    target.rlayoutSearchResultLump = null;
    target.rclviewEdittextResult = null;

    // Each anonymous listener holds the activity, which would otherwise stay reachable through any
    // view that outlives it, so the listeners are removed here.
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    igvSearchCloseView.setOnClickListener(null);
    igvSearchCloseView = null;
    txtSearchCancelView.setOnClickListener(null);
    txtSearchCancelView = null;
    txtClearSearchHistoryView.setOnClickListener(null);
    txtClearSearchHistoryView = null;
    txtMessgeReturnView.setOnClickListener(null);
    txtMessgeReturnView = null;
  }
}
