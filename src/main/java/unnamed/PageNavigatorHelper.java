/*
 * Turns ViewPager scroll callbacks into per-page events for one OnNavigatorScrollListener. The
 * current page gets onDeselected and every other page gets onSelected, while offset events report
 * how far each transition has gone. selectedStates and positionOffsets cache the last value per
 * index, so repeats are skipped unless a call is forced. Every loop runs over pageCount, so
 * setPageCount must come first. onPageScrolled also branches on scrollState, so setScrollState
 * must be kept current. A cached offset of 1.0 marks a fully non-current page and 0 marks the
 * current one.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * 导航调度中心，高度解耦指示器与ViewPager。
 */
public class PageNavigatorHelper {
    public OnNavigatorScrollListener scrollListener;
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    public SparseArray<Float> positionOffsets = new SparseArray<>();
    /**
     * When true, offset events pass the gates of both offset dispatchers for any index.
     */
    public boolean skimOver;
    public int pageCount;
    public int currentIndex;
    /**
     * Page that was current before the latest onPageSelected; dispatchSelectOffset always lets its
     * offsets through.
     */
    public int lastIndex;
    // 0: idle, 1: dragging
    public int scrollState;

    /**
     * Flags the index so later idle passes and onPageSelected do not resend onSelected.
     */
    private void dispatchSelect(int index) {
        if (scrollListener != null) {
            scrollListener.onSelected(index, pageCount);
        }
        selectedStates.put(index, true);
    }

    /**
     * Passes when skimOver is set, when the index is the current page, while dragging, or when
     * forced. It caches 1 - offset, so a full 1.0 leaves 0 cached.
     */
    private void dispatchDeselectOffset(int index, float rightToLeftOffset, boolean isSlideLeft, boolean isForce) {
        if (skimOver || index == currentIndex || scrollState == 1 || isForce) {
            if (scrollListener != null) {
                scrollListener.onDeselectOffset(index, pageCount, rightToLeftOffset, isSlideLeft);
            }
            positionOffsets.put(index, 1.0f - rightToLeftOffset);
        }
    }

    /**
     * The first branch always notifies for skimOver, lastIndex or dragging. Otherwise only forced
     * calls and neighbours of currentIndex pass, and a neighbour already cached at 1.0 is skipped
     * unless forced. So every forced call notifies.
     */
    private void dispatchSelectOffset(int index, float rightToLeftOffset, boolean isSlideLeft, boolean isForce) {
        if (skimOver || index == lastIndex || scrollState == 1) {
            if (scrollListener != null) {
                scrollListener.onSelectOffset(index, pageCount, rightToLeftOffset, isSlideLeft);
            }
            positionOffsets.put(index, rightToLeftOffset);
        } else if (isForce || index == currentIndex - 1 || index == currentIndex + 1) {
            if (positionOffsets.get(index, 0.0f) != 1.0f || isForce) {
                if (scrollListener != null) {
                    scrollListener.onSelectOffset(index, pageCount, rightToLeftOffset, isSlideLeft);
                }
                positionOffsets.put(index, rightToLeftOffset);
            }
        }
    }

    /**
     * Clears the index's flag, which lets a later pass send onSelected to it again.
     */
    private void dispatchDeselect(int index) {
        if (scrollListener != null) {
            scrollListener.onDeselected(index, pageCount);
        }
        selectedStates.put(index, false);
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    /**
     * Absolute position: page 2 at offset 0.3 is 2.3, and coming from 2.1 that counts as sliding
     * left.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float currentPositionOffset = position + positionOffset;
        boolean isSlideLeft = lastPosition <= currentPositionOffset ? true : false;
        // Any state other than 0 takes the fractional path; state 0 runs the settle pass in the
        // else branch.
        if (scrollState != 0) {
            if (currentPositionOffset == lastPosition) {
                return;
            }

            boolean singleSelect = false;
            // singleIndex is the neighbour sharing the transition, normally the next page. An
            // exact offset of 0 while sliding left means the previous page instead.
            int singleIndex = position + 1;
            if (positionOffset == 0.0f && isSlideLeft) {
                singleIndex = position - 1;
                singleSelect = true;
            }
            // Every page outside the two in transition is forced back to offset 1.0 if it is not
            // there already.
            for (int i = 0; i < pageCount; i++) {
                if (i != position && i != singleIndex) {
                    float offset = positionOffsets.get(i, 0.0f);
                    if (offset != 1.0f) {
                        dispatchSelectOffset(i, 1.0f, isSlideLeft, true);
                    }
                }
            }

            if (singleSelect) {
                float singleOffset = 1.0f - positionOffset;
                dispatchSelectOffset(singleIndex, singleOffset, true, false);
                dispatchDeselectOffset(position, singleOffset, true, false);
            } else if (isSlideLeft) {//left 0.0-0.99
                // Sliding left, position gets the select offset and the next page the deselect
                // offset. At 0.4 they cache 0.4 and 0.6 when dispatched.
                dispatchSelectOffset(position, positionOffset, true, false);
                dispatchDeselectOffset(singleIndex, positionOffset, true, false);
            } else {//right 0.01-1.0
                // Sliding right, both sides use 1 - offset. Page 1 at 0.25 sends 0.75 to page 2 as
                // a select offset and caches 0.25 for page 1 when dispatched.
                float rightOffset = 1.0f - positionOffset;
                dispatchSelectOffset(singleIndex, rightOffset, false, false);
                dispatchDeselectOffset(position, rightOffset, false, false);
            }
        } else {
            // Idle: each non-current page is flagged selected and forced to 1.0. The current page
            // is then forced to 1.0 (cached as 0) and deselected.
            for (int i = 0; i < pageCount; i++) {
                if (i != currentIndex) {
                    boolean isSelect = selectedStates.get(i);
                    if (!isSelect) {
                        dispatchSelect(i);
                    }
                    float offset = positionOffsets.get(i, 0.0f);
                    if (offset != 1.0f) {
                        dispatchSelectOffset(i, 1.0f, false, true);
                    }
                }
            }
            dispatchDeselectOffset(currentIndex, 1.0f, false, true);
            dispatchDeselect(currentIndex);
        }
        // Saved after either branch so the next callback can tell the direction.
        lastPosition = currentPositionOffset;
    }


    /**
     * Absolute position from the previous onPageScrolled; it starts at 0.
     */
    public float lastPosition;

    /**
     * Records the old page in lastIndex, deselects the new page and sends onSelected to each other
     * page whose flag is false. Going from page 0 to page 1, page 1 is deselected, and page 0, if
     * cleared earlier, gets onSelected.
     */
    public void onPageSelected(int position) {
        lastIndex = currentIndex;
        currentIndex = position;
        dispatchDeselect(currentIndex);
        for (int i = 0; i < pageCount; i++) {
            if (i != currentIndex) {
                boolean isSelect = selectedStates.get(i);
                if (!isSelect) {
                    dispatchSelect(i);
                }
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    /**
     * Clearing both caches makes every index unflagged with offset 0, so the next pass resends
     * events for all of them.
     */
    public void setPageCount(int count) {
        pageCount = count;
        selectedStates.clear();
        positionOffsets.clear();
    }

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * 联动接口
     */
    public interface OnNavigatorScrollListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onSelectOffset(int index, int totalCount, float rightToLeftOffset, boolean isSlideLeft);

        void onDeselectOffset(int index, int totalCount, float rightToLeftOffset, boolean isSlideLeft);
    }

}
