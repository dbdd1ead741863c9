/*
 * Finishes itself as soon as its view is initialised, so the empty layout shows only for that
 * moment.
 */
package com.evrator.mvp.activity.college;

import android.view.View;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;

public class EmptyActivity extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void inItView(View view) {
        finish();
    }
}
