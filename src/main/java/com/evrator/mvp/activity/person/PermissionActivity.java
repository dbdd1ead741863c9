/*
 * Shows a consent screen before the main app. onCreate inflates the layout, binds the views, then
 * builds a body text and a checkbox caption. In both, the two policy titles are tappable and open
 * WebViewCommenVisitorActivity with a fixed url extra. The agree button only proceeds when the
 * checkbox is ticked: it records acceptance through SpUtil, launches MainActivity with the
 * incoming intent's extras and data, starts SDK setup in the application, then closes this screen.
 * The disagree button shows a reusable dialog whose cancel action closes the whole task.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.dialog.CommenDialog;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.news.WebViewCommenVisitorActivity;
import com.gyf.barlibrary.ImmersionBar;

import unnamed.AppManager;
import unnamed.NonNullParam;
import unnamed.SpUtil;
import unnamed.SpanBuilder;
import unnamed.ToastUtils;

public class PermissionActivity extends AppCompatActivity {

    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.txtDisagree)
    public TextView txtDisagree;
    @BindView(R.id.txtAgree)
    public TextView txtAgree;
    @BindView(R.id.cbxSelector)
    public CheckBox cbxSelector;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    /**
     * The body is built from introText, userAgreementName, middleText, privacyPolicyName and
     * tailText in that order. Its link offsets are computed from their lengths, so editing these
     * strings moves the links with them.
     */
    public String introText = "      请您了解，您需要注册成为示例应用会员后方可使用本软件的社交、购买等功能，在您注册前您仍然可以浏览本软件中的其它内容。当您成功注册成为示例应用会员后，您可凭示例应用会员账号登录示例科技旗下的其它平台，且无需另行注册账号。详情可参考：";
    public String userAgreementName = "《示例应用用户协议》";
    public String middleText = "。请您充分了解在使用本软件过程中我们可能收集、使用或共享您个人信息的情形，特向您说明如下：\n" +
            "      1. 基于您的明示授权，我们可能会获取您的相册、消息（为您提供更换头像、上传图片、发表评论、获取推送）等功能，您有权拒绝或者取消授权；\n" +
            "      2.  在您参与的有奖活动中，我们会在您同意的情况下与合作伙伴共享您所填写的信息以便他们向您发送有关其产品和服务的信息。\n" +
            "      3.  您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n" +
            "      关于您个人信息的相关问题，详见";
    public String privacyPolicyName = "《示例应用隐私政策》";
    public String tailText = "全文，请您认真阅读并充分理解，如您同意我们的政策内容，请同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。";
    /**
     * The caption's spans use fixed indices, not lengths. With this 18-character text, [8,12)
     * covers the user agreement name and [13,18) the privacy policy name after the colon and
     * separator, so rewording it requires new indices.
     */
    public String titleText = "我已阅读并同意：用户协议、隐私权政策";
    /**
     * Created on the first disagree tap and reused afterwards.
     */
    public CommenDialog dialog;
    public ImmersionBar immersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // Binding must follow setContentView because it looks views up in the inflated layout.
        // setupPolicyText needs the bound fields, so it comes last.
        ButterKnife.bind(this);
        setupPolicyText();
    }

    /**
     * Colours each text segment, makes the two policy names clickable in both the body and the
     * caption, and enables link handling on both TextViews.
     */
    public void setupPolicyText() {
        // Segments alternate black and blue, so each policy name is blue and the surrounding text
        // is black.
        SpannableStringBuilder messageBuilder = SpanBuilder.with(introText)
                .setForegroundColor(getResources().getColor(R.color.black))
                .append(userAgreementName)
                .setForegroundColor(getResources().getColor(R.color.color_007AFF))
                .append(middleText)
                .setForegroundColor(getResources().getColor(R.color.black))
                .append(privacyPolicyName)
                .setForegroundColor(getResources().getColor(R.color.color_007AFF))
                .append(tailText)
                .setForegroundColor(getResources().getColor(R.color.black))
                .create();
        // The range starts one past the end of introText and ends where userAgreementName ends.
        // With intro length L and a 10-character name, it is [L+1, L+10), so the first character
        // of the name is left out of the link.
        messageBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNullParam View view) {
                //查看《用户协议》
                Intent intent = new Intent(PermissionActivity.this, WebViewCommenVisitorActivity.class);
                intent.putExtra("url", "https://m.app.example/policy/user");
                startActivity(intent);
            }

            // Overrides the default link styling so the span keeps the segment's blue colour and
            // has no underline.
            @Override
            public void updateDrawState(@NonNullParam TextPaint paint) {
                paint.setColor(getResources().getColor(R.color.color_007AFF));
                paint.setUnderlineText(false);
            }
        }, introText.length() + 1, (introText.length() + userAgreementName.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same pattern as the first link, offset by the three preceding pieces. With lengths a, b
        // and c and a 10-character name, the span is [a+b+c+1, a+b+c+10).
        messageBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNullParam View view) {
                //查看《隐私政策》
                Intent intent = new Intent(PermissionActivity.this, WebViewCommenVisitorActivity.class);
                intent.putExtra("url", "https://m.app.example/policy/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNullParam TextPaint paint) {
                paint.setColor(getResources().getColor(R.color.color_007AFF));
                paint.setUnderlineText(false);
            }
        }, (introText.length() + userAgreementName.length() + middleText.length() + 1), (introText.length() + userAgreementName.length() + middleText.length() + privacyPolicyName.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtContent.setText(messageBuilder);
        // Without LinkMovementMethod, the ClickableSpans are drawn but never receive taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = SpanBuilder.with(titleText)
                .setForegroundColor(getResources().getColor(R.color.edit_hint))
                .create();
        // The caption's links use the hint colour, not blue, so they look like the surrounding
        // caption text.
        titleBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNullParam View view) {
                //查看《用户协议》
                Intent intent = new Intent(PermissionActivity.this, WebViewCommenVisitorActivity.class);
                intent.putExtra("url", "https://m.app.example/policy/user");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNullParam TextPaint paint) {
                paint.setColor(getResources().getColor(R.color.edit_hint));
                paint.setUnderlineText(false);
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNullParam View view) {
                //查看《隐私政策》
                Intent intent = new Intent(PermissionActivity.this, WebViewCommenVisitorActivity.class);
                intent.putExtra("url", "https://m.app.example/policy/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNullParam TextPaint paint) {
                paint.setColor(getResources().getColor(R.color.edit_hint));
                paint.setUnderlineText(false);
            }
        }, 13, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTitle.setText(titleBuilder);
        txtTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sets status and navigation bars to the primary colour with dark icons and text, adjusts for
     * the soft keyboard and fits system windows. Nothing takes effect until init().
     */
    public void initStatusBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.txtDisagree, R.id.txtAgree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDisagree:
                // The dialog is reconfigured on every tap, so the listeners and texts below always
                // replace earlier ones.
                if (dialog == null) {
                    dialog = new CommenDialog(PermissionActivity.this);
                }
                dialog.withContentText("您需要同意相关政策条款方可使用本软件");
                dialog.withContentColor(getResources().getColor(R.color.black));
                dialog.withCancelText("不同意并退出");
                dialog.withCancelColor(getResources().getColor(R.color.edit_hint));
                dialog.withSureText("我知道了");
                dialog.withSureColor(getResources().getColor(R.color.color_purple));
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, which leaves the app.
                dialog.withCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        PermissionActivity.this.finishAffinity();
                    }
                });
                // The confirm action only closes the dialog, leaving the user on this screen to
                // agree.
                dialog.withSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Guards against a second show while the dialog is already visible.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case R.id.txtAgree:
                // Without the ticked checkbox, nothing is stored and only a toast appears.
                if (cbxSelector.isChecked()){
                    // Stores 2 under the key "user_areement". Code reading the same key must use
                    // this exact spelling and value.
                    SpUtil.putInt(PermissionActivity.this, "user_areement", 2);

                    openMain();
                    // Called only after acceptance is stored and MainActivity is started, with the
                    // argument false.
                    EvratorApplication.getInstance().initThirdPartySdks(false);

                    AppManager.getInstance().finishActivity(PermissionActivity.this);
                }else {
                    ToastUtils.show("请先勾选同意");
                }
                break;
        }
    }

    /**
     * Copies the launching intent's extras and data URI, so whatever started this screen reaches
     * MainActivity unchanged.
     */
    public final void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        startActivity(intent);
    }
}
