/*
 * Drawable whose outline is an oval filling its current bounds, which are copied into the
 * inherited bounds first.
 */
package unnamed;

import android.graphics.Outline;

@RequiresApi(21)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class RoundedOutlineView extends OutlineDrawable {

    @Override
    public void getOutline(Outline outline) {
        copyBounds(bounds);
        outline.setOval(bounds);
    }

}
