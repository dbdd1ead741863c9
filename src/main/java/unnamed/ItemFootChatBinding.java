/*
 * Wraps the root of the item_foot_chat layout, which is bound without looking up any child views;
 * both inflate overloads inflate it unattached, optionally add it to the parent, and pass it to
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFootChatBinding implements ViewBinding {
    @NonNull public final View rootView;

    public ItemFootChatBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFootChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFootChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_foot_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFootChatBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure bind reports, and it is named
        // rootView rather than by resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFootChatBinding(rootView);
    }
}
