/*
 * Inherits all WeChat callback handling from the Umeng social library's WXCallbackActivity.
 */
package com.evrator.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
