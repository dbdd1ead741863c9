/*
 * Connects a LiveThemeActivity to its layout. The constructor looks up each required view under a
 * root view by resource id and stores it in the matching activity field. Three of those views, the
 * guest-speaker "all" row, the subscribe row and the advert image, also get a debounced click
 * listener that forwards to the activity's onViewClick. Those three are kept in this object's own
 * fields so unbind can remove their listeners after it nulls every activity field. Bindings can be
 * cleared only once.
 */
package com.evrator.mvp.activity.liveday;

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
import com.evrator.view.CustomNestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveThemeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  public LiveThemeActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; it is the same view object stored
   * in target.llayoutGuestSpeakerAll.
   */
  public View guestSpeakerAllView;

  public View subscribeView;

  public View advertView;

  @UiThread
  public LiveThemeActivity_ViewBinding(LiveThemeActivity target) {
    // Starts the search at the window's decor view, so ids are looked up across the whole window
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveThemeActivity_ViewBinding(final LiveThemeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout that drops one of these ids fails at bind time instead of
    // leaving a null field.
    target.rclLiveThemeSpeech = Utils.findRequiredViewAsType(source, R.id.rclLiveThemeSpeech, "field 'rclLiveThemeSpeech'", RecyclerView.class);
    target.rclcompany = Utils.findRequiredViewAsType(source, R.id.rclcompany, "field 'rclcompany'", RecyclerView.class);
    target.rclguestspeaker = Utils.findRequiredViewAsType(source, R.id.rclguestspeaker, "field 'rclguestspeaker'", RecyclerView.class);
    // Clickable views are found once as a plain View, then cast for the field and reused for the
    // listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.llayoutGuestSpeakerAll, "field 'llayoutGuestSpeakerAll' and method 'onViewClick'");
    target.llayoutGuestSpeakerAll = Utils.castView(view, R.id.llayoutGuestSpeakerAll, "field 'llayoutGuestSpeakerAll'", LinearLayout.class);
    guestSpeakerAllView = view;
    // The debouncing listener suppresses rapid repeat clicks. All three clickable views call the
    // same onViewClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rclpartner = Utils.findRequiredViewAsType(source, R.id.rclpartner, "field 'rclpartner'", RecyclerView.class);
    target.igvPic = Utils.findRequiredViewAsType(source, R.id.igvPic, "field 'igvPic'", ImageView.class);
    target.llayoutSpeech = Utils.findRequiredViewAsType(source, R.id.llayoutSpeech, "field 'llayoutSpeech'", LinearLayout.class);
    target.llayoutCompany = Utils.findRequiredViewAsType(source, R.id.llayoutCompany, "field 'llayoutCompany'", LinearLayout.class);
    target.llayoutGuestSpeaker = Utils.findRequiredViewAsType(source, R.id.llayoutGuestSpeaker, "field 'llayoutGuestSpeaker'", LinearLayout.class);
    target.llayoutPartner = Utils.findRequiredViewAsType(source, R.id.llayoutPartner, "field 'llayoutPartner'", LinearLayout.class);
    target.txtSubscribe = Utils.findRequiredViewAsType(source, R.id.txtSubscribe, "field 'txtSubscribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fflayoutSubscribe, "field 'fflayoutSubscribe' and method 'onViewClick'");
    target.fflayoutSubscribe = Utils.castView(view, R.id.fflayoutSubscribe, "field 'fflayoutSubscribe'", LinearLayout.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlayoutContent = Utils.findRequiredViewAsType(source, R.id.rlayoutContent, "field 'rlayoutContent'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.igvAdvert, "field 'igvAdvert' and method 'onViewClick'");
    target.igvAdvert = Utils.castView(view, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
    advertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveThemeActivity target = this.target;
    // The target doubles as the bound flag, so the owner must call unbind exactly once; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the guard above still trips on a later call even
    // if a step below fails.
    this.target = null;

    // Nulling the fields lets the view hierarchy be released even while the activity object lives
    // on.
    target.rclLiveThemeSpeech = null;
    target.rclcompany = null;
    target.rclguestspeaker = null;
    target.llayoutGuestSpeakerAll = null;
    target.rclpartner = null;
    target.igvPic = null;
    target.llayoutSpeech = null;
    target.llayoutCompany = null;
    target.llayoutGuestSpeaker = null;
    target.llayoutPartner = null;
    target.txtSubscribe = null;
    target.fflayoutSubscribe = null;
    target.rlayoutContent = null;
    target.nestedScrollView = null;
    target.igvAdvert = null;

    // The anonymous listeners capture target, so removing them cuts the other path by which these
    // views keep the activity reachable.
    guestSpeakerAllView.setOnClickListener(null);
    guestSpeakerAllView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    advertView.setOnClickListener(null);
    advertView = null;
  }
}
