/*
 * Looks up each view field of LotteryActivity by id under a given root view, stores it in the
 * activity and attaches click listeners to two of them that forward to the activity's onClick.
 * Every lookup happens in the constructor, so a missing id or a wrong widget type fails at bind
 * time rather than at first use. unbind undoes this: it nulls each field it set and removes both
 * click listeners, and it may run only once per instance. The activity's layout must already be
 * inflated before construction, because the lookups search the existing view tree.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.TouchFramelayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the activity from construction until unbind; unbind sets it to null, and that null is how
 * a second unbind call is detected.
 */
public class LotteryActivity_ViewBinding implements Unbinder {
  public LotteryActivity target;

  /**
   * Saved apart from the activity's own field so unbind can still remove this view's click
   * listener after it has nulled the activity fields.
   */
  public View rlayoutLotteryView;

  /**
   * Same role as rlayoutLotteryView, for the title's left button.
   */
  public View btnTitleLeftView;

  /**
   * Searches from the window's decor view, so views are found only once the activity's content
   * view has been set; if it is called earlier, the first required lookup throws.
   */
  @UiThread
  public LotteryActivity_ViewBinding(LotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent under source
    // or the view is not of the requested class; the quoted text is used only in that message.
    target.txtPeopleNum = Utils.findRequiredViewAsType(source, R.id.txtPeopleNum, "field 'txtPeopleNum'", TextView.class);
    target.txtActiveName = Utils.findRequiredViewAsType(source, R.id.txtActiveName, "field 'txtActiveName'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.txtNoPerson = Utils.findRequiredViewAsType(source, R.id.txtNoPerson, "field 'txtNoPerson'", TextView.class);
    target.flayoutHistory = Utils.findRequiredViewAsType(source, R.id.flayoutHistory, "field 'flayoutHistory'", TouchFramelayout.class);
    // Prize cells one to eight each bind four views in the same order: picture, product label, run
    // image and enclosing frame; cells five to eight come after the lottery button.
    target.igvPic1 = Utils.findRequiredViewAsType(source, R.id.igvPic1, "field 'igvPic1'", ImageView.class);
    target.txtProduct1 = Utils.findRequiredViewAsType(source, R.id.txtProduct1, "field 'txtProduct1'", TextView.class);
    target.igvRun1 = Utils.findRequiredViewAsType(source, R.id.igvRun1, "field 'igvRun1'", ImageView.class);
    target.flayoutLottery1 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery1, "field 'flayoutLottery1'", FrameLayout.class);
    target.igvPic2 = Utils.findRequiredViewAsType(source, R.id.igvPic2, "field 'igvPic2'", ImageView.class);
    target.txtProduct2 = Utils.findRequiredViewAsType(source, R.id.txtProduct2, "field 'txtProduct2'", TextView.class);
    target.igvRun2 = Utils.findRequiredViewAsType(source, R.id.igvRun2, "field 'igvRun2'", ImageView.class);
    target.flayoutLottery2 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery2, "field 'flayoutLottery2'", FrameLayout.class);
    target.igvPic3 = Utils.findRequiredViewAsType(source, R.id.igvPic3, "field 'igvPic3'", ImageView.class);
    target.txtProduct3 = Utils.findRequiredViewAsType(source, R.id.txtProduct3, "field 'txtProduct3'", TextView.class);
    target.igvRun3 = Utils.findRequiredViewAsType(source, R.id.igvRun3, "field 'igvRun3'", ImageView.class);
    target.flayoutLottery3 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery3, "field 'flayoutLottery3'", FrameLayout.class);
    target.igvPic4 = Utils.findRequiredViewAsType(source, R.id.igvPic4, "field 'igvPic4'", ImageView.class);
    target.txtProduct4 = Utils.findRequiredViewAsType(source, R.id.txtProduct4, "field 'txtProduct4'", TextView.class);
    target.igvRun4 = Utils.findRequiredViewAsType(source, R.id.igvRun4, "field 'igvRun4'", ImageView.class);
    target.flayoutLottery4 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery4, "field 'flayoutLottery4'", FrameLayout.class);
    target.igvLottery = Utils.findRequiredViewAsType(source, R.id.igvLottery, "field 'igvLottery'", ImageView.class);
    target.txtLotteryNum = Utils.findRequiredViewAsType(source, R.id.txtLotteryNum, "field 'txtLotteryNum'", TextView.class);
    // Found first as a plain View so the same object can be cast into the typed field and also
    // receive the click listener; the message names both uses for the error text.
    View view = Utils.findRequiredView(source, R.id.rlayoutLottery, "field 'rlayoutLottery' and method 'onClick'");
    target.rlayoutLottery = Utils.castView(view, R.id.rlayoutLottery, "field 'rlayoutLottery'", RelativeLayout.class);
    rlayoutLotteryView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable step
    // posted to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick, so the activity has to tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    target.igvPic5 = Utils.findRequiredViewAsType(source, R.id.igvPic5, "field 'igvPic5'", ImageView.class);
    target.txtProduct5 = Utils.findRequiredViewAsType(source, R.id.txtProduct5, "field 'txtProduct5'", TextView.class);
    target.igvRun5 = Utils.findRequiredViewAsType(source, R.id.igvRun5, "field 'igvRun5'", ImageView.class);
    target.flayoutLottery5 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery5, "field 'flayoutLottery5'", FrameLayout.class);
    target.igvPic6 = Utils.findRequiredViewAsType(source, R.id.igvPic6, "field 'igvPic6'", ImageView.class);
    target.txtProduct6 = Utils.findRequiredViewAsType(source, R.id.txtProduct6, "field 'txtProduct6'", TextView.class);
    target.igvRun6 = Utils.findRequiredViewAsType(source, R.id.igvRun6, "field 'igvRun6'", ImageView.class);
    target.flayoutLottery6 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery6, "field 'flayoutLottery6'", FrameLayout.class);
    target.igvPic7 = Utils.findRequiredViewAsType(source, R.id.igvPic7, "field 'igvPic7'", ImageView.class);
    target.txtProduct7 = Utils.findRequiredViewAsType(source, R.id.txtProduct7, "field 'txtProduct7'", TextView.class);
    target.igvRun7 = Utils.findRequiredViewAsType(source, R.id.igvRun7, "field 'igvRun7'", ImageView.class);
    target.flayoutLottery7 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery7, "field 'flayoutLottery7'", FrameLayout.class);
    target.igvPic8 = Utils.findRequiredViewAsType(source, R.id.igvPic8, "field 'igvPic8'", ImageView.class);
    target.txtProduct8 = Utils.findRequiredViewAsType(source, R.id.txtProduct8, "field 'txtProduct8'", TextView.class);
    target.igvRun8 = Utils.findRequiredViewAsType(source, R.id.igvRun8, "field 'igvRun8'", ImageView.class);
    target.flayoutLottery8 = Utils.findRequiredViewAsType(source, R.id.flayoutLottery8, "field 'flayoutLottery8'", FrameLayout.class);
    target.gdlayoutLottery = Utils.findRequiredViewAsType(source, R.id.gdlayoutLottery, "field 'gdlayoutLottery'", GridLayout.class);
    target.txtActiveEnd = Utils.findRequiredViewAsType(source, R.id.txtActiveEnd, "field 'txtActiveEnd'", TextView.class);
    target.txtLotteryHistory = Utils.findRequiredViewAsType(source, R.id.txtLotteryHistory, "field 'txtLotteryHistory'", TextView.class);
    target.igvWxImage = Utils.findRequiredViewAsType(source, R.id.igvWxImage, "field 'igvWxImage'", ImageView.class);
    target.txtWxNickName = Utils.findRequiredViewAsType(source, R.id.txtWxNickName, "field 'txtWxNickName'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under topView is accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // Reuses the local view variable; lookup goes by the id btn_title_left, not by the field name
    // btnTitleLeft.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views; any later use of these fields in the
    // activity raises NullPointerException.
    target.txtPeopleNum = null;
    target.txtActiveName = null;
    target.xBanner = null;
    target.txtNoPerson = null;
    target.flayoutHistory = null;
    target.igvPic1 = null;
    target.txtProduct1 = null;
    target.igvRun1 = null;
    target.flayoutLottery1 = null;
    target.igvPic2 = null;
    target.txtProduct2 = null;
    target.igvRun2 = null;
    target.flayoutLottery2 = null;
    target.igvPic3 = null;
    target.txtProduct3 = null;
    target.igvRun3 = null;
    target.flayoutLottery3 = null;
    target.igvPic4 = null;
    target.txtProduct4 = null;
    target.igvRun4 = null;
    target.flayoutLottery4 = null;
    target.igvLottery = null;
    target.txtLotteryNum = null;
    target.rlayoutLottery = null;
    target.igvPic5 = null;
    target.txtProduct5 = null;
    target.igvRun5 = null;
    target.flayoutLottery5 = null;
    target.igvPic6 = null;
    target.txtProduct6 = null;
    target.igvRun6 = null;
    target.flayoutLottery6 = null;
    target.igvPic7 = null;
    target.txtProduct7 = null;
    target.igvRun7 = null;
    target.flayoutLottery7 = null;
    target.igvPic8 = null;
    target.txtProduct8 = null;
    target.igvRun8 = null;
    target.flayoutLottery8 = null;
    target.gdlayoutLottery = null;
    target.txtActiveEnd = null;
    target.txtLotteryHistory = null;
    target.igvWxImage = null;
    target.txtWxNickName = null;
    target.topView = null;
    target.btnTitleLeft = null;

    // The listeners are removed through the saved references; otherwise each view would keep its
    // anonymous listener, and through its captured target the activity, reachable.
    rlayoutLotteryView.setOnClickListener(null);
    rlayoutLotteryView = null;
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
