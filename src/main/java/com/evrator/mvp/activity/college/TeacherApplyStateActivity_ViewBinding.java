/*
 * Binds TeacherApplyStateActivity's picture, two text lines and two action views from its layout.
 * Both action views get debouncing listeners that pass the tapped view to onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind nulls all five fields,
 * detaches both listeners, and throws if the bindings were already cleared.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TeacherApplyStateActivity_ViewBinding implements Unbinder {
  public TeacherApplyStateActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners independently of
   * the activity fields.
   */
  public View txtModifyMessageView;

  public View txtCallCustomerServiceView;

  @UiThread
  public TeacherApplyStateActivity_ViewBinding(TeacherApplyStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherApplyStateActivity_ViewBinding(final TeacherApplyStateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", ImageView.class);
    target.txtTop = Utils.findRequiredViewAsType(source, R.id.txtTop, "field 'txtTop'", TextView.class);
    target.txtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'txtBottom'", TextView.class);
    // The view is found once, then cast into the activity field, kept for unbind, and given a
    // listener. The same three steps repeat for txtCallCustomerService.
    view = Utils.findRequiredView(source, R.id.txtModifyMessage, "field 'txtModifyMessage' and method 'onViewClicked'");
    target.txtModifyMessage = Utils.castView(view, R.id.txtModifyMessage, "field 'txtModifyMessage'", TextView.class);
    txtModifyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCallCustomerService, "field 'txtCallCustomerService' and method 'onViewClicked'");
    target.txtCallCustomerService = Utils.castView(view, R.id.txtCallCustomerService, "field 'txtCallCustomerService'", TextView.class);
    txtCallCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherApplyStateActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPic = null;
    target.txtTop = null;
    target.txtBottom = null;
    target.txtModifyMessage = null;
    target.txtCallCustomerService = null;

    // Listeners are removed last, using the locally kept views, because the activity's fields were
    // nulled above.
    txtModifyMessageView.setOnClickListener(null);
    txtModifyMessageView = null;
    txtCallCustomerServiceView.setOnClickListener(null);
    txtCallCustomerServiceView = null;
  }
}
