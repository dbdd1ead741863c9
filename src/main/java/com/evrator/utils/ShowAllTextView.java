package com.evrator.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;

/**
 * TextView that shows at most maxShowLines lines of a text given with setMyText. A longer text is
 * cut to those lines and ends with "...全文"; a tap on "全文" goes to the listener set with
 * setOnAllSpanClickListener, which usually sets the whole text with setText.
 */
public class ShowAllTextView extends TextView {
    public static final String ELLIPSIS = "...";
    public static final String SHOW_ALL = "全文";

    public int maxShowLines = 3;
    public ListenerClickableSpan.OnSpanClickListener onAllSpanClickListener;
    public CharSequence myText;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ListenerClickableSpan.OnSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    /**
     * Shows the text cut to maxShowLines lines. Before the view has a width, the cut waits for
     * the first layout.
     */
    public void setMyText(CharSequence text) {
        myText = text;
        setText(text);
        if (getWidth() > 0) {
            cutToLines();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    cutToLines();
                }
            });
        }
    }

    public void cutToLines() {
        // A later plain setText (the "show all" tap) replaces myText's content; no cut then.
        if (myText == null || getText() != myText && !myText.toString().contentEquals(getText())) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(myText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxShowLines) {
            return;
        }
        // Drops characters from the end of the last shown line until "...全文" fits on it.
        int lineStart = layout.getLineStart(maxShowLines - 1);
        int end = layout.getLineEnd(maxShowLines - 1);
        float lineWidth = layout.getLineWidth(maxShowLines - 1);
        float tailWidth = getPaint().measureText(ELLIPSIS + SHOW_ALL);
        while (end > lineStart && (lineWidth + tailWidth > width || isLineBreak(myText.charAt(end - 1)))) {
            end--;
            lineWidth = getPaint().measureText(myText, lineStart, end);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(myText, 0, end);
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(SHOW_ALL);
        // The span asks for the listener on each tap, so one set after setMyText is used too.
        builder.setSpan(new ListenerClickableSpan(getResources().getColor(R.color.views_show_all),
                new ListenerClickableSpan.OnSpanClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAllSpanClickListener != null) {
                            onAllSpanClickListener.onClick(view);
                        }
                    }
                }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }

    public static boolean isLineBreak(char c) {
        return c == '\n' || c == '\r';
    }
}
