/*
 * Binds AskQuestionActivity's eleven view fields and sends taps on six of them (igvClose,
 * btnTitleRight, igvGallery, igvTakephoto, txtGiveMoney, txtLook) to its one onViewClicked method.
 * txtTitle and btnTitleRight use the snake_case ids txt_title and btn_title_right, while every
 * other field uses a camelCase id, so renaming an id in the layout must be matched here. The
 * constructor throws as soon as an id is missing or a view has an unexpected type. unbind clears
 * everything it set and throws if called twice.
 */
package com.evrator.mvp.activity.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.sendtion.xrichtext.RichTextEditor;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  public AskQuestionActivity activity;

  public View igvCloseView;

  public View btnTitleRightView;

  public View igvGalleryView;

  public View igvTakephotoView;

  public View txtGiveMoneyView;

  public View txtLookView;

  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity activity) {
    // The decor view is the search root, so this constructor finds the ids only after the
    // activity's content view is in place.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionActivity_ViewBinding(final AskQuestionActivity activity, View source) {
    this.activity = activity;

    // The field is txtTitle but the id is txt_title; a missing id throws IllegalStateException
    // carrying this description.
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // Lookup and cast are split so the untyped view can be stored for later listener removal;
    // castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.igvClose, "field 'igvClose' and method 'onViewClicked'");
    activity.igvClose = Utils.castView(view, R.id.igvClose, "field 'igvClose'", ImageView.class);
    igvCloseView = view;
    // Debounced, so rapid repeat taps on the same control reach onViewClicked only once while the
    // first tap is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
    activity.btnTitleRight = Utils.castView(view, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    // The edtContent id must hold a RichTextEditor from the xrichtext library; any other view type
    // there fails the cast at this line.
    activity.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", RichTextEditor.class);
    view = Utils.findRequiredView(source, R.id.igvGallery, "field 'igvGallery' and method 'onViewClicked'");
    activity.igvGallery = Utils.castView(view, R.id.igvGallery, "field 'igvGallery'", ImageView.class);
    igvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvTakephoto, "field 'igvTakephoto' and method 'onViewClicked'");
    activity.igvTakephoto = Utils.castView(view, R.id.igvTakephoto, "field 'igvTakephoto'", ImageView.class);
    igvTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGiveMoney, "field 'txtGiveMoney' and method 'onViewClicked'");
    activity.txtGiveMoney = Utils.castView(view, R.id.txtGiveMoney, "field 'txtGiveMoney'", TextView.class);
    txtGiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayoutBottom, "field 'llayoutBottom'", LinearLayout.class);
    activity.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLook, "field 'txtLook' and method 'onViewClicked'");
    activity.txtLook = Utils.castView(view, R.id.txtLook, "field 'txtLook'", TextView.class);
    txtLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionActivity activity = this.activity;
    // Nulling the activity reference before clearing anything makes a repeated unbind throw
    // instead of acting on released views.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // All eleven fields are cleared, in the order they were bound.
    activity.txtTitle = null;
    activity.igvClose = null;
    activity.btnTitleRight = null;
    activity.edtTitle = null;
    activity.edtContent = null;
    activity.igvGallery = null;
    activity.igvTakephoto = null;
    activity.txtGiveMoney = null;
    activity.llayoutBottom = null;
    activity.llRoot = null;
    activity.txtLook = null;

    // Six listeners are detached, one per clickable view bound above, using the binding's own
    // references since the activity's fields are already null.
    igvCloseView.setOnClickListener(null);
    igvCloseView = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    igvGalleryView.setOnClickListener(null);
    igvGalleryView = null;
    igvTakephotoView.setOnClickListener(null);
    igvTakephotoView = null;
    txtGiveMoneyView.setOnClickListener(null);
    txtGiveMoneyView = null;
    txtLookView.setOnClickListener(null);
    txtLookView = null;
  }
}
