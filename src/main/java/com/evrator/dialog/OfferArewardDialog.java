/*
 * Shows a reward-picking dialog with a no-reward option, four preset amounts taken from the
 * RewardBean and a free-entry field, and reports the choice through selectedType and
 * getSelectedRewardText. The constructor reads the display first. setupViews then inflates the
 * layout, binds the views through ButterKnife and fills the preset labels, so every view field is
 * set once construction returns. Clicks arrive in onViewClicked, which stores a type code from 0
 * to 5, repaints the options with highlightOption and moves keyboard focus into or out of the
 * entry field. Callers wire the cancel and confirm buttons with the chained setters and read the
 * selection inside their own listeners.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.domain.RewardBean;

import unnamed.KeyboardUtils;
import androidx.annotation.NonNull;
import unnamed.StringUtils;

public class OfferArewardDialog extends Dialog {
    @BindView(R.id.txtNo)
    public TextView txtNo;
    @BindView(R.id.txtType1000)
    public TextView txtType1000;
    @BindView(R.id.txtType1500)
    public TextView txtType1500;
    @BindView(R.id.txtType2000)
    public TextView txtType2000;
    @BindView(R.id.txtType2500)
    public TextView txtType2500;
    @BindView(R.id.txtTypeSelf)
    public TextView txtTypeSelf;
    @BindView(R.id.edtTypeSelf)
    public EditText edtTypeSelf;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtStarB)
    public TextView txtStarB;

    /**
     * Kept after construction for inflation, resource lookups and the keyboard helper calls.
     */
    public Context context;
    /**
     * Default display from the window service, read once; setupViews sizes the window from its
     * width.
     */
    public Display display;
    /**
     * Source of the four preset labels and the star-coin text. Its reward_item list is read by
     * index 0 to 3 both in setupViews and in getSelectedRewardText, so it must hold at least four
     * entries or those calls throw IndexOutOfBoundsException.
     */
    public RewardBean reward;

    /**
     * Current choice: 0 is no reward, 1 to 4 are the presets in reward_item order 0 to 3, and 5 is
     * the typed amount. It starts at 0 without highlightOption having run, so the initial look of
     * the options comes from the layout.
     */
    public int selectedType = 0;

    /**
     * The display must be read before setupViews, which sizes the window from it. setupViews must
     * run here because every chained setter and the click handling dereference the bound views.
     */
    public OfferArewardDialog(@NonNull Context context, RewardBean reward) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.reward = reward;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setupViews(reward);
    }

    /**
     * Gives the view at position the white-on-purple look and resets the other four of txtNo and
     * the preset views to black on the outlined white background. Position 5 resets all five,
     * because the typed amount is marked by the entry field itself, and any position outside 0 to
     * 5 changes nothing. txtTypeSelf and edtTypeSelf are not restyled in this method.
     */
    public final void highlightOption(int position) {
        switch (position) {
            case 0:
                txtNo.setTextColor(context.getResources().getColor(R.color.white));
                txtNo.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                txtType1000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                break;
            case 1:
                txtNo.setTextColor(context.getResources().getColor(R.color.black_0));
                txtNo.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1000.setTextColor(context.getResources().getColor(R.color.white));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                txtType1500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                break;
            case 2:
                txtNo.setTextColor(context.getResources().getColor(R.color.black_0));
                txtNo.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1500.setTextColor(context.getResources().getColor(R.color.white));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                txtType2000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                break;
            case 3:
                txtNo.setTextColor(context.getResources().getColor(R.color.black_0));
                txtNo.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2000.setTextColor(context.getResources().getColor(R.color.white));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                txtType2500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                break;
            case 4:
                txtNo.setTextColor(context.getResources().getColor(R.color.black_0));
                txtNo.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2500.setTextColor(context.getResources().getColor(R.color.white));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                break;
            case 5:
                txtNo.setTextColor(context.getResources().getColor(R.color.black_0));
                txtNo.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType1500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType1500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2000.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2000.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                txtType2500.setTextColor(context.getResources().getColor(R.color.black_0));
                txtType2500.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                break;
        }
    }

    /**
     * Maps selectedType to the label a caller should use. Case 0 returns a fixed text, cases 1 to
     * 4 return the same reward_item entry shown on that button, and case 5 returns the typed
     * number. Any other value of selectedType leaves the result null.
     */
    public String getSelectedRewardText() {
        String text = null;
        switch (selectedType) {
            case 0:
                text = "不设悬赏";
                break;
            case 1:
                text = reward.getReward_item().get(0);
                break;
            case 2:
                text = reward.getReward_item().get(1);
                break;
            case 3:
                text = reward.getReward_item().get(2);
                break;
            case 4:
                text = reward.getReward_item().get(3);
                break;
            case 5:
                // Parsing and re-stringing normalises the typed amount, e.g. "0150" becomes "150".
                // Text that is not a valid int, such as a value above 2147483647, makes parseInt
                // throw NumberFormatException to the caller.
                String selfText = edtTypeSelf.getText().toString();
                if (!TextUtils.isEmpty(selfText)) {
                    text = "" + Integer.parseInt(selfText);
                } else {
                    // An empty field counts as no reward, so the caller gets the same label as
                    // option 0 while getSelectedType still reports 5.
                    text = "不设悬赏";
                }
                break;
        }
        return text;
    }

    /**
     * Returns the raw 0 to 5 code. Pair it with getSelectedRewardText, since type 5 with an empty
     * field still means no reward.
     */
    public int getSelectedType() {
        return selectedType;
    }

    public final void setupViews(RewardBean reward) {
        // Inflates with a null parent, so the root's layout_width and layout_height in the XML are
        // not applied; the window width set below takes their place.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_offer_a_reward, null);
        // Binding must come before any use of the view fields below. ButterKnife.bind builds
        // OfferArewardDialog_ViewBinding, which fills those fields and hooks onViewClicked.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 85% of the display width, truncated; a 1080 px display gives 918. The
        // height follows the content.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // When the entry field loses focus while still empty, the overlay label is shown again so
        // the option reads as unfilled. onViewClicked hides that label when the typed option is
        // chosen.
        edtTypeSelf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(edtTypeSelf.getText().toString())) {
                        txtTypeSelf.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The preset buttons show reward_item entries 0 to 3 in order, which matches selectedType
        // 1 to 4 in getSelectedRewardText.
        txtType1000.setText(reward.getReward_item().get(0));
        txtType1500.setText(reward.getReward_item().get(1));
        txtType2000.setText(reward.getReward_item().get(2));
        txtType2500.setText(reward.getReward_item().get(3));
        txtStarB.setText(StringUtils.nullToEmpty(reward.getStar_coin()));
    }

    /**
     * If the entry field holds focus, hides the soft keyboard and makes the field non-focusable
     * before the window is dismissed.
     */
    @Override
    public void dismiss() {
        if (edtTypeSelf.hasFocus()) {
            KeyboardUtils.hideKeyboard(edtTypeSelf, context);
            edtTypeSelf.setFocusable(false);
            edtTypeSelf.setFocusableInTouchMode(false);
        }
        super.dismiss();
    }

    /**
     * This setter and the ones below return this so that calls can be chained after construction.
     * All of them touch views bound in setupViews.
     */
    public OfferArewardDialog cancelable(boolean isCancelable) {
        setCancelable(isCancelable);
        return this;
    }

    /**
     * Replaces the listener the binding installed on txtCancel, so onViewClicked no longer sees
     * cancel clicks. Nothing in this class dismisses on cancel, so the given listener must call
     * dismiss when needed.
     */
    public OfferArewardDialog setCancelClickListener(View.OnClickListener onClickListener) {
        txtCancel.setOnClickListener(onClickListener);
        return this;
    }

    public OfferArewardDialog setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    /**
     * A null or empty argument both leave an empty label.
     */
    public OfferArewardDialog setCancelText(String cancelContent) {
        if (!TextUtils.isEmpty(cancelContent)) {
            txtCancel.setText(cancelContent);
        } else {
            txtCancel.setText("");
        }
        return this;
    }

    public OfferArewardDialog touchOutsideCancelable(boolean canceable) {
        setCanceledOnTouchOutside(canceable);
        return this;
    }

    public OfferArewardDialog setCancelVisibility(int visible) {
        txtCancel.setVisibility(visible);
        return this;
    }

    /**
     * Replaces the binding's listener on txtSure in the same way as the cancel setter. The
     * listener typically reads getSelectedType or getSelectedRewardText.
     */
    public OfferArewardDialog setSureClickListener(View.OnClickListener onClickListener) {
        txtSure.setOnClickListener(onClickListener);
        return this;
    }

    public OfferArewardDialog setSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    /**
     * A null or empty argument both leave an empty label.
     */
    public OfferArewardDialog setSureText(String sureContent) {
        if (!TextUtils.isEmpty(sureContent)) {
            txtSure.setText(sureContent);
        } else {
            txtSure.setText("");
        }
        return this;
    }

    public OfferArewardDialog setSureVisibility(int visible) {
        txtSure.setVisibility(visible);
        return this;
    }

    /**
     * Tapping either the overlay label or the edit field selects type 5. txtCancel and txtSure
     * fall through to default and do nothing here until their setters replace the listeners.
     */
    @OnClick({R.id.txtNo, R.id.txtType1000, R.id.txtType1500, R.id.txtType2000, R.id.txtType2500, R.id.txtTypeSelf, R.id.edtTypeSelf, R.id.txtCancel, R.id.txtSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each preset branch stores its code and restyles the options. If the entry field had
            // focus, it also hides the keyboard and makes the field non-focusable. Dropping focus
            // this way fires the focus listener, which brings back the overlay label when the
            // field is empty.
            case R.id.txtNo:
                selectedType = 0;
                highlightOption(0);
                if (edtTypeSelf.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtTypeSelf, context);
                    edtTypeSelf.setFocusable(false);
                    edtTypeSelf.setFocusableInTouchMode(false);
                }
                break;
            case R.id.txtType1000:
                selectedType = 1;
                highlightOption(1);
                if (edtTypeSelf.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtTypeSelf, context);
                    edtTypeSelf.setFocusable(false);
                    edtTypeSelf.setFocusableInTouchMode(false);
                }
                break;
            case R.id.txtType1500:
                selectedType = 2;
                highlightOption(2);
                if (edtTypeSelf.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtTypeSelf, context);
                    edtTypeSelf.setFocusable(false);
                    edtTypeSelf.setFocusableInTouchMode(false);
                }
                break;
            case R.id.txtType2000:
                selectedType = 3;
                highlightOption(3);
                if (edtTypeSelf.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtTypeSelf, context);
                    edtTypeSelf.setFocusable(false);
                    edtTypeSelf.setFocusableInTouchMode(false);
                }
                break;
            case R.id.txtType2500:
                selectedType = 4;
                highlightOption(4);
                if (edtTypeSelf.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtTypeSelf, context);
                    edtTypeSelf.setFocusable(false);
                    edtTypeSelf.setFocusableInTouchMode(false);
                }
                break;
            case R.id.txtTypeSelf:
            case R.id.edtTypeSelf:
                // Choosing the typed amount hides the overlay label and re-enables the focus that
                // a preset click or dismiss may have turned off. It then puts the cursor at the
                // end of any earlier text and opens the keyboard. Focus is requested first so the
                // keyboard attaches to this field.
                selectedType = 5;
                highlightOption(5);
                txtTypeSelf.setVisibility(View.GONE);
                edtTypeSelf.setFocusable(true);
                edtTypeSelf.setFocusableInTouchMode(true);
                edtTypeSelf.requestFocus();
                edtTypeSelf.setSelection(edtTypeSelf.getText().toString().length());
                KeyboardUtils.showKeyboard(edtTypeSelf, context);
                break;
            default:
                break;
        }
    }
}
