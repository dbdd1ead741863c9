/*
 * Binds the views of the item_commen_no_pic_article layout to typed fields so callers need not
 * look each one up. inflate builds the view tree without letting the inflater attach it,
 * optionally adds it to a parent, and hands it to bind. bind resolves every required child by id
 * in a fixed order and either builds the binding or throws on the first child it cannot find. An
 * instance only holds these view references and keeps no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the layout's top LinearLayout, and every field is final and non-null once bind
 * has succeeded.
 */
public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CircleImageView userTypeImage;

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
  public final TextView descText;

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
   * Stores the views as given without checking them; bind is the path that guarantees each
   * argument was actually found in the tree.
   */
  public ArticleItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImage,
      @NonNull CircleImageView userTypeImage, @NonNull LinearLayout commentNumLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout lookNumLayout,
      @NonNull LinearLayout personalHomeLayout, @NonNull TextView commentNumText,
      @NonNull TextView dataText, @NonNull TextView descText, @NonNull TextView greatNumText,
      @NonNull TextView lineText, @NonNull TextView lineCommentNumText,
      @NonNull TextView lineLookNumText, @NonNull TextView lookNumText,
      @NonNull TextView titleText, @NonNull TextView userDescText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.userTypeImage = userTypeImage;
    this.commentNumLayout = commentNumLayout;
    this.itemLayout = itemLayout;
    this.lookNumLayout = lookNumLayout;
    this.personalHomeLayout = personalHomeLayout;
    this.commentNumText = commentNumText;
    this.dataText = dataText;
    this.descText = descText;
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
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the view is added explicitly below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_commen_no_pic_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the failure path after the labeled block can name the
    // view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor;
    // because views are checked in declaration order, the id reported is the first one missing.
    missingId: {
      id = R.id.igvHeadImage;
      // findChildViewById searches rootView's descendants rather than rootView itself; if the id
      // belongs to a view of another type, the cast throws a ClassCastException.
      CircleImageView headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.igvUserType;
      CircleImageView userTypeImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userTypeImage == null) {
        break missingId;
      }

      id = R.id.llayoutCommentNum;
      LinearLayout commentNumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentNumLayout == null) {
        break missingId;
      }

      id = R.id.llayoutItem;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.llayoutLookNum;
      LinearLayout lookNumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lookNumLayout == null) {
        break missingId;
      }

      id = R.id.llayoutPersonalHomePage;
      LinearLayout personalHomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalHomeLayout == null) {
        break missingId;
      }

      id = R.id.txtCommentNum;
      TextView commentNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.txtData;
      TextView dataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtGreateNum;
      TextView greatNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greatNumText == null) {
        break missingId;
      }

      id = R.id.txtLine;
      TextView lineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.txtLineCommentNum;
      TextView lineCommentNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineCommentNumText == null) {
        break missingId;
      }

      id = R.id.txtLineLookNum;
      TextView lineLookNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineLookNumText == null) {
        break missingId;
      }

      id = R.id.txtLookNum;
      TextView lookNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lookNumText == null) {
        break missingId;
      }

      id = R.id.txtTiltle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtUserDesc;
      TextView userDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDescText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ArticleItemBinding((LinearLayout) rootView, headImage, userTypeImage,
          commentNumLayout, itemLayout, lookNumLayout, personalHomeLayout, commentNumText, dataText,
          descText, greatNumText, lineText, lineCommentNumText, lineLookNumText, lookNumText,
          titleText, userDescText, userNameText);
    }
    // This is reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time rather than as a
    // checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
