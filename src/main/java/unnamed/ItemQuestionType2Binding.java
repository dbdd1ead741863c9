/*
 * Binds the item_question_type2 layout. inflate builds the view tree, and bind looks up eight
 * required children by ID, keeping each in a final field next to the root. Lookups run in a fixed
 * order and stop at the first failure. A layout missing several children therefore reports only
 * the first of them, in the order bind checks them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.FluidLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionType2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMarginLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout offerRewardLayout;

  @NonNull
  public final FluidLayout tagLayout;

  @NonNull
  public final TextView answerNumText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView starBText;

  @NonNull
  public final TextView titleText;

  public ItemQuestionType2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMarginLayout, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout offerRewardLayout, @NonNull FluidLayout tagLayout,
      @NonNull TextView answerNumText, @NonNull TextView contentText,
      @NonNull TextView starBText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomMarginLayout = bottomMarginLayout;
    this.itemLayout = itemLayout;
    this.offerRewardLayout = offerRewardLayout;
    this.tagLayout = tagLayout;
    this.answerNumText = answerNumText;
    this.contentText = contentText;
    this.starBText = starBText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only if attachToParent is set; with
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_question_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionType2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, so the
    // error below names exactly that view.
    missingId: {
      id = R.id.llayoutBottomMargin;
      LinearLayout bottomMarginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginLayout == null) {
        break missingId;
      }

      id = R.id.llayoutItem;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.llayoutOfferAreward;
      LinearLayout offerRewardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerRewardLayout == null) {
        break missingId;
      }

      id = R.id.llayoutTag;
      // tagLayout must be a FluidLayout; a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      FluidLayout tagLayout = (FluidLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.txtAnswerNum;
      TextView answerNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerNumText == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtStarB;
      TextView starBText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starBText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here, after all the lookups have succeeded.
      return new ItemQuestionType2Binding((LinearLayout) rootView, bottomMarginLayout, itemLayout,
          offerRewardLayout, tagLayout, answerNumText, contentText, starBText, titleText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
