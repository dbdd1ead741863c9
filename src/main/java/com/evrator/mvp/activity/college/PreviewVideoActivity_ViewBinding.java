/*
 * Binds the activity's five annotated view fields by resource id when constructed and clears them
 * again in unbind. Each lookup is required and type-checked, so a missing or wrongly typed view
 * fails at binding time.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
  public PreviewVideoActivity target;

  @Keep
  public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target) {
    // Without an explicit root, views are looked up in the activity's decor view, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target, View source) {
    this.target = target;

    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.txtVideoTitle = Utils.findRequiredViewAsType(source, R.id.txtVideoTitle, "field 'txtVideoTitle'", TextView.class);
    target.llayoutScrollContent = Utils.findRequiredViewAsType(source, R.id.llayoutScrollContent, "field 'llayoutScrollContent'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", HorizontalScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewVideoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so that the activity no longer refers to them after unbinding.
    target.niceVideoPlayer = null;
    target.txtVideoTitle = null;
    target.llayoutScrollContent = null;
    target.nestedScrollView = null;
    target.webView = null;
  }
}
