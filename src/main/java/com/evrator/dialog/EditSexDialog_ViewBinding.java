/*
 * Binds EditSexDialog's six views from a source view and sends clicks on both row layouts to the
 * same onViewClicked(View). The clicked view is passed so the dialog can branch on its id. unbind
 * clears the fields and detaches both listeners, and can run once only.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditSexDialog_ViewBinding implements Unbinder {
  public EditSexDialog target;

  public View llayoutBoyView;

  public View llayoutGirlView;

  @UiThread
  public EditSexDialog_ViewBinding(EditSexDialog target) {
    // Defaults the search root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSexDialog_ViewBinding(final EditSexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llayoutBoy, "field 'llayoutBoy' and method 'onViewClicked'");
    target.llayoutBoy = Utils.castView(view, R.id.llayoutBoy, "field 'llayoutBoy'", LinearLayout.class);
    llayoutBoyView = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so one tap
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the boy row; this view is kept in llayoutGirlView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.llayoutGirl, "field 'llayoutGirl' and method 'onViewClicked'");
    target.llayoutGirl = Utils.castView(view, R.id.llayoutGirl, "field 'llayoutGirl'", LinearLayout.class);
    llayoutGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvBoy = Utils.findRequiredViewAsType(source, R.id.igvBoy, "", ImageView.class);
    target.igvGirl = Utils.findRequiredViewAsType(source, R.id.igvGirl, "field 'igvGirl'", ImageView.class);
    target.txtGirl = Utils.findRequiredViewAsType(source, R.id.txtGirl, "field 'txtGirl'", TextView.class);
    target.txtBoy = Utils.findRequiredViewAsType(source, R.id.txtBoy, "field 'txtBoy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSexDialog target = this.target;
    // target is nulled just below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutBoy = null;
    target.llayoutGirl = null;
    target.igvBoy = null;
    target.igvGirl = null;
    target.txtGirl = null;
    target.txtBoy = null;

    llayoutBoyView.setOnClickListener(null);
    llayoutBoyView = null;
    llayoutGirlView.setOnClickListener(null);
    llayoutGirlView = null;
  }
}
