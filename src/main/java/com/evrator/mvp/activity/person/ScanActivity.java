/*
 * Runs a barcode-scanning screen on the zxing CaptureActivity, using its own layout with a top
 * spacer view and a back button. onCreate turns on a beep and vibration for each scan, wires the
 * back button to finish, and then sets up a transparent status bar through ImmersionBar, which is
 * released in onDestroy. A decoded result is only printed to standard output, and the screen stays
 * open.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.CaptureActivity;

public class ScanActivity extends CaptureActivity {

    /**
     * Kept so onDestroy can release it.
     */
    public ImmersionBar immersionBar;
    /**
     * Used as the status-bar placeholder; it must be found before initImmersionBar runs.
     */
    public View topView;
    public TextView titleLeftBtn;

    /**
     * 配置沉浸式状态栏
     */
    public void initImmersionBar() {
        //父布局顶部view
        immersionBar = ImmersionBar.with(this);
        // topView is read here, which is why onCreate calls this only after findViewById.
        immersionBar
                .statusBarView(topView)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false, 0.2f)//修改标志位颜色
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getViewfinderViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Beep and vibration give feedback on each successful decode.
        getCaptureHelper()
                .playBeep(true)
                .vibrate(true);
        topView = findViewById(R.id.topView);
        titleLeftBtn = findViewById(R.id.btn_title_left);
        titleLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last in onCreate because it depends on topView being set.
        initImmersionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before initImmersionBar ran.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public boolean onResultCallback(String result) {
        System.out.println("result = " + result);
        // Returning true marks the result as handled by this callback, so the result is only
        // printed.
        return true;
    }

}
