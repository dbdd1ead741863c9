/*
 * Binds the personal home page activity's views ButterKnife style. The constructor looks up every
 * required view by id and assigns it to the matching field of PersonalHomePageActivity. It routes
 * clicks on three views (the back button, the attention layout and the right title image) to the
 * single onViewClicked method, passing the clicked view. The three click views are also kept in
 * this object, so unbind can null the activity's fields and detach exactly those listeners. A
 * binding can be unbound only once.
 */
package com.evrator.mvp.activity.star;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  public PersonalHomePageActivity target;

  public View btnTitleLeftView;

  public View llayoutAttentionView;

  public View igvTitleRightView;

  @Keep
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Searches from the window's decor view, covering the whole activity layout including the app
    // bar and view pager.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    // Each findRequiredView call throws if the id is absent from the layout, so a layout edit that
    // drops one of these views fails at bind time. It does not leave a null field.
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
    target.igvUserType = Utils.findRequiredViewAsType(source, R.id.igvUserType, "field 'igvUserType'", CircleImageView.class);
    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    View view;
    // The message names both the field and the click method, so the error on a missing view shows
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.btnTitleLeft, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the clicked view p0, so that method
        // has to tell the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // scrollView is fetched as a plain View with no type check, unlike its neighbours, so its
    // declared field type carries no check at bind time.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.llayoutHead = Utils.findRequiredViewAsType(source, R.id.llayoutHead, "field 'llayoutHead'", LinearLayout.class);
    target.igvHeadBg = Utils.findRequiredViewAsType(source, R.id.igvHeadBg, "field 'igvHeadBg'", ImageView.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txtAttention, "field 'txtAttention'", TextView.class);
    // This view gets both a field and a click listener, so it is found once and then cast, and the
    // uncast view is kept in llayoutAttentionView for unbind.
    view = Utils.findRequiredView(source, R.id.llayoutAttention, "field 'llayoutAttention' and method 'onViewClicked'");
    target.llayoutAttention = Utils.castView(view, R.id.llayoutAttention, "field 'llayoutAttention'", LinearLayout.class);
    llayoutAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    target.txtFansNum = Utils.findRequiredViewAsType(source, R.id.txtFansNum, "field 'txtFansNum'", TextView.class);
    target.txtGreateNum = Utils.findRequiredViewAsType(source, R.id.txtGreateNum, "field 'txtGreateNum'", TextView.class);
    target.llayoutNum = Utils.findRequiredViewAsType(source, R.id.llayoutNum, "field 'llayoutNum'", LinearLayout.class);
    target.txtUserDesc = Utils.findRequiredViewAsType(source, R.id.txtUserDesc, "field 'txtUserDesc'", TextView.class);
    // The id uses an underscore spelling (igv_title_right) while the field is igvTitleRight; the
    // id string must match the layout, not the field name.
    view = Utils.findRequiredView(source, R.id.igv_title_right, "field 'igvTitleRight' and method 'onViewClicked'");
    target.igvTitleRight = Utils.castView(view, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
    igvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtFansName = Utils.findRequiredViewAsType(source, R.id.txtFansName, "field 'txtFansName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // After the first unbind target is null, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references, so later use of any of
    // them after unbind throws a NullPointerException.
    target.igvHeadImage = null;
    target.igvUserType = null;
    target.magicInicator = null;
    target.appBarHead = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.topView = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.btnTitleLeft = null;
    target.scrollView = null;
    target.llayoutHead = null;
    target.igvHeadBg = null;
    target.txtAttention = null;
    target.llayoutAttention = null;
    target.txtNickName = null;
    target.txtFansNum = null;
    target.txtGreateNum = null;
    target.llayoutNum = null;
    target.txtUserDesc = null;
    target.igvTitleRight = null;
    target.txtFansName = null;

    // Listeners are removed through the views stored here, so unbind works even after the
    // activity's own fields were cleared above.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    llayoutAttentionView.setOnClickListener(null);
    llayoutAttentionView = null;
    igvTitleRightView.setOnClickListener(null);
    igvTitleRightView = null;
  }
}
