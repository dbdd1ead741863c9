/*
 * Wraps a TextView and passes input filters, transformation wrapping and the enabled state through
 * to an EmojiViewHelper built for that view. loadFromAttributes reads emojiCompatEnabled from the
 * AppCompatTextView styleable attributes and treats it as true when it is absent. It recycles the
 * TypedArray in a finally block and then applies the flag through setEnabled.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

public class EmojiTextViewHelper {
    @NonNull
    public final EmojiViewHelper mHelper;
    @NonNull
    public final TextView mTextView;

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.mTextView = textView;
        this.mHelper = new EmojiViewHelper(this.mTextView, false);
    }

    @NonNull
    public InputFilter[] getFilters(@NonNull InputFilter[] filters) {
        return this.mHelper.getFilters(filters);
    }

    public boolean isEnabled() {
        return this.mHelper.isEnabled();
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is 0, so only attrs, the theme and defStyleAttr supply values.
        TypedArray a = this.mTextView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean emojiCompatEnabled;
        try {
            // The default of true covers both a missing attribute and the getBoolean fallback.
            if (a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                emojiCompatEnabled = true;
            }
        } finally {
            // Recycled in finally, so the array is released even if reading throws.
            a.recycle();
        }
        // Applied only after the TypedArray is recycled.
        this.setEnabled(emojiCompatEnabled);
    }

    public void updateEnabledState(boolean enabled) {
        this.mHelper.updateEnabledState(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.mHelper.setEnabled(enabled);
    }

    @Nullable
    public TransformationMethod wrapTransformation(@Nullable TransformationMethod transformationMethod) {
        return this.mHelper.wrapTransformation(transformationMethod);
    }
}
