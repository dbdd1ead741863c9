/*
 * Gives each item an offset before and after it along one axis: half the spacing on each side
 * between neighbours, so two neighbours add up to one full spacing, and the padding at the list's
 * two ends. The Builder fills a single instance field by field, and build() returns that same
 * instance.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between a list's items, with padding before the first and after the last, along
 * the given orientation.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int orientation = LinearLayout.VERTICAL;
    public int spacing;
    public int padding;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int before = position == 0 ? padding : spacing / 2;
        // With spacing 20 and padding 8 in a list of 3, item 0 gets 8 before and 10 after, item 1
        // gets 10 and 10, and item 2 gets 10 and 8. A single item gets the padding on both sides,
        // and an odd spacing such as 15 leaves gaps of 14.
        int after = position == count - 1 ? padding : spacing / 2;
        if (orientation == LinearLayout.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    public static class Builder {
        /**
         * build() hands out this same object, so setter calls made on the builder afterwards still
         * change a decoration that is already in use.
         */
        public final SpaceItemDecoration decoration = new SpaceItemDecoration();

        public Builder setOrientation(int orientation) {
            decoration.orientation = orientation;
            return this;
        }

        public Builder setSpacing(int spacing) {
            decoration.spacing = spacing;
            return this;
        }

        public Builder setPadding(int padding) {
            decoration.padding = padding;
            return this;
        }

        public SpaceItemDecoration build() {
            return decoration;
        }
    }
}
