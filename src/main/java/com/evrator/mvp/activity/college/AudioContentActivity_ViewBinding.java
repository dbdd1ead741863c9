/*
 * Binds the single text field of the slide-content screen into AudioContentActivity and nulls it
 * again on unbind. A second unbind throws. No click handlers are attached, so there are no
 * listeners to release.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AudioContentActivity_ViewBinding implements Unbinder {
  public AudioContentActivity target;

  @UiThread
  public AudioContentActivity_ViewBinding(AudioContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioContentActivity_ViewBinding(AudioContentActivity target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
  }
}
