/*
 * Binds OrderDetailsActivity's view fields to its layout and routes taps on the copy label to
 * onViewClicked; unbind nulls every field and detaches that listener. The copy view is kept in its
 * own field because unbind clears the activity's fields before it removes the listener. Each
 * lookup is required, so a missing or wrongly typed view fails during construction rather than
 * later.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  public OrderDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener; it is null afterwards.
   */
  public View txtcopyView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With no explicit root, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", ImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.txtprice = Utils.findRequiredViewAsType(source, R.id.txtprice, "field 'txtprice'", TextView.class);
    target.txtordernumber = Utils.findRequiredViewAsType(source, R.id.txtordernumber, "field 'txtordernumber'", TextView.class);
    // A single lookup feeds both the typed field and the click listener, so the failure message
    // names both.
    view = Utils.findRequiredView(source, R.id.txtcopy, "field 'txtcopy' and method 'onViewClicked'");
    target.txtcopy = Utils.castView(view, R.id.txtcopy, "field 'txtcopy'", TextView.class);
    txtcopyView = view;
    // The debouncing listener collapses rapid repeat taps, so the copy toast normally appears once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtpaytype = Utils.findRequiredViewAsType(source, R.id.txtpaytype, "field 'txtpaytype'", TextView.class);
    target.txtstatus = Utils.findRequiredViewAsType(source, R.id.txtstatus, "field 'txtstatus'", TextView.class);
    target.txtpaytime = Utils.findRequiredViewAsType(source, R.id.txtpaytime, "field 'txtpaytime'", TextView.class);
    target.txtClassPrice = Utils.findRequiredViewAsType(source, R.id.txtClassPrice, "field 'txtClassPrice'", TextView.class);
    target.txtactuallypaid = Utils.findRequiredViewAsType(source, R.id.txtactuallypaid, "field 'txtactuallypaid'", TextView.class);
    target.flayoutAddress = Utils.findRequiredViewAsType(source, R.id.flayoutAddress, "field 'flayoutAddress'", FrameLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // unbind works only once; this null check turns a repeat call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.txtname = null;
    target.txtprice = null;
    target.txtordernumber = null;
    target.txtcopy = null;
    target.txtpaytype = null;
    target.txtstatus = null;
    target.txtpaytime = null;
    target.txtClassPrice = null;
    target.txtactuallypaid = null;
    target.flayoutAddress = null;
    target.txtAddress = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    txtcopyView.setOnClickListener(null);
    txtcopyView = null;
  }
}
