/*
 * View binding for the umeng_socialize_share layout, holding typed references to its root
 * RelativeLayout and eleven child views. inflate builds the layout and hands its root to bind,
 * which looks up each child id in a fixed order and builds the binding only if all are found, and
 * otherwise throws naming the first missing id. The root view is stored twice, as root and as
 * container, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UmengShareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bottomArea;
    @NonNull
    public final RelativeLayout back;
    /**
     * The same object as root when the binding comes from bind.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final RelativeLayout imageEdge;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final EditText shareEditText;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView webTitle;
    @NonNull
    public final TextView wordCount;

    /**
     * Parameters come in a different order from the field declarations; each is stored into the
     * field of the same name, so callers must follow this order, not the field list.
     */
    public UmengShareBinding(
            @NonNull final RelativeLayout root,
            @NonNull final RelativeLayout container,
            @NonNull final RelativeLayout back,
            @NonNull final ImageView delete,
            @NonNull final RelativeLayout imageEdge,
            @NonNull final TextView shareButton,
            @NonNull final ImageView shareIcon,
            @NonNull final RelativeLayout bottomArea,
            @NonNull final EditText shareEditText,
            @NonNull final RelativeLayout titleBar,
            @NonNull final TextView wordCount,
            @NonNull final TextView title,
            @NonNull final TextView webTitle) {
        this.root = root;
        this.container = container;
        this.back = back;
        this.delete = delete;
        this.imageEdge = imageEdge;
        this.shareButton = shareButton;
        this.shareIcon = shareIcon;
        this.bottomArea = bottomArea;
        this.shareEditText = shareEditText;
        this.titleBar = titleBar;
        this.wordCount = wordCount;
        this.title = title;
        this.webTitle = webTitle;
    }

    @NonNull
    public static UmengShareBinding bind(@NonNull final View view) {
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        final RelativeLayout relativeLayout = (RelativeLayout) view;
        // i always holds the id being looked up, so when a lookup returns null the message below
        // names that id; for example a missing umeng_del leaves i at R.id.umeng_del.
        int i = R.id.umeng_back;
        // Each result is cast to the type its field expects, so a view of another class at that id
        // throws ClassCastException instead of reaching the missing-view message.
        final RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.umeng_back);
        // The nesting stops at the first missing view, and later ids are not looked up.
        if (relativeLayout2 != null) {
            i = R.id.umeng_del;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.umeng_del);
            if (imageView != null) {
                i = R.id.umeng_image_edge;
                final RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.umeng_image_edge);
                if (relativeLayout3 != null) {
                    i = R.id.umeng_share_btn;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.umeng_share_btn);
                    if (textView != null) {
                        i = R.id.umeng_share_icon;
                        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.umeng_share_icon);
                        if (imageView2 != null) {
                            i = R.id.umeng_socialize_share_bottom_area;
                            final RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.umeng_socialize_share_bottom_area);
                            if (relativeLayout4 != null) {
                                i = R.id.umeng_socialize_share_edittext;
                                final EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.umeng_socialize_share_edittext);
                                if (editText != null) {
                                    i = R.id.umeng_socialize_share_titlebar;
                                    final RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.umeng_socialize_share_titlebar);
                                    if (relativeLayout5 != null) {
                                        i = R.id.umeng_socialize_share_word_num;
                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.umeng_socialize_share_word_num);
                                        if (textView2 != null) {
                                            i = R.id.umeng_title;
                                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.umeng_title);
                                            if (textView3 != null) {
                                                i = R.id.umeng_web_title;
                                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.umeng_web_title);
                                                if (textView4 != null) {
                                                    // The root RelativeLayout is passed twice and fills
                                                    // both root and container.
                                                    return new UmengShareBinding(relativeLayout, relativeLayout, relativeLayout2, imageView, relativeLayout3, textView, imageView2, relativeLayout4, editText, relativeLayout5, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null; getResourceName turns the id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UmengShareBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent and no attaching, the root view gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout's own root, which bind casts
     * to RelativeLayout. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static UmengShareBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the parent supply layout params for
        // the root while still returning the layout's own root.
        final View root = layoutInflater.inflate(R.layout.umeng_socialize_share, parent, false);
        if (attachToParent) {
            // Added only after inflate, so the root keeps the layout params produced above.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind received.
        return this.root;
    }
}
