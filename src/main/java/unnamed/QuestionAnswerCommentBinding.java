/*
 * Holds typed references to the views of the item_question_answer_comment layout. The inflate
 * methods build the view tree from that layout and hand its root to bind. Bind looks up each
 * required child by ID and wraps the divider child in its own DividerBinding. It then returns one
 * object holding all of them, with the root cast to LinearLayout. If any lookup fails, the ID
 * being searched for is turned into a resource name and reported in a NullPointerException.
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
import com.evrator.view.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnswerCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView igvUserImage;

  @NonNull
  public final LinearLayout llTwoRoot;

  @NonNull
  public final TextView txtContent;

  /**
   * A nested binding rather than a view: the child found under this ID is passed to
   * DividerBinding.bind.
   */
  @NonNull
  public final DividerBinding txtLine;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserNickname;

  public QuestionAnswerCommentBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView igvUserImage, @NonNull LinearLayout llTwoRoot,
      @NonNull TextView txtContent, @NonNull DividerBinding txtLine, @NonNull TextView txtReport,
      @NonNull TextView txtReturn, @NonNull TextView txtTime, @NonNull TextView txtUserNickname) {
    this.root = root;
    this.igvUserImage = igvUserImage;
    this.llTwoRoot = llTwoRoot;
    this.txtContent = txtContent;
    this.txtLine = txtLine;
    this.txtReport = txtReport;
    this.txtReturn = txtReturn;
    this.txtTime = txtTime;
    this.txtUserNickname = txtUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off, and the root is added by hand only when
    // requested. Passing attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_question_answer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerCommentBinding bind(@NonNull View rootView) {
    // The ID is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // If any child is missing, the code breaks out of this labeled block, skips the return, and
    // falls through to the error path.
    missingId: {
      id = R.id.igvUserImage;
      CircleImageView igvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (igvUserImage == null) {
        break missingId;
      }

      id = R.id.llTwoRoot;
      LinearLayout llTwoRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTwoRoot == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLine;
      View txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      // This is reached only when the divider child exists; DividerBinding.bind then looks up that
      // child's own views.
      DividerBinding binding_txtLine = DividerBinding.bind(txtLine);

      id = R.id.txtReport;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtReturn;
      TextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserNickname;
      TextView txtUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new QuestionAnswerCommentBinding((LinearLayout) rootView, igvUserImage, llTwoRoot,
          txtContent, binding_txtLine, txtReport, txtReturn, txtTime, txtUserNickname);
    }
    // For example, if txtTime is absent, the ID still equals R.id.txtTime, and its full resource
    // name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
