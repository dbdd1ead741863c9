/*
 * Mutable integer rectangle stored as a top-left corner plus width and height, with hit tests,
 * center points and in-place resizing.
 */
package unnamed;

public class Rect2 {
    public int left;
    public int top;
    public int width;
    public int height;

    // 判断一个点是否在矩形内
    public boolean contains(int x, int y) {
        // The right and bottom edges are excluded: with left 0 and width 10, x from 0 to 9 counts
        // as inside.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    // 获取矩形的中心点横坐标
    public int centerX() {
        // Integer division truncates; for example, left 0 and width 5 give 2.
        return left + width / 2;
    }

    // 获取矩形中心点纵坐标
    public int centerY() {
        return top + height / 2;
    }

    // 将边界向外扩展，正数值为向外扩展，负数值为向内缩
    public void inset(int horizontalInset, int verticalInset) {
        left -= horizontalInset;
        top -= verticalInset;
        // Width and height grow by twice the inset on each axis; for example, inset(2, 0) on left
        // 10, width 20 gives left 8, width 24.
        width += horizontalInset * 2;
        height += verticalInset * 2;
    }

    // 判断此矩形的左上角是否在给定的矩形内
    public boolean isTopLeftInside(Rect2 otherRect) {
        return left >= otherRect.left && left < otherRect.left + otherRect.width
                && top >= otherRect.top && top < otherRect.top + otherRect.height;
    }

    // 设置边界
    public void setBounds(int newLeft, int newTop, int newWidth, int newHeight) {
        left = newLeft;
        top = newTop;
        width = newWidth;
        height = newHeight;
    }
}
