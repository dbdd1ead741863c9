/*
 * Connects a SelectPayMethodActivity to its layout. The constructor finds each required view by
 * id, casts it and assigns it to the activity. For the three payment rows, the top-up text and the
 * bottom pay bar it also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind nulls every bound field on the activity, removes those five listeners and
 * drops the kept views, and it throws if called a second time.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.RoundImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectPayMethodActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and the null value is what makes a repeated unbind
   * throw.
   */
  public SelectPayMethodActivity target;

  /**
   * The view* fields exist so unbind can reach and remove the click listeners installed on these
   * views.
   */
  public View viewLlayoutYe;

  public View viewLlayoutWx;

  public View viewLlayoutAli;

  public View viewTxtTopUp;

  public View viewLlayoutBottom;

  @UiThread
  public SelectPayMethodActivity_ViewBinding(SelectPayMethodActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayMethodActivity_ViewBinding(final SelectPayMethodActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or the view has a different type,
    // rather than leaving the field null.
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", RoundImageView.class);
    target.txtYe = Utils.findRequiredViewAsType(source, R.id.txtYe, "field 'txtYe'", TextView.class);
    target.igvYe = Utils.findRequiredViewAsType(source, R.id.igvYe, "field 'igvYe'", ImageView.class);
    // The description lists the handler as well as the field, so a failure names the click binding
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.llayoutYe, "field 'llayoutYe' and method 'onViewClicked'");
    target.llayoutYe = Utils.castView(view, R.id.llayoutYe, "field 'llayoutYe'", LinearLayout.class);
    viewLlayoutYe = view;
    // Debounced, so a quick double tap on a row or the pay bar calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners share onViewClicked, whose switch on the view id decides between
        // selecting a method, opening top-up and creating an order.
        target.onViewClicked(v);
      }
    });
    target.igvWx = Utils.findRequiredViewAsType(source, R.id.igvWx, "field 'igvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayoutWx, "field 'llayoutWx' and method 'onViewClicked'");
    target.llayoutWx = Utils.castView(view, R.id.llayoutWx, "field 'llayoutWx'", LinearLayout.class);
    viewLlayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvAli = Utils.findRequiredViewAsType(source, R.id.igvAli, "field 'igvAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayoutAli, "field 'llayoutAli' and method 'onViewClicked'");
    target.llayoutAli = Utils.castView(view, R.id.llayoutAli, "field 'llayoutAli'", LinearLayout.class);
    viewLlayoutAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler, such as txtDesc, are only assigned and later nulled.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtCourseTitle = Utils.findRequiredViewAsType(source, R.id.txtCourseTitle, "field 'txtCourseTitle'", TextView.class);
    target.txtCoursePrice = Utils.findRequiredViewAsType(source, R.id.txtCoursePrice, "field 'txtCoursePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTopUp, "field 'txtTopUp' and method 'onViewClicked'");
    target.txtTopUp = Utils.castView(view, R.id.txtTopUp, "field 'txtTopUp'", TextView.class);
    viewTxtTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNoYuE = Utils.findRequiredViewAsType(source, R.id.txtNoYuE, "field 'txtNoYuE'", TextView.class);
    target.txtPayStarB = Utils.findRequiredViewAsType(source, R.id.txtPayStarB, "field 'txtPayStarB'", TextView.class);
    target.txtPayContent = Utils.findRequiredViewAsType(source, R.id.txtPayContent, "field 'txtPayContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutBottom, "field 'llayoutBottom' and method 'onViewClicked'");
    target.llayoutBottom = Utils.castView(view, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
    viewLlayoutBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtStar is toggled by selectPayType, so this binding must succeed before any payment method
    // is chosen.
    target.txtStar = Utils.findRequiredViewAsType(source, R.id.txtStar, "field 'txtStar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayMethodActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer references the activity.
    this.target = null;

    target.txtPay = null;
    target.igvPic = null;
    target.txtYe = null;
    target.igvYe = null;
    target.llayoutYe = null;
    target.igvWx = null;
    target.llayoutWx = null;
    target.igvAli = null;
    target.llayoutAli = null;
    target.txtDesc = null;
    target.txtCourseTitle = null;
    target.txtCoursePrice = null;
    target.txtTopUp = null;
    target.txtNoYuE = null;
    target.txtPayStarB = null;
    target.txtPayContent = null;
    target.llayoutBottom = null;
    target.txtStar = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    viewLlayoutYe.setOnClickListener(null);
    viewLlayoutYe = null;
    viewLlayoutWx.setOnClickListener(null);
    viewLlayoutWx = null;
    viewLlayoutAli.setOnClickListener(null);
    viewLlayoutAli = null;
    viewTxtTopUp.setOnClickListener(null);
    viewTxtTopUp = null;
    viewLlayoutBottom.setOnClickListener(null);
    viewLlayoutBottom = null;
  }
}
