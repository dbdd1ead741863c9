/*
 * Shows a full-window bottom dialog that holds a WebView, a close icon and a spacer view whose
 * height comes from the constructor. Callers load pages through loadUrlIfChanged and decide what
 * closing does through setColseListener.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;
import unnamed.StringUtils;

public class LiveH5Dilog extends Dialog {

    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.positionView)
    public View positionView;
    public Context context;
    public Display display;
    public int height;

    public LiveH5Dilog(@NonNull Context context,int height) {
        super(context,R.style.dialog_h5);
        this.context = context;
        // height and display must be set before initView, because initView reads both to size
        // positionView.
        this.height = height;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public final void initView() {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_h5, null);
        ButterKnife.bind(this, mView);
        Dialog mDialog = this;
        mDialog.setContentView(mView);
        //自定义Diadlog大小 位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        ViewGroup.LayoutParams params2 = positionView.getLayoutParams();
        // The spacer takes the full display width in pixels and exactly the caller's height; for
        // example, 600 gives a strip 600 pixels tall.
        params2.width = display.getWidth();
        params2.height = height;
        positionView.setLayoutParams(params2);

    }

    public void loadUrlIfChanged(String url){
        // TextUtils.equals treats two nulls as equal, so repeating the current URL, or passing
        // null when nothing is loaded, triggers no reload.
        if(!TextUtils.equals(webView.getUrl(),url)){
            webView.loadUrl(StringUtils.nullToEmpty(url));
        }
    }



    public void setColseListener(View.OnClickListener listener){
        // Only the listener is installed here; the dialog does not dismiss itself on this click.
        igvClose.setOnClickListener(listener);
    }
}
