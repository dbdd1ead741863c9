/*
 * Wires StarInformationDetailActivity's view fields to views found under a root view, and sends
 * clicks on eight of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by id, casts it to the field's declared type and assigns it on the activity. Clickable
 * views are also kept in this object's own fields, so unbind can still detach their listeners
 * after it has cleared the activity's references. The activity's layout must exist before
 * construction, and unbind may run only once per instance.
 */
package com.evrator.mvp.activity.star;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircularProgressView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StarInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public StarInformationDetailActivity target;

  /**
   * Each clickable view is held here as well as on the activity, so unbind can still reach it to
   * remove its listener once the activity's field is null. The other View fields below do the same
   * job.
   */
  public View viewBtnTitleLeft;

  public View viewTxtComment;

  public View viewTxtGreate;

  public View viewTxtCollect;

  public View viewTxtShare;

  public View viewTxtAttentionTop;

  public View viewIgvDataTipClose;

  public View viewIgvThreeClose;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is not, the first required lookup fails.
   */
  @UiThread
  public StarInformationDetailActivity_ViewBinding(StarInformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws, quoting the field description, if the id is missing or the view
   * has the wrong type. A layout change that drops one of these ids therefore fails here at bind
   * time rather than later as a null field.
   */
  @UiThread
  public StarInformationDetailActivity_ViewBinding(StarInformationDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // A clickable view is resolved once into view, cast for the activity field, stored for unbind
    // and then given a listener. The same four steps repeat for each clickable view below.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    viewBtnTitleLeft = view;
    // The debouncing listener drops a repeat click that comes before the previous one is released.
    // It passes the clicked view along, so onViewClicked can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtComment, "field 'txtComment' and method 'onViewClicked'");
    target.txtComment = Utils.castView(view, R.id.txtComment, "field 'txtComment'", TextView.class);
    viewTxtComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGreate, "field 'txtGreate' and method 'onViewClicked'");
    target.txtGreate = Utils.castView(view, R.id.txtGreate, "field 'txtGreate'", TextView.class);
    viewTxtGreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // txtcount, txtBingle and the other views bound without a listener get no click routing from
    // this class.
    target.txtcount = Utils.findRequiredViewAsType(source, R.id.txtcount, "field 'txtcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCollect, "field 'txtCollect' and method 'onViewClicked'");
    target.txtCollect = Utils.castView(view, R.id.txtCollect, "field 'txtCollect'", TextView.class);
    viewTxtCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtBingle = Utils.findRequiredViewAsType(source, R.id.txtBingle, "field 'txtBingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    viewTxtShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayoutBottom, "field 'rlayoutBottom'", RelativeLayout.class);
    target.txtArticleDelete = Utils.findRequiredViewAsType(source, R.id.txtArticleDelete, "field 'txtArticleDelete'", TextView.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.txtTitleTop = Utils.findRequiredViewAsType(source, R.id.txtTitleTop, "field 'txtTitleTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAttentionTop, "field 'txtAttentionTop' and method 'onViewClicked'");
    target.txtAttentionTop = Utils.castView(view, R.id.txtAttentionTop, "field 'txtAttentionTop'", TextView.class);
    viewTxtAttentionTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llayouTopContent = Utils.findRequiredViewAsType(source, R.id.llayouTopContent, "field 'llayouTopContent'", LinearLayout.class);
    target.igvHeadImageTop = Utils.findRequiredViewAsType(source, R.id.igvHeadImageTop, "field 'igvHeadImageTop'", ImageView.class);
    target.igvUserTypeTop = Utils.findRequiredViewAsType(source, R.id.igvUserTypeTop, "field 'igvUserTypeTop'", ImageView.class);
    target.llayoutDataTip = Utils.findRequiredViewAsType(source, R.id.llayoutDataTip, "field 'llayoutDataTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.igvDataTipClose, "field 'igvDataTipClose' and method 'onViewClicked'");
    target.igvDataTipClose = Utils.castView(view, R.id.igvDataTipClose, "field 'igvDataTipClose'", ImageView.class);
    viewIgvDataTipClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llayoutCommentBottom = Utils.findRequiredViewAsType(source, R.id.llayoutCommentBottom, "field 'llayoutCommentBottom'", LinearLayout.class);
    // The three progress views must be the project's CircularProgressView class in the layout, or
    // the type check during lookup throws.
    target.crlProgressViewGreate = Utils.findRequiredViewAsType(source, R.id.crlProgressViewGreate, "field 'crlProgressViewGreate'", CircularProgressView.class);
    target.crlProgressViewCollect = Utils.findRequiredViewAsType(source, R.id.crlProgressViewCollect, "field 'crlProgressViewCollect'", CircularProgressView.class);
    target.crlProgressViewAttention = Utils.findRequiredViewAsType(source, R.id.crlProgressViewAttention, "field 'crlProgressViewAttention'", CircularProgressView.class);
    target.llayoutThree = Utils.findRequiredViewAsType(source, R.id.llayoutThree, "field 'llayoutThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.igvThreeClose, "field 'igvThreeClose' and method 'onViewClicked'");
    target.igvThreeClose = Utils.castView(view, R.id.igvThreeClose, "field 'igvThreeClose'", ImageView.class);
    viewIgvThreeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llayoutThreeTip = Utils.findRequiredViewAsType(source, R.id.llayoutThreeTip, "field 'llayoutThreeTip'", LinearLayout.class);
  }

  /**
   * Clears this.target before anything else, so a second call hits the null check and throws
   * instead of running again. Callers must call unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    StarInformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops holding these views after
    // unbind.
    target.statusBarView = null;
    target.btnTitleLeft = null;
    target.titleBar = null;
    target.reclview = null;
    target.txtComment = null;
    target.txtGreate = null;
    target.txtcount = null;
    target.txtCollect = null;
    target.txtBingle = null;
    target.txtShare = null;
    target.rlayoutBottom = null;
    target.txtArticleDelete = null;
    target.niceVideoPlayer = null;
    target.txtTitleTop = null;
    target.txtAttentionTop = null;
    target.llayouTopContent = null;
    target.igvHeadImageTop = null;
    target.igvUserTypeTop = null;
    target.llayoutDataTip = null;
    target.igvDataTipClose = null;
    target.llayoutCommentBottom = null;
    target.crlProgressViewGreate = null;
    target.crlProgressViewCollect = null;
    target.crlProgressViewAttention = null;
    target.llayoutThree = null;
    target.igvThreeClose = null;
    target.llayoutThreeTip = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared. Each anonymous listener captured the activity, so leaving it attached would keep
    // the view pointing at that activity.
    viewBtnTitleLeft.setOnClickListener(null);
    viewBtnTitleLeft = null;
    viewTxtComment.setOnClickListener(null);
    viewTxtComment = null;
    viewTxtGreate.setOnClickListener(null);
    viewTxtGreate = null;
    viewTxtCollect.setOnClickListener(null);
    viewTxtCollect = null;
    viewTxtShare.setOnClickListener(null);
    viewTxtShare = null;
    viewTxtAttentionTop.setOnClickListener(null);
    viewTxtAttentionTop = null;
    viewIgvDataTipClose.setOnClickListener(null);
    viewIgvDataTipClose = null;
    viewIgvThreeClose.setOnClickListener(null);
    viewIgvThreeClose = null;
  }
}
