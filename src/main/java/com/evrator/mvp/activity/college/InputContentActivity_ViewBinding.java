/*
 * Binds InputContentActivity's edit field and counter view to its public fields and clears them on
 * unbind. The constructor searches the decor view unless it is given another root.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class InputContentActivity_ViewBinding implements Unbinder {
  public InputContentActivity target;

  @UiThread
  public InputContentActivity_ViewBinding(InputContentActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputContentActivity_ViewBinding(InputContentActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks either id or the view has a different class.
    target.edtClassName = Utils.findRequiredViewAsType(source, R.id.edtClassName, "field 'edtClassName'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputContentActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views after unbinding.
    target.edtClassName = null;
    target.txtNumber = null;
  }
}
