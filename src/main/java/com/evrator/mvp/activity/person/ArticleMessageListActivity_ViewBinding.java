/*
 * Connects ArticleMessageListActivity's @BindView fields and @OnClick handler to its layout. The
 * constructor resolves six views by id, failing fast on any that are missing, and routes
 * back-button taps to onViewClicked. unbind reverses all of this once: it nulls every bound field
 * and removes the listener.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ArticleMessageListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  public ArticleMessageListActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  public View btnTitleLeftView;

  @UiThread
  public ArticleMessageListActivity_ViewBinding(ArticleMessageListActivity target) {
    // Searches from the decor view, so views anywhere in the window, including the title bar, can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMessageListActivity_ViewBinding(final ArticleMessageListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // change surfaces here rather than later as a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRedNum = Utils.findRequiredViewAsType(source, R.id.txtRedNum, "field 'txtRedNum'", TextView.class);
    // The back button is fetched untyped first, because the same view needs both the field
    // assignment and a click listener.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // The debouncing wrapper ignores a click that arrives right after a handled one, so
    // onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMessageListActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRedNum = null;
    target.btnTitleLeft = null;
    target.titleBar = null;
    target.reclview = null;
    target.swipeLayout = null;

    // Removing the listener drops the anonymous listener's reference to the destroyed activity.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
