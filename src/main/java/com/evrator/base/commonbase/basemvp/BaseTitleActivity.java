/*
 * Extends the base activity with a shared title bar placed above each subclass layout.
 * createContentView builds the combined view; initTitle, which the base onCreate calls before
 * inItView, wraps it in a TitleBar and routes the buttons to onClick, which maps them to
 * finishActivity, onRightClick and onRightLeftClick. The show, hide and set methods forward to
 * titleBar, so they work only after initTitle has run.
 */
package com.evrator.base.commonbase.basemvp;

import android.view.View;
import android.view.ViewGroup;

import com.evrator.R;

import unnamed.TitleBar;

public abstract class BaseTitleActivity extends BaseActivity implements View.OnClickListener {


    public TitleBar titleBar;


    @Override
    public View createContentView() {
        // The root from fg_base_activity receives the title_common view first and the subclass
        // layout second; both are inflated against root for their layout params but attached by
        // addView in that order.
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.fg_base_activity,null);
        View titleView = getLayoutInflater().inflate(R.layout.title_common, root, false);
        View contentView = getLayoutInflater().inflate(getLayoutId(), root, false);
        root.addView(titleView);
        root.addView(contentView);
        return root;
    }

    @Override
    public void initTitle(View view) {
        super.initTitle(view);
        // titleBar is built from the combined root view, so the title views are looked up inside
        // it.
        titleBar = new TitleBar(view, BaseTitleActivity.this,true);
        titleBar.getLeftButton().setOnClickListener(this);
        titleBar.getRightButton().setOnClickListener(this);
        titleBar.getRightLeftButton().setOnClickListener(this);
        titleBar.getRightImage().setOnClickListener(this);
    }
    public void finishActivity() {
        finish();
    }


    public void onRightClick() {

    }

    public void onRightLeftClick() {

    }

    /**
     * The right text button and the right image both call onRightClick; any other id is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_title_left:
                finishActivity();
                break;
            case R.id.btn_title_right:
                onRightClick();
                break;
            case R.id.btn_title_rightleft:
                onRightLeftClick();
                break;
            case R.id.igv_title_right:
                onRightClick();
                break;
        }
    }

    public void hideLeftButton() {
        titleBar.hideLeftButton();
    }

    public void hideRightButton() {
        titleBar.hideRightButton();
    }

    public void showLeftButton() {
        titleBar.showLeftButton();
    }

    public void showRightButton() {
        titleBar.showRightButton();
    }

    public void showRightLeftButton() {
        titleBar.showRightLeftButton();
    }

    /**
     * Overrides the activity setTitle so the string resource is written into the title bar.
     */
    @Override
    public void setTitle(int titleId) {
        titleBar.setTitle(getResources().getString(titleId));
    }

    public void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    public void setLeftText(String text) {
        titleBar.setLeftText(text);
    }

    public void setRightText(String text) {
        titleBar.setRightText(text);
    }

    public void setRightLeftText(String text) {
        titleBar.setRightLeftText(text);
    }

    public void setTitleVisible(boolean visible){
        titleBar.setTitleVisible(visible);
    }



    public void setLeftResource(int resource){
        titleBar.setLeftResource(resource);
    }

    public void setRightResource(int resource){
        titleBar.setRightResource(resource);
    }

    public void setRightLeftResource(int resource){
        titleBar.setRightLeftResource(resource);
    }
    public void hideTitleBar() {
        titleBar.hide();
    }
}
