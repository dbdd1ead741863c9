/*
 * Binds the views of a question-and-answer row. inflate produces the row view and passes it to
 * bind, which looks up eight required children by id. The avatars are looked up first, then the
 * two layouts, then the four text views, and the lookups stop at the first missing view. That view
 * is reported by resource name in a NullPointerException, so only a fully resolved row yields a
 * binding.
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

public final class QuestionAnswerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView answerAvatar;

  @NonNull
  public final CircleImageView questionAvatar;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTime;

  public QuestionAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView answerAvatar, @NonNull CircleImageView questionAvatar,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerText, @NonNull TextView answerTime, @NonNull TextView questionText,
      @NonNull TextView questionTime) {
    this.rootView = rootView;
    this.answerAvatar = answerAvatar;
    this.questionAvatar = questionAvatar;
    this.questionLayout = questionLayout;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.answerTime = answerTime;
    this.questionText = questionText;
    this.questionTime = questionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_qustion_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still holds the view that could
    // not be found.
    missingId: {
      id = R.id.igvAnswerHeadImage;
      CircleImageView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.igvQuestionHeadImage;
      CircleImageView questionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAvatar == null) {
        break missingId;
      }

      id = R.id.llayouQuestion;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.llayoutAnswer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.txtAnswerTime;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.txtQuestionTime;
      TextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new QuestionAnswerItemBinding((LinearLayout) rootView, answerAvatar, questionAvatar,
          questionLayout, answerLayout, answerText, answerTime, questionText, questionTime);
    }
    // Only a break reaches this point; the id left from the last lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
