/*
 * Connects a TeacherMessageActivity to its layout. The constructor looks up nine TextView and
 * LinearLayout pairs in a source view and writes them into the activity's fields. It also routes
 * clicks on every LinearLayout to the activity's single onViewClicked(View) handler. The clickable
 * views are also kept in this object's own fields, so unbind() can detach their listeners after
 * the activity's references are cleared. Construction must happen on the UI thread once the layout
 * is in place, and unbind() may succeed only once per instance.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TeacherMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null and uses that null as the marker that bindings
   * were already cleared.
   */
  public TeacherMessageActivity target;

  /**
   * Same view as target.llayoutEmail, held here so unbind() can still remove its click listener
   * after the activity field is nulled. The eight fields below follow the same pattern for their
   * rows.
   */
  public View viewEmail;

  public View viewPhone;

  public View viewCity;

  public View viewCompany;

  public View viewPosition;

  public View viewGoodAt;

  public View viewRealName;

  public View viewNumber;

  public View viewTeacherDesc;

  @UiThread
  public TeacherMessageActivity_ViewBinding(TeacherMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherMessageActivity_ViewBinding(final TeacherMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable row. Each row is found once as a plain View, cast for the activity
    // field, stored for unbind, then given a listener.
    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException that names the field when the
    // id is absent from source or the view has another type. A layout edit that drops or retypes a
    // view therefore fails here rather than later with a null.
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutEmail, "field 'llayoutEmail' and method 'onViewClicked'");
    target.llayoutEmail = Utils.castView(view, R.id.llayoutEmail, "field 'llayoutEmail'", LinearLayout.class);
    viewEmail = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All nine rows
    // pass their View to the same onViewClicked, which must tell rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutPhone, "field 'llayoutPhone' and method 'onViewClicked'");
    target.llayoutPhone = Utils.castView(view, R.id.llayoutPhone, "field 'llayoutPhone'", LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCity, "field 'llayoutCity' and method 'onViewClicked'");
    target.llayoutCity = Utils.castView(view, R.id.llayoutCity, "field 'llayoutCity'", LinearLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCompany, "field 'llayoutCompany' and method 'onViewClicked'");
    target.llayoutCompany = Utils.castView(view, R.id.llayoutCompany, "field 'llayoutCompany'", LinearLayout.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutPosition, "field 'llayoutPosition' and method 'onViewClicked'");
    target.llayoutPosition = Utils.castView(view, R.id.llayoutPosition, "field 'llayoutPosition'", LinearLayout.class);
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtGoodAt = Utils.findRequiredViewAsType(source, R.id.txtGoodAt, "field 'txtGoodAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutGoodAt, "field 'llayoutGoodAt' and method 'onViewClicked'");
    target.llayoutGoodAt = Utils.castView(view, R.id.llayoutGoodAt, "field 'llayoutGoodAt'", LinearLayout.class);
    viewGoodAt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtRealName = Utils.findRequiredViewAsType(source, R.id.txtRealName, "field 'txtRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutRealName, "field 'llayoutRealName' and method 'onViewClicked'");
    target.llayoutRealName = Utils.castView(view, R.id.llayoutRealName, "field 'llayoutRealName'", LinearLayout.class);
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutNumber, "field 'llayoutNumber' and method 'onViewClicked'");
    target.llayoutNumber = Utils.castView(view, R.id.llayoutNumber, "field 'llayoutNumber'", LinearLayout.class);
    viewNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last pair. Any new row needs a field here, a matching null in unbind() and a listener
    // removal there.
    target.txtTeacherDesc = Utils.findRequiredViewAsType(source, R.id.txtTeacherDesc, "field 'txtTeacherDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutTeacherDesc, "field 'llayoutTeacherDesc' and method 'onViewClicked'");
    target.llayoutTeacherDesc = Utils.castView(view, R.id.llayoutTeacherDesc, "field 'llayoutTeacherDesc'", LinearLayout.class);
    viewTeacherDesc = view;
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
    // Copied to a local before this.target is cleared, so the field writes below still reach the
    // activity.
    TeacherMessageActivity target = this.target;
    // A second unbind() fails fast instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmail = null;
    target.llayoutEmail = null;
    target.txtPhone = null;
    target.llayoutPhone = null;
    target.txtCity = null;
    target.llayoutCity = null;
    target.txtCompany = null;
    target.llayoutCompany = null;
    target.txtPosition = null;
    target.llayoutPosition = null;
    target.txtGoodAt = null;
    target.llayoutGoodAt = null;
    target.txtRealName = null;
    target.llayoutRealName = null;
    target.txtNumber = null;
    target.llayoutNumber = null;
    target.txtTeacherDesc = null;
    target.llayoutTeacherDesc = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled. Without this the views would keep the listeners, which capture the activity.
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewGoodAt.setOnClickListener(null);
    viewGoodAt = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewNumber.setOnClickListener(null);
    viewNumber = null;
    viewTeacherDesc.setOnClickListener(null);
    viewTeacherDesc = null;
  }
}
