/*
 * Connects ResearchActivity to its layout. It finds the list, checkbox, title, protocol row and
 * confirm button in a root view and stores them in the activity's fields. It also sends taps on
 * the protocol row and the confirm button to the single onViewClick handler. The two clickable
 * views are kept in fields so that unbind can detach their listeners, after which the binding
 * cannot be reused.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.SuperCallRequired;
import unnamed.UiThreadOnly;

public class ResearchActivity_ViewBinding implements Unbinder {
  public ResearchActivity target;

  public View userProtocolView;

  public View sureView;

  @UiThreadOnly
  public ResearchActivity_ViewBinding(ResearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public ResearchActivity_ViewBinding(final ResearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.cbxSelector = Utils.findRequiredViewAsType(source, R.id.cbxSelector, "field 'cbxSelector'", CheckBox.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutUserProtrol, "field 'llayoutUserProtrol' and method 'onViewClick'");
    target.llayoutUserProtrol = Utils.castView(view, R.id.llayoutUserProtrol, "field 'llayoutUserProtrol'", LinearLayout.class);
    // Kept so unbind can remove the listener; the field on the activity is cleared separately.
    userProtocolView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onViewClick will not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSure, "field 'txtSure' and method 'onViewClick'");
    target.txtSure = Utils.castView(view, R.id.txtSure, "field 'txtSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @SuperCallRequired
  public void unbind() {
    ResearchActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.cbxSelector = null;
    target.txtTitle = null;
    target.llayoutUserProtrol = null;
    target.txtSure = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
