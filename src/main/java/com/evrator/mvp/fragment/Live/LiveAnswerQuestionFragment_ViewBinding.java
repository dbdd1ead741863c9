/*
 * Binds the question-and-answer fragment's list, refresh layout, title bar and two clickable
 * images. The go-to-top and close images get debouncing listeners that call `onViewClicked`, and
 * their raw views are stored here. `unbind` clears `target` first, then nulls the five fragment
 * fields, then removes the two listeners through the stored views. Calling it a second time throws
 * `IllegalStateException`.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LiveAnswerQuestionFragment_ViewBinding implements Unbinder {
  public LiveAnswerQuestionFragment target;

  /**
   * Kept so `unbind` can remove the listener after `target.igvGoTop` has been nulled.
   */
  public View igvGoTopView;

  public View igvCloseView;

  /**
   * A missing id or a view of the wrong class makes binding fail, so the layout must contain all
   * five views with these types.
   */
  @UiThread
  public LiveAnswerQuestionFragment_ViewBinding(final LiveAnswerQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igvGoTop, "field 'igvGoTop' and method 'onViewClicked'");
    target.igvGoTop = Utils.castView(view, R.id.igvGoTop, "field 'igvGoTop'", ImageView.class);
    igvGoTopView = view;
    // Both clickable images share `onViewClicked`, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlayoutTitle = Utils.findRequiredViewAsType(source, R.id.rlayoutTitle, "field 'rlayoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.igvClose, "field 'igvClose' and method 'onViewClicked'");
    target.igvClose = Utils.castView(view, R.id.igvClose, "field 'igvClose'", ImageView.class);
    igvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnswerQuestionFragment target = this.target;
    // Nulling `this.target` before clearing makes any repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.igvGoTop = null;
    target.swipeLayout = null;
    target.rlayoutTitle = null;
    target.igvClose = null;

    igvGoTopView.setOnClickListener(null);
    igvGoTopView = null;
    igvCloseView.setOnClickListener(null);
    igvCloseView = null;
  }
}
