/*
 * Binds PhoneFindPsdActivity's six view fields to views in its layout and forwards clicks on the
 * clear icon, the next button and the area-code text to target.onViewClicked. Each of those three
 * clickable views is also kept in a field here so unbind can remove its listener. unbind may be
 * called only once; it nulls the activity's fields before detaching the listeners.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PhoneFindPsdActivity_ViewBinding implements Unbinder {
  public PhoneFindPsdActivity target;

  public View viewIgvColse;

  public View viewTxtNext;

  public View viewTxtPhonePlace;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public PhoneFindPsdActivity_ViewBinding(PhoneFindPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing, and castView throws when a view is not of the
   * given class; the quoted text names the field in that error message.
   */
  @UiThread
  public PhoneFindPsdActivity_ViewBinding(final PhoneFindPsdActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igvColse, "field 'igvColse' and method 'onViewClicked'");
    target.igvColse = Utils.castView(view, R.id.igvColse, "field 'igvColse'", ImageView.class);
    viewIgvColse = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending;
    // all three listeners call the same handler, which chooses by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    viewTxtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPhonePlace, "field 'txtPhonePlace' and method 'onViewClicked'");
    target.txtPhonePlace = Utils.castView(view, R.id.txtPhonePlace, "field 'txtPhonePlace'", TextView.class);
    viewTxtPhonePlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first, so a second call fails the null check with IllegalStateException instead
   * of touching cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneFindPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.edtPhone = null;
    target.igvColse = null;
    target.txtNext = null;
    target.txtPhonePlace = null;

    // Detaching goes through the stored views because the activity's typed fields were nulled just
    // above.
    viewIgvColse.setOnClickListener(null);
    viewIgvColse = null;
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;
    viewTxtPhonePlace.setOnClickListener(null);
    viewTxtPhonePlace = null;
  }
}
