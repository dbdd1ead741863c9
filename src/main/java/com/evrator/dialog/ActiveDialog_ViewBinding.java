/*
 * Binds ActiveDialog's picture and close views by id, by default looking them up in the dialog
 * window's decor view. unbind clears both fields and the target; a second unbind throws
 * IllegalStateException.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class ActiveDialog_ViewBinding implements Unbinder {
  public ActiveDialog target;

  @UiThreadOnly
  public ActiveDialog_ViewBinding(ActiveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public ActiveDialog_ViewBinding(ActiveDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or of another type.
    target.igvPicture = Utils.findRequiredViewAsType(source, R.id.igvPicture, "field 'igvPicture'", ImageView.class);
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    ActiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPicture = null;
    target.igvClose = null;
  }
}
