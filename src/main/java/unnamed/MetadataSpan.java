package unnamed;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 按画笔字体度量缩放元数据尺寸的 Span
 */
@RequiresApi(19)
public abstract class MetadataSpan extends ReplacementSpan {

    @NonNull
    public final SpanMetadata metadata;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Both stay -1 until the first getSize call.
     */
    public short topOffset = -1;
    public short sizeOfSpan = -1;
    public float scale = 1.0f;

    /**
     * @param metadata A non-null metadata to be associated with this span
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MetadataSpan(@NonNull SpanMetadata metadata) {
        Preconditions3.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    /**
     * @return the size of the span as calculated by {@link MetadataSpan#getSize(Paint, CharSequence, int, int, Paint.FontMetricsInt)}
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    public final int getSpanSize() {
        return sizeOfSpan;
    }

    /**
     * @return the id of the metadata associated with this span
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    public final int getSpanHeight() {
        return getMetadata().getId();
    }

    /**
     * @return the metadata object associated with this span
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public final SpanMetadata getMetadata() {
        return metadata;
    }

    /**
     * @return the scale to apply while drawing.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final float getScale() {
        return scale;
    }

    /**
     * @return the value computed and returned by the last getSize call
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final int getTopOffset() {
        return topOffset;
    }

    @Override
    public int getSize(@NonNull Paint paint, @SuppressLint("UnknownNullness")
    CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);
        // 估算Size
        scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f / metadata.getHeight();
        // The scaled height is truncated to a short, so values above 32767 wrap.
        sizeOfSpan = (short) (scale * metadata.getHeight());
        // topOffset holds the scaled width, which getSize returns as the span width. For example,
        // width 15 at scale 2.0 gives 30.
        topOffset = (short) (scale * metadata.getWidth());
        // fm is null when only the width is asked for. Copying the paint's metrics keeps this span
        // from changing the line height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return topOffset;
    }
}
