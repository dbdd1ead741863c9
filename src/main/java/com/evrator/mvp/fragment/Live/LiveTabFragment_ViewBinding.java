/*
 * Connects LiveTabFragment to its layout. The constructor looks up the indicator and the pager by
 * id, failing if either is missing or of the wrong type, and stores them in the fragment's fields.
 * unbind nulls those fields and the stored target.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LiveTabFragment_ViewBinding implements Unbinder {
  public LiveTabFragment target;

  @UiThread
  public LiveTabFragment_ViewBinding(LiveTabFragment target, View source) {
    this.target = target;

    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTabFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicInicator = null;
    target.viewPager = null;
  }
}
