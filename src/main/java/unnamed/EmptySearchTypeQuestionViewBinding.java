/*
 * View binding for empty_search_type_question_view, whose root LinearLayout is the only bound
 * view; both inflate overloads inflate the layout and finish through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link LinearLayout} in {@code empty_search_type_question_view.xml}.
 */
public final class EmptySearchTypeQuestionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptySearchTypeQuestionViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchTypeQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchTypeQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still uses the parent to build root's layout params; root is added
    // afterwards only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_search_type_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchTypeQuestionViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the given root isn't a LinearLayout.
    return new EmptySearchTypeQuestionViewBinding((LinearLayout)rootView);
  }
}
