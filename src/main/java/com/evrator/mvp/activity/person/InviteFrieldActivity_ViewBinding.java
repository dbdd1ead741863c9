/*
 * Connects InviteFrieldActivity's fields to the views in its layout, routes clicks on five of them
 * to onViewClicked, and undoes both in unbind. The constructor fills the target's fields from the
 * source view tree. It also keeps each clickable view in its own field so that unbind can remove
 * that view's listener later. unbind clears the target's fields and those listeners and can run
 * only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class InviteFrieldActivity_ViewBinding implements Unbinder {
  public InviteFrieldActivity target;

  public View txtActiveRuleView;

  public View igvWeixinView;

  public View igvPengyouquanView;

  public View igvQQView;

  public View igvDownloadView;

  @UiThread
  public InviteFrieldActivity_ViewBinding(InviteFrieldActivity target) {
    // With no explicit root, the window's decor view is searched, so every id used below must be
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFrieldActivity_ViewBinding(final InviteFrieldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and the method when the id is
    // absent, so a layout missing any of these ids fails when binding, not later.
    view = Utils.findRequiredView(source, R.id.txtActiveRule, "field 'txtActiveRule' and method 'onViewClicked'");
    target.txtActiveRule = Utils.castView(view, R.id.txtActiveRule, "field 'txtActiveRule'", TextView.class);
    txtActiveRuleView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvWeixin, "field 'igvWeixin' and method 'onViewClicked'");
    target.igvWeixin = Utils.castView(view, R.id.igvWeixin, "field 'igvWeixin'", ImageView.class);
    igvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvPengyouquan, "field 'igvPengyouquan' and method 'onViewClicked'");
    target.igvPengyouquan = Utils.castView(view, R.id.igvPengyouquan, "field 'igvPengyouquan'", ImageView.class);
    igvPengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvQQ, "field 'igvQQ' and method 'onViewClicked'");
    target.igvQQ = Utils.castView(view, R.id.igvQQ, "field 'igvQQ'", ImageView.class);
    igvQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvDownload, "field 'igvDownload' and method 'onViewClicked'");
    target.igvDownload = Utils.castView(view, R.id.igvDownload, "field 'igvDownload'", ImageView.class);
    igvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtRule and igvShare are only assigned to fields; they get no click listener.
    target.txtRule = Utils.findRequiredViewAsType(source, R.id.txtRule, "field 'txtRule'", TextView.class);
    target.igvShare = Utils.findRequiredViewAsType(source, R.id.igvShare, "field 'igvShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFrieldActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActiveRule = null;
    target.igvWeixin = null;
    target.igvPengyouquan = null;
    target.igvQQ = null;
    target.igvDownload = null;
    target.txtRule = null;
    target.igvShare = null;

    // Each listener holds the activity through the captured target, so removing it from the kept
    // view releases that reference.
    txtActiveRuleView.setOnClickListener(null);
    txtActiveRuleView = null;
    igvWeixinView.setOnClickListener(null);
    igvWeixinView = null;
    igvPengyouquanView.setOnClickListener(null);
    igvPengyouquanView = null;
    igvQQView.setOnClickListener(null);
    igvQQView = null;
    igvDownloadView.setOnClickListener(null);
    igvDownloadView = null;
  }
}
