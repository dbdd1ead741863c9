/*
 * Runs text typed into a TextView through EmojiCompat once its emoji data is loaded, processing
 * only the inserted range and returning the result as the replacement. While loading is
 * unfinished, filter registers a lazily created EmojiWatcher as an init callback instead. The
 * watcher holds the view and filter weakly. On initialization it reprocesses the view's whole text
 * and restores the previous selection, but only if both are still alive, the filter is still
 * installed on the view and the view is attached.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 在 TextView 输入时处理 emoji 的 InputFilter。
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    public EmojiCompat.InitCallback emojiCallback;

    public EmojiInputFilter(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // In the layout editor the text is returned untouched, with no EmojiCompat call.
        if (textView.isInEditMode()) {
            return source;
        }
        final int loadState = EmojiCompat.get().getLoadState();
        // Only load state 1 processes text; states 0 and 3 defer to the init callback, and any
        // other state returns the source as is.
        switch (loadState) {
            case 1:
                // Skip processing when an empty text is replaced by the view's own text.
                boolean skip = dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText();
                if (!skip && source != null) {
                    // The returned value replaces only source[start, end), so trimming first keeps
                    // the processing inside that range; e.g. start 2, end 5 processes three
                    // characters.
                    if (start != 0 || end != source.length()) {
                        // only process the range being inserted
                        source = source.subSequence(start, end);
                    }
                    source = EmojiCompat.get().process(source, 0, source.length());
                }
                break;
            case 0:
            case 3:
                EmojiCompat.get().registerInitCallback(getEmojiCallback());
                break;
        }
        return source;
    }

    /**
     * Created on first use and then reused, so repeated filter calls register the same callback
     * object.
     */
    public final EmojiCompat.InitCallback getEmojiCallback() {
        if (emojiCallback == null) {
            emojiCallback = new EmojiWatcher(textView, this);
        }
        return emojiCallback;
    }

    /**
     * Negative bounds, such as the -1 Selection returns when text has no selection, are dropped:
     * start 3 with end -1 places the cursor at 3, and both negative leaves the selection
     * unchanged.
     */
    public static void setSelectionSafe(Spannable text, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        } else if (start >= 0) {
            Selection.setSelection(text, start);
        } else if (end >= 0) {
            Selection.setSelection(text, end);
        }
    }

    @RequiresApi(19)
    public static class EmojiWatcher extends EmojiCompat.InitCallback {
        public final Reference<TextView> viewRef;
        public final Reference<EmojiInputFilter> filterRef;

        public EmojiWatcher(TextView view, EmojiInputFilter filter) {
            this.viewRef = new WeakReference<>(view);
            this.filterRef = new WeakReference<>(filter);
        }

        // 重新处理 TextView 中的文本并恢复选区。
        @Override
        public void onInitialized() {
            super.onInitialized();
            final TextView textView = viewRef.get();
            final EmojiInputFilter filter = filterRef.get();
            if (!isFilterAttached(textView, filter)) {
                return;
            }
            if (!textView.isAttachedToWindow()) {
                return;
            }
            final CharSequence processed = EmojiCompat.get().process(textView.getText());
            // Bounds are read before setText so the selection can be reapplied to the processed
            // text afterwards.
            int selStart = Selection.getSelectionStart(processed);
            int selEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (processed instanceof Spannable) {
                setSelectionSafe((Spannable) processed, selStart, selEnd);
            }
        }

        public final boolean isFilterAttached(@Nullable TextView textview, @Nullable InputFilter inputFilter) {
            if (inputFilter == null || textview == null) {
                return false;
            }
            InputFilter[] filters = textview.getFilters();
            if (filters == null) {
                return false;
            }
            for (int i = 0; i < filters.length; i++) {
                // Identity match: an equal but distinct filter instance does not count.
                if (filters[i] == inputFilter) {
                    return true;
                }
            }
            return false;
        }
    }
}
