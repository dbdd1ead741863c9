/*
 * Connects FeedBackActivity's editor and its two image buttons to views under a given root, routes
 * both buttons' clicks to onViewClicked, and undoes all of it in unbind. The raw button views are
 * kept in fields so unbind can detach their listeners after the target's fields are cleared.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.sendtion.xrichtext.RichTextEditor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View galleryView;

  public View takePhotoView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no root given, the binding searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", RichTextEditor.class);

    // The view is fetched untyped first, so the same reference can take the click listener and be
    // cast into the field. The description names both the field and the method, so a missing id is
    // reported against both.
    View gallery = Utils.findRequiredView(source, R.id.igvGallery, "field 'igvGallery' and method 'onViewClicked'");
    target.igvGallery = Utils.castView(gallery, R.id.igvGallery, "field 'igvGallery'", ImageView.class);
    galleryView = gallery;

    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
    // picker or the permission request twice.
    gallery.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View takePhoto = Utils.findRequiredView(source, R.id.igvTakephoto, "field 'igvTakephoto' and method 'onViewClicked'");
    target.igvTakephoto = Utils.castView(takePhoto, R.id.igvTakephoto, "field 'igvTakephoto'", ImageView.class);
    takePhotoView = takePhoto;

    takePhoto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.edtContent = null;
    target.igvGallery = null;
    target.igvTakephoto = null;

    // Both listeners capture target, so removing them stops the views from holding the activity;
    // the view fields are then released.
    galleryView.setOnClickListener(null);
    galleryView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
