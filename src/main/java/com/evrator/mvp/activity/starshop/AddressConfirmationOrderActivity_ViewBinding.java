/*
 * Binds AddressConfirmationOrderActivity's seven view fields by id under a root view and sends
 * clicks on the buy button to the activity's no-argument onClick. unbind clears the fields and
 * that button's listener, and may run only once.
 */
package com.evrator.mvp.activity.starshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddressConfirmationOrderActivity_ViewBinding implements Unbinder {
  public AddressConfirmationOrderActivity target;

  public View viewTxtBuy;

  /**
   * Searches the window decor view, so the activity's layout must already be in place when this
   * runs.
   */
  @UiThread
  public AddressConfirmationOrderActivity_ViewBinding(AddressConfirmationOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressConfirmationOrderActivity_ViewBinding(AddressConfirmationOrderActivity target,
      View source) {
    this.target = target;

    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", ImageView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    View view;
    // The buy button is resolved once, kept in viewTxtBuy for unbind, and given a debounced
    // listener that calls onClick without passing the clicked view.
    view = Utils.findRequiredView(source, R.id.txtBuy, "field 'txtBuy' and method 'onClick'");
    target.txtBuy = Utils.castView(view, R.id.txtBuy, "field 'txtBuy'", TextView.class);
    viewTxtBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls target first, so a second call fails the null check and throws. The listener is removed
   * through viewTxtBuy because the activity's txtBuy field is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressConfirmationOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPic = null;
    target.txtProductTitle = null;
    target.txtProductPrice = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.txtBuy = null;

    viewTxtBuy.setOnClickListener(null);
    viewTxtBuy = null;
  }
}
