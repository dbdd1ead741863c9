/*
 * Holds typed references to the views of the item_question_comment layout: the root LinearLayout
 * and nine child views found by id, one of them wrapped as a DividerBinding. inflate creates the
 * layout and hands its root to bind. bind looks up each id in turn and builds the binding only
 * when every view is present. Otherwise it throws with the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionCommentItemBinding implements ViewBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final ImageView deleteImage;

  @NeverNull
  public final CircleImageView userImage;

  @NeverNull
  public final LinearLayout contentLayout;

  @NeverNull
  public final TextView contentText;

  @NeverNull
  public final DividerBinding divider;

  @NeverNull
  public final TextView reportText;

  @NeverNull
  public final TextView returnText;

  @NeverNull
  public final TextView timeText;

  @NeverNull
  public final TextView nicknameText;

  /**
   * Only stores the given views; lookups and checks happen in bind.
   */
  public QuestionCommentItemBinding(@NeverNull LinearLayout rootView, @NeverNull ImageView deleteImage,
      @NeverNull CircleImageView userImage, @NeverNull LinearLayout contentLayout,
      @NeverNull TextView contentText, @NeverNull DividerBinding divider, @NeverNull TextView reportText,
      @NeverNull TextView returnText, @NeverNull TextView timeText, @NeverNull TextView nicknameText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.userImage = userImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.divider = divider;
    this.reportText = reportText;
    this.returnText = returnText;
    this.timeText = timeText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind cast from the root view.
    return rootView;
  }

  @NeverNull
  public static QuestionCommentItemBinding inflate(@NeverNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static QuestionCommentItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is done by hand below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
   * succeed.
   */
  @NeverNull
  public static QuestionCommentItemBinding bind(@NeverNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.igvDel;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.igvUserImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.llOneRoot;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtLine;
      View txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      // txtLine is wrapped in its own binding instead of being stored as a plain view.
      DividerBinding divider = DividerBinding.bind(txtLine);

      id = R.id.txtReport;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.txtReturn;
      TextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txtUserNickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new QuestionCommentItemBinding((LinearLayout) rootView, deleteImage, userImage,
          contentLayout, contentText, divider, reportText, returnText, timeText, nicknameText);
    }
    // getResourceName turns the numeric id into a readable name for the unchecked exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
