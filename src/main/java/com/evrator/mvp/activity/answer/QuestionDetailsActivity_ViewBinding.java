/*
 * Wires a QuestionDetailsActivity to its layout in the ButterKnife manner. The constructor looks
 * up six views by resource id and stores them in the activity's fields. It gives four of them a
 * debounced click listener that forwards to the activity's single onViewClicked(View) handler.
 * unbind() undoes this once: it clears the activity's fields and then uses the view* fields, which
 * hold the clickable views, to detach their listeners.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public QuestionDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other view* fields serve the same
   * role for their views.
   */
  public View viewBtnTitleLeft;

  public View viewIgvTitleRightleft;

  public View viewIgvTitleRight;

  public View viewIgvEdit;

  @UiThread
  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a layout without the view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    viewBtnTitleLeft = view;
    // All four listeners call the same handler, which has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_title_right, "field 'igvTitleRight' and method 'onViewClicked'");
    target.igvTitleRight = Utils.castView(view, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
    viewIgvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_title_rightleft, "field 'igvTitleRightleft' and method 'onViewClicked'");
    target.igvTitleRightleft = Utils.castView(view, R.id.igv_title_rightleft, "field 'igvTitleRightleft'", ImageView.class);
    viewIgvTitleRightleft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igvEdit, "field 'igvEdit' and method 'onViewClicked'");
    target.igvEdit = Utils.castView(view, R.id.igvEdit, "field 'igvEdit'", ImageView.class);
    viewIgvEdit = view;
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
    QuestionDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnTitleLeft = null;
    target.igvTitleRight = null;
    target.igvTitleRightleft = null;
    target.rclview = null;
    target.igvEdit = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // references to the activity.
    viewBtnTitleLeft.setOnClickListener(null);
    viewBtnTitleLeft = null;
    viewIgvTitleRight.setOnClickListener(null);
    viewIgvTitleRight = null;
    viewIgvTitleRightleft.setOnClickListener(null);
    viewIgvTitleRightleft = null;
    viewIgvEdit.setOnClickListener(null);
    viewIgvEdit = null;
  }
}
