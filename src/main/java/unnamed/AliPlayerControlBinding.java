/*
 * Binds the views of the layout item_ali_player_control to typed final fields, so callers can
 * reach them without doing their own lookups. The two inflate methods turn the layout into a view
 * tree and hand its root to bind. bind searches that tree for each required id in a fixed order
 * and stops at the first one that is absent. On success it passes every found view, with the root
 * cast to FrameLayout, to the constructor, which only stores them; getRoot then returns that root.
 * On failure bind throws a NullPointerException naming the missing resource, so it never returns a
 * half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrator.R;
import com.evrator.view.MyDrawerlayout;
import com.evrator.view.RoundImageView;

/**
 * Instances only hold views: every field is final and set once in the constructor, and no method
 * here changes or releases a view, so a binding stays usable for as long as the caller keeps the
 * view tree.
 */
public final class AliPlayerControlBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast from the View given to bind. It is the only field not found
   * by id, and it is what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like every field below, this is filled from ViewBindings.findChildViewById, which searches the
   * root's children and their descendants but never matches the root itself, so an id set on the
   * root would count as missing.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout change_brightness;

  @NonNull
  public final ProgressBar change_brightness_progress;

  @NonNull
  public final LinearLayout change_position;

  @NonNull
  public final TextView change_position_current;

  @NonNull
  public final ProgressBar change_position_progress;

  @NonNull
  public final LinearLayout change_volume;

  @NonNull
  public final ProgressBar change_volume_progress;

  @NonNull
  public final LinearLayout completed;

  /**
   * Declared with the project's own MyDrawerlayout type, so the view carrying this id must be of
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyDrawerlayout drawlayout;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final FrameLayout flayoutContent;

  @NonNull
  public final FrameLayout flayoutH5Vertical;

  @NonNull
  public final FrameLayout flayoutH5Web;

  @NonNull
  public final FrameLayout flayoutSlide;

  @NonNull
  public final ImageView full_screen;

  @NonNull
  public final ImageView igvBack;

  @NonNull
  public final ImageView igvBackLand;

  @NonNull
  public final ImageView igvClarityChangedClose;

  /**
   * Same rule as drawlayout: the view with this id must be a RoundImageView, not just any
   * ImageView.
   */
  @NonNull
  public final RoundImageView igvH5Vertical;

  @NonNull
  public final ImageView igvH5VerticalClose;

  @NonNull
  public final ImageView igvPic;

  @NonNull
  public final ImageView igvPlay;

  @NonNull
  public final ImageView igvScrollTobottom;

  @NonNull
  public final ImageView igvShare;

  @NonNull
  public final ImageView igvShareLand;

  @NonNull
  public final ImageView igvSharePrize;

  @NonNull
  public final LinearLayout llayoutCountDown;

  @NonNull
  public final LinearLayout llayoutLiveEnd;

  @NonNull
  public final LinearLayout llayoutPrize;

  @NonNull
  public final LinearLayout llayoutRedPrize;

  @NonNull
  public final TextView load_text;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout rlayoutClarityChanged;

  @NonNull
  public final RelativeLayout rlayoutCountDown;

  @NonNull
  public final RelativeLayout rlayoutLiveEnd;

  @NonNull
  public final RelativeLayout rlayoutWatchNum;

  @NonNull
  public final RelativeLayout rllayoutPlay;

  @NonNull
  public final TextView share;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView slideRclView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topLandspace;

  @NonNull
  public final TextView txtAsk;

  @NonNull
  public final TextView txtChatOpen;

  @NonNull
  public final TextView txtClarity;

  @NonNull
  public final TextView txtClarityChangedHight;

  @NonNull
  public final TextView txtClarityChangedSpeed;

  @NonNull
  public final TextView txtClarityChangedSuper;

  @NonNull
  public final TextView txtClarityLand;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtLiveEnd;

  @NonNull
  public final TextView txtLiveEndTop;

  @NonNull
  public final TextView txtPrizeTime;

  @NonNull
  public final TextView txtRedPrize;

  @NonNull
  public final TextView txtTimeAdvert;

  @NonNull
  public final TextView txtWatchNum;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewH5Close;

  /**
   * bind looks this view up last, so if any earlier view is missing, bind ends before this one is
   * searched.
   */
  @NonNull
  public final WebView webView;

  public AliPlayerControlBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout change_brightness,
      @NonNull ProgressBar change_brightness_progress, @NonNull LinearLayout change_position,
      @NonNull TextView change_position_current,
      @NonNull ProgressBar change_position_progress, @NonNull LinearLayout change_volume,
      @NonNull ProgressBar change_volume_progress, @NonNull LinearLayout completed,
      @NonNull MyDrawerlayout drawlayout, @NonNull LinearLayout error,
      @NonNull FrameLayout flayoutContent, @NonNull FrameLayout flayoutH5Vertical,
      @NonNull FrameLayout flayoutH5Web, @NonNull FrameLayout flayoutSlide,
      @NonNull ImageView full_screen, @NonNull ImageView igvBack, @NonNull ImageView igvBackLand,
      @NonNull ImageView igvClarityChangedClose, @NonNull RoundImageView igvH5Vertical,
      @NonNull ImageView igvH5VerticalClose, @NonNull ImageView igvPic, @NonNull ImageView igvPlay,
      @NonNull ImageView igvScrollTobottom, @NonNull ImageView igvShare,
      @NonNull ImageView igvShareLand, @NonNull ImageView igvSharePrize,
      @NonNull LinearLayout llayoutCountDown, @NonNull LinearLayout llayoutLiveEnd,
      @NonNull LinearLayout llayoutPrize, @NonNull LinearLayout llayoutRedPrize,
      @NonNull TextView load_text, @NonNull LinearLayout loading, @NonNull TextView replay,
      @NonNull TextView retry, @NonNull RelativeLayout rlayoutClarityChanged,
      @NonNull RelativeLayout rlayoutCountDown, @NonNull RelativeLayout rlayoutLiveEnd,
      @NonNull RelativeLayout rlayoutWatchNum, @NonNull RelativeLayout rllayoutPlay,
      @NonNull TextView share, @NonNull RecyclerView slideRclView, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topLandspace, @NonNull TextView txtAsk, @NonNull TextView txtChatOpen,
      @NonNull TextView txtClarity, @NonNull TextView txtClarityChangedHight,
      @NonNull TextView txtClarityChangedSpeed, @NonNull TextView txtClarityChangedSuper,
      @NonNull TextView txtClarityLand, @NonNull TextView txtCountDown,
      @NonNull TextView txtLiveEnd, @NonNull TextView txtLiveEndTop,
      @NonNull TextView txtPrizeTime, @NonNull TextView txtRedPrize,
      @NonNull TextView txtTimeAdvert, @NonNull TextView txtWatchNum, @NonNull View viewH5Close,
      @NonNull WebView webView) {
    // rootView comes first both here and in the call from bind; every other field follows the same
    // order as the lookups in bind.
    this.rootView = rootView;
    this.bottom = bottom;
    this.change_brightness = change_brightness;
    this.change_brightness_progress = change_brightness_progress;
    this.change_position = change_position;
    this.change_position_current = change_position_current;
    this.change_position_progress = change_position_progress;
    this.change_volume = change_volume;
    this.change_volume_progress = change_volume_progress;
    this.completed = completed;
    this.drawlayout = drawlayout;
    this.error = error;
    this.flayoutContent = flayoutContent;
    this.flayoutH5Vertical = flayoutH5Vertical;
    this.flayoutH5Web = flayoutH5Web;
    this.flayoutSlide = flayoutSlide;
    this.full_screen = full_screen;
    this.igvBack = igvBack;
    this.igvBackLand = igvBackLand;
    this.igvClarityChangedClose = igvClarityChangedClose;
    this.igvH5Vertical = igvH5Vertical;
    this.igvH5VerticalClose = igvH5VerticalClose;
    this.igvPic = igvPic;
    this.igvPlay = igvPlay;
    this.igvScrollTobottom = igvScrollTobottom;
    this.igvShare = igvShare;
    this.igvShareLand = igvShareLand;
    this.igvSharePrize = igvSharePrize;
    this.llayoutCountDown = llayoutCountDown;
    this.llayoutLiveEnd = llayoutLiveEnd;
    this.llayoutPrize = llayoutPrize;
    this.llayoutRedPrize = llayoutRedPrize;
    this.load_text = load_text;
    this.loading = loading;
    this.replay = replay;
    this.retry = retry;
    this.rlayoutClarityChanged = rlayoutClarityChanged;
    this.rlayoutCountDown = rlayoutCountDown;
    this.rlayoutLiveEnd = rlayoutLiveEnd;
    this.rlayoutWatchNum = rlayoutWatchNum;
    this.rllayoutPlay = rllayoutPlay;
    this.share = share;
    this.slideRclView = slideRclView;
    this.top = top;
    this.topLandspace = topLandspace;
    this.txtAsk = txtAsk;
    this.txtChatOpen = txtChatOpen;
    this.txtClarity = txtClarity;
    this.txtClarityChangedHight = txtClarityChangedHight;
    this.txtClarityChangedSpeed = txtClarityChangedSpeed;
    this.txtClarityChangedSuper = txtClarityChangedSuper;
    this.txtClarityLand = txtClarityLand;
    this.txtCountDown = txtCountDown;
    this.txtLiveEnd = txtLiveEnd;
    this.txtLiveEndTop = txtLiveEndTop;
    this.txtPrizeTime = txtPrizeTime;
    this.txtRedPrize = txtRedPrize;
    this.txtTimeAdvert = txtTimeAdvert;
    this.txtWatchNum = txtWatchNum;
    this.viewH5Close = viewH5Close;
    // This is the last assignment; the constructor does nothing else, so no view is configured or
    // given a listener here.
    this.webView = webView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it passes null and false, so the layout root gets no
   * LayoutParams from a container, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static AliPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflation uses it to turn layout_ attributes on the layout root into
   * LayoutParams suited to that parent's type; attachToParent only decides whether the root is
   * added afterwards.
   */
  @NonNull
  public static AliPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_ali_player_control, parent, false);
    // Adding the root here, after inflation, keeps root pointing at the layout's own top view.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the view lookups, so both inflate paths and a direct bind on an already
    // inflated view give the same kind of result.
    return bind(root);
  }

  /**
   * Works on a view from any inflation path, including one inflated elsewhere. It keeps no state
   * and builds a new binding on each call, so calling it twice on one root gives two bindings that
   * share the same views.
   */
  @NonNull
  public static AliPlayerControlBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below with a
    // single break, instead of nesting conditions; if no break occurs, the return at the end of
    // the block has already run.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the id of the view
      // that was not found. For example, if bottom is found but change_brightness is not, id still
      // equals R.id.change_brightness when control leaves the block, and no later view is
      // searched.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.change_brightness;
      LinearLayout change_brightness = ViewBindings.findChildViewById(rootView, id);
      if (change_brightness == null) {
        break missingId;
      }

      id = R.id.change_brightness_progress;
      ProgressBar change_brightness_progress = ViewBindings.findChildViewById(rootView, id);
      if (change_brightness_progress == null) {
        break missingId;
      }

      id = R.id.change_position;
      LinearLayout change_position = ViewBindings.findChildViewById(rootView, id);
      if (change_position == null) {
        break missingId;
      }

      id = R.id.change_position_current;
      TextView change_position_current = ViewBindings.findChildViewById(rootView, id);
      if (change_position_current == null) {
        break missingId;
      }

      id = R.id.change_position_progress;
      ProgressBar change_position_progress = ViewBindings.findChildViewById(rootView, id);
      if (change_position_progress == null) {
        break missingId;
      }

      id = R.id.change_volume;
      LinearLayout change_volume = ViewBindings.findChildViewById(rootView, id);
      if (change_volume == null) {
        break missingId;
      }

      id = R.id.change_volume_progress;
      ProgressBar change_volume_progress = ViewBindings.findChildViewById(rootView, id);
      if (change_volume_progress == null) {
        break missingId;
      }

      id = R.id.completed;
      LinearLayout completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.drawlayout;
      // findChildViewById returns its type parameter, so a view of another class with this id
      // surfaces as a ClassCastException on this assignment, not as the missing-view error.
      MyDrawerlayout drawlayout = ViewBindings.findChildViewById(rootView, id);
      if (drawlayout == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.flayoutContent;
      FrameLayout flayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (flayoutContent == null) {
        break missingId;
      }

      id = R.id.flayoutH5Vertical;
      FrameLayout flayoutH5Vertical = ViewBindings.findChildViewById(rootView, id);
      if (flayoutH5Vertical == null) {
        break missingId;
      }

      id = R.id.flayoutH5Web;
      FrameLayout flayoutH5Web = ViewBindings.findChildViewById(rootView, id);
      if (flayoutH5Web == null) {
        break missingId;
      }

      id = R.id.flayoutSlide;
      FrameLayout flayoutSlide = ViewBindings.findChildViewById(rootView, id);
      if (flayoutSlide == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView full_screen = ViewBindings.findChildViewById(rootView, id);
      if (full_screen == null) {
        break missingId;
      }

      id = R.id.igvBack;
      ImageView igvBack = ViewBindings.findChildViewById(rootView, id);
      if (igvBack == null) {
        break missingId;
      }

      id = R.id.igvBackLand;
      ImageView igvBackLand = ViewBindings.findChildViewById(rootView, id);
      if (igvBackLand == null) {
        break missingId;
      }

      id = R.id.igvClarityChangedClose;
      ImageView igvClarityChangedClose = ViewBindings.findChildViewById(rootView, id);
      if (igvClarityChangedClose == null) {
        break missingId;
      }

      id = R.id.igvH5Vertical;
      RoundImageView igvH5Vertical = ViewBindings.findChildViewById(rootView, id);
      if (igvH5Vertical == null) {
        break missingId;
      }

      id = R.id.igvH5VerticalClose;
      ImageView igvH5VerticalClose = ViewBindings.findChildViewById(rootView, id);
      if (igvH5VerticalClose == null) {
        break missingId;
      }

      id = R.id.igvPic;
      ImageView igvPic = ViewBindings.findChildViewById(rootView, id);
      if (igvPic == null) {
        break missingId;
      }

      id = R.id.igvPlay;
      ImageView igvPlay = ViewBindings.findChildViewById(rootView, id);
      if (igvPlay == null) {
        break missingId;
      }

      id = R.id.igvScrollTobottom;
      ImageView igvScrollTobottom = ViewBindings.findChildViewById(rootView, id);
      if (igvScrollTobottom == null) {
        break missingId;
      }

      id = R.id.igvShare;
      ImageView igvShare = ViewBindings.findChildViewById(rootView, id);
      if (igvShare == null) {
        break missingId;
      }

      id = R.id.igvShareLand;
      ImageView igvShareLand = ViewBindings.findChildViewById(rootView, id);
      if (igvShareLand == null) {
        break missingId;
      }

      id = R.id.igvSharePrize;
      ImageView igvSharePrize = ViewBindings.findChildViewById(rootView, id);
      if (igvSharePrize == null) {
        break missingId;
      }

      id = R.id.llayoutCountDown;
      LinearLayout llayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCountDown == null) {
        break missingId;
      }

      id = R.id.llayoutLiveEnd;
      LinearLayout llayoutLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (llayoutLiveEnd == null) {
        break missingId;
      }

      id = R.id.llayoutPrize;
      LinearLayout llayoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPrize == null) {
        break missingId;
      }

      id = R.id.llayoutRedPrize;
      LinearLayout llayoutRedPrize = ViewBindings.findChildViewById(rootView, id);
      if (llayoutRedPrize == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView load_text = ViewBindings.findChildViewById(rootView, id);
      if (load_text == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rlayoutClarityChanged;
      RelativeLayout rlayoutClarityChanged = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutClarityChanged == null) {
        break missingId;
      }

      id = R.id.rlayoutCountDown;
      RelativeLayout rlayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutCountDown == null) {
        break missingId;
      }

      id = R.id.rlayoutLiveEnd;
      RelativeLayout rlayoutLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutLiveEnd == null) {
        break missingId;
      }

      id = R.id.rlayoutWatchNum;
      RelativeLayout rlayoutWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutWatchNum == null) {
        break missingId;
      }

      id = R.id.rllayoutPlay;
      RelativeLayout rllayoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (rllayoutPlay == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.slideRclView;
      RecyclerView slideRclView = ViewBindings.findChildViewById(rootView, id);
      if (slideRclView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topLandspace;
      RelativeLayout topLandspace = ViewBindings.findChildViewById(rootView, id);
      if (topLandspace == null) {
        break missingId;
      }

      id = R.id.txtAsk;
      TextView txtAsk = ViewBindings.findChildViewById(rootView, id);
      if (txtAsk == null) {
        break missingId;
      }

      id = R.id.txtChatOpen;
      TextView txtChatOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtChatOpen == null) {
        break missingId;
      }

      id = R.id.txtClarity;
      TextView txtClarity = ViewBindings.findChildViewById(rootView, id);
      if (txtClarity == null) {
        break missingId;
      }

      id = R.id.txtClarityChangedHight;
      TextView txtClarityChangedHight = ViewBindings.findChildViewById(rootView, id);
      if (txtClarityChangedHight == null) {
        break missingId;
      }

      id = R.id.txtClarityChangedSpeed;
      TextView txtClarityChangedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtClarityChangedSpeed == null) {
        break missingId;
      }

      id = R.id.txtClarityChangedSuper;
      TextView txtClarityChangedSuper = ViewBindings.findChildViewById(rootView, id);
      if (txtClarityChangedSuper == null) {
        break missingId;
      }

      id = R.id.txtClarityLand;
      TextView txtClarityLand = ViewBindings.findChildViewById(rootView, id);
      if (txtClarityLand == null) {
        break missingId;
      }

      id = R.id.txtCountDown;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtLiveEnd;
      TextView txtLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveEnd == null) {
        break missingId;
      }

      id = R.id.txtLiveEndTop;
      TextView txtLiveEndTop = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveEndTop == null) {
        break missingId;
      }

      id = R.id.txtPrizeTime;
      TextView txtPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPrizeTime == null) {
        break missingId;
      }

      id = R.id.txtRedPrize;
      TextView txtRedPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtRedPrize == null) {
        break missingId;
      }

      id = R.id.txtTimeAdvert;
      TextView txtTimeAdvert = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAdvert == null) {
        break missingId;
      }

      id = R.id.txtWatchNum;
      TextView txtWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchNum == null) {
        break missingId;
      }

      id = R.id.viewH5Close;
      View viewH5Close = ViewBindings.findChildViewById(rootView, id);
      if (viewH5Close == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view of the declared type.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The locals are passed in the constructor's parameter order. rootView is not checked
      // earlier, so a root that is not a FrameLayout fails with a ClassCastException here, only
      // after every lookup has run.
      return new AliPlayerControlBinding((FrameLayout) rootView, bottom, change_brightness,
          change_brightness_progress, change_position, change_position_current,
          change_position_progress, change_volume, change_volume_progress, completed, drawlayout,
          error, flayoutContent, flayoutH5Vertical, flayoutH5Web, flayoutSlide, full_screen, igvBack,
          igvBackLand, igvClarityChangedClose, igvH5Vertical, igvH5VerticalClose, igvPic, igvPlay,
          igvScrollTobottom, igvShare, igvShareLand, igvSharePrize, llayoutCountDown, llayoutLiveEnd,
          llayoutPrize, llayoutRedPrize, load_text, loading, replay, retry, rlayoutClarityChanged,
          rlayoutCountDown, rlayoutLiveEnd, rlayoutWatchNum, rllayoutPlay, share, slideRclView, top,
          topLandspace, txtAsk, txtChatOpen, txtClarity, txtClarityChangedHight, txtClarityChangedSpeed,
          txtClarityChangedSuper, txtClarityLand, txtCountDown, txtLiveEnd, txtLiveEndTop,
          txtPrizeTime, txtRedPrize, txtTimeAdvert, txtWatchNum, viewH5Close, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // package:type/entry name, so the message names the view (for example, ending in id/webView
    // when only webView is missing) rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods either
    // get a complete binding or an exception, never a partial result to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
