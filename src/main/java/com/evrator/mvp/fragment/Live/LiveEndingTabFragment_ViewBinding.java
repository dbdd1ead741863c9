/*
 * Wires a LiveEndingTabFragment to its inflated layout. The constructor looks up the advert image,
 * indicator and pager by id and stores them on the fragment. It also gives the advert a debounced
 * click listener that calls onViewClicked with the tapped view. unbind clears the three fields and
 * the listener and may run only once.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveEndingTabFragment_ViewBinding implements Unbinder {
  public LiveEndingTabFragment target;

  public View igvAdvertView;

  @UiThread
  public LiveEndingTabFragment_ViewBinding(final LiveEndingTabFragment target, View source) {
    this.target = target;

    View view;
    // Missing ids fail here with an exception built from the description string. The advert view
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.igvAdvert, "field 'igvAdvert' and method 'onViewClicked'");
    target.igvAdvert = Utils.castView(view, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
    igvAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The indicator and pager are fields only and have no click handling.
    target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndingTabFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvAdvert = null;
    target.magicInicator = null;
    target.viewPager = null;

    igvAdvertView.setOnClickListener(null);
    igvAdvertView = null;
  }
}
