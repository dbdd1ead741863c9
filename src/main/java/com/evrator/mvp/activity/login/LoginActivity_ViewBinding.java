/*
 * Connects LoginActivity's view fields to the views in its layout and routes clicks from eleven of
 * them to target.onViewClicked. The constructor finds every view by resource id under a root view
 * and stores it on the activity. For each clickable view, it also keeps the view in a field here
 * so the click listener can be removed later. unbind must run once, after binding, and undoes both
 * steps. The phone and password inputs, two layouts, two texts and the checkbox have no handler,
 * so they are only looked up and stored.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public LoginActivity target;

  /**
   * Each view* field keeps the untyped clickable view, so unbind can still clear its listener
   * after the activity's typed field for it has been nulled.
   */
  public View viewIgvColse;

  public View viewIgvPsdColse;

  public View viewIgvPsdLook;

  public View viewTxtLogin;

  public View viewTxtLoginMethodChange;

  public View viewTxtFindPsd;

  public View viewLlayoutWx;

  public View viewTxtProtrol;

  public View viewTxtPrivacyAgreement;

  public View viewIgvCloseActivity;

  public View viewTxtPhonePlace;

  /**
   * The one-argument form searches the activity's whole window decor view, so each id only has to
   * appear somewhere in that window.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException when an id is missing, and castView throws when
   * the view is not of the expected class, so a layout that drops or retypes a view fails here
   * rather than later with a null; the quoted text names the field in that error.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    // A clickable view is fetched untyped first so that the same instance can be cast for the
    // activity field, kept in viewIgvColse, and given its listener.
    view = Utils.findRequiredView(source, R.id.igvColse, "field 'igvColse' and method 'onViewClicked'");
    target.igvColse = Utils.castView(view, R.id.igvColse, "field 'igvColse'", ImageView.class);
    viewIgvColse = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, and each listener forwards the clicked view to the one onViewClicked, which tells
    // the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutPhone = Utils.findRequiredViewAsType(source, R.id.rlayoutPhone, "field 'rlayoutPhone'", RelativeLayout.class);
    target.txtPhoneDesc = Utils.findRequiredViewAsType(source, R.id.txtPhoneDesc, "field 'txtPhoneDesc'", TextView.class);
    target.edtPsd = Utils.findRequiredViewAsType(source, R.id.edtPsd, "field 'edtPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igvPsdColse, "field 'igvPsdColse' and method 'onViewClicked'");
    target.igvPsdColse = Utils.castView(view, R.id.igvPsdColse, "field 'igvPsdColse'", ImageView.class);
    viewIgvPsdColse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvPsdLook, "field 'igvPsdLook' and method 'onViewClicked'");
    target.igvPsdLook = Utils.castView(view, R.id.igvPsdLook, "field 'igvPsdLook'", ImageView.class);
    viewIgvPsdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutPsdBlock = Utils.findRequiredViewAsType(source, R.id.rlayoutPsdBlock, "field 'rlayoutPsdBlock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'onViewClicked'");
    target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    viewTxtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginMethodChange, "field 'txtLoginMethodChange' and method 'onViewClicked'");
    target.txtLoginMethodChange = Utils.castView(view, R.id.txtLoginMethodChange, "field 'txtLoginMethodChange'", TextView.class);
    viewTxtLoginMethodChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFindPsd, "field 'txtFindPsd' and method 'onViewClicked'");
    target.txtFindPsd = Utils.castView(view, R.id.txtFindPsd, "field 'txtFindPsd'", TextView.class);
    viewTxtFindPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtThirdWx = Utils.findRequiredViewAsType(source, R.id.txtThirdWx, "field 'txtThirdWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutWx, "field 'llayoutWx' and method 'onViewClicked'");
    target.llayoutWx = Utils.castView(view, R.id.llayoutWx, "field 'llayoutWx'", LinearLayout.class);
    viewLlayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtProtrol, "field 'txtProtrol' and method 'onViewClicked'");
    target.txtProtrol = Utils.castView(view, R.id.txtProtrol, "field 'txtProtrol'", TextView.class);
    viewTxtProtrol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacyAgreement, "field 'txtPrivacyAgreement' and method 'onViewClicked'");
    target.txtPrivacyAgreement = Utils.castView(view, R.id.txtPrivacyAgreement, "field 'txtPrivacyAgreement'", TextView.class);
    viewTxtPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvCloseActivity, "field 'igvCloseActivity' and method 'onViewClicked'");
    target.igvCloseActivity = Utils.castView(view, R.id.igvCloseActivity, "field 'igvCloseActivity'", ImageView.class);
    viewIgvCloseActivity = view;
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
    // cbxSelector gets no listener, so its checked state has to be read by the activity itself.
    target.cbxSelector = Utils.findRequiredViewAsType(source, R.id.cbxSelector, "field 'cbxSelector'", CheckBox.class);
  }

  /**
   * Clears the bindings in a fixed order: first the activity reference, so a repeat call stops at
   * the null check, then the activity's view fields, then each stored click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind throws "Bindings already
    // cleared." instead of reaching setOnClickListener on view fields already set to null.
    this.target = null;

    target.edtPhone = null;
    target.igvColse = null;
    target.rlayoutPhone = null;
    target.txtPhoneDesc = null;
    target.edtPsd = null;
    target.igvPsdColse = null;
    target.igvPsdLook = null;
    target.rlayoutPsdBlock = null;
    target.txtLogin = null;
    target.txtLoginMethodChange = null;
    target.txtFindPsd = null;
    target.txtThirdWx = null;
    target.llayoutWx = null;
    target.txtProtrol = null;
    target.txtPrivacyAgreement = null;
    target.igvCloseActivity = null;
    target.txtPhonePlace = null;
    target.cbxSelector = null;

    // Listeners are removed through the stored views because the activity's fields are null by
    // now; each listener captures target, so removing it drops the view's reference to the
    // activity.
    viewIgvColse.setOnClickListener(null);
    viewIgvColse = null;
    viewIgvPsdColse.setOnClickListener(null);
    viewIgvPsdColse = null;
    viewIgvPsdLook.setOnClickListener(null);
    viewIgvPsdLook = null;
    viewTxtLogin.setOnClickListener(null);
    viewTxtLogin = null;
    viewTxtLoginMethodChange.setOnClickListener(null);
    viewTxtLoginMethodChange = null;
    viewTxtFindPsd.setOnClickListener(null);
    viewTxtFindPsd = null;
    viewLlayoutWx.setOnClickListener(null);
    viewLlayoutWx = null;
    viewTxtProtrol.setOnClickListener(null);
    viewTxtProtrol = null;
    viewTxtPrivacyAgreement.setOnClickListener(null);
    viewTxtPrivacyAgreement = null;
    viewIgvCloseActivity.setOnClickListener(null);
    viewIgvCloseActivity = null;
    viewTxtPhonePlace.setOnClickListener(null);
    viewTxtPhonePlace = null;
  }
}
