/*
 * Binds RichEditorActivit's views: the constructor looks up three required views by id into the
 * activity's fields, then attaches debouncing click listeners to seven buttons that call the
 * matching activity handlers. The one-argument constructor binds against the window's decor view.
 * unbind clears the fields and removes every listener, and it can run only once.
 */
package com.evrator.richeditor;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class RichEditorActivit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  public RichEditorActivit target;

  /**
   * Each button is kept so unbind can remove its listener.
   */
  public View actionButton;

  public View textColorButton;

  public View highlightButton;

  public View lineHeightButton;

  public View insertImageButton;

  public View insertLinkButton;

  public View tableButton;

  @UiThread
  public RichEditorActivit_ViewBinding(RichEditorActivit target) {
    // Uses the decor view as the search root, so it must run after the layout is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichEditorActivit_ViewBinding(final RichEditorActivit target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_action, "method 'onClickAction'");
    actionButton = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread message, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_txt_color, "method 'onClickTextColor'");
    textColorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_txt_bg_color, "method 'onClickHighlight'");
    highlightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHighlight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_line_height, "method 'onClickLineHeight'");
    lineHeightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickInsertImage'");
    insertImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickInsertLink'");
    insertLinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickInsertTable'");
    tableButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertTable();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RichEditorActivit target = this.target;
    // A second call throws IllegalStateException instead of failing on the already cleared
    // buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.flAction = null;
    target.llActionBarContainer = null;

    // Removing each listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    actionButton.setOnClickListener(null);
    actionButton = null;
    textColorButton.setOnClickListener(null);
    textColorButton = null;
    highlightButton.setOnClickListener(null);
    highlightButton = null;
    lineHeightButton.setOnClickListener(null);
    lineHeightButton = null;
    insertImageButton.setOnClickListener(null);
    insertImageButton = null;
    insertLinkButton.setOnClickListener(null);
    insertLinkButton = null;
    tableButton.setOnClickListener(null);
    tableButton = null;
  }
}
