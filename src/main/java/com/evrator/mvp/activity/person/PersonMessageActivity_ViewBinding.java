/*
 * Binds views into a PersonMessageActivity and sets up its tappable rows. The constructor looks up
 * each required view under the given root and stores it in the activity's field. For twelve row
 * layouts it also keeps the row in a field here and attaches a listener that passes the tapped
 * view to target.onViewClicked. unbind reverses this: it clears every activity field, then
 * detaches those twelve listeners, and it may run only once per binding.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Holds the activity and the twelve clickable rows so that unbind can reach them after
 * construction; the activity is held only until unbind.
 */
public class PersonMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value is how unbind detects a
   * second call.
   */
  public PersonMessageActivity target;

  /**
   * Each row field here is the same object as the matching llayout field on the activity. The copy
   * is needed because unbind nulls the activity's fields before it removes the listeners through
   * these.
   */
  public View headView;

  public View nickNameView;

  public View nameView;

  public View emailView;

  public View currentCityView;

  public View companyView;

  public View companyAddressView;

  public View dutyView;

  public View postView;

  public View applicationAreaView;

  public View technologyAreaView;

  public View phoneView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is in place, or the required lookups fail.
   */
  @UiThread
  public PersonMessageActivity_ViewBinding(PersonMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the views are searched under. Every lookup is required, so a layout lacking
   * any of these ids stops binding with an exception that quotes the description string.
   */
  @UiThread
  public PersonMessageActivity_ViewBinding(final PersonMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found once as a plain View, cast into the activity
    // field, saved in a binding field and given its listener.
    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a view with this id that
    // is not a CircleImageView fails here rather than at first use.
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
    // The description names both the field and onViewClicked, so an error for a missing row
    // reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.llayoutHead, "field 'llayoutHead' and method 'onViewClicked'");
    target.llayoutHead = Utils.castView(view, R.id.llayoutHead, "field 'llayoutHead'", LinearLayout.class);
    // Saved here because unbind reads this reference to detach the listener after the activity
    // field is already null.
    headView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it. Each
    // anonymous listener captures the final target, so the row keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row calls the same method with the tapped view, so the activity has to tell rows
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutNickName, "field 'llayoutNickName' and method 'onViewClicked'");
    target.llayoutNickName = Utils.castView(view, R.id.llayoutNickName, "field 'llayoutNickName'", LinearLayout.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutName, "field 'llayoutName' and method 'onViewClicked'");
    target.llayoutName = Utils.castView(view, R.id.llayoutName, "field 'llayoutName'", LinearLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutEmail, "field 'llayoutEmail' and method 'onViewClicked'");
    target.llayoutEmail = Utils.castView(view, R.id.llayoutEmail, "field 'llayoutEmail'", LinearLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtCurrentCity = Utils.findRequiredViewAsType(source, R.id.txtCurrentCity, "field 'txtCurrentCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCurrentCity, "field 'llayoutCurrentCity' and method 'onViewClicked'");
    target.llayoutCurrentCity = Utils.castView(view, R.id.llayoutCurrentCity, "field 'llayoutCurrentCity'", LinearLayout.class);
    currentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCompany, "field 'llayoutCompany' and method 'onViewClicked'");
    target.llayoutCompany = Utils.castView(view, R.id.llayoutCompany, "field 'llayoutCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.txtCompanyAddress, "field 'txtCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCompanyAddress, "field 'llayoutCompanyAddress' and method 'onViewClicked'");
    target.llayoutCompanyAddress = Utils.castView(view, R.id.llayoutCompanyAddress, "field 'llayoutCompanyAddress'", LinearLayout.class);
    companyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDuty = Utils.findRequiredViewAsType(source, R.id.txtDuty, "field 'txtDuty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutDuty, "field 'llayoutDuty' and method 'onViewClicked'");
    target.llayoutDuty = Utils.castView(view, R.id.llayoutDuty, "field 'llayoutDuty'", LinearLayout.class);
    dutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutPost, "field 'llayoutPost' and method 'onViewClicked'");
    target.llayoutPost = Utils.castView(view, R.id.llayoutPost, "field 'llayoutPost'", LinearLayout.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtApplicationArea = Utils.findRequiredViewAsType(source, R.id.txtApplicationArea, "field 'txtApplicationArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutApplicationArea, "field 'llayoutApplicationArea' and method 'onViewClicked'");
    target.llayoutApplicationArea = Utils.castView(view, R.id.llayoutApplicationArea, "field 'llayoutApplicationArea'", LinearLayout.class);
    applicationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTechnologyArea = Utils.findRequiredViewAsType(source, R.id.txtTechnologyArea, "field 'txtTechnologyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutTechnologyArea, "field 'llayoutTechnologyArea' and method 'onViewClicked'");
    target.llayoutTechnologyArea = Utils.castView(view, R.id.llayoutTechnologyArea, "field 'llayoutTechnologyArea'", LinearLayout.class);
    technologyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener and no binding field, so unbind only has to null them on the
    // activity.
    target.txtTipMsg = Utils.findRequiredViewAsType(source, R.id.txtTipMsg, "field 'txtTipMsg'", TextView.class);
    target.llayoutPersonMessageBlock = Utils.findRequiredViewAsType(source, R.id.llayoutPersonMessageBlock, "field 'llayoutPersonMessageBlock'", LinearLayout.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    // The line views are bound as plain View with no class check, so any view type under these ids
    // is accepted.
    target.lineEmail = Utils.findRequiredView(source, R.id.lineEmail, "field 'lineEmail'");
    target.lineCompany = Utils.findRequiredView(source, R.id.lineCompany, "field 'lineCompany'");
    target.lineCompanyAddress = Utils.findRequiredView(source, R.id.lineCompanyAddress, "field 'lineCompanyAddress'");
    target.linePost = Utils.findRequiredView(source, R.id.linePost, "field 'linePost'");
    target.lineDuty = Utils.findRequiredView(source, R.id.lineDuty, "field 'lineDuty'");
    target.lineTechnologyArea = Utils.findRequiredView(source, R.id.lineTechnologyArea, "field 'lineTechnologyArea'");
    // llayoutPhoneLine is bound as a plain View, not cast to LinearLayout as its prefix might
    // suggest.
    target.llayoutPhoneLine = Utils.findRequiredView(source, R.id.llayoutPhoneLine, "field 'llayoutPhoneLine'");
    target.rlayoutContent = Utils.findRequiredViewAsType(source, R.id.rlayoutContent, "field 'rlayoutContent'", RelativeLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    // The phone row is set up the same way as the rows above; it is just bound after the
    // non-clickable views.
    view = Utils.findRequiredView(source, R.id.llayoutPhone, "field 'llayoutPhone' and method 'onViewClicked'");
    target.llayoutPhone = Utils.castView(view, R.id.llayoutPhone, "field 'llayoutPhone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears in two passes: first the activity fields, then the listeners, reached through the row
   * fields kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonMessageActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so the binding counts as cleared even if a later step fails.
    this.target = null;

    target.igvHeadImage = null;
    target.llayoutHead = null;
    target.txtNickName = null;
    target.llayoutNickName = null;
    target.txtName = null;
    target.llayoutName = null;
    target.txtEmail = null;
    target.llayoutEmail = null;
    target.txtCurrentCity = null;
    target.llayoutCurrentCity = null;
    target.txtCompany = null;
    target.llayoutCompany = null;
    target.txtCompanyAddress = null;
    target.llayoutCompanyAddress = null;
    target.txtDuty = null;
    target.llayoutDuty = null;
    target.txtPost = null;
    target.llayoutPost = null;
    target.txtApplicationArea = null;
    target.llayoutApplicationArea = null;
    target.txtTechnologyArea = null;
    target.llayoutTechnologyArea = null;
    target.txtTipMsg = null;
    target.llayoutPersonMessageBlock = null;
    target.txtSure = null;
    target.lineEmail = null;
    target.lineCompany = null;
    target.lineCompanyAddress = null;
    target.linePost = null;
    target.lineDuty = null;
    target.lineTechnologyArea = null;
    target.llayoutPhoneLine = null;
    target.rlayoutContent = null;
    target.txtPhone = null;
    target.llayoutPhone = null;

    // Removing each listener drops the row's reference back to the captured activity; the row
    // field is then nulled as well.
    headView.setOnClickListener(null);
    headView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    currentCityView.setOnClickListener(null);
    currentCityView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    dutyView.setOnClickListener(null);
    dutyView = null;
    postView.setOnClickListener(null);
    postView = null;
    applicationAreaView.setOnClickListener(null);
    applicationAreaView = null;
    technologyAreaView.setOnClickListener(null);
    technologyAreaView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
