/*
 * Binds the item_videoplay_last layout, whose LinearLayout root holds one required TextView found
 * by R.id.txtResurmePlay. Both inflate paths end in bind.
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

public final class ItemVideoPlayLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView resumePlayText;

  public ItemVideoPlayLastBinding(@NonNull LinearLayout root, @NonNull TextView resumePlayText) {
    this.root = root;
    this.resumePlayText = resumePlayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoPlayLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayLastBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked, so a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videoplay_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayLastBinding bind(@NonNull View view) {
    int id;
    // If the TextView is absent, the break skips the constructor. The code after the block then
    // reports the missing ID by its resource name in a NullPointerException.
    missingId: {
    id = R.id.txtResurmePlay;
    TextView resumePlayText = (TextView) ViewBindings.findChildViewById(view, id);
    if (resumePlayText == null) {
      break missingId;
    }

    return new ItemVideoPlayLastBinding((LinearLayout) view, resumePlayText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
