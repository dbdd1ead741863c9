/*
 * Binds and releases the two view fields of PersonalHomePageFragment; ButterKnife.bind creates it
 * and returns it as the fragment's Unbinder.
 */
package com.evrator.mvp.fragment.star;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PersonalHomePageFragment_ViewBinding implements Unbinder {
  public PersonalHomePageFragment target;

  @UiThread
  public PersonalHomePageFragment_ViewBinding(PersonalHomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view found is not
    // of the requested class.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageFragment target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.swipeLayout = null;
  }
}
