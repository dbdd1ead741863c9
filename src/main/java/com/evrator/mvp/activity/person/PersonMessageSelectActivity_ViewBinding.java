/*
 * Looks up the required RecyclerView under the given root and stores it in the activity's reclview
 * field. unbind clears that field and throws if it is called a second time. The one-argument
 * constructor searches the window's decor view.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PersonMessageSelectActivity_ViewBinding implements Unbinder {
  public PersonMessageSelectActivity target;

  @UiThread
  public PersonMessageSelectActivity_ViewBinding(PersonMessageSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMessageSelectActivity_ViewBinding(PersonMessageSelectActivity target, View source) {
    this.target = target;

    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMessageSelectActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
  }
}
