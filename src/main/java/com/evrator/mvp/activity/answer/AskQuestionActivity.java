/*
 * An editor screen that works in four modes, chosen by the intent's "type" extra: a new question
 * (0), a question opened from drafts (1), a new answer (2) and an existing answer being revised
 * (3). inItView fills the title field and the rich-text editor, either from a Realm draft (modes 0
 * and 2) or from serializable intent extras (modes 1 and 3). In every case the saved blocks are
 * replayed through an RxJava stream that adds each one on the main thread. Title watchers, editor
 * listeners, image-picker results and the reward dialog all call updatePublishButton, which
 * applies a separate enable rule for each mode. The back key and the close icon share one exit
 * rule per mode, and showExitDialog then calls either saveDraft or deleteDraft, both keyed by the
 * logged-in user's id. showLoading and hideLoading finish the screen and post event 1082, and
 * onReceiveEvent finishes the screen whenever it receives that code.
 */
package com.evrator.mvp.activity.answer;

import android.content.Context;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.OfferArewardDialog;
import com.evrator.domain.AnswerDetailEidtBean;
import com.evrator.domain.AnswerQuestion;
import com.evrator.domain.AskQuestion;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.domain.RequestQuestContentBean;
import com.evrator.domain.RewardBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sendtion.xrichtext.RichTextEditor;
import com.sendtion.xrichtext.RichTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.CompressEngine;
import unnamed.EditorView;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.GsonHelper;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import androidx.annotation.NonNull;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.PresenterBinding;
import unnamed.RewardPresenter;
import unnamed.MoneyUtils;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;
import unnamed.UserSession;
import unnamed.Downstream;

/**
 * 提问 / 回答编辑
 */
