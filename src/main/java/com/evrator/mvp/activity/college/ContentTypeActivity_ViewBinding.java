/*
 * Connects ContentTypeActivity's two check boxes and two rows to the views with the matching ids
 * and sends row taps to onViewClicked. unbind clears the fields and removes both row listeners. It
 * may run only once; a second call throws IllegalStateException.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class ContentTypeActivity_ViewBinding implements Unbinder {
  public ContentTypeActivity target;

  /**
   * Holds the speech row so unbind can remove its listener after the field has been set to null.
   */
  public View viewLlayoutSpeech;

  /**
   * Same purpose, for the classes row.
   */
  public View viewLlayoutClasses;

  @UiThreadOnly
  public ContentTypeActivity_ViewBinding(ContentTypeActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public ContentTypeActivity_ViewBinding(final ContentTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is missing or the view has
    // another type.
    target.cbSpeech = Utils.findRequiredViewAsType(source, R.id.cbSpeech, "field 'cbSpeech'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.llayoutSpeech, "field 'llayoutSpeech' and method 'onViewClicked'");
    target.llayoutSpeech = Utils.castView(view, R.id.llayoutSpeech, "field 'llayoutSpeech'", LinearLayout.class);
    viewLlayoutSpeech = view;
    // The debouncing listener ignores a tap that arrives too soon after another, so a quick double
    // tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbClasses = Utils.findRequiredViewAsType(source, R.id.cbClasses, "field 'cbClasses'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.llayoutClasses, "field 'llayoutClasses' and method 'onViewClicked'");
    target.llayoutClasses = Utils.castView(view, R.id.llayoutClasses, "field 'llayoutClasses'", LinearLayout.class);
    viewLlayoutClasses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @MustCallSuper
  public void unbind() {
    ContentTypeActivity target = this.target;
    // Guards against a second call after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSpeech = null;
    target.llayoutSpeech = null;
    target.cbClasses = null;
    target.llayoutClasses = null;

    // Removing the row listeners stops taps from reaching an activity whose fields are now null.
    viewLlayoutSpeech.setOnClickListener(null);
    viewLlayoutSpeech = null;
    viewLlayoutClasses.setOnClickListener(null);
    viewLlayoutClasses = null;
  }
}
