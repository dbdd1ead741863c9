/*
 * Connects an EditorMenuFragment to the views in its inflated layout. The constructor stores five
 * views in the fragment's fields and attaches click listeners to 31 views, which forward taps to
 * the fragment's handler methods. Each clickable view is also kept in a field of this object so
 * that unbind can detach its listener later. The constructor runs first, on the UI thread, and
 * unbind may then be called once; a second call throws. Font name, font size and line height each
 * have their own handler, while every other control goes to onClickAction.
 */
package com.evrator.richeditor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.richeditor.widget.ColorPaletteView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Holds the fragment and every view that received a listener; after unbind all these references
 * are null, so this object no longer keeps them reachable.
 */
public class EditorMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it was
   * already called.
   */
  public EditorMenuFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in the fragment's
   * tvFontName.
   */
  public View viewFontName;

  /**
   * Bound to R.id.ll_font_size, a different view from the fragment's tvFontSize field; taps on it
   * go to onClickFontSize.
   */
  public View viewFontSize;

  public View viewLineHeight;

  /**
   * This field and the later action, heading and insert fields all share the onClickAction
   * handler.
   */
  public View viewActionBold;

  public View viewActionItalic;

  public View viewActionUnderline;

  public View viewActionStrikethrough;

  public View viewActionJustifyLeft;

  public View viewActionJustifyCenter;

  public View viewActionJustifyRight;

  public View viewActionJustifyFull;

  public View viewActionSubscript;

  public View viewActionSuperscript;

  public View viewActionInsertNumbers;

  public View viewActionInsertBullets;

  public View viewActionIndent;

  public View viewActionOutdent;

  public View viewActionCodeView;

  public View viewActionBlockquote;

  public View viewActionCodeBlock;

  /**
   * The ll_normal and ll_h1 to ll_h6 views are wired to onClickAction too, not to a
   * heading-specific method.
   */
  public View viewNormal;

  public View viewH1;

  public View viewH2;

  public View viewH3;

  public View viewH4;

  public View viewH5;

  public View viewH6;

  public View viewActionInsertImage;

  public View viewActionInsertLink;

  public View viewActionTable;

  public View viewActionLine;

  /**
   * Source must be the view that contains every id below. If any id is missing, Utils throws an
   * IllegalStateException whose message carries the quoted field or method description, and fields
   * assigned before that point stay set.
   */
  @UiThread
  public EditorMenuFragment_ViewBinding(final EditorMenuFragment target, View source) {
    this.target = target;

    // Reused for every lookup; only the matching view field keeps each result.
    View view;
    // Lookup with a cast but no listener, so unbind only has to null the fragment field.
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    // Looked up once as a plain View so it can both be cast into the fragment field and receive a
    // listener; the description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_font_name, "field 'tvFontName' and method 'onClickFontFamily'");
    // If the found view is not a TextView, castView reports it as an IllegalStateException naming
    // the field, rather than failing later.
    target.tvFontName = Utils.castView(view, R.id.tv_font_name, "field 'tvFontName'", TextView.class);
    viewFontName = view;
    // The anonymous listener captures target, so the view refers to the fragment until unbind
    // clears the listener. DebouncingOnClickListener drops further clicks that arrive before it
    // re-enables itself, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontFamily();
      }
    });
    // These lookups attach no listeners, so unbind only nulls their fields.
    target.tvFontSpacing = Utils.findRequiredViewAsType(source, R.id.tv_font_spacing, "field 'tvFontSpacing'", TextView.class);
    target.cpvFontTextColor = Utils.findRequiredViewAsType(source, R.id.cpv_font_text_color, "field 'cpvFontTextColor'", ColorPaletteView.class);
    target.cpvHighlightColor = Utils.findRequiredViewAsType(source, R.id.cpv_highlight_color, "field 'cpvHighlightColor'", ColorPaletteView.class);
    // Only a listener is bound here; the view is not written into the fragment, just remembered in
    // viewFontSize for unbind.
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onClickFontSize'");
    viewFontSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_height, "method 'onClickLineHeight'");
    viewLineHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLineHeight();
      }
    });
    // From here on every control calls onClickAction with the tapped view, so one handler serves
    // all of them and tells them apart by that view.
    view = Utils.findRequiredView(source, R.id.iv_action_bold, "method 'onClickAction'");
    viewActionBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_italic, "method 'onClickAction'");
    viewActionItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_underline, "method 'onClickAction'");
    viewActionUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_strikethrough, "method 'onClickAction'");
    viewActionStrikethrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_left, "method 'onClickAction'");
    viewActionJustifyLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_center, "method 'onClickAction'");
    viewActionJustifyCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_right, "method 'onClickAction'");
    viewActionJustifyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_full, "method 'onClickAction'");
    viewActionJustifyFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_subscript, "method 'onClickAction'");
    viewActionSubscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_superscript, "method 'onClickAction'");
    viewActionSuperscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_numbers, "method 'onClickAction'");
    viewActionInsertNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_bullets, "method 'onClickAction'");
    viewActionInsertBullets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_indent, "method 'onClickAction'");
    viewActionIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_outdent, "method 'onClickAction'");
    viewActionOutdent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_view, "method 'onClickAction'");
    viewActionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_blockquote, "method 'onClickAction'");
    viewActionBlockquote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_block, "method 'onClickAction'");
    viewActionCodeBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // Normal and the six heading levels reach the same handler as the formatting buttons above.
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClickAction'");
    viewNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h1, "method 'onClickAction'");
    viewH1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h2, "method 'onClickAction'");
    viewH2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h3, "method 'onClickAction'");
    viewH3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h4, "method 'onClickAction'");
    viewH4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h5, "method 'onClickAction'");
    viewH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h6, "method 'onClickAction'");
    viewH6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // The insert controls follow the same pattern, each with its own field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickAction'");
    viewActionInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickAction'");
    viewActionInsertLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickAction'");
    viewActionTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // This is the last binding; if an earlier lookup had thrown, this and the following listeners
    // would never be attached.
    view = Utils.findRequiredView(source, R.id.iv_action_line, "method 'onClickAction'");
    viewActionLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  /**
   * Undoes the constructor and may run only once; because of CallSuper, any override must call
   * this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the fragment's fields can still be nulled
    // below.
    EditorMenuFragment target = this.target;
    // A second call throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is refused even if a later step fails.
    this.target = null;

    // Drops the fragment's references to the looked-up views.
    target.tvFontSize = null;
    target.tvFontName = null;
    target.tvFontSpacing = null;
    target.cpvFontTextColor = null;
    target.cpvHighlightColor = null;

    // Removing each listener matters, not just nulling the field: the listener captured target, so
    // the view could otherwise still call into the fragment and keep it reachable.
    viewFontName.setOnClickListener(null);
    viewFontName = null;
    viewFontSize.setOnClickListener(null);
    viewFontSize = null;
    viewLineHeight.setOnClickListener(null);
    viewLineHeight = null;
    viewActionBold.setOnClickListener(null);
    viewActionBold = null;
    viewActionItalic.setOnClickListener(null);
    viewActionItalic = null;
    viewActionUnderline.setOnClickListener(null);
    viewActionUnderline = null;
    viewActionStrikethrough.setOnClickListener(null);
    viewActionStrikethrough = null;
    viewActionJustifyLeft.setOnClickListener(null);
    viewActionJustifyLeft = null;
    viewActionJustifyCenter.setOnClickListener(null);
    viewActionJustifyCenter = null;
    viewActionJustifyRight.setOnClickListener(null);
    viewActionJustifyRight = null;
    viewActionJustifyFull.setOnClickListener(null);
    viewActionJustifyFull = null;
    viewActionSubscript.setOnClickListener(null);
    viewActionSubscript = null;
    viewActionSuperscript.setOnClickListener(null);
    viewActionSuperscript = null;
    viewActionInsertNumbers.setOnClickListener(null);
    viewActionInsertNumbers = null;
    viewActionInsertBullets.setOnClickListener(null);
    viewActionInsertBullets = null;
    viewActionIndent.setOnClickListener(null);
    viewActionIndent = null;
    viewActionOutdent.setOnClickListener(null);
    viewActionOutdent = null;
    viewActionCodeView.setOnClickListener(null);
    viewActionCodeView = null;
    viewActionBlockquote.setOnClickListener(null);
    viewActionBlockquote = null;
    viewActionCodeBlock.setOnClickListener(null);
    viewActionCodeBlock = null;
    viewNormal.setOnClickListener(null);
    viewNormal = null;
    viewH1.setOnClickListener(null);
    viewH1 = null;
    viewH2.setOnClickListener(null);
    viewH2 = null;
    viewH3.setOnClickListener(null);
    viewH3 = null;
    viewH4.setOnClickListener(null);
    viewH4 = null;
    viewH5.setOnClickListener(null);
    viewH5 = null;
    viewH6.setOnClickListener(null);
    viewH6 = null;
    viewActionInsertImage.setOnClickListener(null);
    viewActionInsertImage = null;
    viewActionInsertLink.setOnClickListener(null);
    viewActionInsertLink = null;
    viewActionTable.setOnClickListener(null);
    viewActionTable = null;
    // Each view is detached on its own, so the order of these pairs has no effect.
    viewActionLine.setOnClickListener(null);
    viewActionLine = null;
  }
}
