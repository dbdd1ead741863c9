/*
 * Binds the txtKonw text view of JoinActiveSucceedActivity and routes its clicks to onClick. The
 * view is also kept in txtKonwView so that unbind can later remove the listener and clear the
 * field.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class JoinActiveSucceedActivity_ViewBinding implements Unbinder {
  public JoinActiveSucceedActivity target;

  public View txtKonwView;

  @UiThread
  public JoinActiveSucceedActivity_ViewBinding(JoinActiveSucceedActivity target) {
    // The search starts from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActiveSucceedActivity_ViewBinding(final JoinActiveSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtKonw, "field 'txtKonw' and method 'onClick'");
    target.txtKonw = Utils.castView(view, R.id.txtKonw, "field 'txtKonw'", TextView.class);
    txtKonwView = view;
    // The click is debounced, so a fast double tap calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActiveSucceedActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtKonw = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    txtKonwView.setOnClickListener(null);
    txtKonwView = null;
  }
}
