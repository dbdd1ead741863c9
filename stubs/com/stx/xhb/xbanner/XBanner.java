/*
 * Stand-in for XBanner (com.stx.xhb.xbanner), which no registry here serves: a ViewPager whose
 * pages are inflated from one layout per item and filled by the app's adapter, with dots, a
 * click listener per page, and autoplay that turns the pages while started. With hand loop on, a swipe goes on from the last page to the first and back.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    /** Pages a looping banner lays out on each side of the data, so a swipe can go on. */
    private static final int LOOP_ROUNDS = 500;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int layoutResId;
    private List<? extends SimpleBannerInfo> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private boolean handLoop;
    private boolean autoPlayAble = true;
    private boolean playing;
    private long autoPlayTime = 5000;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || !autoPlayAble || models.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            PagerAdapter pages = viewPager.getAdapter();
            if (pages == null) {
                return;
            }
            if (next >= pages.getCount()) {
                viewPager.setCurrentItem(startItem(), false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the layout's custom attributes, so autoplay, its interval, the dots
     * and hand loop keep their defaults; XBanner sets these from its XML attributes.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(pointContainer, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models = models == null ? new ArrayList<SimpleBannerInfo>() : models;
        pointContainer.removeAllViews();
        for (int i = 0; i < this.models.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            pointContainer.addView(point, lp);
        }
        viewPager.setAdapter(new PageAdapter());
        viewPager.setCurrentItem(startItem(), false);
        updatePoints();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public void setHandLoop(boolean handLoop) {
        if (this.handLoop == handLoop) {
            return;
        }
        this.handLoop = handLoop;
        if (viewPager.getAdapter() != null) {
            int real = getRealPosition(viewPager.getCurrentItem());
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(startItem() + real, false);
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (!autoPlayAble) {
            return;
        }
        playing = true;
        handler.postDelayed(playTask, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    public void setPointsIsVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private boolean looping() {
        return handLoop && models.size() > 1;
    }

    private int startItem() {
        return looping() ? models.size() * LOOP_ROUNDS : 0;
    }

    private int getRealPosition(int item) {
        return models.isEmpty() ? 0 : item % models.size();
    }

    private void updatePoints() {
        int current = getRealPosition(viewPager.getCurrentItem());
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            // Dots here are fixed white ovals, fully opaque for the current page and half opaque
            // for the others; XBanner lets the app choose the dot drawables.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            pointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? models.size() * LOOP_ROUNDS * 2 : models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = getRealPosition(position);
            View view = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            final Object model = models.get(realPosition);
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, view, realPosition);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(XBanner.this, model, v, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
