/*
 * View binding for a layout that holds two chapter text views under a LinearLayout root. inflate
 * builds the view, and bind looks up both children, failing when either one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtChapterNum;

  @NonNull
  public final TextView txtChapterTitle;

  public ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView txtChapterNum,
      @NonNull TextView txtChapterTitle) {
    this.rootView = rootView;
    this.txtChapterNum = txtChapterNum;
    this.txtChapterTitle = txtChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so leaving the block early lets the exception name the first
    // missing view; for example, a root lacking txtChapterTitle reports that id.
    missingId: {
      id = R.id.txtChapterNum;
      TextView txtChapterNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNum == null) {
        break missingId;
      }

      id = R.id.txtChapterTitle;
      TextView txtChapterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemChapterBinding((LinearLayout) rootView, txtChapterNum, txtChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
