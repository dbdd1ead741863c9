/*
 * Assigns each @BindView field of LiveCommentDialog by finding its id in a source view, and clears
 * the fields again in unbind. ButterKnife.bind(dialog, view) in initView goes through the
 * two-argument constructor with the inflated layout; the one-argument form searches the dialog
 * window's decor view instead.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveCommentDialog_ViewBinding implements Unbinder {
  public LiveCommentDialog target;

  @UiThread
  public LiveCommentDialog_ViewBinding(LiveCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCommentDialog_ViewBinding(LiveCommentDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class;
    // the quoted field description goes into that error message.
    target.txtSendComment = Utils.findRequiredViewAsType(source, R.id.txtSendComment, "field 'txtSendComment'", TextView.class);
    target.ediContent = Utils.findRequiredViewAsType(source, R.id.ediContent, "field 'ediContent'", EditText.class);
    target.llayoutAskModel = Utils.findRequiredViewAsType(source, R.id.llayoutAskModel, "field 'llayoutAskModel'", LinearLayout.class);
    target.cbAskModel = Utils.findRequiredViewAsType(source, R.id.cbAskModel, "field 'cbAskModel'", CheckBox.class);
    target.flayoutNotice = Utils.findRequiredViewAsType(source, R.id.flayoutNotice, "field 'flayoutNotice'", FrameLayout.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtAskQuestionList = Utils.findRequiredViewAsType(source, R.id.txtAskQuestionList, "field 'txtAskQuestionList'", TextView.class);
    target.rlayoutRrturn = Utils.findRequiredViewAsType(source, R.id.rlayoutRrturn, "field 'rlayoutRrturn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views, so any later use of them
    // throws NullPointerException.
    target.txtSendComment = null;
    target.ediContent = null;
    target.llayoutAskModel = null;
    target.cbAskModel = null;
    target.flayoutNotice = null;
    target.txtNotice = null;
    target.txtCancel = null;
    target.txtAskQuestionList = null;
    target.rlayoutRrturn = null;
  }
}
