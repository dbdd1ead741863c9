package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.R;

/**
 * The shared title bar of title_common: a title, a left (back) button, a right button, a button
 * left of it, and a right image. The screen handles the clicks (BaseTitleActivity).
 */
public class TitleBar {
    public Activity activity;
    public View titleBar;
    public TextView txtTitle;
    public TextView leftButton;
    public TextView rightButton;
    public TextView rightLeftButton;
    public ImageView rightImage;

    /**
     * @param view     the screen's content view, holding title_common
     * @param showLeft whether the left (back) button shows
     */
    public TitleBar(View view, Activity activity, boolean showLeft) {
        this.activity = activity;
        titleBar = view.findViewById(R.id.title_bar);
        txtTitle = view.findViewById(R.id.txt_title);
        leftButton = view.findViewById(R.id.btn_title_left);
        rightButton = view.findViewById(R.id.btn_title_right);
        rightLeftButton = view.findViewById(R.id.btn_title_rightleft);
        rightImage = view.findViewById(R.id.igv_title_right);
        leftButton.setVisibility(showLeft ? View.VISIBLE : View.GONE);
    }

    public TextView getLeftButton() {
        return leftButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public TextView getRightLeftButton() {
        return rightLeftButton;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
    }

    public void showLeftButton() {
        leftButton.setVisibility(View.VISIBLE);
    }

    public void hideRightButton() {
        rightButton.setVisibility(View.GONE);
    }

    public void showRightButton() {
        rightButton.setVisibility(View.VISIBLE);
    }

    public void showRightLeftButton() {
        rightLeftButton.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /** Shows the right (submit) button only while the screen's form is filled in. */
    public void setTitleVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    /** Labels the right button and shows it; with no text it stays as it is. */
    public void setRightText(String text) {
        rightButton.setText(text);
        if (!TextUtils.isEmpty(text)) {
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightLeftText(String text) {
        rightLeftButton.setText(text);
    }

    public void setLeftResource(int resource) {
        leftButton.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
    }

    /**
     * Shows the image in the right image slot, in place of the right button's text.
     */
    public void setRightResource(int resource) {
        rightImage.setImageResource(resource);
        rightImage.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
    }

    public void setRightLeftResource(int resource) {
        rightLeftButton.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
        rightLeftButton.setVisibility(View.VISIBLE);
    }

    public void hide() {
        titleBar.setVisibility(View.GONE);
    }
}
