/*
 * Binds the views of the fg_recommend_article layout: a FrameLayout root that holds a
 * RecyclerView, a SwipeRefreshLayout and a refresh-tip TextView. Both inflate overloads end in
 * bind. bind resolves the three children in order and throws on the first one that is absent, so a
 * built instance never carries a null field. bind casts the root to FrameLayout, so it expects the
 * view passed in to be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView reclview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtRefreshTip;

  public RecommendArticleBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView reclview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView txtRefreshTip) {
    this.rootView = rootView;
    this.reclview = reclview;
    this.swipeLayout = swipeLayout;
    this.txtRefreshTip = txtRefreshTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from parent without
    // adding it; the addView below adds it only when requested.
    View root = inflater.inflate(R.layout.fg_recommend_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // names that view. If reclview and swipeLayout resolve but txtRefreshTip does not, the
    // exception reports the resource name of txtRefreshTip.
    missingId: {
      id = R.id.reclview;
      RecyclerView reclview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reclview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtRefreshTip;
      TextView txtRefreshTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefreshTip == null) {
        break missingId;
      }

      return new RecommendArticleBinding((FrameLayout) rootView, reclview, swipeLayout,
          txtRefreshTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
