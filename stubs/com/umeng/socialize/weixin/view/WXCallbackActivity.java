// Stand-in for Umeng share's WXCallbackActivity, the screen WeChat returns to after a share or
// login. No share or login reaches WeChat here, so there is never a result to hand on: it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
