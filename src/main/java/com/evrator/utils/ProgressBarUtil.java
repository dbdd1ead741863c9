/*
 * Builds the download dialog once in the constructor and keeps its four views in public fields, so
 * every later call just updates one of them. The usual order is to show the dialog, feed each step
 * to setProgress and setProgressText, then call showDownloadComplete, setBtnText and showButton to
 * turn the button into the install action. The views are looked up in the constructor, so every
 * setter depends on the layout having those ids.
 */
package com.evrator.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrator.R;

/**
 * Download progress dialog of the app update: a bar, the percentage, and one button (cancel while
 * downloading, install when done). It can't be dismissed by back or outside taps.
 */
public class ProgressBarUtil {
    public Dialog dialog;
    public ProgressBar progressBar;
    public TextView txtProgress;
    public TextView txtTitle;
    public TextView btnInstall;

    /**
     * @param width screen width; the dialog takes four fifths of it
     */
    public ProgressBarUtil(Context context, int width) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_progress);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is multiplied before dividing so integer division loses less. For example,
            // 1080 gives 864.
            params.width = width * 4 / 5;
            window.setAttributes(params);
        }
        // findViewById returns null for an id the layout lacks, and the setters below would then
        // throw a NullPointerException.
        progressBar = dialog.findViewById(R.id.progress_download);
        txtProgress = dialog.findViewById(R.id.txt_download_progress);
        txtTitle = dialog.findViewById(R.id.txt_download_title);
        btnInstall = dialog.findViewById(R.id.btn_download_install);
        // With a maximum of 100, a percentage can be passed straight to setProgress.
        progressBar.setMax(100);
    }

    public void setBtnIntallClick(View.OnClickListener listener) {
        btnInstall.setOnClickListener(listener);
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }

    public boolean isDialogShowing() {
        return dialog.isShowing();
    }

    public void setBtnText(String text) {
        btnInstall.setText(text);
    }

    public void setBtnTextColor(int color) {
        btnInstall.setTextColor(color);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressText(int progress) {
        // For example, 42 shows as "42%". The bar itself is set separately through setProgress.
        txtProgress.setText(progress + "%");
    }

    public void showDownloadComplete() {
        // Sets the bar and the text to 100 whatever the last reported step was, so a download
        // whose last callback said 99 still ends full.
        progressBar.setProgress(100);
        txtProgress.setText("100%");
        txtTitle.setText(R.string.views_download_complete);
    }

    public void showButton() {
        btnInstall.setVisibility(View.VISIBLE);
    }
}
