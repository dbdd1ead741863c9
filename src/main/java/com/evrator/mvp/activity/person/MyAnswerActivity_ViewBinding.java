/*
 * Links MyAnswerActivity's indicator and pager fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class MyAnswerActivity_ViewBinding implements Unbinder {
  public MyAnswerActivity target;

  @Keep
  public MyAnswerActivity_ViewBinding(MyAnswerActivity target) {
    // The decor view is the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public MyAnswerActivity_ViewBinding(MyAnswerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a MagicIndicator.
    target.mgcIndicator = Utils.findRequiredViewAsType(source, R.id.mgcIndicator, "field 'mgcIndicator'", MagicIndicator.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgcIndicator = null;
    target.myViewPager = null;
  }
}
