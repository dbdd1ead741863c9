/*
 * Binds the tab indicator and pager from a root view into the activity's fields, and clears them
 * on unbind. The one-argument constructor roots the lookup at the window's decor view. Each
 * binding may be unbound once; a second call throws.
 */
package com.evrator.mvp.activity.university;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.SuperCallRequired;
import unnamed.UiThreadOnly;

public class PurchasedCourseActivity_ViewBinding implements Unbinder {
  public PurchasedCourseActivity target;

  @UiThreadOnly
  public PurchasedCourseActivity_ViewBinding(PurchasedCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public PurchasedCourseActivity_ViewBinding(PurchasedCourseActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @SuperCallRequired
  public void unbind() {
    PurchasedCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated unbind hits the null check above
    // and throws.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
