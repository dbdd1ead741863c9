/*
 * Fills a NetRequestDialog's image, title and progress fields from a root view, and on unbind
 * nulls them and detaches from the dialog.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class NetRequestDialog_ViewBinding implements Unbinder {
  public NetRequestDialog target;

  /**
   * Takes the window's decor view as the root, which holds these views only once the dialog's
   * content is set.
   */
  @UiThread
  public NetRequestDialog_ViewBinding(NetRequestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetRequestDialog_ViewBinding(NetRequestDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not of the requested
    // type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtTitle = null;
    target.txtProgress = null;
  }
}
