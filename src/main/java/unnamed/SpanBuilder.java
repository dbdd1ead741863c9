/*
 * Accumulates styled text in one SpannableStringBuilder. The pending piece's text and style fields
 * stay unapplied until flush(), which append() and create() call: flush appends the text, sets one
 * span for each style that was set, then resets the fields to their defaults, so styles never
 * carry into the next piece. The aliases (with, from, color, image, build and the rest) delegate
 * to the same few methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: of(text) starts the first piece, append(text) the next, and
 * the setters style the current piece (colour, typeface style, relative size, or an image drawn
 * in place of its text). create() gives the text.
 */
public class SpanBuilder {

    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public CharSequence text;
    public int foregroundColor;
    /**
     * A separate flag, since every int, 0 included, is a valid colour.
     */
    public boolean hasForegroundColor;
    /**
     * -1 marks style and proportion as unset, so flush adds no span for them.
     */
    public int style = -1;
    public float proportion = -1;
    public Drawable drawable;
    public int alignment = DynamicDrawableSpan.ALIGN_BOTTOM;

    public SpanBuilder(CharSequence text) {
        this.text = text;
    }

    public static SpanBuilder of(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder with(CharSequence text) {
        return of(text);
    }

    public static SpanBuilder from(CharSequence text) {
        return of(text);
    }

    public static SpanBuilder create(CharSequence text) {
        return of(text);
    }

    public static SpanBuilder getBuilder(CharSequence text) {
        return of(text);
    }

    /**
     * Flushing first puts the styles set so far on the previous text, not the new one:
     * of("a").setColor(red).append("b") colours only "a".
     */
    public SpanBuilder append(CharSequence text) {
        flush();
        this.text = text;
        return this;
    }

    public SpanBuilder appendImage(Drawable drawable) {
        // A one-space placeholder, which the ImageSpan then draws over.
        return append(" ").setDrawable(drawable);
    }

    public SpanBuilder setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    public SpanBuilder color(int color) {
        return setForegroundColor(color);
    }

    public SpanBuilder setColor(int color) {
        return setForegroundColor(color);
    }

    /**
     * A Typeface style: Typeface.BOLD, ITALIC or BOLD_ITALIC.
     */
    public SpanBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public SpanBuilder setProportion(float proportion) {
        this.proportion = proportion;
        return this;
    }

    /**
     * Draws the drawable in place of the current piece's text.
     */
    public SpanBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public SpanBuilder drawable(Drawable drawable) {
        return setDrawable(drawable);
    }

    public SpanBuilder image(Drawable drawable) {
        return setDrawable(drawable);
    }

    /**
     * The image's vertical alignment: DynamicDrawableSpan.ALIGN_BOTTOM (0) or ALIGN_BASELINE (1).
     */
    public SpanBuilder setAlign(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public SpanBuilder setAlignment(int alignment) {
        return setAlign(alignment);
    }

    public SpanBuilder align(int alignment) {
        return setAlign(alignment);
    }

    public SpannableStringBuilder create() {
        // A second create() returns the same builder unchanged, because the first flush left text
        // null.
        flush();
        return builder;
    }

    public SpannableStringBuilder build() {
        return create();
    }

    public void flush() {
        // With nothing pending the reset below is skipped, so styles set now stay for the next
        // text: of(null).setColor(red).append("x") colours "x".
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // Exclusive on both ends, so text appended later does not widen these spans.
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (style != -1) {
            builder.setSpan(new StyleSpan(style), start, end, flag);
        }
        if (proportion != -1) {
            builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
        }
        if (drawable != null) {
            // ImageSpan draws within the drawable's bounds, so a drawable never sized gets its
            // intrinsic size; bounds already set are kept.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            builder.setSpan(new ImageSpan(drawable, alignment), start, end, flag);
        }
        text = null;
        hasForegroundColor = false;
        style = -1;
        proportion = -1;
        drawable = null;
        alignment = DynamicDrawableSpan.ALIGN_BOTTOM;
    }
}
