/*
 * Chains a TextView transformation with EmojiCompat. The optional delegate transforms the text
 * first, and EmojiCompat then processes the result once its data has loaded. Focus changes are
 * passed on to the delegate, so it keeps receiving them while wrapped.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(@Nullable TransformationMethod delegate) {
        this.delegate = delegate;
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }

    @Override
    public CharSequence getTransformation(@Nullable CharSequence source,
            @NonNull View view) {
        // In the layout editor preview, the source is returned unchanged, skipping both the
        // delegate and EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence result = source;
        if (null != delegate) {
            result = delegate.getTransformation(result, view);
        }

        // Before loading succeeds, or if it failed, the text is shown without emoji processing; a
        // null result is passed through.
        if (null != result && EmojiCompat.get().getLoadState()
                == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            result = EmojiCompat.get().process(result);
        }

        return result;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText,
            boolean focused, int direction,
            Rect previouslyFocusedRect) {
        if (null != delegate) {
            delegate.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
