/*
 * Wires LiveDescFragment to its inflated layout. The constructor finds llayoutSpecials,
 * llayoutAttention and webView, failing if any is missing or has the wrong type, and sends
 * debounced clicks on llayoutSpecials to target.onClick. unbind reverses this once by clearing the
 * fields and the listener.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class LiveDescFragment_ViewBinding implements Unbinder {
  public LiveDescFragment target;

  public View specialsView;

  @Keep
  public LiveDescFragment_ViewBinding(final LiveDescFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llayoutSpecials, "field 'llayoutSpecials' and method 'onClick'");
    target.llayoutSpecials = Utils.castView(view, R.id.llayoutSpecials, "field 'llayoutSpecials'", LinearLayout.class);
    // Kept so that unbind can still remove the click listener after the fragment's field has been
    // nulled.
    specialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llayoutAttention = Utils.findRequiredViewAsType(source, R.id.llayoutAttention, "field 'llayoutAttention'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDescFragment target = this.target;
    // target is cleared on the first call, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutSpecials = null;
    target.llayoutAttention = null;
    target.webView = null;

    specialsView.setOnClickListener(null);
    specialsView = null;
  }
}
