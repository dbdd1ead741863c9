/*
 * Links LiveRecentlyActivity's two @BindView fields to the views with matching ids, and clears
 * them again on unbind. Each lookup is required, so a layout that lacks either id fails at binding
 * time with a message naming the field.
 */
package com.evrator.mvp.activity.live;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveRecentlyActivity_ViewBinding implements Unbinder {
  public LiveRecentlyActivity target;

  @UiThread
  public LiveRecentlyActivity_ViewBinding(LiveRecentlyActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecentlyActivity_ViewBinding(LiveRecentlyActivity target, View source) {
    this.target = target;
    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecentlyActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicInicator = null;
    target.viewPager = null;
  }
}
