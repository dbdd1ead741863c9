/*
 * Binds AnswerDetailActivity's eight view fields to ids in its layout and routes taps on four of
 * them (txtWriteComment, txtGreate, txtNextAnswer, llayoutTitle) to the activity's single
 * onViewClicked method. The two-argument constructor does every lookup against one root view. It
 * fails fast when a required id is missing or has the wrong type, and it keeps its own reference
 * to each clickable view. unbind undoes this: it nulls the activity's fields and detaches the four
 * listeners, and it may run only once per binding.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
  public AnswerDetailActivity activity;

  /**
   * The binding keeps this view separately from the activity's field, so unbind can still detach
   * the listener after that field has been nulled.
   */
  public View txtWriteCommentView;

  public View txtGreateView;

  public View txtNextAnswerView;

  public View llayoutTitleView;

  @UiThread
  public AnswerDetailActivity_ViewBinding(AnswerDetailActivity activity) {
    // The window's decor view is the search root, so the layout's ids are found only once the
    // activity's content view has been set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws IllegalStateException with this description when the id is
    // absent or the view is not a TextView, so a layout change fails here instead of leaving a
    // null field.
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtWriteComment, "field 'txtWriteComment' and method 'onViewClicked'");
    activity.txtWriteComment = Utils.castView(view, R.id.txtWriteComment, "field 'txtWriteComment'", TextView.class);
    txtWriteCommentView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once. It passes the tapped view on, so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGreate, "field 'txtGreate' and method 'onViewClicked'");
    activity.txtGreate = Utils.castView(view, R.id.txtGreate, "field 'txtGreate'", TextView.class);
    txtGreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
    activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.txtNextAnswer, "field 'txtNextAnswer' and method 'onViewClicked'");
    activity.txtNextAnswer = Utils.castView(view, R.id.txtNextAnswer, "field 'txtNextAnswer'", TextView.class);
    txtNextAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutTitle, "field 'llayoutTitle' and method 'onViewClicked'");
    activity.llayoutTitle = Utils.castView(view, R.id.llayoutTitle, "field 'llayoutTitle'", LinearLayout.class);
    llayoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetailActivity activity = this.activity;
    // The activity reference is read and nulled first, so a second unbind fails with this
    // exception instead of touching views that were already released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.txtTitle = null;
    activity.viewPager = null;
    activity.txtWriteComment = null;
    activity.txtGreate = null;
    activity.llayoutBottom = null;
    activity.coordinatorLayout = null;
    activity.txtNextAnswer = null;
    activity.llayoutTitle = null;

    // Listeners are removed through the binding's own view references because the activity's
    // fields were nulled just above.
    txtWriteCommentView.setOnClickListener(null);
    txtWriteCommentView = null;
    txtGreateView.setOnClickListener(null);
    txtGreateView = null;
    txtNextAnswerView.setOnClickListener(null);
    txtNextAnswerView = null;
    llayoutTitleView.setOnClickListener(null);
    llayoutTitleView = null;
  }
}
