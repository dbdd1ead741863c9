/*
 * Binds the share-request dialog's single image view by id and clears it on unbind. A missing id,
 * or a view at that id that is not an ImageView, makes construction throw.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ShareRequestDialog_ViewBinding implements Unbinder {
  public ShareRequestDialog target;

  @UiThread
  public ShareRequestDialog_ViewBinding(ShareRequestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRequestDialog_ViewBinding(ShareRequestDialog target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRequestDialog target = this.target;
    // target becomes null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
