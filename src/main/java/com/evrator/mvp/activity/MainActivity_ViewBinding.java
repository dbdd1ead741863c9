/*
 * Binds seventeen views of a MainActivity into its fields and later clears them, implementing
 * ButterKnife's Unbinder. Construction looks up each view by resource id under a root view and
 * assigns it to the matching target field. unbind releases the views and may succeed only once per
 * binding.
 */
package com.evrator.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what marks the binding as
   * already cleared.
   */
  public MainActivity target;

  @Keep
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched in the whole window
    // hierarchy. The layout must already be in place, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public MainActivity_ViewBinding(MainActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field text, when the
    // id is absent or the view has another type. A layout without txtExplore therefore fails here
    // instead of leaving the field null.
    target.txtExplore = Utils.findRequiredViewAsType(view, R.id.txtExplore, "field 'txtExplore'", TextView.class);
    target.txtCollege = Utils.findRequiredViewAsType(view, R.id.txtCollege, "field 'txtCollege'", TextView.class);
    target.txtStar = Utils.findRequiredViewAsType(view, R.id.txtStar, "field 'txtStar'", TextView.class);
    target.txtForum = Utils.findRequiredViewAsType(view, R.id.txtForum, "field 'txtForum'", TextView.class);
    target.txtPerson = Utils.findRequiredViewAsType(view, R.id.txtPerson, "field 'txtPerson'", TextView.class);
    target.igvExplore = Utils.findRequiredViewAsType(view, R.id.igvExplore, "field 'igvExplore'", ImageView.class);
    target.igvCollege = Utils.findRequiredViewAsType(view, R.id.igvCollege, "field 'igvCollege'", ImageView.class);
    target.igvStar = Utils.findRequiredViewAsType(view, R.id.igvStar, "field 'igvStar'", ImageView.class);
    target.igvForum = Utils.findRequiredViewAsType(view, R.id.igvForum, "field 'igvForum'", ImageView.class);
    target.igvPerson = Utils.findRequiredViewAsType(view, R.id.igvPerson, "field 'igvPerson'", ImageView.class);
    target.llayoutExplore = Utils.findRequiredViewAsType(view, R.id.llayoutExplore, "field 'llayoutExplore'", LinearLayout.class);
    target.flayoutCollege = Utils.findRequiredViewAsType(view, R.id.flayoutCollege, "field 'flayoutCollege'", FrameLayout.class);
    target.llayoutStar = Utils.findRequiredViewAsType(view, R.id.llayoutStar, "field 'llayoutStar'", LinearLayout.class);
    target.flayoutForum = Utils.findRequiredViewAsType(view, R.id.flayoutForum, "field 'flayoutForum'", FrameLayout.class);
    target.fllayoutPerson = Utils.findRequiredViewAsType(view, R.id.fllayoutPerson, "field 'fllayoutPerson'", FrameLayout.class);
    target.txtPersonRedPoint = Utils.findRequiredViewAsType(view, R.id.txtPersonRedPoint, "field 'txtPersonRedPoint'", TextView.class);
    target.txtLiveRedPoint = Utils.findRequiredViewAsType(view, R.id.txtLiveRedPoint, "field 'txtLiveRedPoint'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity holds no reference to these views, and any later read of these
    // fields sees null.
    target.txtExplore = null;
    target.txtCollege = null;
    target.txtStar = null;
    target.txtForum = null;
    target.txtPerson = null;
    target.igvExplore = null;
    target.igvCollege = null;
    target.igvStar = null;
    target.igvForum = null;
    target.igvPerson = null;
    target.llayoutExplore = null;
    target.flayoutCollege = null;
    target.llayoutStar = null;
    target.flayoutForum = null;
    target.fllayoutPerson = null;
    target.txtPersonRedPoint = null;
    target.txtLiveRedPoint = null;
  }
}
