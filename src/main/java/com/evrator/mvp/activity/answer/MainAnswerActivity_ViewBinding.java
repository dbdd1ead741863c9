/*
 * Binds MainAnswerActivity's six @BindView fields and wires four of them to its onViewClicked,
 * matching the four ids in that method's @OnClick list. The constructor looks up each id under one
 * root view and throws if an id is missing or has the wrong type. mgcIndicator and myViewPager are
 * bound without listeners because inItView configures them through the pager adapter and the
 * navigator. unbind nulls the fields and listeners and fails if it is run twice.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainAnswerActivity_ViewBinding implements Unbinder {
  public MainAnswerActivity activity;

  public View btnTitleLeftView;

  public View txtQuestionView;

  public View llayoutSearchView;

  public View txtSearchView;

  @UiThread
  public MainAnswerActivity_ViewBinding(MainAnswerActivity activity) {
    // The decor view is the search root, so the binding must run after the layout has been set on
    // the window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainAnswerActivity_ViewBinding(final MainAnswerActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    activity.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // Debounced, so a burst of taps on the back control calls onViewClicked only once while the
    // first tap is handled.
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
    // llayoutSearch and txtSearch each get their own listener, so a tap on either reaches
    // onViewClicked, whose switch sends both ids to SearchActivity.
    view = Utils.findRequiredView(source, R.id.llayoutSearch, "field 'llayoutSearch' and method 'onViewClicked'");
    activity.llayoutSearch = Utils.castView(view, R.id.llayoutSearch, "field 'llayoutSearch'", LinearLayout.class);
    llayoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // MagicIndicator comes from the magicindicator library; the cast fails here if the layout has
    // a different view type at this id.
    activity.mgcIndicator = Utils.findRequiredViewAsType(source, R.id.mgcIndicator, "field 'mgcIndicator'", MagicIndicator.class);
    activity.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onViewClicked'");
    activity.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    txtSearchView = view;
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
    MainAnswerActivity activity = this.activity;
    // The activity reference is cleared first, so a second unbind throws instead of running on
    // released views.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.btnTitleLeft = null;
    activity.txtQuestion = null;
    activity.llayoutSearch = null;
    activity.mgcIndicator = null;
    activity.myViewPager = null;
    activity.txtSearch = null;

    // The binding's own view references are used here, since the activity's fields were set to
    // null just above.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    txtQuestionView.setOnClickListener(null);
    txtQuestionView = null;
    llayoutSearchView.setOnClickListener(null);
    llayoutSearchView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
