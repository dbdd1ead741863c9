/*
 * A loading dialog built from the dialog_netrequest layout that shows an optional GIF, title and
 * progress line. The constructor stores the context and default display, then initView inflates
 * the layout, binds the three view fields and installs the content. The show and set methods work
 * only after that, since they touch the bound views.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrator.R;

import androidx.annotation.NonNull;

public class NetRequestDialog extends Dialog {

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txtProgress)
    public TextView txtProgress;

    public Display display;
    public Context context;

    public NetRequestDialog(@NonNull Context context) {

        super(context, R.style.AlertDialogStyle);

        this.context = context;

        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        initView();
    }

    /**
     * Final because the constructor calls it, so a subclass cannot override it and run before its
     * own fields are initialized.
     */
    public final void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_netrequest, null);

        ButterKnife.bind(this, view);

        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Width is 65% of the display width, truncated to int: a 1080-pixel-wide display gives
        // 702.
        params.width = (int) (display.getWidth() * 0.65);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void showLoading() {
        Glide.with(context).asGif()
                .load(R.drawable.loading_gif)
                .into(image);
        image.setVisibility(View.VISIBLE);
    }

    public void setProgressText(String text) {
        // Null or empty text is ignored, leaving the view's previous text and visibility
        // unchanged.
        if (!TextUtils.isEmpty(text)) {
            txtProgress.setText(text);
            txtProgress.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }
}
