/*
 * Binds QuestionAndAnswerActivity's six view fields and hooks three of them (btnTitleLeft,
 * txtQuestion, txtMyQuestion) to onViewClicked, the same three ids that method switches on.
 * rclview and swipeLayout are bound without listeners; the activity hands them to its presenter
 * through getRecyclerView and getSwipeRefreshLayout. The presenter field is not set here. unbind
 * clears all six fields and the three listeners, and throws if called a second time.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class QuestionAndAnswerActivity_ViewBinding implements Unbinder {
  public QuestionAndAnswerActivity activity;

  public View btnTitleLeftView;

  public View txtQuestionView;

  public View txtMyQuestionView;

  @UiThread
  public QuestionAndAnswerActivity_ViewBinding(QuestionAndAnswerActivity activity) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAndAnswerActivity_ViewBinding(final QuestionAndAnswerActivity activity, View source) {
    this.activity = activity;

    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    activity.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // Debounced, so repeated fast taps reach onViewClicked only once while the first is being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtQuestion, "field 'txtQuestion' and method 'onViewClicked'");
    activity.txtQuestion = Utils.castView(view, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    txtQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtMyQuestion, "field 'txtMyQuestion' and method 'onViewClicked'");
    activity.txtMyQuestion = Utils.castView(view, R.id.txtMyQuestion, "field 'txtMyQuestion'", TextView.class);
    txtMyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // swipeLayout is bound last; initData, showRefreshing and onReceiveEvent dereference it, so
    // they work only once this constructor has finished.
    activity.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAndAnswerActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference first makes a repeated unbind throw instead of touching released
    // views.
    this.activity = null;

    activity.txtTitle = null;
    activity.btnTitleLeft = null;
    activity.txtQuestion = null;
    activity.rclview = null;
    activity.txtMyQuestion = null;
    activity.swipeLayout = null;

    // Each listener is removed through the binding's own reference, as the activity's fields are
    // already null.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    txtQuestionView.setOnClickListener(null);
    txtQuestionView = null;
    txtMyQuestionView.setOnClickListener(null);
    txtMyQuestionView = null;
  }
}
