/*
 * Binds a QuestionTagActivity to its layout. The constructor finds twelve views under the given
 * root and assigns them to the activity's fields. It attaches a debounced click listener to the
 * seven clickable ones, which are three add-tag labels, three remove icons and the search button,
 * each forwarding to the activity's onViewClicked(View). unbind() may be called only once: it
 * nulls the activity's fields first, then detaches the listeners from the stored clickable views
 * and forgets them.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.FluidLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionTagActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as already cleared.
   */
  public QuestionTagActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can remove its listener.
   */
  public View viewTxtAddtag1;

  public View viewIgvTag1;

  public View viewTxtAddtag2;

  public View viewIgvTag2;

  public View viewTxtAddtag3;

  public View viewIgvTag3;

  public View viewTxtSearch;

  @UiThread
  public QuestionTagActivity_ViewBinding(QuestionTagActivity target) {
    // The decor view as root means the ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionTagActivity_ViewBinding(final QuestionTagActivity target, View source) {
    this.target = target;

    // The tag labels, the search box and the tag container get no listener and are only assigned,
    // but a missing id still throws.
    target.txtTag1 = Utils.findRequiredViewAsType(source, R.id.txtTag1, "field 'txtTag1'", TextView.class);
    View view;
    // Two steps with two failure cases: findRequiredView throws if the id is missing, and castView
    // throws if the view is not a TextView. Both errors carry this description.
    view = Utils.findRequiredView(source, R.id.txtAddtag1, "field 'txtAddtag1' and method 'onViewClicked'");
    target.txtAddtag1 = Utils.castView(view, R.id.txtAddtag1, "field 'txtAddtag1'", TextView.class);
    viewTxtAddtag1 = view;
    // The listener captures the final target parameter, not the field. Clearing this.target in
    // unbind does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvTag1, "field 'igvTag1' and method 'onViewClicked'");
    target.igvTag1 = Utils.castView(view, R.id.igvTag1, "field 'igvTag1'", ImageView.class);
    viewIgvTag1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTag2 = Utils.findRequiredViewAsType(source, R.id.txtTag2, "field 'txtTag2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddtag2, "field 'txtAddtag2' and method 'onViewClicked'");
    target.txtAddtag2 = Utils.castView(view, R.id.txtAddtag2, "field 'txtAddtag2'", TextView.class);
    viewTxtAddtag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvTag2, "field 'igvTag2' and method 'onViewClicked'");
    target.igvTag2 = Utils.castView(view, R.id.igvTag2, "field 'igvTag2'", ImageView.class);
    viewIgvTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTag3 = Utils.findRequiredViewAsType(source, R.id.txtTag3, "field 'txtTag3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddtag3, "field 'txtAddtag3' and method 'onViewClicked'");
    target.txtAddtag3 = Utils.castView(view, R.id.txtAddtag3, "field 'txtAddtag3'", TextView.class);
    viewTxtAddtag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvTag3, "field 'igvTag3' and method 'onViewClicked'");
    target.igvTag3 = Utils.castView(view, R.id.igvTag3, "field 'igvTag3'", ImageView.class);
    viewIgvTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onViewClicked'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    viewTxtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.fldlayout = Utils.findRequiredViewAsType(source, R.id.fldlayout, "field 'fldlayout'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTagActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any of its methods that touch them,
    // such as updateTagViews, would throw a NullPointerException.
    target.txtTag1 = null;
    target.txtAddtag1 = null;
    target.igvTag1 = null;
    target.txtTag2 = null;
    target.txtAddtag2 = null;
    target.igvTag2 = null;
    target.txtTag3 = null;
    target.txtAddtag3 = null;
    target.igvTag3 = null;
    target.txtSearch = null;
    target.edtSearch = null;
    target.fldlayout = null;

    // Detaching each listener drops the reference to the activity that the view held through it.
    viewTxtAddtag1.setOnClickListener(null);
    viewTxtAddtag1 = null;
    viewIgvTag1.setOnClickListener(null);
    viewIgvTag1 = null;
    viewTxtAddtag2.setOnClickListener(null);
    viewTxtAddtag2 = null;
    viewIgvTag2.setOnClickListener(null);
    viewIgvTag2 = null;
    viewTxtAddtag3.setOnClickListener(null);
    viewTxtAddtag3 = null;
    viewIgvTag3.setOnClickListener(null);
    viewIgvTag3 = null;
    viewTxtSearch.setOnClickListener(null);
    viewTxtSearch = null;
  }
}
