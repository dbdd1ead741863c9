/*
 * Connects ArticleCommentAndAnswerActivity's @BindView fields and @OnClick method to the views in
 * its layout. The constructor looks up each view by id and stores it in the target's field. It
 * also wires the back button to target.onClick() and keeps that button so unbind can later detach
 * the listener and null every field.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ArticleCommentAndAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks bindings that have already been cleared.
   */
  public ArticleCommentAndAnswerActivity target;

  /**
   * Retained only so unbind can remove the click listener from the back button.
   */
  public View btnTitleLeftView;

  @UiThread
  public ArticleCommentAndAnswerActivity_ViewBinding(ArticleCommentAndAnswerActivity target) {
    // Uses the window's decor view as the search root, so every id looked up must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleCommentAndAnswerActivity_ViewBinding(final ArticleCommentAndAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive immediately after a handled one, so a
    // rapid double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentAndAnswerActivity target = this.target;
    // A second unbind call fails fast instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleLeft = null;
    target.magicIndicator = null;
    target.titleBar = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class's reference to the old target activity.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
