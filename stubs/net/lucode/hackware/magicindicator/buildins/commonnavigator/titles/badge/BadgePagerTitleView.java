/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here
 * serves: a row of tab titles that shows the selected one, follows a ViewPager and switches it
 * on a click. This wraps a title and shows a badge view placed by an x and a y rule against the title'"'"'s
 * text; with auto-cancel on, the badge goes once the title is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Places the badge against text bounds measured from a TextView inner title, or from the inner
 * view's box otherwise, unlike MagicIndicator, which reads these bounds from an
 * IMeasurablePagerTitleView.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView == innerPagerTitleView) {
            return;
        }
        this.innerPagerTitleView = innerPagerTitleView;
        initView();
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) {
            return;
        }
        this.badgeView = badgeView;
        initView();
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setXBadgeRule(BadgeRule rule) {
        this.xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        this.yBadgeRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    private void initView() {
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (badgeView != null) {
            ViewGroup.LayoutParams lp = badgeView.getLayoutParams();
            addView(badgeView, new LayoutParams(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) innerPagerTitleView;
        // The title's text bounds, centred in the inner view.
        float contentLeft = inner.getLeft();
        float contentRight = inner.getRight();
        float contentTop = inner.getTop();
        float contentBottom = inner.getBottom();
        if (inner instanceof TextView) {
            TextView text = (TextView) inner;
            float width = text.getPaint().measureText(String.valueOf(text.getText()));
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            float height = metrics.bottom - metrics.top;
            float centerX = (inner.getLeft() + inner.getRight()) / 2f;
            float centerY = (inner.getTop() + inner.getBottom()) / 2f;
            contentLeft = centerX - width / 2f;
            contentRight = centerX + width / 2f;
            contentTop = centerY - height / 2f;
            contentBottom = centerY + height / 2f;
        }
        int badgeLeft = badgeView.getLeft();
        int badgeTop = badgeView.getTop();
        if (xBadgeRule != null) {
            // Any x anchor other than CONTENT_LEFT gives the right text edge here, whereas the
            // library also handles anchors such as LEFT, RIGHT and CENTER_X, which this
            // BadgeAnchor lacks.
            float edge = xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_LEFT ? contentLeft : contentRight;
            badgeLeft = (int) edge + xBadgeRule.getOffset();
        }
        if (yBadgeRule != null) {
            // Likewise, any y anchor other than CONTENT_BOTTOM gives the top text edge.
            float edge = yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_BOTTOM ? contentBottom : contentTop;
            badgeTop = (int) edge + yBadgeRule.getOffset();
        }
        badgeView.offsetLeftAndRight(badgeLeft - badgeView.getLeft());
        badgeView.offsetTopAndBottom(badgeTop - badgeView.getTop());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge && badgeView != null) {
            removeView(badgeView);
            badgeView = null;
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
