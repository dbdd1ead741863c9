/*
 * View binding for item_question_tag, whose root is a single TextView with no child views to look
 * up; inflate creates the view and bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;

public final class QuestionTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public QuestionTagItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTagItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as its message; a root that is not a TextView
    // fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuestionTagItemBinding((TextView) rootView);
  }
}
