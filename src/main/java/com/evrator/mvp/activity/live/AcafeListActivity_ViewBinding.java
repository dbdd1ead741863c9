/*
 * Connects AcafeListActivity's reclview field to its view in the layout and clears it again on
 * unbind.
 */
package com.evrator.mvp.activity.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.BinderConstructor;
import unnamed.SuperRequired;

public class AcafeListActivity_ViewBinding implements Unbinder {
  public AcafeListActivity target;

  @BinderConstructor
  public AcafeListActivity_ViewBinding(AcafeListActivity target) {
    // Without a given root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @BinderConstructor
  public AcafeListActivity_ViewBinding(AcafeListActivity target, View source) {
    this.target = target;

    // Throws when no view with this id exists or it is not a RecyclerView.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
  }

  @SuperRequired
  @Override
  public void unbind() {
    AcafeListActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
  }
}
