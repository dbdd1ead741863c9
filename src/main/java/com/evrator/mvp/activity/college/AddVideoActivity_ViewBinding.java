/*
 * Binds the views of the add-video screen into an AddVideoActivity and sends clicks on four of
 * them to its one onViewClicked handler. The constructor looks up each view by id under the source
 * view and stores it in the activity's field. It also keeps the four clickable views in this
 * object's own fields, so unbind can detach their listeners later. unbind may run only once: it
 * clears this binding's target first, then nulls every activity field, then removes the click
 * listeners.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public AddVideoActivity target;

  /**
   * Held here as well as in the activity, so unbind can still reach the view to clear its listener
   * after the activity's field is nulled.
   */
  public View llayoutAddVideoView;

  public View txtChangeVideoView;

  public View llayoutTitleView;

  public View llayoutContentView;

  @UiThread
  public AddVideoActivity_ViewBinding(AddVideoActivity target) {
    // Searches from the window's decor view, so every id must be somewhere in that window's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVideoActivity_ViewBinding(final AddVideoActivity target, View source) {
    this.target = target;

    View view;
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    // The description string goes into the exception thrown when the id is missing. The view is
    // fetched untyped first, so the same reference gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.llayoutAddVideo, "field 'llayoutAddVideo' and method 'onViewClicked'");
    target.llayoutAddVideo = Utils.castView(view, R.id.llayoutAddVideo, "field 'llayoutAddVideo'", LinearLayout.class);
    llayoutAddVideoView = view;
    // All four clickable views share one handler, and that handler must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangeVideo, "field 'txtChangeVideo' and method 'onViewClicked'");
    target.txtChangeVideo = Utils.castView(view, R.id.txtChangeVideo, "field 'txtChangeVideo'", TextView.class);
    txtChangeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llayoutChangeVideo = Utils.findRequiredViewAsType(source, R.id.llayoutChangeVideo, "field 'llayoutChangeVideo'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutTitle, "field 'llayoutTitle' and method 'onViewClicked'");
    target.llayoutTitle = Utils.castView(view, R.id.llayoutTitle, "field 'llayoutTitle'", LinearLayout.class);
    llayoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutContent, "field 'llayoutContent' and method 'onViewClicked'");
    target.llayoutContent = Utils.castView(view, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
    llayoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVideoActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niceVideoPlayer = null;
    target.llayoutAddVideo = null;
    target.txtChangeVideo = null;
    target.llayoutChangeVideo = null;
    target.txtTitle = null;
    target.llayoutTitle = null;
    target.txtContent = null;
    target.llayoutContent = null;

    // Removing the listeners stops the views from holding the activity, which each anonymous
    // listener captures as target.
    llayoutAddVideoView.setOnClickListener(null);
    llayoutAddVideoView = null;
    txtChangeVideoView.setOnClickListener(null);
    txtChangeVideoView = null;
    llayoutTitleView.setOnClickListener(null);
    llayoutTitleView = null;
    llayoutContentView.setOnClickListener(null);
    llayoutContentView = null;
  }
}
