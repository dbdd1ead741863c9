/*
 * Binds the item_special_article layout to typed view references. inflate and inflateWithParent
 * inflate the layout and pass its root to bind, which looks up each required child by ID and then
 * builds the binding. Lookups run in a fixed order and stop at the first child not found, throwing
 * a NullPointerException that names that ID. bind therefore only builds a binding when all
 * nineteen children are present. The root must be a LinearLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialArticleBinding implements ViewBinding {
  /**
   * The inflated view itself, returned by getRoot; every other field is a view found under it by
   * ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout articleImageLayout;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CircleImageView userTypeImage;

  @NonNull
  public final ImageView videoPlayImage;

  @NonNull
  public final LinearLayout commentNumLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout lookNumLayout;

  @NonNull
  public final LinearLayout personalHomeLayout;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView greatNumText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView lineCommentNumText;

  @NonNull
  public final TextView lineLookNumText;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userDescText;

  @NonNull
  public final TextView userNameText;

  /**
   * Only assigns the given views; bind calls this only after every lookup has returned a non-null
   * view.
   */
  public ItemSpecialArticleBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout articleImageLayout, @NonNull ImageView articleImage,
      @NonNull CircleImageView headImage, @NonNull CircleImageView userTypeImage,
      @NonNull ImageView videoPlayImage, @NonNull LinearLayout commentNumLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout lookNumLayout,
      @NonNull LinearLayout personalHomeLayout, @NonNull TextView commentNumText,
      @NonNull TextView dataText, @NonNull TextView greatNumText, @NonNull TextView lineText,
      @NonNull TextView lineCommentNumText, @NonNull TextView lineLookNumText,
      @NonNull TextView lookNumText, @NonNull TextView titleText, @NonNull TextView userDescText,
      @NonNull TextView userNameText) {
    this.root = root;
    this.articleImageLayout = articleImageLayout;
    this.articleImage = articleImage;
    this.headImage = headImage;
    this.userTypeImage = userTypeImage;
    this.videoPlayImage = videoPlayImage;
    this.commentNumLayout = commentNumLayout;
    this.itemLayout = itemLayout;
    this.lookNumLayout = lookNumLayout;
    this.personalHomeLayout = personalHomeLayout;
    this.commentNumText = commentNumText;
    this.dataText = dataText;
    this.greatNumText = greatNumText;
    this.lineText = lineText;
    this.lineCommentNumText = lineCommentNumText;
    this.lineLookNumText = lineLookNumText;
    this.lookNumText = lookNumText;
    this.titleText = titleText;
    this.userDescText = userDescText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpecialArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialArticleBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added by addView below. When attachToParent is true the parent must be non-null. Either way
    // bind receives the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.item_special_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialArticleBinding bind(@NonNull View view) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, skipping the
    // constructor call at its end.
    missingId: {
    // id is set before each lookup so that, on a break, it still holds the ID that was not found.
    // E.g. if igvHeadImage is absent, the two earlier lookups succeed, id equals R.id.igvHeadImage
    // at the break, and the message names that resource.
    id = R.id.flayoutArticalImage;
    FrameLayout articleImageLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (articleImageLayout == null) {
      break missingId;
    }

    id = R.id.igvArticalImage;
    ImageView articleImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (articleImage == null) {
      break missingId;
    }

    id = R.id.igvHeadImage;
    CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
    if (headImage == null) {
      break missingId;
    }

    id = R.id.igvUserType;
    CircleImageView userTypeImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
    if (userTypeImage == null) {
      break missingId;
    }

    id = R.id.igvVideoPlay;
    ImageView videoPlayImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (videoPlayImage == null) {
      break missingId;
    }

    id = R.id.llayoutCommentNum;
    LinearLayout commentNumLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (commentNumLayout == null) {
      break missingId;
    }

    id = R.id.llayoutItem;
    LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (itemLayout == null) {
      break missingId;
    }

    id = R.id.llayoutLookNum;
    LinearLayout lookNumLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (lookNumLayout == null) {
      break missingId;
    }

    id = R.id.llayoutPersonalHomePage;
    LinearLayout personalHomeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (personalHomeLayout == null) {
      break missingId;
    }

    id = R.id.txtCommentNum;
    TextView commentNumText = (TextView) ViewBindings.findChildViewById(view, id);
    if (commentNumText == null) {
      break missingId;
    }

    id = R.id.txtData;
    TextView dataText = (TextView) ViewBindings.findChildViewById(view, id);
    if (dataText == null) {
      break missingId;
    }

    id = R.id.txtGreateNum;
    TextView greatNumText = (TextView) ViewBindings.findChildViewById(view, id);
    if (greatNumText == null) {
      break missingId;
    }

    id = R.id.txtLine;
    TextView lineText = (TextView) ViewBindings.findChildViewById(view, id);
    if (lineText == null) {
      break missingId;
    }

    id = R.id.txtLineCommentNum;
    TextView lineCommentNumText = (TextView) ViewBindings.findChildViewById(view, id);
    if (lineCommentNumText == null) {
      break missingId;
    }

    id = R.id.txtLineLookNum;
    TextView lineLookNumText = (TextView) ViewBindings.findChildViewById(view, id);
    if (lineLookNumText == null) {
      break missingId;
    }

    id = R.id.txtLookNum;
    TextView lookNumText = (TextView) ViewBindings.findChildViewById(view, id);
    if (lookNumText == null) {
      break missingId;
    }

    id = R.id.txtTiltle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.txtUserDesc;
    TextView userDescText = (TextView) ViewBindings.findChildViewById(view, id);
    if (userDescText == null) {
      break missingId;
    }

    id = R.id.txtUserName;
    TextView userNameText = (TextView) ViewBindings.findChildViewById(view, id);
    if (userNameText == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemSpecialArticleBinding((LinearLayout) view, articleImageLayout, articleImage,
        headImage, userTypeImage, videoPlayImage, commentNumLayout, itemLayout, lookNumLayout,
        personalHomeLayout, commentNumText, dataText, greatNumText, lineText, lineCommentNumText,
        lineLookNumText, lookNumText, titleText, userDescText, userNameText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
