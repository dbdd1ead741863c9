/*
 * Binds the chat fragment's layout views to the fragment's fields and routes nine of them to its
 * single click handler. The constructor looks up each required view by id in `source` and casts it
 * to the field's declared type. For each clickable view, it also stores the raw `View` in a field
 * of this class and installs a debouncing listener that calls `target.onViewClicked`. `unbind` may
 * run only once. It first clears `target`, then nulls every bound fragment field, then detaches
 * the listeners through the stored views. A second call throws `IllegalStateException`.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. `unbind` sets it to null, and that null is the only marker that the
   * bindings are already cleared.
   */
  public ChatFragment target;

  /**
   * The same object as `target.txtSend`. It is kept here so `unbind` can remove its listener after
   * the fragment field has been nulled. The other `View` fields below do the same for their
   * clickable views.
   */
  public View sendView;

  public View advertView;

  public View scrollToBottomView;

  public View returnView;

  public View advertCloseView;

  public View noticeView;

  public View askQuestionListView;

  public View h5VerticalView;

  public View h5VerticalCloseView;

  /**
   * Must run on the UI thread, after the fragment's layout is inflated. Each required lookup fails
   * with an exception if its id is absent from `source`, and the quoted description names the
   * field in that failure. Each cast fails if the view is not of the expected class.
   */
  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, so each one's listener is set on the right
    // object before it is overwritten.
    View view;
    target.txtOffical = Utils.findRequiredViewAsType(source, R.id.txtOffical, "field 'txtOffical'", TextView.class);
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    // Looked up as a plain `View` first, so the untyped reference can be saved for `unbind`. It is
    // then cast for the typed fragment field.
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onViewClicked'");
    target.txtSend = Utils.castView(view, R.id.txtSend, "field 'txtSend'", TextView.class);
    sendView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one `doClick` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views share this handler, so `onViewClicked` has to tell them apart
        // by `v.getId()`.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvAdvert, "field 'igvAdvert' and method 'onViewClicked'");
    target.igvAdvert = Utils.castView(view, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
    advertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvScrollTobottom, "field 'igvScrollTobottom' and method 'onViewClicked'");
    target.igvScrollTobottom = Utils.castView(view, R.id.igvScrollTobottom, "field 'igvScrollTobottom'", ImageView.class);
    scrollToBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtChat = Utils.findRequiredViewAsType(source, R.id.txtChat, "field 'txtChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutRrturn, "field 'rlayoutRrturn' and method 'onViewClicked'");
    target.rlayoutRrturn = Utils.castView(view, R.id.rlayoutRrturn, "field 'rlayoutRrturn'", RelativeLayout.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPrizeTime = Utils.findRequiredViewAsType(source, R.id.txtPrizeTime, "field 'txtPrizeTime'", TextView.class);
    target.llayoutRedPrize = Utils.findRequiredViewAsType(source, R.id.llayoutRedPrize, "field 'llayoutRedPrize'", LinearLayout.class);
    target.llayoutPrize = Utils.findRequiredViewAsType(source, R.id.llayoutPrize, "field 'llayoutPrize'", LinearLayout.class);
    target.txtRedPrize = Utils.findRequiredViewAsType(source, R.id.txtRedPrize, "field 'txtRedPrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igvAdvertClose, "field 'igvAdvertClose' and method 'onViewClicked'");
    target.igvAdvertClose = Utils.castView(view, R.id.igvAdvertClose, "field 'igvAdvertClose'", ImageView.class);
    advertCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flayoutAdvert = Utils.findRequiredViewAsType(source, R.id.flayoutAdvert, "field 'flayoutAdvert'", FrameLayout.class);
    target.llayoutAskModel = Utils.findRequiredViewAsType(source, R.id.llayoutAskModel, "field 'llayoutAskModel'", LinearLayout.class);
    target.cbAskModel = Utils.findRequiredViewAsType(source, R.id.cbAskModel, "field 'cbAskModel'", CheckBox.class);
    target.flayoutNotice = Utils.findRequiredViewAsType(source, R.id.flayoutNotice, "field 'flayoutNotice'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txtNotice, "field 'txtNotice' and method 'onViewClicked'");
    target.txtNotice = Utils.castView(view, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAskQuestionList, "field 'txtAskQuestionList' and method 'onViewClicked'");
    target.txtAskQuestionList = Utils.castView(view, R.id.txtAskQuestionList, "field 'txtAskQuestionList'", TextView.class);
    askQuestionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvH5Vertical, "field 'igvH5Vertical' and method 'onViewClicked'");
    target.igvH5Vertical = Utils.castView(view, R.id.igvH5Vertical, "field 'igvH5Vertical'", ImageView.class);
    h5VerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvH5VerticalClose, "field 'igvH5VerticalClose' and method 'onViewClicked'");
    target.igvH5VerticalClose = Utils.castView(view, R.id.igvH5VerticalClose, "field 'igvH5VerticalClose'", ImageView.class);
    h5VerticalCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a `FrameLayout`, so the view with this id in the layout must be a `FrameLayout` or
    // the cast fails.
    target.rlayoutH5Vertical = Utils.findRequiredViewAsType(source, R.id.rlayoutH5Vertical, "field 'rlayoutH5Vertical'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any clearing means a repeated call hits the
    // null check and throws instead of clearing twice.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its view hierarchy without keeping
    // those views reachable.
    target.txtOffical = null;
    target.rclview = null;
    target.txtSend = null;
    target.igvAdvert = null;
    target.igvScrollTobottom = null;
    target.txtChat = null;
    target.rlayoutRrturn = null;
    target.txtPrizeTime = null;
    target.llayoutRedPrize = null;
    target.llayoutPrize = null;
    target.txtRedPrize = null;
    target.igvAdvertClose = null;
    target.flayoutAdvert = null;
    target.llayoutAskModel = null;
    target.cbAskModel = null;
    target.flayoutNotice = null;
    target.txtNotice = null;
    target.txtAskQuestionList = null;
    target.igvH5Vertical = null;
    target.igvH5VerticalClose = null;
    target.rlayoutH5Vertical = null;
    target.swipeLayout = null;

    // Listeners are removed through the saved references because the matching fragment fields were
    // already set to null above.
    sendView.setOnClickListener(null);
    sendView = null;
    advertView.setOnClickListener(null);
    advertView = null;
    scrollToBottomView.setOnClickListener(null);
    scrollToBottomView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    advertCloseView.setOnClickListener(null);
    advertCloseView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    askQuestionListView.setOnClickListener(null);
    askQuestionListView = null;
    h5VerticalView.setOnClickListener(null);
    h5VerticalView = null;
    h5VerticalCloseView.setOnClickListener(null);
    h5VerticalCloseView = null;
  }
}
