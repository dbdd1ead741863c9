/*
 * Stand-in for XRichText (com.sendtion.xrichtext), which no registry here serves: shows rich
 * content as a column of text and image blocks. clearAllLayout() empties it, and
 * addTextViewAtIndex(index, text) and addImageViewAtIndex(index, path) add a text or image block
 * (both return the block's height at the view's width), and an OnRtImageClickListener is told of
 * a tap on an image; these are XRichText's names.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

public class RichTextView extends ScrollView {
    private final LinearLayout allLayout;
    private OnRtImageClickListener imageClickListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    public int addTextViewAtIndex(int index, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        allLayout.addView(textView, Math.min(index, allLayout.getChildCount()));
        int width = contentWidth();
        textView.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    public int addImageViewAtIndex(int index, final String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = contentWidth();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A local image's size is known now: the block is as tall as the image scaled to the width.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (imagePath != null && new File(imagePath).isFile()) {
            BitmapFactory.decodeFile(imagePath, bounds);
        }
        if (width > 0 && bounds.outWidth > 0) {
            height = (int) ((long) bounds.outHeight * width / bounds.outWidth);
        }
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onRtImageClick(imagePath);
                }
            }
        });
        allLayout.addView(imageView, Math.min(index, allLayout.getChildCount()));
        Glide.with(getContext()).load(imagePath).into(imageView);
        return Math.max(height, 0);
    }

    private int contentWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    /** Told which image was tapped, by its path. */
    public interface OnRtImageClickListener {
        void onRtImageClick(String imagePath);
    }
}
