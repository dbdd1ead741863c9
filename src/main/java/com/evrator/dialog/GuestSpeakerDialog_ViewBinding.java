/*
 * Binds GuestSpeakerDialog's close icon, photo, and three text views to its fields by id, and
 * nulls them on unbind. Each lookup is required and type-checked, so a layout change that drops or
 * retypes one of these ids makes binding throw. Unbind may run only once.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class GuestSpeakerDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind.
   */
  public GuestSpeakerDialog target;

  @Keep
  public GuestSpeakerDialog_ViewBinding(GuestSpeakerDialog target) {
    // Looks up views under the decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public GuestSpeakerDialog_ViewBinding(GuestSpeakerDialog target, View source) {
    this.target = target;

    // Throws here if the id is absent or bound to a view of another type.
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestSpeakerDialog target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.igvPic = null;
    target.txtName = null;
    target.txtCompanyName = null;
    target.txtDesc = null;
  }
}
