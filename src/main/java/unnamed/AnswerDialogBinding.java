/*
 * Holds direct references to the views of the answer dialog layout, whose root is a LinearLayout.
 * Either inflate overload creates the layout and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up the five child views by id and fails with
 * an exception naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView igvClose;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtLive;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTitle;

  public AnswerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView igvClose,
      @NonNull TextView txtAnswer, @NonNull TextView txtLive, @NonNull TextView txtQuestion,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.igvClose = igvClose;
    this.txtAnswer = txtAnswer;
    this.txtLive = txtLive;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so addView below is the only attaching step, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Each lookup breaks out of this labelled block on a null result, skipping the return, so only
    // a run in which all five views are found reaches the constructor.
    missingId: {
      id = R.id.igvClose;
      ImageView igvClose = ViewBindings.findChildViewById(rootView, id);
      if (igvClose == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtLive;
      TextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root isn't a LinearLayout fails
      // here with a ClassCastException.
      return new AnswerDialogBinding((LinearLayout) rootView, igvClose, txtAnswer, txtLive,
          txtQuestion, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id left by the failed step into its package:type/name form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
