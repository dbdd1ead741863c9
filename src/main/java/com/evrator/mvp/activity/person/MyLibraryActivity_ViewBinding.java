/*
 * Finds the reclview RecyclerView in a view tree and assigns it to a MyLibraryActivity, then nulls
 * it on unbind. The one-argument constructor uses the activity's decor view as the tree. unbind
 * clears the stored target, so it works only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyLibraryActivity_ViewBinding implements Unbinder {
  public MyLibraryActivity target;

  @UiThread
  public MyLibraryActivity_ViewBinding(MyLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLibraryActivity_ViewBinding(MyLibraryActivity target, View source) {
    this.target = target;

    // Throws if the reclview id is missing or the view is not a RecyclerView.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLibraryActivity target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
  }
}
