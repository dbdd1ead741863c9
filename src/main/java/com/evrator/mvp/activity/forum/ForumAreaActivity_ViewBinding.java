/*
 * Connects views from the ForumAreaActivity layout to that activity's fields, sends clicks on
 * three of them to the activity's onClick, and undoes all of this in unbind. The constructor finds
 * each view by resource id under a source view, which defaults to the window's decor view, and
 * casts it to the field's type. Utils.findRequiredView throws if an id is missing, and its
 * description string names the field in the error. The three clickable views are also kept in this
 * object's fields so unbind can remove their listeners. unbind works once per binding: a second
 * call throws IllegalStateException.
 */
package com.evrator.mvp.activity.forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ForumAreaActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind means the bindings are
   * already cleared.
   */
  public ForumAreaActivity activity;

  /**
   * Holds the plain view separately from the activity's typed field so its click listener can
   * still be removed after the activity's field has been set to null.
   */
  public View btnTitleLeftView;

  public View igvTitleRightView;

  public View igvWriteForumView;

  @UiThread
  public ForumAreaActivity_ViewBinding(ForumAreaActivity activity) {
    // The decor view is the root of the whole window, so views with these ids are found anywhere
    // in the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForumAreaActivity_ViewBinding(final ForumAreaActivity activity, View source) {
    this.activity = activity;

    activity.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", RoundImageView.class);
    activity.flayoutHead = Utils.findRequiredViewAsType(source, R.id.flayoutHead, "field 'flayoutHead'", FrameLayout.class);
    activity.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    activity.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    activity.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    View view;
    // Looked up once as a plain View and then cast, so the same instance gets both the field and
    // the listener; the description names both in case of failure.
    view = Utils.findRequiredView(source, R.id.btnTitleLeft, "field 'btnTitleLeft' and method 'onClick'");
    activity.btnTitleLeft = Utils.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method and pass the clicked view, so its id is what
        // tells the taps apart.
        activity.onClick(v);
      }
    });
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.igvTitleRight, "field 'igvTitleRight' and method 'onClick'");
    activity.igvTitleRight = Utils.castView(view, R.id.igvTitleRight, "field 'igvTitleRight'", ImageView.class);
    igvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.scrollHeight = Utils.findRequiredView(source, R.id.scrollHeight, "field 'scrollHeight'");
    activity.txtIgvBg = Utils.findRequiredViewAsType(source, R.id.txtIgvBg, "field 'txtIgvBg'", ImageView.class);
    activity.txtAreaTitle = Utils.findRequiredViewAsType(source, R.id.txtAreaTitle, "field 'txtAreaTitle'", TextView.class);
    activity.txtIntroduce = Utils.findRequiredViewAsType(source, R.id.txtIntroduce, "field 'txtIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igvWriteForum, "field 'igvWriteForum' and method 'onClick'");
    activity.igvWriteForum = Utils.castView(view, R.id.igvWriteForum, "field 'igvWriteForum'", ImageView.class);
    igvWriteForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still has the
    // activity while the binding is already marked cleared.
    ForumAreaActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.igvHeadImage = null;
    activity.flayoutHead = null;
    activity.magicIndicator = null;
    activity.appBarHead = null;
    activity.viewPager = null;
    activity.coordinatorLayout = null;
    activity.topView = null;
    activity.txtTitle = null;
    activity.btnTitleLeft = null;
    activity.titleBar = null;
    activity.igvTitleRight = null;
    activity.scrollHeight = null;
    activity.txtIgvBg = null;
    activity.txtAreaTitle = null;
    activity.txtIntroduce = null;
    activity.igvWriteForum = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listener classes, which capture it.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    igvTitleRightView.setOnClickListener(null);
    igvTitleRightView = null;
    igvWriteForumView.setOnClickListener(null);
    igvWriteForumView = null;
  }
}
