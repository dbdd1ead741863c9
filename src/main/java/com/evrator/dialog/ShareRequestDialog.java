/*
 * Shows a window 65% of the screen wide, with no dimming behind it, holding one image.
 * loadLoadingGif plays a bundled GIF into that image through Glide.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrator.R;

import androidx.annotation.NonNull;

public class ShareRequestDialog extends Dialog {

    public Context context;
    public Display     display;

    @BindView(R.id.image)
    public ImageView image;

    public ShareRequestDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // A dim amount of 0 keeps the content behind the dialog at full brightness.
        getWindow().setDimAmount(0.0f);
        initView();
    }

    public final void initView(){
        View         view             = LayoutInflater.from(context).inflate(R.layout.dialog_share_request, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // display must be set before initView runs, which is why the constructor fetches it first.
        // On a screen 1080 pixels wide this gives (int)(1080 × 0.65) = 702.
        layoutParams.width = (int) (display.getWidth() * 0.65); // 宽度为屏幕的65%
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
    }

    public void loadLoadingGif(){
       // Needs image to be bound, which initView does in the constructor.
       Glide.with(context).asGif().load(R.drawable.loading_gif).into(image);
    }
}
