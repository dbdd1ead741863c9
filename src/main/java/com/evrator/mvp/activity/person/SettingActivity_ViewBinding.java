/*
 * Connects SettingActivity to its layout: it looks up each view by id, stores it in the activity's
 * public fields, and forwards clicks on eleven views to onViewClicked. Views come from the
 * window's decor view unless a root view is passed in, so the activity's content must already be
 * set. Each clickable view is also kept in a field of this class, so unbind can remove its
 * listener after the activity's fields are cleared. unbind clears everything once and throws on a
 * second call.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is what makes a second unbind throw.
     */
    public SettingActivity target;

    /**
     * The view fields below hold the clickable views apart from the activity's fields, because
     * unbind nulls those first and still needs these to detach listeners.
     */
    public View viewHead;

    public View viewNickName;

    public View viewVip;

    public View viewAcountSecurity;

    public View viewClear;

    public View viewUserProtrol;

    public View viewPrivacyAgreement;

    public View viewAboutUs;

    public View viewTxtLogout;

    public View viewRecommendation;

    /**
     * The logout row has no field on the activity, so this is its only reference.
     */
    public View viewLogoutLayout;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the search root, the same root ButterKnife.bind(activity) uses.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view has another type.
        target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
        // The description names both the field and the method, so a missing view reports what
        // depended on it.
        view = Utils.findRequiredView(source, R.id.llayoutHead, "field 'llayoutHead' and method 'onViewClicked'");
        target.llayoutHead = Utils.castView(view, R.id.llayoutHead, "field 'llayoutHead'", LinearLayout.class);
        viewHead = view;
        // DebouncingOnClickListener drops a second click posted in the same frame, so a double tap
        // on a row runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayoutNickName, "field 'llayoutNickName' and method 'onViewClicked'");
        target.llayoutNickName = Utils.castView(view, R.id.llayoutNickName, "field 'llayoutNickName'", LinearLayout.class);
        viewNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutVip, "field 'llayoutVip' and method 'onViewClicked'");
        target.llayoutVip = Utils.castView(view, R.id.llayoutVip, "field 'llayoutVip'", LinearLayout.class);
        viewVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutAcountSecurity, "field 'llayoutAcountSecurity' and method 'onViewClicked'");
        target.llayoutAcountSecurity = Utils.castView(view, R.id.llayoutAcountSecurity, "field 'llayoutAcountSecurity'", LinearLayout.class);
        viewAcountSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtCacheSize = Utils.findRequiredViewAsType(source, R.id.txtCacheSize, "field 'txtCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayoutClear, "field 'llayoutClear' and method 'onViewClicked'");
        target.llayoutClear = Utils.castView(view, R.id.llayoutClear, "field 'llayoutClear'", LinearLayout.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutUserProtrol, "field 'llayoutUserProtrol' and method 'onViewClicked'");
        target.llayoutUserProtrol = Utils.castView(view, R.id.llayoutUserProtrol, "field 'llayoutUserProtrol'", LinearLayout.class);
        viewUserProtrol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutPrivacyAgreement, "field 'llayoutPrivacyAgreement' and method 'onViewClicked'");
        target.llayoutPrivacyAgreement = Utils.castView(view, R.id.llayoutPrivacyAgreement, "field 'llayoutPrivacyAgreement'", LinearLayout.class);
        viewPrivacyAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayoutAboutUs, "field 'llayoutAboutUs' and method 'onViewClicked'");
        target.llayoutAboutUs = Utils.castView(view, R.id.llayoutAboutUs, "field 'llayoutAboutUs'", LinearLayout.class);
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onViewClicked'");
        target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", TextView.class);
        viewTxtLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutRecommendation, "field 'llayoutRecommendation' and method 'onViewClicked'");
        target.llayoutRecommendation = Utils.castView(view, R.id.llayoutRecommendation, "field 'llayoutRecommendation'", LinearLayout.class);
        viewRecommendation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is set here, since the activity has no field for this id.
        view = Utils.findRequiredView(source, R.id.llayoutLogout, "method 'onViewClicked'");
        viewLogoutLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field, so the guard above trips on a second call even if a
        // later line in this call threw.
        this.target = null;

        // Nulls all fourteen view fields set in the constructor; any later use of them on the
        // activity throws NullPointerException.
        target.igvHeadImage = null;
        target.llayoutHead = null;
        target.txtNickName = null;
        target.llayoutNickName = null;
        target.llayoutVip = null;
        target.llayoutAcountSecurity = null;
        target.txtCacheSize = null;
        target.llayoutClear = null;
        target.llayoutUserProtrol = null;
        target.llayoutPrivacyAgreement = null;
        target.txtAppVersion = null;
        target.llayoutAboutUs = null;
        target.txtLogout = null;
        target.llayoutRecommendation = null;

        // Removing each listener drops the reference to target held by its click closure.
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewVip.setOnClickListener(null);
        viewVip = null;
        viewAcountSecurity.setOnClickListener(null);
        viewAcountSecurity = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewUserProtrol.setOnClickListener(null);
        viewUserProtrol = null;
        viewPrivacyAgreement.setOnClickListener(null);
        viewPrivacyAgreement = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewTxtLogout.setOnClickListener(null);
        viewTxtLogout = null;
        viewRecommendation.setOnClickListener(null);
        viewRecommendation = null;
        viewLogoutLayout.setOnClickListener(null);
        viewLogoutLayout = null;
    }
}
