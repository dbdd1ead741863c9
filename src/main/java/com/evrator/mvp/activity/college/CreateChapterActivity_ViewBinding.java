/*
 * Connects CreateChapterActivity's views to its fields. The constructor looks up each view by id
 * under a root view, which defaults to the window's decor view, assigns it to the target field,
 * and attaches debounced click listeners to the chapter name row and the add frame that call
 * onViewClicked. unbind reverses this by nulling the fields, removing both listeners and clearing
 * the target, so a second unbind throws.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CreateChapterActivity_ViewBinding implements Unbinder {
  public CreateChapterActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  public View llayoutChapterNameView;

  public View flayoutAddFrView;

  @UiThread
  public CreateChapterActivity_ViewBinding(CreateChapterActivity target) {
    // The activity's decor view is used as the root, so every id must be somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChapterActivity_ViewBinding(final CreateChapterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutChapterName, "field 'llayoutChapterName' and method 'onViewClicked'");
    target.llayoutChapterName = Utils.castView(view, R.id.llayoutChapterName, "field 'llayoutChapterName'", LinearLayout.class);
    llayoutChapterNameView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flayoutAddBg = Utils.findRequiredViewAsType(source, R.id.flayoutAddBg, "field 'flayoutAddBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flayoutAddFr, "field 'flayoutAddFr' and method 'onViewClicked'");
    target.flayoutAddFr = Utils.castView(view, R.id.flayoutAddFr, "field 'flayoutAddFr'", FrameLayout.class);
    flayoutAddFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
    target.rdbAudio = Utils.findRequiredViewAsType(source, R.id.rdbAudio, "field 'rdbAudio'", RadioButton.class);
    target.rdbVedio = Utils.findRequiredViewAsType(source, R.id.rdbVedio, "field 'rdbVedio'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateChapterActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChapterName = null;
    target.llayoutChapterName = null;
    target.flayoutAddBg = null;
    target.flayoutAddFr = null;
    target.recyclerView = null;
    target.llayoutBottom = null;
    target.rdbAudio = null;
    target.rdbVedio = null;
    target.radioGroup = null;

    // Removing the listeners drops their references to the activity.
    llayoutChapterNameView.setOnClickListener(null);
    llayoutChapterNameView = null;
    flayoutAddFrView.setOnClickListener(null);
    flayoutAddFrView = null;
  }
}
