/*
 * Looks up eight views of a news detail screen by resource id and assigns them to a
 * NewsDetaiActivity's fields, then nulls them again on unbind. None of them gets a click handler.
 */
package com.evrator.mvp.activity.explore;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class NewsDetaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the binding as cleared.
   */
  public NewsDetaiActivity target;

  @Keep
  public NewsDetaiActivity_ViewBinding(NewsDetaiActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public NewsDetaiActivity_ViewBinding(NewsDetaiActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so binding either completes or fails at once.
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
    target.igvUserType = Utils.findRequiredViewAsType(source, R.id.igvUserType, "field 'igvUserType'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtUserDesc = Utils.findRequiredViewAsType(source, R.id.txtUserDesc, "field 'txtUserDesc'", TextView.class);
    target.llayoutPersonalHomePage = Utils.findRequiredViewAsType(source, R.id.llayoutPersonalHomePage, "field 'llayoutPersonalHomePage'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetaiActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared, because no listeners were attached.
    target.igvHeadImage = null;
    target.igvUserType = null;
    target.txtUserName = null;
    target.txtUserDesc = null;
    target.llayoutPersonalHomePage = null;
    target.webView = null;
    target.txtTitle = null;
    target.txtSource = null;
  }
}
