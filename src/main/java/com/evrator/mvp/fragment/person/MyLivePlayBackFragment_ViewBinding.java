package com.evrator.mvp.fragment.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

/**
 * Fills reclview and swipeLayout from the inflated view. findRequiredViewAsType fails fast if an
 * id is absent or the view has another type.
 */
public class MyLivePlayBackFragment_ViewBinding implements Unbinder {
  public MyLivePlayBackFragment target;

  @UiThread
  public MyLivePlayBackFragment_ViewBinding(MyLivePlayBackFragment target, View source) {
    this.target = target;

    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLivePlayBackFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.swipeLayout = null;
  }
}
