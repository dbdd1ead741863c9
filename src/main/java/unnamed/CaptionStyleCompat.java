/*
 * Holds a caption's appearance as final values: text, background and window colors, edge style and
 * color, and typeface. It also converts the platform CaptioningManager.CaptionStyle into this
 * form. fromCaptionStyle picks a converter by Util2.SDK_INT. From 21 up, each attribute the source
 * leaves unset falls back to DEFAULT_STYLE, while the legacy path copies the fields as read and
 * forces a transparent window.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager.CaptionStyle;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Represents a caption style. */
public final class CaptionStyleCompat {

  /**
   * Source-retention marker for type-use positions; it is dropped at compile time, so nothing can
   * read it at run time.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  public @interface TypeUseMarker {}

  /**
   * Each edge constant copies the platform value, so an edgeType read from a CaptionStyle compares
   * directly against these.
   */
  public static final int EDGE_NONE = CaptionStyle.EDGE_TYPE_NONE;
  public static final int EDGE_OUTLINE = CaptionStyle.EDGE_TYPE_OUTLINE;
  public static final int EDGE_DROP_SHADOW = CaptionStyle.EDGE_TYPE_DROP_SHADOW;
  public static final int EDGE_RAISED = CaptionStyle.EDGE_TYPE_RAISED;
  public static final int EDGE_DEPRESSED = CaptionStyle.EDGE_TYPE_DEPRESSED;

  public static final int DEFAULT_EDGE_TYPE = EDGE_OUTLINE;

  /**
   * Fallback values for the API 21 converter: white text on black, transparent window, no edge,
   * null typeface.
   */
  public static final CaptionStyleCompat DEFAULT_STYLE =
      new CaptionStyleCompat(
          Color.WHITE, Color.BLACK, Color.TRANSPARENT, EDGE_NONE, Color.WHITE, null);

  public final int foregroundColor;
  public final int backgroundColor;
  public final int windowColor;
  public final int edgeType;
  public final int edgeColor;
  /**
   * May be null, as in DEFAULT_STYLE, so readers must handle a missing typeface.
   */
  @Nullable public final Typeface typeface;

  public CaptionStyleCompat(
      int foregroundColor,
      int backgroundColor,
      int windowColor,
      int edgeType,
      int edgeColor,
      @Nullable Typeface typeface) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.windowColor = windowColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.typeface = typeface;
  }

  /** Creates a CaptionStyleCompat from a CaptioningManager.CaptionStyle */
  @RequiresApi2(19)
  public static CaptionStyleCompat fromCaptionStyle(CaptionStyle captionStyle) {
    // Below 21 the legacy path is taken; for example, SDK_INT 19 always yields a transparent
    // window color.
    return (Util2.SDK_INT >= 21) ? fromCaptionStyleApi21(captionStyle)
        : fromCaptionStyleLegacy(captionStyle);
  }

  @RequiresApi2(19)
  public static CaptionStyleCompat fromCaptionStyleLegacy(CaptionStyle captionStyle) {
    return new CaptionStyleCompat(
        captionStyle.foregroundColor,
        captionStyle.backgroundColor,
        Color.TRANSPARENT,
        captionStyle.edgeType,
        captionStyle.edgeColor,
        captionStyle.getTypeface());
  }

  @RequiresApi2(21)
  public static CaptionStyleCompat fromCaptionStyleApi21(CaptionStyle captionStyle) {
    // When a has* check reports the attribute unset, the matching DEFAULT_STYLE value is used
    // instead of the raw field.
    return new CaptionStyleCompat(
        captionStyle.hasForegroundColor()
            ? captionStyle.foregroundColor
            : DEFAULT_STYLE.foregroundColor,
        captionStyle.hasBackgroundColor()
            ? captionStyle.backgroundColor
            : DEFAULT_STYLE.backgroundColor,
        captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT_STYLE.windowColor,
        captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT_STYLE.edgeType,
        captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT_STYLE.edgeColor,
        captionStyle.getTypeface());
  }
}
