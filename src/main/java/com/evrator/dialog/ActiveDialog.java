/*
 * Dialog showing a square picture with a close button, sized to the default display width. The
 * constructor reads the display and calls setupDialog, which inflates dialog_active, binds the two
 * image views and sizes them; callers then load the picture by URL and attach click listeners to
 * the picture and close views.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.ImageLoader;
import unnamed.NonNullArg;

public class ActiveDialog extends Dialog {

    @BindView(R.id.igvPicture)
    public ImageView igvPicture;
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    public Context context;
    public Display display;


    public ActiveDialog(@NonNullArg Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setupDialog();
    }

    public void loadPicture(String url){
        ImageLoader.load(context, url, igvPicture, 0);
    }

    public void setCloseClickListener(View.OnClickListener listener){
        igvClose.setOnClickListener(listener);
    }

    public void setPictureClickListener(View.OnClickListener listener){
        igvPicture.setOnClickListener(listener);
    }

    public final void setupDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_active, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        // The picture becomes a square as wide as the display, e.g. a 1080 px wide display gives a
        // 1080 by 1080 picture.
        int width = display.getWidth();
        ViewGroup.LayoutParams layoutParams = igvPicture.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        igvPicture.setLayoutParams(layoutParams);

        // The window attributes object is given the display width and a wrap-content height.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
