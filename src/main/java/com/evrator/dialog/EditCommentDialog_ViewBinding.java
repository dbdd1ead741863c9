/*
 * Looks up the four views of EditCommentDialog in a source view, writes them into the dialog's
 * public fields and routes clicks on txtSendComment to onViewClicked; unbind reverses this, once
 * only.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditCommentDialog_ViewBinding implements Unbinder {
  public EditCommentDialog target;

  public View sendCommentView;

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target) {
    // With no explicit source, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommentDialog_ViewBinding(final EditCommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.txtSendComment, "field 'txtSendComment' and method 'onViewClicked'");
    target.txtSendComment = Utils.castView(view, R.id.txtSendComment, "field 'txtSendComment'", TextView.class);
    // Kept so unbind can detach the click listener after the target field has been cleared.
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ediContent = Utils.findRequiredViewAsType(source, R.id.ediContent, "field 'ediContent'", EditText.class);
    target.txtUserNickname = Utils.findRequiredViewAsType(source, R.id.txtUserNickname, "field 'txtUserNickname'", TextView.class);
    target.txtEditTitle = Utils.findRequiredViewAsType(source, R.id.txtEditTitle, "field 'txtEditTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommentDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSendComment = null;
    target.ediContent = null;
    target.txtUserNickname = null;
    target.txtEditTitle = null;

    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
