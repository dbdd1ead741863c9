/*
 * Binds LiveDayDetailActivity's annotated fields to views found by id under a source view, and
 * routes clicks on five of them to its onViewClick through debounced listeners. The layout must
 * already be set when the constructor runs, since each lookup is required and throws if the id is
 * missing or the view has another type. The five clickable views are also kept here so unbind can
 * detach their listeners. unbind then nulls every bound field on the activity, and it can run only
 * once.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CustomNestedScrollView;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class LiveDayDetailActivity_ViewBinding implements Unbinder {
  public LiveDayDetailActivity target;

  /**
   * These clickable views are held here because unbind nulls the activity's fields first and still
   * needs them to clear the listeners.
   */
  public View viewIgvPeriodHistory;

  public View viewLlayoutHotProductRefresh;

  public View viewLlayoutHotVideo;

  public View viewLlayoutGuestSpeakerAll;

  public View viewIgvAdvert;

  @Keep
  public LiveDayDetailActivity_ViewBinding(LiveDayDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the set content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LiveDayDetailActivity_ViewBinding(final LiveDayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text if the id is absent, and castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.igvPeriodHistory, "field 'igvPeriodHistory' and method 'onViewClick'");
    target.igvPeriodHistory = Utils.castView(view, R.id.igvPeriodHistory, "field 'igvPeriodHistory'", ImageView.class);
    viewIgvPeriodHistory = view;
    // The debounced listener filters rapid repeat clicks before forwarding the view to
    // onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.rclLiveTheme = Utils.findRequiredViewAsType(source, R.id.rclLiveTheme, "field 'rclLiveTheme'", RecyclerView.class);
    target.rclhotproduct = Utils.findRequiredViewAsType(source, R.id.rclhotproduct, "field 'rclhotproduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayoutHotProductRefresh, "field 'llayoutHotProductRefresh' and method 'onViewClick'");
    target.llayoutHotProductRefresh = Utils.castView(view, R.id.llayoutHotProductRefresh, "field 'llayoutHotProductRefresh'", LinearLayout.class);
    viewLlayoutHotProductRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rclhotvideo = Utils.findRequiredViewAsType(source, R.id.rclhotvideo, "field 'rclhotvideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayoutHotVideo, "field 'llayoutHotVideo' and method 'onViewClick'");
    target.llayoutHotVideo = Utils.castView(view, R.id.llayoutHotVideo, "field 'llayoutHotVideo'", LinearLayout.class);
    viewLlayoutHotVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rclguestspeaker = Utils.findRequiredViewAsType(source, R.id.rclguestspeaker, "field 'rclguestspeaker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llayoutGuestSpeakerAll, "field 'llayoutGuestSpeakerAll' and method 'onViewClick'");
    target.llayoutGuestSpeakerAll = Utils.castView(view, R.id.llayoutGuestSpeakerAll, "field 'llayoutGuestSpeakerAll'", LinearLayout.class);
    viewLlayoutGuestSpeakerAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rclpartner = Utils.findRequiredViewAsType(source, R.id.rclpartner, "field 'rclpartner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.igvAdvert, "field 'igvAdvert' and method 'onViewClick'");
    target.igvAdvert = Utils.castView(view, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
    viewIgvAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llayoutTheme = Utils.findRequiredViewAsType(source, R.id.llayoutTheme, "field 'llayoutTheme'", LinearLayout.class);
    target.llayoutProduct = Utils.findRequiredViewAsType(source, R.id.llayoutProduct, "field 'llayoutProduct'", LinearLayout.class);
    target.llayoutVideo = Utils.findRequiredViewAsType(source, R.id.llayoutVideo, "field 'llayoutVideo'", LinearLayout.class);
    target.llayoutGuestSpeaker = Utils.findRequiredViewAsType(source, R.id.llayoutGuestSpeaker, "field 'llayoutGuestSpeaker'", LinearLayout.class);
    target.llayoutPartner = Utils.findRequiredViewAsType(source, R.id.llayoutPartner, "field 'llayoutPartner'", LinearLayout.class);
    target.igvPeriod = Utils.findRequiredViewAsType(source, R.id.igvPeriod, "field 'igvPeriod'", ImageView.class);
    target.llayoutPeriod = Utils.findRequiredViewAsType(source, R.id.llayoutPeriod, "field 'llayoutPeriod'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView.class);
    target.rlayoutContent = Utils.findRequiredViewAsType(source, R.id.rlayoutContent, "field 'rlayoutContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDayDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPeriodHistory = null;
    target.rclLiveTheme = null;
    target.rclhotproduct = null;
    target.llayoutHotProductRefresh = null;
    target.rclhotvideo = null;
    target.llayoutHotVideo = null;
    target.rclguestspeaker = null;
    target.llayoutGuestSpeakerAll = null;
    target.rclpartner = null;
    target.igvAdvert = null;
    target.llayoutTheme = null;
    target.llayoutProduct = null;
    target.llayoutVideo = null;
    target.llayoutGuestSpeaker = null;
    target.llayoutPartner = null;
    target.igvPeriod = null;
    target.llayoutPeriod = null;
    target.nestedScrollView = null;
    target.rlayoutContent = null;

    // Removing each listener drops its reference to the activity along with the stored view.
    viewIgvPeriodHistory.setOnClickListener(null);
    viewIgvPeriodHistory = null;
    viewLlayoutHotProductRefresh.setOnClickListener(null);
    viewLlayoutHotProductRefresh = null;
    viewLlayoutHotVideo.setOnClickListener(null);
    viewLlayoutHotVideo = null;
    viewLlayoutGuestSpeakerAll.setOnClickListener(null);
    viewLlayoutGuestSpeakerAll = null;
    viewIgvAdvert.setOnClickListener(null);
    viewIgvAdvert = null;
  }
}
