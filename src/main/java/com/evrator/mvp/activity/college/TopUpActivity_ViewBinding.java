/*
 * Connects a top-up screen's layout views to a TopUpActivity, and later disconnects them. The
 * constructor looks up each view by resource id, casts it to the declared widget type and stores
 * it in the activity's field. Ten of those views get a debouncing click listener, and every
 * listener calls the single target.onViewClicked(v), which must tell the views apart itself. Each
 * clickable view is also kept in a field here so that unbind can detach its listener. unbind may
 * run only once per binding and must follow construction.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; unbind uses that null as its "already
   * cleared" flag.
   */
  public TopUpActivity target;

  /**
   * Each *View field keeps a view that received a click listener, so unbind can still reach it
   * after the activity's own fields are nulled. Views bound without a listener, such as igvRight6,
   * get no field here.
   */
  public View btnTitleLeftView;

  public View rlayout6View;

  public View rlayout18View;

  public View rlayout68View;

  public View rlayout98View;

  public View rlayout158View;

  public View edtCustomMoneyView;

  public View rlayoutSelfMoneyView;

  public View rlayoutSelfView;

  public View txtPayView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @Keep
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description if the id is
    // not in the hierarchy, so a layout missing any of these ids fails at bind time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, naming the field, if the layout
    // uses another widget type for this id.
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // fully handled, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field with no click handler; the ImageView is reached through the target
    // rather than being tracked here.
    target.igvRight6 = Utils.findRequiredViewAsType(source, R.id.igvRight6, "field 'igvRight6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout6, "field 'rlayout6' and method 'onViewClicked'");
    target.rlayout6 = Utils.castView(view, R.id.rlayout6, "field 'rlayout6'", RelativeLayout.class);
    rlayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvRight18 = Utils.findRequiredViewAsType(source, R.id.igvRight18, "field 'igvRight18'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout18, "field 'rlayout18' and method 'onViewClicked'");
    target.rlayout18 = Utils.castView(view, R.id.rlayout18, "field 'rlayout18'", RelativeLayout.class);
    rlayout18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvRight68 = Utils.findRequiredViewAsType(source, R.id.igvRight68, "field 'igvRight68'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout68, "field 'rlayout68' and method 'onViewClicked'");
    target.rlayout68 = Utils.castView(view, R.id.rlayout68, "field 'rlayout68'", RelativeLayout.class);
    rlayout68View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvRight98 = Utils.findRequiredViewAsType(source, R.id.igvRight98, "field 'igvRight98'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout98, "field 'rlayout98' and method 'onViewClicked'");
    target.rlayout98 = Utils.castView(view, R.id.rlayout98, "field 'rlayout98'", RelativeLayout.class);
    rlayout98View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvRight158 = Utils.findRequiredViewAsType(source, R.id.igvRight158, "field 'igvRight158'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout158, "field 'rlayout158' and method 'onViewClicked'");
    target.rlayout158 = Utils.castView(view, R.id.rlayout158, "field 'rlayout158'", RelativeLayout.class);
    rlayout158View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvRightSelfMoney = Utils.findRequiredViewAsType(source, R.id.igvRightSelfMoney, "field 'igvRightSelfMoney'", ImageView.class);
    // Unlike the rows, this EditText gets a click listener, so tapping into the custom amount
    // field also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.edtCustomMoney, "field 'edtCustomMoney' and method 'onViewClicked'");
    target.edtCustomMoney = Utils.castView(view, R.id.edtCustomMoney, "field 'edtCustomMoney'", EditText.class);
    edtCustomMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field binding, so unbind only nulls it and has no listener to remove.
    target.txtCustomMoney = Utils.findRequiredViewAsType(source, R.id.txtCustomMoney, "field 'txtCustomMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutSelfMoney, "field 'rlayoutSelfMoney' and method 'onViewClicked'");
    target.rlayoutSelfMoney = Utils.castView(view, R.id.rlayoutSelfMoney, "field 'rlayoutSelfMoney'", RelativeLayout.class);
    rlayoutSelfMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayoutSelf, "field 'rlayoutSelf' and method 'onViewClicked'");
    target.rlayoutSelf = Utils.castView(view, R.id.rlayoutSelf, "field 'rlayoutSelf'", RelativeLayout.class);
    rlayoutSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable binding; its id, like the ten before it, must be handled in onViewClicked
    // for the tap to do anything.
    view = Utils.findRequiredView(source, R.id.txtPay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = Utils.castView(view, R.id.txtPay, "field 'txtPay'", TextView.class);
    txtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the flag first means that if a later step throws, this binding still counts as
    // cleared.
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity drops its references to the
    // widgets.
    target.btnTitleLeft = null;
    target.igvRight6 = null;
    target.rlayout6 = null;
    target.igvRight18 = null;
    target.rlayout18 = null;
    target.igvRight68 = null;
    target.rlayout68 = null;
    target.igvRight98 = null;
    target.rlayout98 = null;
    target.igvRight158 = null;
    target.rlayout158 = null;
    target.igvRightSelfMoney = null;
    target.edtCustomMoney = null;
    target.txtCustomMoney = null;
    target.rlayoutSelfMoney = null;
    target.rlayoutSelf = null;
    target.txtPay = null;

    // Removing each listener matters because every anonymous listener captures target; while one
    // stays attached, the view keeps the activity reachable.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    rlayout6View.setOnClickListener(null);
    rlayout6View = null;
    rlayout18View.setOnClickListener(null);
    rlayout18View = null;
    rlayout68View.setOnClickListener(null);
    rlayout68View = null;
    rlayout98View.setOnClickListener(null);
    rlayout98View = null;
    rlayout158View.setOnClickListener(null);
    rlayout158View = null;
    edtCustomMoneyView.setOnClickListener(null);
    edtCustomMoneyView = null;
    rlayoutSelfMoneyView.setOnClickListener(null);
    rlayoutSelfMoneyView = null;
    rlayoutSelfView.setOnClickListener(null);
    rlayoutSelfView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
  }
}
