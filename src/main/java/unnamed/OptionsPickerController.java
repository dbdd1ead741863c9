/*
 * Options picker dialog with up to three wheel columns. Construction inflates the configured
 * layout, builds a WheelOptionsView on the optionspicker container and copies every display
 * setting from PickerOptions. Callers then supply item lists, linked or unlinked, and selected
 * indices; the selections are kept in PickerOptions and reapplied through applySelection after
 * each change. Tapping submit reports the current indices to the select listener, tapping cancel
 * notifies the cancel listener, and either tap dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelOptionsView;

import java.util.List;

public class OptionsPickerController<T> extends BasePickerView implements View.OnClickListener {

    public static final String TAG_SUBMIT = "submit";
    public static final String TAG_CANCEL = "cancel";
    public WheelOptionsView<T> pickerView;

    public OptionsPickerController(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView(pickerOptions.context);
    }

    public final void initView(Context context) {
        initDialog();
        initAnimator();
        initKeyBackListener();
        initLayout();
        // With a custom layout listener the default title and buttons are neither found nor wired,
        // so the custom layout handles its own buttons but must still contain the optionspicker
        // container, which is looked up below in both branches.
        if (mPickerOptions.customLayoutListener != null) {
            mPickerOptions.customLayoutListener.customLayout(LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer));
        } else {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            TextView tvTitle = (TextView) findView(R.id.tvTitle);
            RelativeLayout rv_topbar = (RelativeLayout) findView(R.id.rv_topbar);
            Button btnSubmit = (Button) findView(R.id.btnSubmit);
            Button btnCancel = (Button) findView(R.id.btnCancel);
            // The tags let onClick tell the two buttons apart, since both share this one listener.
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // A null or empty submit text falls back to the bundled string resource; the cancel
            // text follows the same rule, and a missing title is left blank.
            btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.submitText) ? context.getResources().getString(R.string.pickerview_submit) : mPickerOptions.submitText);
            btnCancel.setText(TextUtils.isEmpty(mPickerOptions.cancelText) ? context.getResources().getString(R.string.pickerview_cancel) : mPickerOptions.cancelText);
            tvTitle.setText(TextUtils.isEmpty(mPickerOptions.titleText) ? "" : mPickerOptions.titleText);
            btnSubmit.setTextColor(mPickerOptions.submitColor);
            btnCancel.setTextColor(mPickerOptions.cancelColor);
            tvTitle.setTextColor(mPickerOptions.titleColor);
            rv_topbar.setBackgroundColor(mPickerOptions.topbarBackgroundColor);
            btnSubmit.setTextSize(mPickerOptions.buttonTextSize);
            btnCancel.setTextSize(mPickerOptions.buttonTextSize);
            tvTitle.setTextSize(mPickerOptions.titleTextSize);

        }
        LinearLayout optionspicker = (LinearLayout) findView(R.id.optionspicker);
        optionspicker.setBackgroundColor(mPickerOptions.pickerBackgroundColor);
        pickerView = new WheelOptionsView<T>(optionspicker, mPickerOptions.textGravity);
        if (mPickerOptions.onOptionsSelectChangeListener != null) {
            pickerView.setOptionsSelectChangeListener(mPickerOptions.onOptionsSelectChangeListener);
        }
        pickerView.setCyclic(mPickerOptions.cyclic);
        pickerView.setInitialItems(mPickerOptions.initialItem1, mPickerOptions.initialItem2, mPickerOptions.initialItem3);
        pickerView.setTextXOffset(mPickerOptions.textXOffset1, mPickerOptions.textXOffset2, mPickerOptions.textXOffset3);
        pickerView.setTextYOffset(mPickerOptions.textYOffset1, mPickerOptions.textYOffset2, mPickerOptions.textYOffset3);
        pickerView.setDividerVisible(mPickerOptions.dividerVisible);
        pickerView.setLinkage(mPickerOptions.linkage);
        pickerView.setLineSpacing(mPickerOptions.lineSpacingMultiplier);
        pickerView.setCenterLabel(mPickerOptions.isCenterLabel);
        pickerView.setAlphaGradient(mPickerOptions.alphaGradient);
        pickerView.setDividerType(mPickerOptions.dividerType);
        pickerView.setShowAll(mPickerOptions.showAll);
        pickerView.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
    }

    /**
     * Pushes the stored selected indices into the wheels; it runs after every list or selection
     * change, so a selection made before the lists arrive is still applied once they do.
     */
    public final void applySelection() {
        if (pickerView != null) {
            pickerView.setCurrentItems(mPickerOptions.selectedOption1, mPickerOptions.selectedOption2, mPickerOptions.selectedOption3);
        }
    }

    public void submitSelection() {
        if (mPickerOptions.onOptionsSelectListener != null) {
            // The wheel indices are reported together with the base class's clickView.
            int[] optionsCurrentItems = pickerView.getCurrentItems();
            mPickerOptions.onOptionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], clickView);
        }
    }

    public void setUnlinkedOptions(List<T> option1Items, List<T> option2Items, List<T> option3Items) {
        // In unlinked mode each column's list stands alone, unlike setLinkedOptions, where the
        // second and third lists are nested per parent item.
        pickerView.setLinkage(false);
        pickerView.setPicker(option1Items, option2Items, option3Items);
        applySelection();
    }

    public void setOptions(List<T> options1Items) {
        // The one-level and two-level variants pass null for the deeper lists they lack.
        setLinkedOptions(options1Items, null, null);
    }

    public void setOptionsTwoLevel(List<T> options1Items, List<List<T>> options2Items) {
        setLinkedOptions(options1Items, options2Items, null);
    }

    public void setLinkedOptions(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        pickerView.setLinkedPicker(options1Items, options2Items, options3Items);
        applySelection();
    }

    public void setSelectedOption(int option1) {
        // Storing the index in PickerOptions, not only in the wheel, keeps it for later
        // applySelection calls, for example after new lists are set.
        mPickerOptions.selectedOption1 = option1;
        applySelection();
    }

    public void setSelectedOptionPair(int option1, int option2) {
        mPickerOptions.selectedOption1 = option1;
        mPickerOptions.selectedOption2 = option2;
        applySelection();
    }

    public void setSelectedOptionTriple(int option1, int option2, int option3) {
        mPickerOptions.selectedOption1 = option1;
        mPickerOptions.selectedOption2 = option2;
        mPickerOptions.selectedOption3 = option3;
        applySelection();
    }

    /**
     * The title view is looked up on each call; if the layout has none, nothing happens.
     */
    public void setTitle(String mTitleText) {
        TextView tvTitle = (TextView) findView(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(mTitleText);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(TAG_SUBMIT)) {
            submitSelection();
        } else if (tag.equals(TAG_CANCEL)) {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
        }
        // Dismisses after submit, after cancel, and after a click from any other tagged view, once
        // the listener has run.
        dismiss();
    }

    @Override
    public boolean isTouchable() {
        return mPickerOptions.touchable;
    }


}
