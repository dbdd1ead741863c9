/*
 * RecyclerView decoration that leaves a gap of horizontalSpacing to the right of each item and
 * verticalSpacing below it, then paints the divider drawable into those gaps. getItemOffsets
 * reserves the gaps and onDraw fills them, drawing horizontal bars first and vertical bars second.
 * Both passes use isBottomEdge and isRightEdge, which decide for each layout manager and
 * orientation which items sit on the last row or column and so get no gap. Items counted as header
 * or footer get neither gaps nor bars. Settings live in mutable fields that both passes share;
 * they are set directly or through Builder.
 */
package com.tortenix.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class Divider extends RecyclerView.ItemDecoration {
    public final int defaultHorizontalSpacing = 10;
    public final int defaultVerticalSpacing = 20;
    /**
     * Gap in pixels to the right of an item, and also the width of the vertical bars.
     */
    public int horizontalSpacing = 10;
    /**
     * Gap in pixels below an item, and also the height of the horizontal bars.
     */
    public int verticalSpacing = 20;
    /**
     * Number of leading adapter positions left without gaps or bars; grid edge math also counts
     * positions from after them.
     */
    public int headerCount = 0;
    /**
     * Number of trailing adapter positions treated the same way.
     */
    public int footerCount = 0;
    /**
     * Drawable painted into each gap and resized with setBounds for every bar; it is gray unless
     * replaced.
     */
    public Drawable divider = new ColorDrawable(Color.GRAY);

    public Divider() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns true when the item needs no gap below it. Vertical grid: the last row, found from
     * the index where that row starts; 10 items in 3 spans give 10 - 10 % 3 = 9, so only item 9
     * qualifies, while 9 items give 9 - 3 = 6, so items 6 to 8 qualify. Horizontal grid and
     * horizontal staggered grid: the last span of each column. Vertical list: the last non-footer
     * position. Horizontal list: every item. Vertical staggered grid and any other manager: never.
     */
    private boolean isBottomEdge(View view, RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Grid positions and counts are made relative to the body so that the span math
            // ignores headers; for example, with 1 header, adapter position 4 becomes index 3.
            itemPosition = itemPosition - getHeaderCount();
            childCount = childCount - (getHeaderCount() + getFooterCount());
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                if (childCount % spanCount == 0) {
                    childCount = childCount - spanCount;
                } else {
                    childCount = childCount - childCount % spanCount;
                }
                if (itemPosition >= childCount) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if ((itemPosition + 1) % spanCount == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Uses the raw adapter position, so the last body item is itemCount - footerCount
                // - 1 regardless of the header count.
                if (itemPosition == childCount - getFooterCount() - 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {

            } else {
                if ((lp.getSpanIndex() + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirror of isBottomEdge for the gap on the right. Vertical grid: every spanCount-th body
     * item, for example 2, 5 and 8 with 3 spans. Horizontal grid: the last column, found with the
     * same last-row start formula. Vertical list: every item. Horizontal list: the last non-footer
     * position. Vertical staggered grid: items in the last span. Horizontal staggered grid and any
     * other manager: never.
     */
    private boolean isRightEdge(View view, RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            itemPosition = itemPosition - getHeaderCount();
            childCount = childCount - (getHeaderCount() + getFooterCount());

            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                if ((itemPosition + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                if (childCount % spanCount == 0) {
                    childCount = childCount - spanCount;
                } else {
                    childCount = childCount - childCount % spanCount;
                }
                if (itemPosition >= childCount) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                return true;
            } else {
                if (itemPosition == childCount - getFooterCount() - 1) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((lp.getSpanIndex() + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also returns true for a view with no adapter position (-1), as long as headerCount is not
     * negative, so such views are skipped too. For example, 10 items with 1 header and 1 footer
     * exclude positions 0 and 9.
     */
    private boolean isHeaderOrFooter(RecyclerView recyclerView, View view) {
        int childPosition = recyclerView.getChildAdapterPosition(view);
        int childCount = recyclerView.getAdapter().getItemCount();
        return childPosition < getHeaderCount() || childPosition >= childCount - getFooterCount();
    }

    /**
     * GridLayoutManager must be tested before LinearLayoutManager because it extends it; otherwise
     * every grid would report one span. Returns -1 for any other manager, and for those managers
     * the edge tests return false without using the value.
     */
    private int getSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Paints one bar under each laid-out body item that is not on the bottom edge. The bar is
     * verticalSpacing tall and as wide as the item plus its margins; except on the right edge it
     * is extended by horizontalSpacing so it also covers the crossing with the vertical gap.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent, int horizontalSpacing, int verticalSpacing) {
        boolean isStaggeredHor = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                isStaggeredHor = true;
            }
        }

        c.save();
        int spanCount = getSpanCount(parent);
        // Only attached child views are visited, while itemCount is the adapter size that the edge
        // tests need.
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        // When the list clips to its padding, the bars of items scrolled partly under the padding
        // are cut off at the padding edge as well.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }
        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            final View childView = parent.getChildAt(childViewIndex);
            int childPosition = parent.getChildAdapterPosition(childView);
            if (isHeaderOrFooter(parent, childView)) {
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left;
            int right;
            int top;
            int bottom;

            if (!isBottomEdge(childView, parent, childPosition, spanCount, itemCount)) {
                int rightSpacing = isRightEdge(childView, parent, childPosition, spanCount, itemCount) ? 0 : horizontalSpacing;
                left = childView.getLeft() - layoutParams.leftMargin;
                right = childView.getRight() + layoutParams.rightMargin + rightSpacing;
                top = childView.getBottom() + layoutParams.bottomMargin;
                bottom = top + verticalSpacing;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (isStaggeredHor && isNotFirstSpan(childView, spanCount)) {//交错布局:在非首个 span 的上方画分割线
                // This extra bar fills the verticalSpacing band directly above the item and runs
                // horizontalSpacing past its right side.
                left = childView.getLeft() - layoutParams.leftMargin;
                right = childView.getRight() + layoutParams.rightMargin + horizontalSpacing;
                top = childView.getTop() + layoutParams.topMargin - verticalSpacing;
                bottom = top + verticalSpacing;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    /**
     * The cast needs StaggeredGridLayoutManager layout params. Both callers test their staggered
     * flag first, and && then skips this call for other managers.
     */
    private boolean isNotFirstSpan(View view, int spanCount) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        return lp.getSpanIndex() != 0;
    }

    /**
     * Paints one bar to the right of each laid-out body item that is not on the right edge. The
     * bar is horizontalSpacing wide and runs from the item's top to verticalSpacing below its
     * bottom, so it reaches into the horizontal gap.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent, int horizontalSpacing, int verticalSpacing) {
        boolean isStaggeredVer = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isStaggeredVer = true;
            }
        }

        c.save();
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }
        int spanCount = getSpanCount(parent);
        final int childCount = parent.getChildCount();
        final int itemCount = parent.getAdapter().getItemCount();
        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            View childView = parent.getChildAt(childViewIndex);
            int childPosition = parent.getChildAdapterPosition(childView);
            if (isHeaderOrFooter(parent, childView)) {
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left;
            int right;
            int top;
            int bottom;

            if (!isRightEdge(childView, parent, childPosition, spanCount, itemCount)) {
                // 一旦遇到底边的条目,后续条目的竖线都不再延伸
                if (isBottomEdge(childView, parent, childPosition, spanCount, itemCount)) {
                    // This changes only the method's parameter, so the field is untouched and the
                    // next onDraw starts from getVerticalSpacing() again. The staggered bar below
                    // also uses the reduced value.
                    verticalSpacing = 0;
                }

                left = childView.getRight() + layoutParams.rightMargin;
                right = left + horizontalSpacing;
                top = childView.getTop() - layoutParams.topMargin;
                bottom = childView.getBottom() + layoutParams.bottomMargin + verticalSpacing;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (isStaggeredVer && isNotFirstSpan(childView, spanCount)) {//交错布局:在非首个 span 的左侧画分割线
                left = childView.getLeft() + layoutParams.leftMargin - horizontalSpacing;
                right = left + horizontalSpacing;
                top = childView.getTop() - layoutParams.topMargin;
                bottom = childView.getBottom() + layoutParams.bottomMargin + verticalSpacing;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    private int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    private int getFooterCount() {
        return footerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public Drawable getDivider() {
        return divider;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Replaces any drawable set earlier, so whichever of setDivider and setDividerColor runs last
     * wins.
     */
    public void setDividerColor(int dividerColor) {
        this.divider = new ColorDrawable(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call sets outRect to zero, and headers and footers keep that by returning next.
        super.getItemOffsets(outRect, view, parent, state);
        if (isHeaderOrFooter(parent, view)) {
            return;
        }
        int childPosition = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int horizontalSpacing = getHorizontalSpacing();
        int verticalSpacing = getVerticalSpacing();

        if (isBottomEdge(view, parent, childPosition, spanCount, childCount)) {
            verticalSpacing = 0;
        }
        if (isRightEdge(view, parent, childPosition, spanCount, childCount)) {
            horizontalSpacing = 0;
        }

        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDividers(c, parent, getHorizontalSpacing(), getVerticalSpacing());
        drawVerticalDividers(c, parent, getHorizontalSpacing(), getVerticalSpacing());
    }

    /**
     * Collects settings on one Divider instance. build returns that same instance, so setters
     * called after build still change it, and repeated build calls share it.
     */
    public static class Builder {
        public final Divider divider = new Divider();

        public Builder setDivider(Drawable divider) {
            this.divider.setDivider(divider);
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.divider.setDividerColor(dividerColor);
            return this;
        }

        /**
         * Number of leading items that get no divider.
         * default:0
         */
        public Builder setHeaderCount(int headerCount) {
            this.divider.setHeaderCount(headerCount);
            return this;
        }

        /**
         * Number of trailing items that get no divider.
         * default:0
         */
        public Builder setFooterCount(int footerCount) {
            this.divider.setFooterCount(footerCount);
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.divider.setVerticalSpacing(verticalSpacing);
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.divider.setHorizontalSpacing(horizontalSpacing);
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.divider.setHorizontalSpacing(spacing);
            this.divider.setVerticalSpacing(spacing);
            return this;
        }

        public Divider build() {
            return divider;
        }
    }
}
