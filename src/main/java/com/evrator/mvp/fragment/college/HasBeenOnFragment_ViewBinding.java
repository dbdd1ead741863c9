/*
 * Finds HasBeenOnFragment's recyclerView and swipeLayout by id in the inflated layout and assigns
 * them, then clears them on unbind. ButterKnife.bind in the fragment's onCreateView creates this
 * binding, and the returned Unbinder is called from onDestroyView.
 */
package com.evrator.mvp.fragment.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HasBeenOnFragment_ViewBinding implements Unbinder {
  public HasBeenOnFragment target;

  @UiThread
  public HasBeenOnFragment_ViewBinding(HasBeenOnFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasBeenOnFragment target = this.target;
    // target also serves as the "still bound" flag: nulling it before clearing the fields makes a
    // second unbind fail at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
