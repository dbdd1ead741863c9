/*
 * Binding class for DetailFragment: the constructor looks up each annotated view in the inflated
 * source and assigns it to the fragment's field. It also points the edit button's click at
 * onViewClicked, through a listener that ignores rapid repeat taps. unbind reverses all of this
 * and can run once, since it clears the target reference and throws if that is already null.
 */
package com.evrator.mvp.fragment.college;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.FluidLayout;
import com.evrator.view.RoundImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null as its already-unbound signal.
   */
  public DetailFragment target;

  /**
   * Kept apart from the fragment field so unbind can still detach the click listener after the
   * fields are nulled.
   */
  public View txtEidtView;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.igvPicture = Utils.findRequiredViewAsType(source, R.id.igvPicture, "field 'igvPicture'", RoundImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Looked up once and used both as the txtEidt field and as the click source.
    View view = Utils.findRequiredView(source, R.id.txtEidt, "field 'txtEidt' and method 'onViewClicked'");
    target.txtEidt = Utils.castView(view, R.id.txtEidt, "field 'txtEidt'", TextView.class);
    txtEidtView = view;
    // The debouncing listener ignores taps that come too close together, so the edit screen is not
    // started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayoutTag = Utils.findRequiredViewAsType(source, R.id.llayoutTag, "field 'llayoutTag'", FluidLayout.class);
    target.flayoutPic = Utils.findRequiredViewAsType(source, R.id.flayoutPic, "field 'flayoutPic'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvPicture = null;
    target.txtTitle = null;
    target.txtEidt = null;
    target.llayoutTag = null;
    target.flayoutPic = null;
    target.webView = null;
    target.txtSubTitle = null;

    // Removing the listener drops the reference from the view back to the fragment.
    txtEidtView.setOnClickListener(null);
    txtEidtView = null;
  }
}
