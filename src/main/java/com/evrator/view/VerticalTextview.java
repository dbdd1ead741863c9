/*
 * Cycles a list of text items one line at a time through a TextSwitcher, sliding each new line up
 * over the old one and reporting clicks by list position. Setup has an order: setTextStyle, then
 * setAnimTime, which installs this class as view factory and so builds both TextViews from the
 * current style. setTextStillTime creates the Handler that drives the loop, so it must run before
 * startScroll or stopScroll. Each MSG_NEXT shows the next item and schedules another, and MSG_STOP
 * cancels the pending one.
 */
package com.evrator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evrator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ScreenUtils;

/**
 * 上下滚动的textview，继承自{@link TextSwitcher},实现{@link ViewSwitcher.ViewFactory}接口
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public OnItemClickListener itemClickListener;
    public Context context;
    public Handler handler;

    public float textSize = 25;
    public int padding = 5;
    public int textColor = Color.BLACK;
    public List<TextItem> textList;
    /**
     * Counts shown items upward without wrapping; -1 means nothing shown yet, and every read takes
     * it modulo the list size.
     */
    public int currentIndex = -1;
    public int stillTime = 3 * 1000;//文字停留的时间

    public final static int MSG_NEXT = 0;
    public final static int MSG_STOP = 1;

    /**
     * 构造函数
     */
    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VertucalStyle);

        textSize = ta.getDimension(1, 12);
        // The attribute arrives in pixels and is stored in dp, because makeView converts it back:
        // 20 px at density 2 gives 10 dp, then 20 px again; the default works out to 5 dp.
        padding = Math.round(ta.getDimension(0, 5 * ScreenUtils.getDensity(context)) / ScreenUtils.getDensity(context));
        textColor = ta.getColor(2, Color.BLACK);

        ta.recycle();
        textList = new ArrayList<>();
    }

    /**
     * 构造函数
     */
    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override
    public TextView makeView() {
        // The switcher calls this for each of its two children, so style changes made after
        // setFactory do not reach them.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(dp2px(getContext(), padding),
                dp2px(getContext(), padding),
                dp2px(getContext(), padding),
                dp2px(getContext(), padding));
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setSingleLine(true);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 items and currentIndex 4, the listener receives position 1.
                if (itemClickListener != null && textList.size() > 0 && currentIndex != -1) {
                    itemClickListener.onItemClick(currentIndex % textList.size());
                }
            }
        });

        return textView;
    }

    /**
     * 设置文字大小（px），内边距（dp），文字颜色
     *
     * @param size  文字大小（px）
     * @param pindding  内边距（dp）
     * @param color 颜色
     */
    public void setTextStyle(float size, int pindding, int color) {
        // Only views made afterwards use these values, so call this before setAnimTime.
        this.textSize = size;
        this.padding = pindding;
        this.textColor = color;
    }

    public void startScroll() {
        // Removing any pending MSG_NEXT first keeps repeated calls from running two loops at once.
        handler.removeMessages(MSG_NEXT);
        handler.sendEmptyMessage(MSG_NEXT);
    }

    public void stopScroll() {
        // The handler's MSG_STOP case removes the pending MSG_NEXT, which ends the loop until
        // startScroll runs again.
        handler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * textView动画时间
     *
     * @param time 毫秒
     */
    public void setAnimTime(long time) {
        setFactory(this);

        // One number is both the duration in ms and the vertical travel in pixels: 500 slides the
        // new line up from 500 px below while the old one leaves 500 px upward, both over 500 ms.
        Animation in = new TranslateAnimation(0, 0, time, 0);
        in.setDuration(time);
        in.setInterpolator(new AccelerateInterpolator());

        Animation out = new TranslateAnimation(0, 0, 0, -time);
        out.setDuration(time);
        out.setInterpolator(new AccelerateInterpolator());

        setInAnimation(in);
        setOutAnimation(out);
    }


    /**
     * 设置条目点击监听
     *
     * @param itemClickListener 条目点击接口
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 自定义接口
     */
    public interface OnItemClickListener {

        /**
         * 条目点击
         *
         * @param position 条目位置
         */
        void onItemClick(int position);
    }

    /**
     * 设置text集合
     *
     * @param list text集合
     */
    public void setTextList(List<? extends TextItem> list) {
        // Resetting the index makes the next MSG_NEXT show the first item; the line on screen
        // stays until then.
        textList.clear();
        textList.addAll(list);
        currentIndex = -1;
    }

    /**
     * 设置text停顿时间
     *
     * @param time 毫秒
     */
    public void setTextStillTime(long time) {
        this.stillTime = (int) time;
        // The no-argument Handler binds to the calling thread's Looper, so this should run on the
        // UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_NEXT:

                        // With an empty list no text changes, but the loop still reschedules
                        // itself.
                        if (textList.size() > 0) {
                            currentIndex++;
                            setText(StringUtils.nullToEmpty(textList.get(currentIndex % textList.size()).getText()));
                        }

                        // The delay is the time passed to this method, not the stillTime field.
                        handler.sendEmptyMessageDelayed(MSG_NEXT, time);
                        break;

                    case MSG_STOP:
                        handler.removeMessages(MSG_NEXT);
                        break;
                }
            }
        };

    }

    public interface TextItem {
        String getText();
    }

    public static int dp2px(Context context, int dipValue) {
        float density = ScreenUtils.getDensity(context);
        // Adding 0.5 before truncating rounds: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        return (int) (dipValue * density + 0.5f);
    }
}
