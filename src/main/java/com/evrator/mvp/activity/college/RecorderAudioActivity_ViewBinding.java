/*
 * Connects a RecorderAudioActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it to the activity. For five of those views it also
 * keeps a reference and attaches a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind reverses both steps: it nulls the activity's view fields, removes the five
 * listeners and drops the kept views. It may run only once per binding, because a second call
 * finds target cleared and throws.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.RoundImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class RecorderAudioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  public RecorderAudioActivity target;

  /**
   * Each view* field keeps the clickable view only so unbind can remove the listener it installed.
   */
  public View viewTxtSelectPic;

  public View viewLlayoutAddPic;

  public View viewIgvController;

  public View viewIgvDelete;

  public View viewLlayoutContent;

  @UiThread
  public RecorderAudioActivity_ViewBinding(RecorderAudioActivity target) {
    // Searches the whole window from the decor view, so the activity's content layout must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecorderAudioActivity_ViewBinding(final RecorderAudioActivity target, View source) {
    this.target = target;

    View view;
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", RoundImageView.class);
    // The description names both the field and the handler, so a missing view is reported with the
    // bindings that needed it.
    view = Utils.findRequiredView(source, R.id.txtSelectPic, "field 'txtSelectPic' and method 'onViewClicked'");
    target.txtSelectPic = Utils.castView(view, R.id.txtSelectPic, "field 'txtSelectPic'", TextView.class);
    viewTxtSelectPic = view;
    // The debouncing listener suppresses a second click arriving in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked, which has to tell the sources apart by
        // the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutAddPic, "field 'llayoutAddPic' and method 'onViewClicked'");
    target.llayoutAddPic = Utils.castView(view, R.id.llayoutAddPic, "field 'llayoutAddPic'", LinearLayout.class);
    viewLlayoutAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvController, "field 'igvController' and method 'onViewClicked'");
    target.igvController = Utils.castView(view, R.id.igvController, "field 'igvController'", ImageView.class);
    viewIgvController = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvDelete, "field 'igvDelete' and method 'onViewClicked'");
    target.igvDelete = Utils.castView(view, R.id.igvDelete, "field 'igvDelete'", ImageView.class);
    viewIgvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtTime, txtContent, igvPic and rlayoutContent get no listener, so they appear only in the
    // field-clearing part of unbind.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutContent, "field 'llayoutContent' and method 'onViewClicked'");
    target.llayoutContent = Utils.castView(view, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
    viewLlayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutContent = Utils.findRequiredViewAsType(source, R.id.rlayoutContent, "field 'rlayoutContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecorderAudioActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPic = null;
    target.txtSelectPic = null;
    target.llayoutAddPic = null;
    target.igvController = null;
    target.igvDelete = null;
    target.txtTime = null;
    target.txtContent = null;
    target.llayoutContent = null;
    target.rlayoutContent = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep it
    // reachable after unbinding.
    viewTxtSelectPic.setOnClickListener(null);
    viewTxtSelectPic = null;
    viewLlayoutAddPic.setOnClickListener(null);
    viewLlayoutAddPic = null;
    viewIgvController.setOnClickListener(null);
    viewIgvController = null;
    viewIgvDelete.setOnClickListener(null);
    viewIgvDelete = null;
    viewLlayoutContent.setOnClickListener(null);
    viewLlayoutContent = null;
  }
}
