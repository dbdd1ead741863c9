/*
 * Finds the six RecyclerView and TextView fields of SerializationFragment by id in the inflated
 * layout and assigns them, then nulls them on unbind. findRequiredViewAsType throws an exception
 * naming the field if a view is missing or of another type, so the layout must contain all six
 * ids.
 */
package com.evrator.mvp.fragment.college;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SerializationFragment_ViewBinding implements Unbinder {
  public SerializationFragment target;

  @UiThread
  public SerializationFragment_ViewBinding(SerializationFragment target, View source) {
    this.target = target;

    target.recyUpper = Utils.findRequiredViewAsType(source, R.id.recyUpper, "field 'recyUpper'", RecyclerView.class);
    target.recySerializaton = Utils.findRequiredViewAsType(source, R.id.recySerializaton, "field 'recySerializaton'", RecyclerView.class);
    target.txtAudit = Utils.findRequiredViewAsType(source, R.id.txtAudit, "field 'txtAudit'", TextView.class);
    target.recyAudit = Utils.findRequiredViewAsType(source, R.id.recyAudit, "field 'recyAudit'", RecyclerView.class);
    target.txtUpper = Utils.findRequiredViewAsType(source, R.id.txtUpper, "field 'txtUpper'", TextView.class);
    target.txtSerializaton = Utils.findRequiredViewAsType(source, R.id.txtSerializaton, "field 'txtSerializaton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerializationFragment target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyUpper = null;
    target.recySerializaton = null;
    target.txtAudit = null;
    target.recyAudit = null;
    target.txtUpper = null;
    target.txtSerializaton = null;
  }
}
