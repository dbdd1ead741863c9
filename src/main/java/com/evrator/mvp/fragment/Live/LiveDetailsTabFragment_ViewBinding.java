/*
 * Binds LiveDetailsTabFragment's magicInicator and viewPager to the views found in the layout,
 * failing on a missing or mistyped view. unbind nulls both fields once.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class LiveDetailsTabFragment_ViewBinding implements Unbinder {
  public LiveDetailsTabFragment target;

  @Keep
  public LiveDetailsTabFragment_ViewBinding(LiveDetailsTabFragment target, View source) {
    this.target = target;

    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsTabFragment target = this.target;
    // target is cleared on the first call, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicInicator = null;
    target.viewPager = null;
  }
}
