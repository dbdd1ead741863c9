/*
 * Shows a full-width banner at the top of the screen that the user cannot cancel. It closes itself
 * three seconds after show() and then notifies an optional listener. show() starts an RxJava timer
 * whose result arrives on the main thread. dismiss() and onStop() both dispose that timer, so
 * closing early stops the pending callback.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.DataCallback;
import androidx.annotation.NonNull;

public class ShowAddStarBDialog extends Dialog {
    public Context                   context;
    public Display                   display;
    public OnCountdownFinishListener onFinishListener;
    /**
     * Set on each show() and null before the first one, which is why both places that dispose it
     * check for null.
     */
    public Disposable                   countdownSubscription;

    @BindView(R.id.txtAddStarB)
    public TextView       txtAddStarB;
    @BindView(R.id.llayoutAddStarB)
    public LinearLayout   llayoutAddStarB;

    public ShowAddStarBDialog(@NonNull Context context) {
        super(context, R.style.addStarB);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public final void initView() {
        View         view             = LayoutInflater.from(context).inflate(R.layout.dialog_add_star_b, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        getWindow().setWindowAnimations(R.style.Dialog_AddStarBAnimation);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;

        setCancelable(false); // 禁止按返回键取消
        setCanceledOnTouchOutside(false); // 禁止点击外部取消
    }

    public void setOnFinishListener(OnCountdownFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void setMessage(String message) {
        txtAddStarB.setText(message);
    }

    /**
     * Disposing first means a timer still pending cannot call dismiss or the listener after the
     * dialog has been closed by hand. The listener is not called on this path.
     */
    @Override
    public void dismiss() {
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        super.dismiss();
    }

    @Override
    public void onStop() {
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        super.onStop();
    }

    @Override
    public void show() {
        // The flag is set before super.show so the window is created without taking key focus. The
        // timer starts after the window is shown. Its tick is posted to the main looper through a
        // Handler used as an Executor, so dismiss and the listener run on the UI thread.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();

        // 3秒后自动关闭
        countdownSubscription = Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new DataCallback<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // On success the dialog closes before the listener runs. Disposing the
                        // already finished subscription inside dismiss has no effect.
                        dismiss();
                        if (onFinishListener != null) {
                            onFinishListener.onCountdownFinish();
                        }
                    }
                }, new DataCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error the order is reversed: the listener runs first, then the dialog
                        // closes.
                        if (onFinishListener != null) {
                            onFinishListener.onCountdownFinish();
                        }
                        dismiss();
                    }
                });
    } 

    public interface OnCountdownFinishListener {
        void onCountdownFinish();
    }

}
