/*
 * Binds the fg_shop layout: a RelativeLayout root whose descendants include an app bar, a
 * coordinator layout, a horizontal scroller, three linear layouts, a swipe-refresh layout, a
 * custom pager and a banner. The two inflate overloads build the tree, optionally add it to a
 * parent, and always finish in bind. bind finds each required view by id in a fixed order and
 * passes all of them to the constructor. If any one is absent it stops at that id and throws, so a
 * built binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShopBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot; the other fields are all descendants of it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarHead;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final LinearLayout llayoutAllEmpty;

    @NonNull
    public final LinearLayout llayoutScrollContent;

    @NonNull
    public final LinearLayout llayoutTypeEmpty;

    /**
     * Unlike the home binding, the swipe layout here is found as a descendant by id rather than
     * being the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Cast to the project's own pager class, so a view of another class under this id fails with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final MyViewPager viewPager;

    @NonNull
    public final ConvenientBanner xBanner;

    /**
     * Only stores references and checks nothing, so bind is what guarantees that every field is
     * non-null.
     */
    public FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarHead,
                               @NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull HorizontalScrollView horizontalScrollView,
                               @NonNull LinearLayout llayoutAllEmpty,
                               @NonNull LinearLayout llayoutScrollContent,
                               @NonNull LinearLayout llayoutTypeEmpty,
                               @NonNull SwipeRefreshLayout swipeLayout, @NonNull MyViewPager viewPager,
                               @NonNull ConvenientBanner xBanner) {
        this.rootView = rootView;
        this.appBarHead = appBarHead;
        this.coordinatorLayout = coordinatorLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.llayoutAllEmpty = llayoutAllEmpty;
        this.llayoutScrollContent = llayoutScrollContent;
        this.llayoutTypeEmpty = llayoutTypeEmpty;
        this.swipeLayout = swipeLayout;
        this.viewPager = viewPager;
        this.xBanner = xBanner;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attachment is deferred to the next step so that bind always receives the inflated root,
        // whether or not it is added to the parent.
        View root = inflater.inflate(R.layout.fg_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read after the block only when a lookup
        // failed.
        int id;
        missingId: {
            // Lookups run in field order and the first missing one ends the search; if
            // llayoutAllEmpty is absent, id is left at R.id.llayoutAllEmpty and the views after it
            // are never searched.
            id = R.id.appBarHead;
            AppBarLayout appBarHead = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarHead == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            // findChildViewById searches the root's descendants, so a view nested inside the app
            // bar or coordinator layout is still found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.llayoutAllEmpty;
            LinearLayout llayoutAllEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llayoutAllEmpty == null) {
                break missingId;
            }

            id = R.id.llayoutScrollContent;
            LinearLayout llayoutScrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llayoutScrollContent == null) {
                break missingId;
            }

            id = R.id.llayoutTypeEmpty;
            LinearLayout llayoutTypeEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llayoutTypeEmpty == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            MyViewPager viewPager = (MyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.xBanner;
            ConvenientBanner xBanner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a layout whose root has another type
            // fails with ClassCastException.
            return new FragmentShopBinding((RelativeLayout) rootView, appBarHead, coordinatorLayout,
                    horizontalScrollView, llayoutAllEmpty, llayoutScrollContent, llayoutTypeEmpty, swipeLayout,
                    viewPager, xBanner);
        }
        // Only reached after a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
