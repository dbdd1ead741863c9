/*
 * Re-anchors each referenced widget vertically. The chosen top and bottom targets fall back to the
 * parent when none is set, and a custom bias is applied when one is given.
 */
package unnamed;

import java.util.Iterator;

public class VerticalAlignment extends HelperGroup {
    /**
     * 0.5 is the default and is not written to the constraints.
     */
    public float verticalBias = 0.5f;

    public VerticalAlignment(LayoutState pLayoutState) {
        super(pLayoutState, LayoutState.HelperType.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        Iterator<Object> iterator = references.iterator();
        while (iterator.hasNext()) {
            Object info = iterator.next();
            ConstraintRef state = layoutState.getReference(info);

            // Clears the old vertical constraints first so they do not stay alongside the new
            // ones.
            state.clearVertical();
            // topToTop wins over topToBottom, and with neither set the top is pinned to the
            // parent's top.
            if (topToTop != null) {
                state.topToTop(topToTop); // 上面约束
            } else if (topToBottom != null) {
                state.topToBottom(topToBottom);
            } else {
                state.topToTop(LayoutState.PARENT);
            }


            // The bottom follows the same order: bottomToTop, then bottomToBottom, then the
            // parent's bottom.
            if (bottomToTop != null) {
                state.bottomToTop(bottomToTop); // 下面约束
            } else if (bottomToBottom != null) {
                state.bottomToBottom(bottomToBottom);
            } else {
                state.bottomToBottom(LayoutState.PARENT);
            }
            if (verticalBias != 0.5f) { // 偏移量不为默认值时才设置
                // Example: a bias of 0.3 is written to each reference, while 0.5 is skipped.
                state.verticalBias(verticalBias);
            }
        }
    }
}
