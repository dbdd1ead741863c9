/*
 * Holds direct references to the scan screen layout, a FrameLayout root with title views, a
 * SurfaceView, a top View and a ViewfinderView. The inflate overloads create the layout and pass
 * its root to bind, which finds five children by id and fails with an exception naming the first
 * one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.king.zxing.ViewfinderView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ScanActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTitleLeft,
      @NonNull SurfaceView surfaceView, @NonNull View topView, @NonNull TextView txtTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnTitleLeft = btnTitleLeft;
    this.surfaceView = surfaceView;
    this.topView = topView;
    this.txtTitle = txtTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    missingId: {
      // Layout ids with underscores, such as btn_title_left and txt_title, map to the camelCase
      // field names btnTitleLeft and txtTitle.
      id = R.id.btn_title_left;
      TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.topView;
      // Typed as a plain View, so an element of any view class with this id is accepted.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // The lookup casts to the imported ViewfinderView type, so an element of another class with
      // this id fails with a ClassCastException instead of the missing-id exception.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // FrameLayout.
      return new ScanActivityBinding((FrameLayout) rootView, btnTitleLeft, surfaceView, topView,
          txtTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
