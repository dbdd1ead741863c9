/*
 * Connects LiveActivity's content frame, draggable float button and video player fields to their
 * views. The views are looked up from the window's decor view unless a root is given, and all
 * three fields are cleared on unbind.
 */
package com.evrator.mvp.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.DragFloatActionButton;
import com.evrator.view.alivideo.AliVideoPlayer;

import unnamed.BinderConstructor;
import unnamed.SuperRequired;

public class LiveActivity_ViewBinding implements Unbinder {
  public LiveActivity target;

  @BinderConstructor
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @BinderConstructor
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so binding stops at
    // the first absent view and leaves the later fields unset.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.igvDragFloat = Utils.findRequiredViewAsType(source, R.id.igvDragFloat, "field 'igvDragFloat'", DragFloatActionButton.class);
    target.aliVideoPlay = Utils.findRequiredViewAsType(source, R.id.aliVideoPlay, "field 'aliVideoPlay'", AliVideoPlayer.class);
  }

  @SuperRequired
  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.content = null;
    target.igvDragFloat = null;
    target.aliVideoPlay = null;
  }
}