@PresenterBinding
public class AskQuestionActivity extends BaseActivity implements EditorView {
    /**
     * Title-bar action button. Apart from being disabled in inItView, it is enabled or disabled
     * only by updatePublishButton, and what a click does depends on type.
     */
    @BindView(R.id.btn_title_right)
    public TextView btnTitleRight;
    /**
     * Holds the question title. In the answer modes it is filled with the question's title and
     * made non-focusable, so the user cannot edit it.
     */
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    /**
     * Rich-text body editor. buildEditData on it feeds the drafts, the publish check and the exit
     * checks.
     */
    @BindView(R.id.edtContent)
    public RichTextEditor edtContent;
    /**
     * Shows the chosen reward. Tapping it opens the reward dialog, or asks the presenter for
     * reward data when none is cached.
     */
    @BindView(R.id.txtGiveMoney)
    public TextView txtGiveMoney;
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.igvTakephoto)
    public ImageView igvTakephoto;
    @BindView(R.id.igvGallery)
    public ImageView igvGallery;
    @BindView(R.id.llRoot)
    public LinearLayout llRoot;
    /**
     * Hidden in inItView for modes 1, 2 and 3, so only the new-question mode shows it.
     */
    @BindView(R.id.llayoutBottom)
    public LinearLayout llayoutBottom;
    /**
     * Made visible only for answer modes 2 and 3. A click opens the preview dialog.
     */
    @BindView(R.id.txtLook)
    public TextView txtLook;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    /**
     * Created on first use in showExitDialog and then reused. Its texts and click listeners are
     * set again on every call.
     */
    public CommenDialog exitDialog;
    /**
     * type takes values 0 to 3 and defaults to 0 when the extra is missing. screenWidth2 is read
     * once in inItView and later sizes the preview dialog's height.
     */
    public int type, screenWidth2;
    /**
     * Starts as the non-empty placeholder, so the mode-0 publish rule is satisfied until the
     * reward dialog or a restored draft replaces it. Mode-0 drafts store this value as the money
     * field.
     */
    public String giveMoney = "不设悬赏";
    /**
     * Kept so that showReward can refuse to open a second dialog while one is still showing.
     */
    public OfferArewardDialog rewardDialog;
    /**
     * Opened in inItView and closed in onDestroy. Every draft query, insert and delete in this
     * screen uses this one instance on the main thread.
     */
    public Realm realm;
    /**
     * richTextView and questionTitleView are assigned each time showAnswerDetailDialog inflates
     * its layout. showPreviewContent depends on them being set first.
     */
    public RichTextView richTextView;
    public TextView questionTitleView;
    /**
     * First loaded from the "question_content" extra and may be null. showPreviewContent replaces
     * it with the question detail's content when "edit_content" is present, and removes empty
     * entries from it in place.
     */
    public List<RequestQuestContentBean> contentList;
    /**
     * Used as the preview title only when no "edit_content" extra is present.
     */
    public String questionTitle;
    @Inject2
    public RewardPresenter rewardPresenter;

    /**
     * Sets the screen up for the mode in type. The Realm instance is opened first because the
     * mode-0 and mode-2 branches query drafts from it. The publish button is disabled before any
     * watcher can fire. Restoring editor blocks is deferred with post, so it runs on the main
     * thread after this method returns, which means any listeners registered below are already in
     * place by then.
     */
    @Override
    public void inItView(View view) {
        realm = Realm.getDefaultInstance();
        btnTitleRight.setEnabled(false);
        screenWidth2 = ScreenUtils.getScreenWidth(this);
        // A missing extra yields 0, which selects the new-question mode.
        type = getIntent().getIntExtra("type", 0);
        // May be null. showPreviewContent checks for null before it iterates.
        contentList = (List<RequestQuestContentBean>) getIntent().getSerializableExtra("question_content");
        questionTitle = getIntent().getStringExtra("question_title");
        if (type == 2 || type == 3) {
            txtLook.setVisibility(View.VISIBLE);
        } else {
            txtLook.setVisibility(View.GONE);
        }
        switch (type) {
            case 0:
                txtTitle.setText("提问");
                // Only mode 0 calls the presenter here, with (false, false, 0). A later tap on
                // txtGiveMoney calls it with (true, true, 1) when no reward is cached yet.
                rewardPresenter.setRewardState(false, false, 0);
                break;
            case 1:
                txtTitle.setText("提问");
                break;
            // Modes 2 and 3 relabel the action button. Modes 0 and 1 keep the text from the
            // layout.
            case 2:
                txtTitle.setText("回答问题");
                btnTitleRight.setText("发布");
                break;
            case 3:
                txtTitle.setText("回答问题");
                btnTitleRight.setText("发布");
                break;
        }
        //type=0 提问
        //type=1 从提问草稿界面进入提问(带入数据默认填充)
        //type=2 回答(新回答)
        //type=3 回答(修改已回答内容)
        switch (type) {
            case 0: {//提问
                // Looks up the draft by the user id alone, which is the same key saveDraft writes
                // for mode 0, so each user has at most one new-question draft.
                edtContent.post(new Runnable() {
                    @Override
                    public void run() {
                        RealmQuery<AskQuestion> query = realm.where(AskQuestion.class)
                                .equalTo("id", UserSession.getInstance().getId());

                        AskQuestion question = query.findFirst();
                        //读取提问草稿
                        if (question != null) {
                            // The title watcher below is registered before this posted runnable
                            // runs, so this setText also triggers updatePublishButton.
                            edtTitle.setText(StringUtils.nullToEmpty(question.getTitle()));
                            GsonHelper gson = new GsonHelper();
                            Logger.d("Schedulers", "time start = " + System.currentTimeMillis());
                            // The content is the JSON that saveDraft produced from buildEditData,
                            // read back with the same list-of-EditData type.
                            List<RichTextEditor.EditData> dataList = gson.fromJson(question.getContent(), new TypeReference<List<RichTextEditor.EditData>>() {
                            }.getType());
                            Logger.d("Schedulers", "time e = " + System.currentTimeMillis());
                            // Blocks are appended one at a time at the editor's last index on the
                            // main thread, so the saved order is kept. A block with neither
                            // inputStr nor imagePath set is skipped.
                            if (dataList.size() > 0) {
                                // Removes the editor's existing children so the restored blocks
                                // start from an empty editor rather than after a blank field.
                                edtContent.clearAllLayout();
                                RichTextEditor.EditData[] dataArray = new RichTextEditor.EditData[dataList.size()];
                                dataList.toArray(dataArray);
                                // fromArray emits on an io thread, and observeOn passes each block
                                // to the main executor, which is where the views may be changed.
                                Observable.fromArray(dataArray).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(AskQuestionActivity.this))).subscribe(new Downstream<RichTextEditor.EditData>() {
                                    @Override
                                    public void onNext(RichTextEditor.EditData item) {
                                        if (item.inputStr != null) {
                                            edtContent.addEditTextAtIndex(edtContent.getLastIndex(), item.inputStr);
                                        } else if (item.imagePath != null) {
                                            edtContent.addImageViewAtIndex(edtContent.getLastIndex(), item.imagePath);
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                            }

                            // An empty stored money leaves giveMoney at its placeholder, and
                            // txtGiveMoney keeps its layout styling.
                            if (!TextUtils.isEmpty(question.getMoney())) {
                                giveMoney = question.getMoney();
                                txtGiveMoney.setText(question.getMoney());
                                txtGiveMoney.setTextColor(getResources().getColor(R.color.color_purple));
                                txtGiveMoney.setBackgroundResource(R.drawable.bg_rect_purple_stroke_radius_5);
                            }
                            // Called once the replay has been scheduled. The mode-0 rule reads
                            // only the title and giveMoney, so blocks that are still pending do
                            // not affect it.
                            updatePublishButton();
                        }
                    }
                });
                // In mode 0 the title decides whether publishing is enabled, so every edit re-runs
                // the check.
                edtTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updatePublishButton();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            }
            case 1: {//草稿箱
                llayoutBottom.setVisibility(View.GONE);
                // Read from the "edit_content" extra and dereferenced without a null check, so
                // mode 1 needs that extra to be present.
                final QuestionDetailBean item = getQuestionDetail();
                edtTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
                // This local shadows the contentList field. The field is left untouched in this
                // mode.
                final List<RequestQuestContentBean> contentList = item.getContent();
                final RequestQuestContentBean[] contentArray = new RequestQuestContentBean[contentList.size()];
                contentList.toArray(contentArray);
                // The layout is cleared at once, while the blocks are only added once the posted
                // runnable runs.
                if (contentList.size() > 0) {
                    edtContent.clearAllLayout();
                    edtContent.post(new Runnable() {
                        @Override
                        public void run() {
                            Observable.fromArray(contentArray).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(AskQuestionActivity.this))).subscribe(new Downstream<RequestQuestContentBean>() {
                                @Override
                                public void onNext(RequestQuestContentBean bean) {
                                    // Type "1" becomes a text field. Any other type, including
                                    // null, is added as an image using the content string as its
                                    // path.
                                    if (TextUtils.equals(bean.getType(), "1")) {//文本
                                        edtContent.addEditTextAtIndex(edtContent.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                                    } else {//图片
                                        edtContent.addImageViewAtIndex(edtContent.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // If the last block has type "2", an empty text field is
                                    // appended after it. For example, blocks [text, image] leave
                                    // the editor as text, image, empty text. A last image whose
                                    // type is not exactly "2" gets no trailing field.
                                    if (TextUtils.equals(contentArray[contentArray.length - 1].getType(), "2")) {
                                        edtContent.addEditTextAtIndex(edtContent.getLastIndex(), "");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                        }
                    });
                }
                // Called directly because the title was set above, before the watcher existed, so
                // that setText did not reach updatePublishButton.
                updatePublishButton();
                edtTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updatePublishButton();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            }
            case 2:
                llayoutBottom.setVisibility(View.GONE);
                // Also comes from "edit_content" and is dereferenced directly, so mode 2 needs
                // that extra. Its id later keys the answer draft.
                final QuestionDetailBean bean = getQuestionDetail();
                //填充问题标题及已保存的回答草稿
                edtTitle.setText(StringUtils.nullToEmpty(bean.getTitle()));
                // In answer modes the title shows the question and cannot take focus.
                edtTitle.setFocusable(false);
                edtTitle.setFocusableInTouchMode(false);

                // Casts the first child of the editor's layout to EditText and sets its hint.
                // setRtTextInitHint hands the same hint text to the editor.
                EditText editText = (EditText) edtContent.getLayout().getChildAt(0);
                editText.setHint("请分享你的观点与经验...");
                edtContent.setRtTextInitHint("请分享你的观点与经验...");

                // Text changes and image deletions both re-run updatePublishButton, so the
                // content-based rule for answer modes tracks the editor.
                edtContent.setOnTextChangeListener(new RichTextEditor.OnTextChangeListener() {
                    @Override
                    public void onTextChange(int currentEditTextSize) {
                        updatePublishButton();
                    }
                }, Integer.MAX_VALUE);
                edtContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
                    @Override
                    public void onRtImageDelete(String imagePath) {
                        updatePublishButton();
                    }
                });
                // Matched by user id and this question's id, as hideLoading does before it deletes
                // a draft.
                RealmQuery<AnswerQuestion> query = realm.where(AnswerQuestion.class)
                        .equalTo("id", UserSession.getInstance().getId())
                        .equalTo("question_id", bean.getId());

                // At most the first draft that matches both the user and this question is
                // restored.
                final AnswerQuestion answer = query.findFirst();
                if (answer != null) {
                    edtContent.post(new Runnable() {
                        @Override
                        public void run() {
                            GsonHelper gson = new GsonHelper();
                            String content = answer.getContent();
                            List<RichTextEditor.EditData> dataList = gson.fromJson(content, new TypeReference<List<RichTextEditor.EditData>>() {
                            }.getType());
                            // A draft whose JSON list is empty leaves the editor as it is, with
                            // the hinted field.
                            if (dataList.size() > 0) {
                                edtContent.clearAllLayout();
                                RichTextEditor.EditData[] dataArray = new RichTextEditor.EditData[dataList.size()];
                                dataList.toArray(dataArray);
                                Observable.fromArray(dataArray).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(AskQuestionActivity.this))).subscribe(new Downstream<RichTextEditor.EditData>() {
                                    @Override
                                    public void onNext(RichTextEditor.EditData item) {
                                        if (item.inputStr != null) {
                                            edtContent.addEditTextAtIndex(edtContent.getLastIndex(), item.inputStr);
                                        } else if (item.imagePath != null) {
                                            edtContent.addImageViewAtIndex(edtContent.getLastIndex(), item.imagePath);
                                        }
                                    }

                                    // Re-checks publishing once every block is in place, since the
                                    // answer-mode rule depends on the body. Mode 0 needs no such
                                    // call because its rule ignores the body.
                                    @Override
                                    public void onComplete() {
                                        updatePublishButton();
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case 3:
                llayoutBottom.setVisibility(View.GONE);
                // Read from the "answer_edit" extra and dereferenced directly, so mode 3 needs
                // that extra.
                final AnswerDetailEidtBean answerBean = getAnswerDetail();
                //填充问题标题及已回答的内容
                edtTitle.setText(StringUtils.nullToEmpty(answerBean.getTitle()));
                edtTitle.setFocusable(false);
                edtTitle.setFocusableInTouchMode(false);

                EditText editText2 = (EditText) edtContent.getLayout().getChildAt(0);
                editText2.setHint("请分享你的观点与经验...");
                edtContent.setRtTextInitHint("请分享你的观点与经验...");

                edtContent.setOnTextChangeListener(new RichTextEditor.OnTextChangeListener() {
                    @Override
                    public void onTextChange(int currentEditTextSize) {
                        updatePublishButton();
                    }
                }, Integer.MAX_VALUE);
                edtContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
                    @Override
                    public void onRtImageDelete(String imagePath) {
                        updatePublishButton();
                    }
                });
                edtTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updatePublishButton();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Mode 3 keeps no Realm draft. The editor is filled only from the answer detail
                // passed in the intent.
                edtContent.post(new Runnable() {
                    @Override
                    public void run() {
                        final List<RequestQuestContentBean> contentList = answerBean.getContent();
                        if (contentList.size() > 0) {
                            edtContent.clearAllLayout();
                            final RequestQuestContentBean[] contentArray = new RequestQuestContentBean[contentList.size()];
                            contentList.toArray(contentArray);
                            Observable.fromArray(contentArray).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(AskQuestionActivity.this))).subscribe(new Downstream<RequestQuestContentBean>() {
                                @Override
                                public void onNext(RequestQuestContentBean bean) {
                                    if (TextUtils.equals(bean.getType(), "1")) {//文本
                                        edtContent.addEditTextAtIndex(edtContent.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                                    } else {//图片
                                        edtContent.addImageViewAtIndex(edtContent.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // Same rule as mode 1: an answer ending in a type-"2" image
                                    // gets an empty text field after it.
                                    if (TextUtils.equals(contentArray[contentArray.length - 1].getType(), "2")) {
                                        edtContent.addEditTextAtIndex(edtContent.getLastIndex(), "");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_question;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Closes the Realm opened in inItView. Objects found through it cannot be used after this
     * point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Code 1082 is the same code that showLoading and hideLoading post, so every open instance of
     * this screen that receives it finishes. All other codes are handled only by the base class.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1082: {
                AppManager.getInstance().finishActivity(this);
                break;
            }
        }
    }

    /**
     * The back key is always consumed here and never reaches super. Modes 1 and 3 leave without
     * prompting and without saving. Mode 0 prompts when either the title or the body has something
     * in it. Mode 2 looks only at the body, because its title is the fixed question title.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (type) {
                case 0: {//提问
                    // A body block counts as content when its inputStr or its imagePath is
                    // non-empty. A text field holding only whitespace still counts.
                    boolean isHasContent = false;
                    List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                    for (RichTextEditor.EditData item : dataList) {
                        if (!TextUtils.isEmpty(item.inputStr) || !TextUtils.isEmpty(item.imagePath)) {
                            isHasContent = true;
                            break;
                        }
                    }
                    // A new question counts as empty only when the title is empty and no body
                    // block has inputStr or imagePath set. Only then does it close without asking.
                    if (TextUtils.isEmpty(edtTitle.getText().toString()) && !isHasContent) {
                        AppManager.getInstance().finishActivity(this);
                    } else {
                        showExitDialog();
                    }
                    return true;
                }
                case 1://提问草稿箱
                    AppManager.getInstance().finishActivity(this);
                    return true;
                case 2: {//回答
                    boolean isHasContent = false;
                    List<RichTextEditor.EditData> dataList2 = edtContent.buildEditData();
                    for (RichTextEditor.EditData item : dataList2) {
                        if (!TextUtils.isEmpty(item.inputStr) || !TextUtils.isEmpty(item.imagePath)) {
                            isHasContent = true;
                            break;
                        }
                    }
                    if (isHasContent) {
                        showExitDialog();
                    } else {
                        AppManager.getInstance().finishActivity(this);
                    }
                    return true;
                }
                case 3://修改回答
                    AppManager.getInstance().finishActivity(this);
                    return true;
                // For any other type the key is consumed and the screen stays open.
                default:
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the reward dialog from the presenter's RewardBean. Confirming stores the selected
     * text in giveMoney and restyles txtGiveMoney. Cancelling only dismisses the dialog and
     * changes nothing.
     */
    @Override
    public void showReward(final RewardBean reward) {
        // Returns early if a dialog is already showing, so repeated taps cannot stack dialogs.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            return;
        }
        rewardDialog = new OfferArewardDialog(AskQuestionActivity.this, reward);
        rewardDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardDialog.isShowing()) {
                    rewardDialog.dismiss();
                }
            }
        });

        rewardDialog.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance check runs only when the selected type is not 0 and the text is
                // non-empty and differs from the placeholder. Both branches make the same
                // comparison. The text and getStar_coin must parse as decimal integers. For
                // example, a selection of "50" against a balance of "30" shows the toast, and the
                // dialog stays open.
                if (rewardDialog.getSelectedType() == 5 && !TextUtils.isEmpty(rewardDialog.getSelectedRewardText()) && !TextUtils.equals(rewardDialog.getSelectedRewardText(), "不设悬赏")) {
                    //金额超过余额不能提交
                    if (Integer.parseInt(rewardDialog.getSelectedRewardText()) > Integer.parseInt(reward.getStar_coin())) {
                        ToastUtils.show("星球币余额不足");
                        return;
                    }
                } else if (rewardDialog.getSelectedType() != 0 && !TextUtils.isEmpty(rewardDialog.getSelectedRewardText()) && !TextUtils.equals(rewardDialog.getSelectedRewardText(), "不设悬赏")) {
                    if (Integer.parseInt(rewardDialog.getSelectedRewardText()) > Integer.parseInt(reward.getStar_coin())) {
                        ToastUtils.show("星球币余额不足");
                        return;
                    }
                }


                if (rewardDialog.isShowing()) {
                    rewardDialog.dismiss();
                }
                // If the dialog's selected text is empty, giveMoney becomes empty and the mode-0
                // rule then keeps the publish button disabled.
                giveMoney = rewardDialog.getSelectedRewardText();
                txtGiveMoney.setText(giveMoney);
                txtGiveMoney.setTextColor(getResources().getColor(R.color.color_purple));
                txtGiveMoney.setBackgroundResource(R.drawable.bg_rect_purple_stroke_radius_5);
                updatePublishButton();
            }
        });
        rewardDialog.show();
    }

    /**
     * 更新发布按钮状态
     * 提问标题不能为空
     */
    public void updatePublishButton() {
        // Mode 0 counts raw title length without trimming, so a title of "  ab" enables the
        // button, but the click handler then trims it to 2 characters and shows the 4-character
        // toast. Unknown types leave the button state unchanged.
        switch (type) {
            case 0: {//提问
                if ((edtTitle.getText().toString().length() > 0) && !TextUtils.isEmpty(giveMoney)) {
                    btnTitleRight.setEnabled(true);
                } else {
                    btnTitleRight.setEnabled(false);
                }
                break;
            }
            case 1: {//提问草稿箱
                // Mode 1 looks only at the title. Its reward is never chosen in this screen.
                if (edtTitle.getText().toString().length() > 0) {
                    btnTitleRight.setEnabled(true);
                } else {
                    btnTitleRight.setEnabled(false);
                }
                break;
            }
            case 2:
            case 3: {//回答
                // Answer modes enable publishing once any block has inputStr or imagePath
                // non-empty, regardless of the title.
                boolean isHasContent = false;
                List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                for (RichTextEditor.EditData item : dataList) {
                    if (TextUtils.isEmpty(item.inputStr) && TextUtils.isEmpty(item.imagePath))
                        continue;
                    isHasContent = true;
                    break;
                }
                System.out.println("enable = " + isHasContent);
                btnTitleRight.setEnabled(isHasContent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns null when the "edit_content" extra is absent. Modes 1 and 2, saveDraft for mode 2,
     * hideLoading and the click handler dereference the result directly. Only showPreviewContent
     * checks it for null.
     */
    @Override
    public QuestionDetailBean getQuestionDetail() {
        return (QuestionDetailBean) getIntent().getSerializableExtra("edit_content");
    }

    /**
     * Returns the "answer_edit" extra. Only mode 3 of inItView reads it.
     */
    @Override
    public AnswerDetailEidtBean getAnswerDetail() {
        return (AnswerDetailEidtBean) getIntent().getSerializableExtra("answer_edit");
    }

    /**
     * Exposes the body editor through the EditorView contract this class implements.
     */
    @Override
    public RichTextEditor getEditor() {
        return edtContent;
    }

    /**
     * Dispatches clicks on the action button, reward text, close icon, camera, gallery and preview
     * link. Publishing and closing both branch on type with the same mode numbering as inItView.
     */
    @OnClick({R.id.btn_title_right, R.id.txtGiveMoney, R.id.igvClose, R.id.igvTakephoto, R.id.igvGallery, R.id.txtLook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right: {
                switch (type) {
                    case 0: {//提问
                        // Requires at least 4 characters after trimming. For example, " abc "
                        // trims to 3 characters and only shows the toast. The draft is written to
                        // Realm before QuestionTagActivity starts, and only type 0 is passed in
                        // the intent.
                        if (edtTitle.getText().toString().trim().length() >= 4) {
                            Intent intent = new Intent(this, QuestionTagActivity.class);
                            saveDraft();
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请输入4~30字的标题");
                        }
                        break;
                    }
                    case 1: {//草稿箱
                        if (edtTitle.getText().toString().trim().length() >= 4) {
                            Intent intent = new Intent(this, QuestionTagActivity.class);
                            // Mode 1 writes nothing to Realm. It builds an AskQuestion in memory
                            // with the question's own id, the current title and the body as JSON,
                            // and passes it as the "askQuestion" extra. No money is set on it.
                            QuestionDetailBean question = getQuestionDetail();
                            final List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                            GsonHelper gson = new GsonHelper();
                            final String requestBean = gson.toJson(dataList);

                            AskQuestion questionInfo = new AskQuestion();
                            questionInfo.setId(question.getId());
                            questionInfo.setTitle(edtTitle.getText().toString());
                            questionInfo.setContent(requestBean);
                            intent.putExtra("type", 1);
                            intent.putExtra("askQuestion", questionInfo);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请输入4~30字的标题");
                        }
                        break;
                    }
                    case 2: {//回答
                        // The answer is stored as a draft before the presenter submits with the
                        // question's id. hideLoading deletes the draft that matches this user and
                        // question.
                        saveDraft();
                        AppManager.getInstance().finishActivity(AskQuestionActivity.this);
                        QuestionDetailBean question2 = getQuestionDetail();
                        rewardPresenter.submitReward(true, true, question2.getId());
                        break;
                    }
                    case 3: {//重新编辑回答
                        // Mode 3 only calls refreshReward(true, true) on the presenter. The edited
                        // body is not read here.
                        rewardPresenter.refreshReward(true, true);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case R.id.igvClose: {
                // The keyboard is hidden before the same per-mode exit rules used by onKeyDown are
                // applied.
                KeyboardUtils.hideKeyboardFromActivity(this);
                switch (type) {
                    case 0: {//提问
                        boolean isHasContent = false;
                        List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                        for (RichTextEditor.EditData item : dataList) {
                            if (!TextUtils.isEmpty(item.inputStr) || !TextUtils.isEmpty(item.imagePath)) {
                                isHasContent = true;
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(edtTitle.getText().toString()) && !isHasContent) {
                            AppManager.getInstance().finishActivity(this);
                        } else {
                            showExitDialog();
                        }
                        break;
                    }
                    case 1://提问草稿箱
                        AppManager.getInstance().finishActivity(this);
                        break;
                    case 2: {//回答
                        boolean isHasContent = false;
                        List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                        for (RichTextEditor.EditData item : dataList) {
                            if (!TextUtils.isEmpty(item.inputStr) || !TextUtils.isEmpty(item.imagePath)) {
                                isHasContent = true;
                                break;
                            }
                        }
                        if (isHasContent) {
                            showExitDialog();
                        } else {
                            AppManager.getInstance().finishActivity(this);
                        }
                        break;
                    }
                    case 3://修改回答
                        AppManager.getInstance().finishActivity(this);
                        break;
                    default:
                        break;
                }

                break;
            }
            case R.id.txtLook: {
                if (type == 2 || type == 3) {
                    showAnswerDetailDialog();
                }
                break;
            }

            case R.id.igvTakephoto: {
                // Needs both storage and camera permission. When either is missing, a request
                // starts and the method returns, and the camera opens only from onGranted. A
                // permanent denial shows a settings dialog, and a rationale request shows its own
                // dialog.
                if (!PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    PermissionUtils.request(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // Camera results go through mediaResultCallback with the
                                    // compress engine set, so each result carries the compressed
                                    // path that the callback inserts.
                                    PictureSelector.create(AskQuestionActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(new CompressEngine())
                                            .forResult(mediaResultCallback);

                                }

                                @Override
                                public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (PermissionUtils.isPermanentlyDenied(AskQuestionActivity.this, deniedPermissions)) {
                                        PermissionDialog.showSettingsDialog(AskQuestionActivity.this,
                                                "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }
                            }).rationale(new PermissionRationaleListener() {
                        @Override
                        public void onRationale(int requestCode, @NonNull PermissionRequest permissionRequest) {
                            PermissionDialog.showRationaleDialog(AskQuestionActivity.this,
                                    permissionRequest,
                                    "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                        }
                    }).start();
                    return;
                }

                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new CompressEngine())
                        .forResult(mediaResultCallback);
                break;
            }
            case R.id.igvGallery: {
                // The gallery uses the same storage-and-camera permission pair and the same
                // grant-then-open flow as the camera branch.
                if (!PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    PermissionUtils.request(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                                    openGalleryPicker();
                                }

                                @Override
                                public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (PermissionUtils.isPermanentlyDenied(AskQuestionActivity.this, deniedPermissions)) {
                                        PermissionDialog.showSettingsDialog(AskQuestionActivity.this,
                                                "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }
                            }).rationale(new PermissionRationaleListener() {
                        @Override
                        public void onRationale(int requestCode, @NonNull PermissionRequest permissionRequest) {
                            PermissionDialog.showRationaleDialog(AskQuestionActivity.this,
                                    permissionRequest,
                                    "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                        }
                    }).start();
                    return;
                }
                openGalleryPicker();
                break;
            }
            case R.id.txtGiveMoney: {//显示奖赏金额弹窗
                // A cached reward is shown at once. Otherwise the presenter is asked with
                // setRewardState(true, true, 1), and this branch opens nothing itself.
                if (rewardPresenter.getReward() != null) {
                    showReward(rewardPresenter.getReward());
                } else {
                    rewardPresenter.setRewardState(true, true, 1);
                }
                break;
            }
        }
    }

    /**
     * Handles results from both the camera and the gallery. Each picked image is inserted in
     * order, and the publish check runs once after all of them.
     */
    public OnResultCallbackListener mediaResultCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            for (final LocalMedia media : result) {
                // measure(0, 0) measures with unspecified width and height, so the width passed to
                // insertImage is the editor's unconstrained measured width.
                edtContent.measure(0, 0);
                // Uses the compressed path, which relies on every picker request in this class
                // setting CompressEngine.
                edtContent.insertImage(media.getCompressPath(), edtContent.getMeasuredWidth());
            }
            updatePublishButton();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Opens a multi-select image picker that allows 1 to 9 images, including GIFs, in a
     * three-column grid with preview. Results are compressed and go to mediaResultCallback.
     */
    public final void openGalleryPicker() {
        PictureSelector.create(AskQuestionActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new CompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(mediaResultCallback);
    }

    /**
     * Removes the stored draft for the current mode inside a Realm write transaction, since
     * deletion must happen inside a transaction. Mode 0 matches the question draft by user id.
     * Mode 2 matches the first answer draft by user id only, without the question id. Modes 1 and
     * 3 store no drafts, so nothing is deleted.
     */
    public void deleteDraft() {
        switch (type) {
            case 0: {//提问
                RealmQuery<AskQuestion> query = realm.where(AskQuestion.class)
                        .equalTo("id", UserSession.getInstance().getId());

                final AskQuestion question = query.findFirst();
                if (question != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            question.deleteFromRealm();
                        }
                    });
                }
                break;
            }
            case 1://提问草稿箱
                break;
            case 2: {//回答
                RealmQuery<AnswerQuestion> query = realm.where(AnswerQuestion.class)
                        .equalTo("id", UserSession.getInstance().getId());

                final AnswerQuestion answer = query.findFirst();
                if (answer != null) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            answer.deleteFromRealm();
                        }
                    });
                }
                break;
            }
            case 3://修改回答
                break;
            default:
                break;
        }

    }

    /**
     * Finishes this screen and posts event 1082, so every other instance that handles that code in
     * onReceiveEvent finishes too.
     */
    @Override
    public void showLoading() {
        AppManager.getInstance().finishActivity(AskQuestionActivity.this);
        EventBus.getDefault().post(new EventMessage<Object>(1082));
    }

    /**
     * Deletes this user's answer draft for the current question, along with the local image files
     * it references, then finishes and posts 1082 like showLoading. getQuestionDetail must be
     * non-null here.
     */
    @Override
    public void hideLoading() {
        RealmQuery<AnswerQuestion> query = realm.where(AnswerQuestion.class)
                .equalTo("id", UserSession.getInstance().getId())
                .equalTo("question_id", getQuestionDetail().getId());

        final AnswerQuestion answer = query.findFirst();
        if (answer != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The JSON is parsed before deleteFromRealm, because the managed object's
                    // fields can no longer be read once it is deleted.
                    GsonHelper gson = new GsonHelper();
                    String content = answer.getContent();
                    List<RichTextEditor.EditData> dataList = gson.fromJson(content, new TypeReference<List<RichTextEditor.EditData>>() {
                    }.getType());

                    for (RichTextEditor.EditData item : dataList) {
                        // Each non-empty imagePath is opened as a local file path, and the file is
                        // deleted if it exists.
                        if (!TextUtils.isEmpty(item.imagePath)) {
                            File pic = new File(item.imagePath);
                            if (pic.exists()) {
                                pic.delete();
                            }
                        }
                    }
                    // The draft row is removed only after every referenced file has been checked.
                    answer.deleteFromRealm();
                }
            });
        }
        AppManager.getInstance().finishActivity(AskQuestionActivity.this);
        EventBus.getDefault().post(new EventMessage<Object>(1082));
    }

    /**
     * Writes a draft for modes 0 and 2 with insertOrUpdate inside a transaction. Mode 0 stores
     * title, body JSON and giveMoney under the user id. Mode 2 stores the body JSON under the user
     * id and the question id. Modes 1 and 3 write nothing.
     */
    public void saveDraft() {
        switch (type) {
            case 0: {
                final AskQuestion question = new AskQuestion();
                question.setId(UserSession.getInstance().getId());
                question.setTitle(edtTitle.getText().toString());
                List<RichTextEditor.EditData> dataList = edtContent.buildEditData();
                for (RichTextEditor.EditData item : dataList) {
                }
                GsonHelper gson = new GsonHelper();
                // The JSON is a list of EditData, which inItView parses back with the same type
                // when it restores the draft.
                String content = gson.toJson(dataList);
                question.setContent(content);
                question.setMoney(giveMoney);

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(question);
                    }
                });
                break;
            }
            case 1://提问草稿箱
                break;
            case 2: {
                final AnswerQuestion answer = new AnswerQuestion();
                answer.setId(UserSession.getInstance().getId());
                // Needs "edit_content" to be present, since the question id becomes part of the
                // draft's lookup key.
                answer.setQuestion_id(getQuestionDetail().getId());

                List<RichTextEditor.EditData> dataList2 = edtContent.buildEditData();
                GsonHelper gson2 = new GsonHelper();
                String content2 = gson2.toJson(dataList2);
                answer.setContent(content2);

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(answer);
                    }
                });
                break;
            }
            case 3://修改回答
                break;
            default:
                break;
        }
    }

    /**
     * Asks whether to keep a draft. The leave button calls deleteDraft, so in mode 0 it also drops
     * any draft that was restored earlier. The save button calls saveDraft, which overwrites the
     * stored draft. Both buttons then finish the screen.
     */
    public final void showExitDialog() {
        KeyboardUtils.hideKeyboardFromActivity(AskQuestionActivity.this);
        if (exitDialog == null) {
            exitDialog = new CommenDialog(AskQuestionActivity.this);
        }
        exitDialog.withContentText("是否存为草稿");
        exitDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                deleteDraft();
                AppManager.getInstance().finishActivity(AskQuestionActivity.this);
            }
        });
        exitDialog.withCancelText("直接离开");
        exitDialog.withSureText("存为草稿");
        exitDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                saveDraft();
                AppManager.getInstance().finishActivity(AskQuestionActivity.this);

            }
        });

        // Shows the dialog only when it is not already showing, so a second back press does not
        // open it twice.
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    /**
     * Builds a bottom-anchored preview dialog of the question at full width, with its height
     * derived from screen width. The preview views are assigned from the inflated layout before
     * showPreviewContent fills them.
     */
    public final void showAnswerDetailDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_answer_detail, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        richTextView = view.findViewById(R.id.richTextView);
        questionTitleView = view.findViewById(R.id.txtQuestion);
        ImageView igvCancel = view.findViewById(R.id.igvCancel);

        igvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // The content view is set after show(), because AlertDialog installs its own layout when
        // it is first shown, which would replace a view set earlier.
        dialog.setContentView(view);
        //获取弹窗所在的窗体
        Window dialogWindow = dialog.getWindow();
        //把DecorView的默认padding取消
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹窗位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Makes the decor transparent and later removes the window background, so only the
        // inflated layout draws.
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialogWindow.setWindowAnimations(R.style.dialog_answerDetailStyle);
        //设置宽高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height depends only on screen width: screenWidth2 * 577 and 667.0 are passed to
        // MoneyUtils.scale. For a 1080 px wide screen the first argument is 623160.
        lp.height = (int) MoneyUtils.scale(screenWidth2 * 577, 667.0, 2);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        // One second after dismissal, the dialog decor's system UI flags are reset to 0.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }, 1000);
            }
        });
        // Hides the navigation bar while the dialog is open. The listener below re-applies the
        // full-screen flags whenever visibility changes. On KitKat and later that includes
        // immersive sticky, and on older versions low profile.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LOW_PROFILE;
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        // Content is filled in only after the window has been configured.
        showPreviewContent();
    }

    /**
     * Fills the preview with the question's title and blocks. When "edit_content" is present its
     * title and content are used, otherwise questionTitle and the question_content list. A null
     * list returns early and leaves the view's layout params untouched.
     */
    public final void showPreviewContent() {
        richTextView.clearAllLayout();
        if (getQuestionDetail() == null) {
            questionTitleView.setText(questionTitle);
        } else {
            contentList = getQuestionDetail().getContent();
            questionTitleView.setText(getQuestionDetail().getTitle());
        }
        if (contentList == null) {
            return;
        }
        //去掉内容为空的条目
        Iterator<RequestQuestContentBean> iterator = contentList.iterator();
        while (iterator.hasNext()) {
            // Removes entries with empty content from the list itself. For example, a list of a
            // type-"1" entry "" and a type-"1" entry "hi" shows only "hi".
            if (TextUtils.isEmpty(iterator.next().getContent())) {
                iterator.remove();
            }
        }
        if (contentList.size() > 0) {
            final RequestQuestContentBean[] contentArray = new RequestQuestContentBean[contentList.size()];
            contentList.toArray(contentArray);
            Observable.fromArray(contentArray).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(AskQuestionActivity.this))).subscribe(new Downstream<RequestQuestContentBean>() {
                // Reset to 0 in onStart for each subscription and increased by the height each add
                // call returns. The total is only printed.
                public int height;

                @Override
                public void onStart() {
                    super.onStart();
                    height = 0;
                }

                @Override
                public void onNext(RequestQuestContentBean bean) {
                    if (TextUtils.equals(bean.getType(), "1")) {//文本
                        height += richTextView.addTextViewAtIndex(richTextView.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                        System.out.println("height = " + height);
                    } else {//图片
                        height += richTextView.addImageViewAtIndex(richTextView.getLastIndex(), StringUtils.nullToEmpty(bean.getContent()));
                        System.out.println("height = " + height);
                    }
                }

                @Override
                public void onComplete() {
                    ViewGroup.LayoutParams linearParams =  richTextView.getLayoutParams(); //取控件当前的布局参数
                    // Once all blocks are added, the view's height is set to WRAP_CONTENT so it
                    // sizes to its contents. The empty-list branch below does the same.
                    linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    richTextView.setLayoutParams(linearParams);
                }

                @Override
                public void onError(Throwable e) {
                }
            });

            // Tapping an image opens a one-item external preview at index 0. Its delete callback
            // does nothing, and its long-press download hook returns false.
            richTextView.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
                @Override
                public void onRtImageClick(String imagePath) {
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(imagePath);
                    list.add(media);
                    PictureSelector.create(AskQuestionActivity.this)
                            .openPreview()
                            .setImageEngine(GlideImageEngine.getInstance())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(0,false,list);
                }
            });
        }else{
            ViewGroup.LayoutParams linearParams =  richTextView.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            richTextView.setLayoutParams(linearParams);
        }
    }
}
