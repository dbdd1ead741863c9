/*
 * Connects UserLogoutActvity to its layout: it stores four views in the activity's fields and
 * forwards clicks on the terms link and the next button to onViewClicked. The agree text and the
 * checkbox get no click listener here; the checkbox gets its listener in the activity's inItView.
 * unbind clears the fields and both listeners, and it throws if called twice.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class UserLogoutActvity_ViewBinding implements Unbinder {
    public UserLogoutActvity target;

    public View viewLogoutProtrol;

    public View viewNext;

    @UiThread
    public UserLogoutActvity_ViewBinding(UserLogoutActvity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLogoutActvity_ViewBinding(final UserLogoutActvity target, View source) {
        this.target = target;

        View view;
        target.txtAgree = Utils.findRequiredViewAsType(source, R.id.txtAgree, "field 'txtAgree'", TextView.class);
        // Like every lookup here, this throws IllegalStateException if the id is missing or the
        // view is not a CheckBox.
        target.cbxSelector = Utils.findRequiredViewAsType(source, R.id.cbxSelector, "field 'cbxSelector'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.txtLogoutProtrol, "field 'txtLogoutProtrol' and method 'onViewClicked'");
        target.txtLogoutProtrol = Utils.castView(view, R.id.txtLogoutProtrol, "field 'txtLogoutProtrol'", TextView.class);
        viewLogoutProtrol = view;
        // The debouncing listener keeps a double tap on the terms link from opening the page twice
        // in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onViewClicked'");
        target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLogoutActvity target = this.target;
        // target is nulled right after this check, so a second call always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAgree = null;
        target.cbxSelector = null;
        target.txtLogoutProtrol = null;
        target.txtNext = null;

        // Listeners are detached through the saved views, because the activity's fields were
        // nulled above.
        viewLogoutProtrol.setOnClickListener(null);
        viewLogoutProtrol = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
