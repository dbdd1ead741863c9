/*
 * Shows a full-width sheet at the bottom of the screen with two rows to choose from, and passes a
 * tap on either row to one MethodSelectListener. The constructor inflates and binds the layout
 * through initView. ButterKnife wires both rows to onViewClicked, which tells them apart by view
 * id. The caller supplies the listener afterwards with setOnItemClickListener.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;

import androidx.annotation.NonNull;

public class SelectCollegeMethodDialog extends Dialog {

    public Context context;
    public Display display;

    @BindView(R.id.llayoutWeiClass)
    public LinearLayout llayoutWeiClass;
    @BindView(R.id.llayoutVideo)
    public LinearLayout llayoutVideo;

    /**
     * Null until setOnItemClickListener is called, so taps made before then are ignored.
     */
    public MethodSelectListener itemClickListener;

    public SelectCollegeMethodDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    /**
     * Inflates with no parent view, so the dialog window provides the layout. The window's
     * attribute object is then edited in place to fill the width and sit at the bottom edge.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_college_method, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
    }

    @OnClick({R.id.llayoutWeiClass, R.id.llayoutVideo})
    public void onViewClicked(View view) {
        // Each row id maps to one listener method. Any other id matches no case and does nothing.
        switch (view.getId()) {
        case R.id.llayoutWeiClass:
            if (itemClickListener != null) {
                itemClickListener.onWeiClassClick();
            }
            break;
        case R.id.llayoutVideo:
            if (itemClickListener != null) {
                itemClickListener.onVideoClick();
            }
            break;
        }
    }

    public void setOnItemClickListener(MethodSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MethodSelectListener {
        void onWeiClassClick();

        void onVideoClick();
    }
}
