/*
 * Attaches MyStarCoinAccountActivity's view fields to its layout and routes taps on the recharge
 * and back views to onViewClick; unbind undoes both. The two clickable views are kept in their own
 * fields because unbind must still reach them to remove the listeners after the activity's fields
 * are nulled. Every lookup is required, so a missing or wrongly typed view fails during
 * construction.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyStarCoinAccountActivity_ViewBinding implements Unbinder {
  public MyStarCoinAccountActivity target;

  /**
   * Kept so unbind can detach the recharge listener; it is null after unbind.
   */
  public View txtToRechargeView;

  public View btnTitleLeftView;

  @UiThread
  public MyStarCoinAccountActivity_ViewBinding(MyStarCoinAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStarCoinAccountActivity_ViewBinding(final MyStarCoinAccountActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llayoutHeadImage = Utils.findRequiredViewAsType(source, R.id.llayoutHeadImage, "field 'llayoutHeadImage'", LinearLayout.class);
    // Looked up without a type cast because the field is declared as a plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.txtStarCoinNum = Utils.findRequiredViewAsType(source, R.id.txtStarCoinNum, "field 'txtStarCoinNum'", TextView.class);
    target.txtAccumCoin = Utils.findRequiredViewAsType(source, R.id.txtAccumCoin, "field 'txtAccumCoin'", TextView.class);
    target.txtTodayCoin = Utils.findRequiredViewAsType(source, R.id.txtTodayCoin, "field 'txtTodayCoin'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.txtToRecharge, "field 'txtToRecharge' and method 'onViewClick'");
    target.txtToRecharge = Utils.castView(view, R.id.txtToRecharge, "field 'txtToRecharge'", TextView.class);
    txtToRechargeView = view;
    // ButterKnife's debouncing listener drops taps that arrive while an earlier one is still being
    // handled, so a fast double tap normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTitleLeft, "field 'btnTitleLeft' and method 'onViewClick'");
    target.btnTitleLeft = Utils.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarCoinAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.llayoutHeadImage = null;
    target.topView = null;
    target.txtStarCoinNum = null;
    target.txtAccumCoin = null;
    target.txtTodayCoin = null;
    target.txtToRecharge = null;
    target.btnTitleLeft = null;
    target.swipeLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    txtToRechargeView.setOnClickListener(null);
    txtToRechargeView = null;
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
