/*
 * Gives typed access to the views of the activity_preview_audio layout. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing root to bind. bind then looks up
 * each child id in a fixed order, and only succeeds when every lookup succeeds. The first id that
 * cannot be found aborts the lookup, and a NullPointerException is thrown naming that id. On
 * success, every field holds a non-null reference into one view tree. The txtLine child is wrapped
 * in a DividerBinding rather than stored as a plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewAudioBinding implements ViewBinding {
  /**
   * This is the root of the tree every other field lives under, and getRoot returns it. bind fills
   * it by casting the view it receives, so that view must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout CornerMaker;

  @NonNull
  public final RelativeLayout NextOrLast;

  @NonNull
  public final LinearLayout Vtical;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final TextView btnTitleRightleft;

  @NonNull
  public final CardView cardView6;

  /**
   * convenientBanner and convenientBanner1 are two distinct banner views under separate ids, and
   * bind requires both to be present.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ConvenientBanner convenientBanner1;

  @NonNull
  public final RelativeLayout full;

  @NonNull
  public final ImageView igvFullScreens;

  @NonNull
  public final ImageView igvPlay;

  @NonNull
  public final ImageView igvPlayer;

  @NonNull
  public final ImageView igvPlayerCenter;

  @NonNull
  public final ImageView igvTitleRight;

  @NonNull
  public final ImageView igvback;

  @NonNull
  public final TextView lines;

  @NonNull
  public final RelativeLayout rlcurrentpic;

  @NonNull
  public final RelativeLayout rlishow;

  @NonNull
  public final RelativeLayout rllayoutFirst;

  /**
   * seekBar and seekBar1 are two SeekBar views under different ids; each is looked up and checked
   * on its own.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final RelativeLayout times;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvLastOne;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvline;

  @NonNull
  public final TextView tvlins;

  @NonNull
  public final TextView tvnum;

  @NonNull
  public final TextView tvposin;

  @NonNull
  public final TextView tvtimer;

  /**
   * This field holds a nested binding, not a view. bind finds the view under the txtLine id and
   * passes it to DividerBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final DividerBinding txtLine;

  @NonNull
  public final TextView txtPlayStartTime;

  /**
   * txtRecorderTime and txtRecorderTime1 are separate TextViews, and a missing one of either fails
   * bind.
   */
  @NonNull
  public final TextView txtRecorderTime;

  @NonNull
  public final TextView txtRecorderTime1;

  @NonNull
  public final TextView txtSlideTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * This is typed as plain View, so any view class under the viewHide id satisfies bind.
   */
  @NonNull
  public final View viewHide;

  @NonNull
  public final WebView webView;

  /**
   * The constructor only stores references and does no lookup or null check. Callers other than
   * bind must pass views that belong to the same tree rooted at rootView.
   */
  public PreviewAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CornerMaker, @NonNull RelativeLayout NextOrLast,
      @NonNull LinearLayout Vtical, @NonNull TextView btnTitleLeft,
      @NonNull TextView btnTitleRight, @NonNull TextView btnTitleRightleft,
      @NonNull CardView cardView6, @NonNull ConvenientBanner convenientBanner,
      @NonNull ConvenientBanner convenientBanner1, @NonNull RelativeLayout full,
      @NonNull ImageView igvFullScreens, @NonNull ImageView igvPlay, @NonNull ImageView igvPlayer,
      @NonNull ImageView igvPlayerCenter, @NonNull ImageView igvTitleRight,
      @NonNull ImageView igvback, @NonNull TextView lines, @NonNull RelativeLayout rlcurrentpic,
      @NonNull RelativeLayout rlishow, @NonNull RelativeLayout rllayoutFirst,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBar1, @NonNull RelativeLayout times,
      @NonNull TextView tvCorner, @NonNull TextView tvLastOne, @NonNull TextView tvNextOne,
      @NonNull TextView tvSum, @NonNull TextView tvTitle, @NonNull TextView tvline,
      @NonNull TextView tvlins, @NonNull TextView tvnum, @NonNull TextView tvposin,
      @NonNull TextView tvtimer, @NonNull DividerBinding txtLine,
      @NonNull TextView txtPlayStartTime, @NonNull TextView txtRecorderTime,
      @NonNull TextView txtRecorderTime1, @NonNull TextView txtSlideTitle,
      @NonNull TextView txtTitle, @NonNull View viewHide, @NonNull WebView webView) {
    this.rootView = rootView;
    this.CornerMaker = CornerMaker;
    this.NextOrLast = NextOrLast;
    this.Vtical = Vtical;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.btnTitleRightleft = btnTitleRightleft;
    this.cardView6 = cardView6;
    this.convenientBanner = convenientBanner;
    this.convenientBanner1 = convenientBanner1;
    this.full = full;
    this.igvFullScreens = igvFullScreens;
    this.igvPlay = igvPlay;
    this.igvPlayer = igvPlayer;
    this.igvPlayerCenter = igvPlayerCenter;
    this.igvTitleRight = igvTitleRight;
    this.igvback = igvback;
    this.lines = lines;
    this.rlcurrentpic = rlcurrentpic;
    this.rlishow = rlishow;
    this.rllayoutFirst = rllayoutFirst;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.times = times;
    this.tvCorner = tvCorner;
    this.tvLastOne = tvLastOne;
    this.tvNextOne = tvNextOne;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvline = tvline;
    this.tvlins = tvlins;
    this.tvnum = tvnum;
    this.tvposin = tvposin;
    this.tvtimer = tvtimer;
    this.txtLine = txtLine;
    this.txtPlayStartTime = txtPlayStartTime;
    this.txtRecorderTime = txtRecorderTime;
    this.txtRecorderTime1 = txtRecorderTime1;
    this.txtSlideTitle = txtSlideTitle;
    this.txtTitle = txtTitle;
    this.viewHide = viewHide;
    this.webView = webView;
  }

  /**
   * This fulfils ViewBinding by returning the exact RelativeLayout that bind received, which is
   * the root of the layout, never a parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment. The root's layout_ attributes are then not
   * resolved against any parent until the caller adds the root somewhere.
   */
  @NonNull
  public static PreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted, because with
    // true the inflater returns the parent. Here root stays the layout's own root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_preview_audio, parent, false);
    // parent is nullable only when attachToParent is false; passing true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout missing any required id fails the
    // same way as a direct bind.
    return bind(root);
  }

  /**
   * Every lookup sits inside the labelled block missingId. A null result breaks out of the block,
   * skipping the constructor call and falling through to the exception below. The lookups run in a
   * fixed order, so when several views are missing, only the first one in that order is reported.
   */
  @NonNull
  public static PreviewAudioBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it still names the view that was not
    // found, which is how the message below identifies it.
    int id;
    missingId: {
      id = R.id.CornerMaker;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // such view exists. That null is the only failure signal the block checks.
      RelativeLayout CornerMaker = ViewBindings.findChildViewById(rootView, id);
      if (CornerMaker == null) {
        break missingId;
      }

      id = R.id.NextOrLast;
      RelativeLayout NextOrLast = ViewBindings.findChildViewById(rootView, id);
      if (NextOrLast == null) {
        break missingId;
      }

      id = R.id.Vtical;
      LinearLayout Vtical = ViewBindings.findChildViewById(rootView, id);
      if (Vtical == null) {
        break missingId;
      }

      id = R.id.btn_title_left;
      TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.btn_title_right;
      TextView btnTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleRight == null) {
        break missingId;
      }

      id = R.id.btn_title_rightleft;
      TextView btnTitleRightleft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleRightleft == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.convenientBanner1;
      ConvenientBanner convenientBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner1 == null) {
        break missingId;
      }

      id = R.id.full;
      RelativeLayout full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.igvFullScreens;
      ImageView igvFullScreens = ViewBindings.findChildViewById(rootView, id);
      if (igvFullScreens == null) {
        break missingId;
      }

      id = R.id.igvPlay;
      ImageView igvPlay = ViewBindings.findChildViewById(rootView, id);
      if (igvPlay == null) {
        break missingId;
      }

      id = R.id.igvPlayer;
      ImageView igvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (igvPlayer == null) {
        break missingId;
      }

      id = R.id.igvPlayerCenter;
      ImageView igvPlayerCenter = ViewBindings.findChildViewById(rootView, id);
      if (igvPlayerCenter == null) {
        break missingId;
      }

      id = R.id.igv_title_right;
      ImageView igvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (igvTitleRight == null) {
        break missingId;
      }

      id = R.id.igvback;
      ImageView igvback = ViewBindings.findChildViewById(rootView, id);
      if (igvback == null) {
        break missingId;
      }

      id = R.id.lines;
      TextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.rlcurrentpic;
      RelativeLayout rlcurrentpic = ViewBindings.findChildViewById(rootView, id);
      if (rlcurrentpic == null) {
        break missingId;
      }

      id = R.id.rlishow;
      RelativeLayout rlishow = ViewBindings.findChildViewById(rootView, id);
      if (rlishow == null) {
        break missingId;
      }

      id = R.id.rllayoutFirst;
      RelativeLayout rllayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (rllayoutFirst == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.times;
      RelativeLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tvCorner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tvLastOne;
      TextView tvLastOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOne == null) {
        break missingId;
      }

      id = R.id.tvNextOne;
      TextView tvNextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOne == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvline;
      TextView tvline = ViewBindings.findChildViewById(rootView, id);
      if (tvline == null) {
        break missingId;
      }

      id = R.id.tvlins;
      TextView tvlins = ViewBindings.findChildViewById(rootView, id);
      if (tvlins == null) {
        break missingId;
      }

      id = R.id.tvnum;
      TextView tvnum = ViewBindings.findChildViewById(rootView, id);
      if (tvnum == null) {
        break missingId;
      }

      id = R.id.tvposin;
      TextView tvposin = ViewBindings.findChildViewById(rootView, id);
      if (tvposin == null) {
        break missingId;
      }

      id = R.id.tvtimer;
      TextView tvtimer = ViewBindings.findChildViewById(rootView, id);
      if (tvtimer == null) {
        break missingId;
      }

      id = R.id.txtLine;
      // This view is only typed as View because it is not stored directly; it is converted to a
      // binding after the null check.
      View txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      // Wrapping happens only after the check above passes, so DividerBinding.bind is never handed
      // null by this method.
      DividerBinding binding_txtLine = DividerBinding.bind(txtLine);

      id = R.id.txtPlayStartTime;
      TextView txtPlayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayStartTime == null) {
        break missingId;
      }

      id = R.id.txtRecorderTime;
      TextView txtRecorderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecorderTime == null) {
        break missingId;
      }

      id = R.id.txtRecorderTime1;
      TextView txtRecorderTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRecorderTime1 == null) {
        break missingId;
      }

      id = R.id.txtSlideTitle;
      TextView txtSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewHide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when all lookups have found a view. The cast is the one remaining way
      // bind can fail, with ClassCastException instead of the missing-view exception.
      return new PreviewAudioBinding((RelativeLayout) rootView, CornerMaker, NextOrLast, Vtical,
          btnTitleLeft, btnTitleRight, btnTitleRightleft, cardView6, convenientBanner,
          convenientBanner1, full, igvFullScreens, igvPlay, igvPlayer, igvPlayerCenter,
          igvTitleRight, igvback, lines, rlcurrentpic, rlishow, rllayoutFirst, seekBar, seekBar1,
          times, tvCorner, tvLastOne, tvNextOne, tvSum, tvTitle, tvline, tvlins, tvnum, tvposin,
          tvtimer, binding_txtLine, txtPlayStartTime, txtRecorderTime, txtRecorderTime1,
          txtSlideTitle, txtTitle, viewHide, webView);
    }
    // getResourceName turns the failing integer id into its full name in package:type/entry form.
    // A missing webView, for example, would be reported with an entry part of webView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that wants to recover from a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
