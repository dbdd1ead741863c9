/*
 * View binding for the item_speech_list layout: inflate builds the view tree from the layout and
 * hands it to bind, which looks up each required child by id and wraps the results, with the
 * nested divider binding, in one holder of final fields whose getRoot returns the top
 * RelativeLayout. A missing child stops binding with an exception naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpeechListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;
  /**
   * Binding of the included divider layout, not a plain view.
   */
  @NonNull
  public final DividerBinding line;
  /**
   * Same object as root; the top view is this layout's root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlayoutRoot;
  @NonNull
  public final RelativeLayout rlayoutLeft;
  @NonNull
  public final RelativeLayout rlayoutTypeNoney;
  @NonNull
  public final ImageView roundImageView;
  @NonNull
  public final TextView txtDesc;
  @NonNull
  public final TextView txtLearnNum;
  @NonNull
  public final TextView txtNew;
  @NonNull
  public final TextView txtStarCoin;
  @NonNull
  public final TextView txtTime;
  @NonNull
  public final TextView txtTitle;
  
  public ItemSpeechListBinding(@NonNull RelativeLayout root, @NonNull DividerBinding line,
      @NonNull RelativeLayout rlayoutRoot, @NonNull RelativeLayout rlayoutLeft, @NonNull RelativeLayout rlayoutTypeNoney,
      @NonNull ImageView roundImageView, @NonNull TextView txtDesc, @NonNull TextView txtLearnNum, @NonNull TextView txtNew,
      @NonNull TextView txtStarCoin, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.root = root;
    this.line = line;
    this.rlayoutRoot = rlayoutRoot;
    this.rlayoutLeft = rlayoutLeft;
    this.rlayoutTypeNoney = rlayoutTypeNoney;
    this.roundImageView = roundImageView;
    this.txtDesc = txtDesc;
    this.txtLearnNum = txtLearnNum;
    this.txtNew = txtNew;
    this.txtStarCoin = txtStarCoin;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return root;
  }

  public static @NonNull ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemSpeechListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below when attaching is asked for.
    View root = inflater.inflate(R.layout.item_speech_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemSpeechListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The line child is an included layout, so it gets its own DividerBinding instead of a cast.
      DividerBinding binding_line = DividerBinding.bind(line);

      // No lookup needed, since the root itself is this view and cannot be missing; a root of
      // another type fails the cast with ClassCastException.
      RelativeLayout rlayoutRoot = (RelativeLayout) rootView;

      id = R.id.rlayoutLeft;
      RelativeLayout rlayoutLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlayoutLeft == null) {
        break missingId;
      }

      id = R.id.rlayoutTypeNoney;
      RelativeLayout rlayoutTypeNoney = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTypeNoney == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      ImageView roundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtLearnNum;
      TextView txtLearnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLearnNum == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtStarCoin;
      TextView txtStarCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStarCoin == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemSpeechListBinding((RelativeLayout) rootView, binding_line, rlayoutRoot,
          rlayoutLeft, rlayoutTypeNoney, roundImageView, txtDesc, txtLearnNum, txtNew, txtStarCoin,
          txtTime, txtTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
