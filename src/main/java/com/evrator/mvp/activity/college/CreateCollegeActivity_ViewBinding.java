/*
 * Binds the activity's views with ButterKnife. The constructor finds each view by id in the source
 * view, casts it into the matching activity field, and on six clickable views installs a
 * debouncing listener that forwards to onViewClicked. Those six views are also kept here so unbind
 * can remove their listeners after setting every bound activity field back to null.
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
import com.evrator.view.FluidLayout;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class CreateCollegeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  public CreateCollegeActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it installed.
   */
  public View igvPicView;

  public View llayoutCollegeNameView;

  public View llayoutCollegeDescView;

  public View llayoutAddTagView;

  public View llayoutCollegeTypeView;

  public View llayoutCollegeSubNameView;

  @Keep
  public CreateCollegeActivity_ViewBinding(CreateCollegeActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CreateCollegeActivity_ViewBinding(final CreateCollegeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, naming both the field and the click method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.igvPic, "field 'igvPic' and method 'onViewClicked'");
    // Casts to the declared field type and throws if the view is of another class.
    target.igvPic = Utils.castView(view, R.id.igvPic, "field 'igvPic'", ImageView.class);
    igvPicView = view;
    // The debouncing listener drops a second click arriving before the first has been handled, so
    // one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.txtCollegeName = Utils.findRequiredViewAsType(source, R.id.txtCollegeName, "field 'txtCollegeName'", TextView.class);
    target.fldlayout = Utils.findRequiredViewAsType(source, R.id.fldlayout, "field 'fldlayout'", FluidLayout.class);
    target.txtCollegeDescTop = Utils.findRequiredViewAsType(source, R.id.txtCollegeDescTop, "field 'txtCollegeDescTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCollegeName, "field 'llayoutCollegeName' and method 'onViewClicked'");
    target.llayoutCollegeName = Utils.castView(view, R.id.llayoutCollegeName, "field 'llayoutCollegeName'", LinearLayout.class);
    llayoutCollegeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutCollegeDesc, "field 'llayoutCollegeDesc' and method 'onViewClicked'");
    target.llayoutCollegeDesc = Utils.castView(view, R.id.llayoutCollegeDesc, "field 'llayoutCollegeDesc'", LinearLayout.class);
    llayoutCollegeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutAddTag, "field 'llayoutAddTag' and method 'onViewClicked'");
    target.llayoutAddTag = Utils.castView(view, R.id.llayoutAddTag, "field 'llayoutAddTag'", LinearLayout.class);
    llayoutAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtfengmian = Utils.findRequiredViewAsType(source, R.id.txtfengmian, "field 'txtfengmian'", TextView.class);
    target.txtCollegeType = Utils.findRequiredViewAsType(source, R.id.txtCollegeType, "field 'txtCollegeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCollegeType, "field 'llayoutCollegeType' and method 'onViewClicked'");
    target.llayoutCollegeType = Utils.castView(view, R.id.llayoutCollegeType, "field 'llayoutCollegeType'", LinearLayout.class);
    llayoutCollegeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCollegeSubName = Utils.findRequiredViewAsType(source, R.id.txtCollegeSubName, "field 'txtCollegeSubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCollegeSubName, "field 'llayoutCollegeSubName' and method 'onViewClicked'");
    target.llayoutCollegeSubName = Utils.castView(view, R.id.llayoutCollegeSubName, "field 'llayoutCollegeSubName'", LinearLayout.class);
    llayoutCollegeSubNameView = view;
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
    CreateCollegeActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPic = null;
    target.txtCollegeName = null;
    target.fldlayout = null;
    target.txtCollegeDescTop = null;
    target.llayoutCollegeName = null;
    target.llayoutCollegeDesc = null;
    target.llayoutAddTag = null;
    target.txtfengmian = null;
    target.txtCollegeType = null;
    target.llayoutCollegeType = null;
    target.txtCollegeSubName = null;
    target.llayoutCollegeSubName = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    igvPicView.setOnClickListener(null);
    igvPicView = null;
    llayoutCollegeNameView.setOnClickListener(null);
    llayoutCollegeNameView = null;
    llayoutCollegeDescView.setOnClickListener(null);
    llayoutCollegeDescView = null;
    llayoutAddTagView.setOnClickListener(null);
    llayoutAddTagView = null;
    llayoutCollegeTypeView.setOnClickListener(null);
    llayoutCollegeTypeView = null;
    llayoutCollegeSubNameView.setOnClickListener(null);
    llayoutCollegeSubNameView = null;
  }
}
