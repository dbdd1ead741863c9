package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code R.layout.dialog_commen}.
 * <p>
 * <p>Prefer using {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create a new instance.
 * Alternatively, you can use {@link #bind(View)} if you already have the view hierarchy.
 */
public final class CommonDialogBinding implements ViewBinding {
  @u24
  public final LinearLayout rootView;

  @u24
  public final TextView txtCancel;

  @u24
  public final TextView txtContent;

  @u24
  public final TextView txtSure;

  @u24
  public final TextView txtTitle;

  public CommonDialogBinding(@u24 LinearLayout rootView,
      @u24 TextView txtCancel, @u24 TextView txtContent,
      @u24 TextView txtSure, @u24 TextView txtTitle) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @Override
  @u24
  public LinearLayout getRoot() {
    return rootView;
  }

  @u24
  public static CommonDialogBinding inflate(@u24 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u24
  public static CommonDialogBinding inflate(@u24 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u24
  public static CommonDialogBinding bind(@u24 View rootView) {
    int id;
    // The four views are checked in this order, and id always holds the one that was last looked
    // up.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root of dialog_commen must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonDialogBinding((LinearLayout) rootView, txtCancel, txtContent, txtSure,
          txtTitle);
    }
    // Binding fails with a NullPointerException that names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
