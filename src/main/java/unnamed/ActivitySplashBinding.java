/*
 * Holds typed references to the views of the activity_splash layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by resource ID in a fixed order and
 * keeps them in final fields. If a lookup fails, bind stops at that view and throws, naming its
 * resource. The root must be a FrameLayout, because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flayoutAdvert;
    @NonNull
    public final ImageView igvAdvert;
    @NonNull
    public final ImageView igvLookMore;
    @NonNull
    public final TextView txtAdvertTime;
    @NonNull
    public final TextView txtSplashImage;

    public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.flayoutAdvert = frameLayout;
        this.igvAdvert = imageView;
        this.igvLookMore = imageView2;
        this.txtAdvertTime = textView;
        this.txtSplashImage = textView2;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // i always holds the ID of the latest lookup, so when a lookup returns null the error
        // below names that view.
        int i = R.id.flayoutAdvert;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.igvAdvert;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.igvLookMore;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView2 != null) {
                    i = R.id.txtAdvertTime;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        i = R.id.txtSplashImage;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            return new ActivitySplashBinding((FrameLayout) rootView, frameLayout, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the parent only supplies layout parameters; attaching is done
        // separately so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
