/*
 * A dialog from the dialog_new_comer_recommend layout that shows a fixed two-colour description
 * and a prize button whose click handling the caller supplies. The constructor saves the context
 * and default display and runs initView, which inflates and binds the views, sets the content,
 * sizes the window and fills the description. setOnGetPrizeClickListener works only after that,
 * since it uses the bound button.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.SpanBuilder;
import androidx.annotation.NonNull;

public class NewComerRecommendDialog extends Dialog {

    @BindView(R.id.txtDesc)
    public TextView txtDesc;

    @BindView(R.id.txtGetPrize)
    public TextView txtGetPrize;

    public Display display;
    public Context context;

    public NewComerRecommendDialog(@NonNull Context context) {

        super(context, R.style.AlertDialogStyle);

        this.context = context;

        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        initView();
    }

    /**
     * Final since the constructor calls it, so a subclass override cannot run before that
     * subclass's fields are initialized.
     */
    public final void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_comer_recommend, null);

        ButterKnife.bind(this, view);

        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // 85% of the display width, truncated to int: a 1080-pixel display gives 918.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Each text segment is followed by the color applied to it
        SpannableStringBuilder builder = SpanBuilder
                .getBuilder("完成新人推荐任务，可获得")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .append("电力值")
                .setForegroundColor(context.getResources().getColor(R.color.color_00ffcf))
                .append("，还可")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .append("额外获得红包奖励，最多80元，")
                .setForegroundColor(context.getResources().getColor(R.color.color_00ffcf))
                .append("等你来领")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .create();

        // The five segments alternate white and color_00ffcf, starting with white, and the text
        // view keeps their spans.
        txtDesc.setText(builder);
    }

    public void setOnGetPrizeClickListener(View.OnClickListener listener) {
        txtGetPrize.setOnClickListener(listener);
    }
}
