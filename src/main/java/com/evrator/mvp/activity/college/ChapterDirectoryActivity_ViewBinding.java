/*
 * Binds the two tab labels, their indicators and their clickable containers into
 * ChapterDirectoryActivity, and sends clicks on both containers to its onViewClicked. The two
 * containers are also kept in this object's fields, so unbind can detach their listeners after
 * nulling the activity's references. unbind works once and throws on a second call.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ChapterDirectoryActivity_ViewBinding implements Unbinder {
  public ChapterDirectoryActivity target;

  public View rlayoutDirectoryView;

  public View rlayoutDetailView;

  @UiThread
  public ChapterDirectoryActivity_ViewBinding(ChapterDirectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDirectoryActivity_ViewBinding(final ChapterDirectoryActivity target, View source) {
    this.target = target;

    View view;
    target.txtDirectory = Utils.findRequiredViewAsType(source, R.id.txtDirectory, "field 'txtDirectory'", TextView.class);
    // The indicator is bound as a TextView, and the lookup throws if the layout gives that id
    // another view type.
    target.linDirectory = Utils.findRequiredViewAsType(source, R.id.linDirectory, "field 'linDirectory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutDirectory, "field 'rlayoutDirectory' and method 'onViewClicked'");
    target.rlayoutDirectory = Utils.castView(view, R.id.rlayoutDirectory, "field 'rlayoutDirectory'", RelativeLayout.class);
    rlayoutDirectoryView = view;
    // Both containers share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.linDetail, "field 'linDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutDetail, "field 'rlayoutDetail' and method 'onViewClicked'");
    target.rlayoutDetail = Utils.castView(view, R.id.rlayoutDetail, "field 'rlayoutDetail'", RelativeLayout.class);
    rlayoutDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDirectoryActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDirectory = null;
    target.linDirectory = null;
    target.rlayoutDirectory = null;
    target.txtDetail = null;
    target.linDetail = null;
    target.rlayoutDetail = null;

    // Clearing the listeners releases the activity that each anonymous listener captured as
    // target.
    rlayoutDirectoryView.setOnClickListener(null);
    rlayoutDirectoryView = null;
    rlayoutDetailView.setOnClickListener(null);
    rlayoutDetailView = null;
  }
}
