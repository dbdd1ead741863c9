/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * what the app's copied OptionsPickerController and its callers use.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissCallback;

/**
 * A picker shown over the activity: its root is added to the window's content view on show and
 * removed on dismiss; a tap outside the panel dismisses when the options allow.
 */
public class BasePickerView {

    public Context context;
    public PickerOptions mPickerOptions;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public View clickView;
    public OnDismissCallback onDismissListener;
    public boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void initDialog() {
    }

    /**
     * Empty here, so the picker is added and removed with no slide animation, unlike the library,
     * which loads enter and exit animations.
     */
    public void initAnimator() {
    }

    public void initKeyBackListener() {
    }

    public void initLayout() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        contentContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        rootView.addView(contentContainer, params);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.outSideCancelable) {
                dismiss();
            }
        });
        contentContainer.setClickable(true);
    }

    public View findView(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (showing) {
            return;
        }
        // The context is cast to Activity here and the root goes into that activity's content
        // view, so a context that is not an Activity throws ClassCastException.
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissCallback listener) {
        onDismissListener = listener;
        return this;
    }

    public BasePickerView setOnDismissCallback(OnDismissCallback listener) {
        return setOnDismissListener(listener);
    }

    public boolean isTouchable() {
        return true;
    }

    public LayoutInflater inflater() {
        return LayoutInflater.from(context);
    }
}
