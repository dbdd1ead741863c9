/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * what the app's copied OptionsPickerController and its callers use.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.List;

/**
 * Up to three option wheels (Android's NumberPicker) side by side. Linked: the second and third
 * wheels list the children of the item chosen on the wheel before.
 */
public class WheelOptionsView<T> {

    public final NumberPicker[] wheels = new NumberPicker[3];
    public List<T> items1;
    public List<List<T>> linked2;
    public List<List<List<T>>> linked3;
    public List<T> items2;
    public List<T> items3;
    public boolean linkage = true;
    public OnOptionsSelectChangeListener changeListener;

    /**
     * The wheels here are Android NumberPickers created in code and added to the given parent. The
     * library's options view instead finds its own wheel views by id in the inflated layout.
     */
    public WheelOptionsView(LinearLayout parent, int gravity) {
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(parent.getContext());
            wheels[i].setVisibility(android.view.View.GONE);
            parent.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            final int level = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level));
        }
    }

    public void onWheelChanged(int level) {
        if (linkage) {
            if (level == 0) {
                fill(1, childList2(), 0);
            }
            if (level <= 1) {
                fill(2, childList3(), 0);
            }
        }
        if (changeListener != null) {
            int[] items = getCurrentItems();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    public List<T> childList2() {
        if (!linkage) {
            return items2;
        }
        return linked2 == null || linked2.isEmpty() ? null : linked2.get(Math.min(wheels[0].getValue(), linked2.size() - 1));
    }

    public List<T> childList3() {
        if (!linkage) {
            return items3;
        }
        if (linked3 == null || linked3.isEmpty()) {
            return null;
        }
        List<List<T>> level3 = linked3.get(Math.min(wheels[0].getValue(), linked3.size() - 1));
        return level3.isEmpty() ? null : level3.get(Math.min(wheels[1].getValue(), level3.size() - 1));
    }

    public void fill(int level, List<T> items, int current) {
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(android.view.View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Labels come from String.valueOf, so each item's toString is shown. The library's
            // wheel first asks items that implement IPickerViewData for their getPickerViewText.
            texts[i] = String.valueOf(items.get(i));
        }
        // Displayed values must never be shorter than the range, so the range is cut first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(current, texts.length - 1)));
        wheel.setVisibility(android.view.View.VISIBLE);
    }

    public void setPicker(List<T> options1, List<T> options2, List<T> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0, items1, 0);
        fill(1, items2, 0);
        fill(2, items3, 0);
    }

    public void setLinkedPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        linked2 = options2;
        linked3 = options3;
        fill(0, items1, 0);
        fill(1, childList2(), 0);
        fill(2, childList3(), 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        fill(0, items1, option1);
        fill(1, childList2(), option2);
        fill(2, childList3(), option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()};
    }

    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    // Looks of the library's wheel that NumberPicker draws its own way.

    public void setInitialItems(int item1, int item2, int item3) {
    }

    public void setTextXOffset(int x1, int x2, int x3) {
    }

    public void setTextYOffset(int y1, int y2, int y3) {
    }

    public void setDividerVisible(boolean visible) {
    }

    public void setLineSpacing(float multiplier) {
    }

    public void setCenterLabel(boolean centerLabel) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    public void setDividerType(int type) {
    }

    public void setShowAll(boolean showAll) {
    }

    public void setItemsVisibleCount(int count) {
    }
}
