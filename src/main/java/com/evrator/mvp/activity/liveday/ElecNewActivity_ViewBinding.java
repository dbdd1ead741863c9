/*
 * Connects ElecNewActivity's fields to views in the given layout tree and wires six of them to the
 * activity's onBindClick handler, then undoes both in unbind. The constructor fills the fields in
 * one pass, and any id that is missing from the layout or has the wrong view type stops binding
 * with an exception. The clickable views are also held in this object's own fields, because unbind
 * nulls the activity's fields first and still needs these references to detach the listeners. The
 * object is single-use: target is non-null from construction until unbind, and a second unbind
 * throws.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;

public class ElecNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value means the bindings are
   * already cleared.
   */
  public ElecNewActivity target;

  /**
   * This field and the five below hold the raw views that carry click listeners, kept apart from
   * the activity's typed fields so that unbind can still reach them.
   */
  public View txtPowerHistoryView;

  public View txtNewWorkWriteMsgView;

  public View txtNewWorkBaoView;

  public View txtNewWorkLiveView;

  public View igvInviteCodeView;

  public View llayoutSginView;

  @UiThread
  public ElecNewActivity_ViewBinding(ElecNewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be attached to
    // the activity window or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecNewActivity_ViewBinding(final ElecNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent or the view has another type; fields assigned before a
    // failing lookup stay set on target.
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", CircleImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtPower = Utils.findRequiredViewAsType(source, R.id.txtPower, "field 'txtPower'", TextView.class);
    // Clickable views are found untyped first because the same instance is stored twice: cast into
    // the activity's field and kept here as the listener holder.
    view = Utils.findRequiredView(source, R.id.txtPowerHistory, "field 'txtPowerHistory' and method 'onBindClick'");
    target.txtPowerHistory = Utils.castView(view, R.id.txtPowerHistory, "field 'txtPowerHistory'", TextView.class);
    txtPowerHistoryView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and that gate is shared by all debounced listeners, so two
    // taps on different wired views within that window produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed through, so the single onBindClick handler receives which of
        // the six wired views was clicked.
        target.onBindClick(clickedView);
      }
    });
    target.rclElecTheme = Utils.findRequiredViewAsType(source, R.id.rclElecTheme, "field 'rclElecTheme'", RecyclerView.class);
    target.llayoutThemeBlock = Utils.findRequiredViewAsType(source, R.id.llayoutThemeBlock, "field 'llayoutThemeBlock'", LinearLayout.class);
    // Same untyped-find, cast, store and listen sequence as txtPowerHistory, routed to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.txtNewWorkWriteMsg, "field 'txtNewWorkWriteMsg' and method 'onBindClick'");
    target.txtNewWorkWriteMsg = Utils.castView(view, R.id.txtNewWorkWriteMsg, "field 'txtNewWorkWriteMsg'", TextView.class);
    txtNewWorkWriteMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNewWorkBao, "field 'txtNewWorkBao' and method 'onBindClick'");
    target.txtNewWorkBao = Utils.castView(view, R.id.txtNewWorkBao, "field 'txtNewWorkBao'", TextView.class);
    txtNewWorkBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // Plain typed lookups: these views get no listener, so unbind only nulls their fields.
    target.llayoutNewHand = Utils.findRequiredViewAsType(source, R.id.llayoutNewHand, "field 'llayoutNewHand'", LinearLayout.class);
    target.llayoutNewPerson = Utils.findRequiredViewAsType(source, R.id.llayoutNewPerson, "field 'llayoutNewPerson'", LinearLayout.class);
    target.rclViewRecommand = Utils.findRequiredViewAsType(source, R.id.rclViewRecommand, "field 'rclViewRecommand'", RecyclerView.class);
    target.llayoutInviteList = Utils.findRequiredViewAsType(source, R.id.llayoutInviteList, "field 'llayoutInviteList'", LinearLayout.class);
    target.llayoutInviteEmpty = Utils.findRequiredViewAsType(source, R.id.llayoutInviteEmpty, "field 'llayoutInviteEmpty'", LinearLayout.class);
    target.llayoutMyRecommand = Utils.findRequiredViewAsType(source, R.id.llayoutMyRecommand, "field 'llayoutMyRecommand'", LinearLayout.class);
    target.rclElecWorkPdf = Utils.findRequiredViewAsType(source, R.id.rclElecWorkPdf, "field 'rclElecWorkPdf'", RecyclerView.class);
    target.rclElecWorkVideo = Utils.findRequiredViewAsType(source, R.id.rclElecWorkVideo, "field 'rclElecWorkVideo'", RecyclerView.class);
    target.llayoutProductVideolist = Utils.findRequiredViewAsType(source, R.id.llayoutProductVideolist, "field 'llayoutProductVideolist'", LinearLayout.class);
    target.llayoutProductViedeoEmpty = Utils.findRequiredViewAsType(source, R.id.llayoutProductViedeoEmpty, "field 'llayoutProductViedeoEmpty'", LinearLayout.class);
    target.llayoutProductVideoBlock = Utils.findRequiredViewAsType(source, R.id.llayoutProductVideoBlock, "field 'llayoutProductVideoBlock'", LinearLayout.class);
    target.rclElecTargetWork = Utils.findRequiredViewAsType(source, R.id.rclElecTargetWork, "field 'rclElecTargetWork'", RecyclerView.class);
    target.llayoutWorkBlock = Utils.findRequiredViewAsType(source, R.id.llayoutWorkBlock, "field 'llayoutWorkBlock'", LinearLayout.class);
    target.txtRemainChance = Utils.findRequiredViewAsType(source, R.id.txtRemainChance, "field 'txtRemainChance'", TextView.class);
    target.rclelecprize = Utils.findRequiredViewAsType(source, R.id.rclelecprize, "field 'rclelecprize'", RecyclerView.class);
    target.llayoutPrizeBlock = Utils.findRequiredViewAsType(source, R.id.llayoutPrizeBlock, "field 'llayoutPrizeBlock'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.txtLiveSingContent = Utils.findRequiredViewAsType(source, R.id.txtLiveSingContent, "field 'txtLiveSingContent'", TextView.class);
    target.txtNewPersonTui = Utils.findRequiredViewAsType(source, R.id.txtNewPersonTui, "field 'txtNewPersonTui'", TextView.class);
    target.txtTaskDesc = Utils.findRequiredViewAsType(source, R.id.txtTaskDesc, "field 'txtTaskDesc'", TextView.class);
    target.llayoutNewPersonRecommendScrollHeight = Utils.findRequiredViewAsType(source, R.id.llayoutNewPersonRecommendScrollHeight, "field 'llayoutNewPersonRecommendScrollHeight'", LinearLayout.class);
    target.llayoutNewPersonTaskScrollHeight = Utils.findRequiredViewAsType(source, R.id.llayoutNewPersonTaskScrollHeight, "field 'llayoutNewPersonTaskScrollHeight'", LinearLayout.class);
    target.txtElecDesc = Utils.findRequiredViewAsType(source, R.id.txtElecDesc, "field 'txtElecDesc'", TextView.class);
    target.igvBanner = Utils.findRequiredViewAsType(source, R.id.igvBanner, "field 'igvBanner'", ImageView.class);
    target.txtSignDayNum = Utils.findRequiredViewAsType(source, R.id.txtSignDayNum, "field 'txtSignDayNum'", TextView.class);
    target.txtSignPowerNum = Utils.findRequiredViewAsType(source, R.id.txtSignPowerNum, "field 'txtSignPowerNum'", TextView.class);
    target.txtUnSignNum = Utils.findRequiredViewAsType(source, R.id.txtUnSignNum, "field 'txtUnSignNum'", TextView.class);
    target.llayoutEveryDaySign = Utils.findRequiredViewAsType(source, R.id.llayoutEveryDaySign, "field 'llayoutEveryDaySign'", LinearLayout.class);
    // Wired after the plain lookups above, so if any of them throws, this view and the two after
    // it never get a listener.
    view = Utils.findRequiredView(source, R.id.txtNewWorkLive, "field 'txtNewWorkLive' and method 'onBindClick'");
    target.txtNewWorkLive = Utils.castView(view, R.id.txtNewWorkLive, "field 'txtNewWorkLive'", TextView.class);
    txtNewWorkLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // Bound as an ImageView rather than a TextView, so the cast throws if the view at this id is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.igvInviteCode, "field 'igvInviteCode' and method 'onBindClick'");
    target.igvInviteCode = Utils.castView(view, R.id.igvInviteCode, "field 'igvInviteCode'", ImageView.class);
    igvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // The listener sits on the LinearLayout itself, so taps on a child that does not handle clicks
    // reach onBindClick with this container as the clicked view.
    view = Utils.findRequiredView(source, R.id.llayoutSgin, "field 'llayoutSgin' and method 'onBindClick'");
    target.llayoutSgin = Utils.castView(view, R.id.llayoutSgin, "field 'llayoutSgin'", LinearLayout.class);
    llayoutSginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    // The last three fields get no listener and are only nulled in unbind.
    target.llayoutNewPersonBlock = Utils.findRequiredViewAsType(source, R.id.llayoutNewPersonBlock, "field 'llayoutNewPersonBlock'", LinearLayout.class);
    target.txtSingContent = Utils.findRequiredViewAsType(source, R.id.txtSingContent, "field 'txtSingContent'", TextView.class);
    target.llayoudSignChildBlock = Utils.findRequiredViewAsType(source, R.id.llayoudSignChildBlock, "field 'llayoudSignChildBlock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElecNewActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws without touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding already counts as cleared while the cleanup below continues.
    this.target = null;

    // Drops the activity's references to its views, in the same order they were bound, so it no
    // longer holds them after unbinding.
    target.igvPic = null;
    target.txtNickName = null;
    target.txtPhone = null;
    target.txtPower = null;
    target.txtPowerHistory = null;
    target.rclElecTheme = null;
    target.llayoutThemeBlock = null;
    target.txtNewWorkWriteMsg = null;
    target.txtNewWorkBao = null;
    target.llayoutNewHand = null;
    target.llayoutNewPerson = null;
    target.rclViewRecommand = null;
    target.llayoutInviteList = null;
    target.llayoutInviteEmpty = null;
    target.llayoutMyRecommand = null;
    target.rclElecWorkPdf = null;
    target.rclElecWorkVideo = null;
    target.llayoutProductVideolist = null;
    target.llayoutProductViedeoEmpty = null;
    target.llayoutProductVideoBlock = null;
    target.rclElecTargetWork = null;
    target.llayoutWorkBlock = null;
    target.txtRemainChance = null;
    target.rclelecprize = null;
    target.llayoutPrizeBlock = null;
    target.nestedScrollView = null;
    target.txtLiveSingContent = null;
    target.txtNewPersonTui = null;
    target.txtTaskDesc = null;
    target.llayoutNewPersonRecommendScrollHeight = null;
    target.llayoutNewPersonTaskScrollHeight = null;
    target.txtElecDesc = null;
    target.igvBanner = null;
    target.txtSignDayNum = null;
    target.txtSignPowerNum = null;
    target.txtUnSignNum = null;
    target.llayoutEveryDaySign = null;
    target.txtNewWorkLive = null;
    target.igvInviteCode = null;
    target.llayoutSgin = null;
    target.llayoutNewPersonBlock = null;
    target.txtSingContent = null;
    target.llayoudSignChildBlock = null;

    // Listeners are detached through this object's own references, since the activity fields were
    // nulled above; each pair removes the listener and then drops the view.
    txtPowerHistoryView.setOnClickListener(null);
    txtPowerHistoryView = null;
    txtNewWorkWriteMsgView.setOnClickListener(null);
    txtNewWorkWriteMsgView = null;
    txtNewWorkBaoView.setOnClickListener(null);
    txtNewWorkBaoView = null;
    txtNewWorkLiveView.setOnClickListener(null);
    txtNewWorkLiveView = null;
    igvInviteCodeView.setOnClickListener(null);
    igvInviteCodeView = null;
    llayoutSginView.setOnClickListener(null);
    llayoutSginView = null;
  }
}
