// Stand-in for NiceVideoPlayer's clarity dialog: lists the clarities, marks the current one, and
// tells the listener whether another was picked.
package com.xiao.nicevideoplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Keeps the picked row's index in checkedIndex, and each initClarities call rebuilds the rows from
 * scratch; a row tap dismisses the dialog, and the tap or a cancel ends in one listener call,
 * onClarityChanged only when the tapped index differs from the checked one.
 */
public class ClarityDialog extends Dialog {

    public int checkedIndex;
    public OnClarityCheckedListener listener;
    private final LinearLayout list;

    public ClarityDialog(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.parseColor("#CC000000"));
        setContentView(list);
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onClarityNotChanged();
            }
        });
    }

    public void initClarities(List<String> items, int defaultIndex) {
        checkedIndex = defaultIndex;
        list.removeAllViews();
        for (int index = 0; index < items.size(); index++) {
            final int position = index;
            TextView item = new TextView(getContext());
            item.setText(items.get(index));
            item.setGravity(Gravity.CENTER);
            item.setPadding(48, 24, 48, 24);
            item.setOnClickListener(v -> pick(position));
            list.addView(item);
        }
        markChecked();
    }

    public void setOnClarityCheckedListener(OnClarityCheckedListener listener) {
        this.listener = listener;
    }

    private void pick(int position) {
        boolean changed = position != checkedIndex;
        checkedIndex = position;
        markChecked();
        dismiss();
        if (listener != null) {
            if (changed) {
                listener.onClarityChanged(position);
            } else {
                listener.onClarityNotChanged();
            }
        }
    }

    private void markChecked() {
        for (int index = 0; index < list.getChildCount(); index++) {
            ((TextView) list.getChildAt(index)).setTextColor(index == checkedIndex ? Color.parseColor("#FF8C02CD") : Color.WHITE);
        }
    }

    public interface OnClarityCheckedListener {
        void onClarityChanged(int position);

        void onClarityNotChanged();
    }
}
