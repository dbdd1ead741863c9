/*
 * Base for objects that build a Path from width, height, offset and offset percentage. Neither
 * constructor stores anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.annotation.NonNull;

public abstract class PathProvider {

  public PathProvider() {
  }

  public PathProvider(@NonNull Context context, @NonNull AttributeSet attributeSet) {
  }

  @NonNull
  public abstract Path createPath(float width, float height, float offset, float offsetPercent);
}
