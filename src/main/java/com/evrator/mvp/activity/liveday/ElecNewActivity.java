/*
 * Runs the power-value campaign page. The injected elecPresenter loads data in initData and again
 * in each onResume, and it fills the page through the ElecView callbacks here: these set text,
 * switch blocks between visible and gone, hand out RecyclerViews for it to fill, and open dialogs.
 * User actions flow the other way. Buttons, dialog buttons and the title's right button call
 * presenter methods such as signIn, getPrize, loadUnSubLive, completeShare and loadShareCommand.
 * An invite code carried in the Intent extra clip_code fills the invite dialogs, and onNewIntent
 * keeps that extra current. One lazily built shareDialog serves both the text share and the theme
 * share; only a successful theme share adds power.
 */
package com.evrator.mvp.activity.liveday;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.FirstElecDialog;
import com.evrator.dialog.FirstInputElecDialog;
import com.evrator.dialog.NewComerRecommendDialog;
import com.evrator.dialog.NewElecTaskDialog;
import com.evrator.dialog.OldUserFirstElecDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.dialog.UnSubscribeLiveDialog;
import com.evrator.dialog.WriteInviteCodeDialog;
import com.evrator.domain.ElecNewWorkBean;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.ElectNewPersonItemBean;
import com.evrator.domain.GetPrizeElecDataBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.LiveThemeBean;
import com.evrator.domain.SignMessage;
import com.evrator.domain.UnSubescibeLiveBean;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.view.CircleImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.ElecPresenter;
import unnamed.ElecView;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ShareUtils;
import unnamed.SizedTarget;
import unnamed.SpanBuilder;
import unnamed.Inject2;
import unnamed.ImageLoader;
import androidx.annotation.NonNull;

/**
 * Activity page for collecting power value (电力值). It implements ElecView so elecPresenter fills its
 * views, and the views are bound in onCreate.
 */
public class ElecNewActivity extends BaseTitleActivity implements ElecView {
    @Inject2
    public ElecPresenter elecPresenter;
    /**
     * Shown or hidden only through setNewPersonBlockVisible.
     */
    @BindView(R.id.llayoutNewPersonBlock)
    public LinearLayout llayoutNewPersonBlock;
    @BindView(R.id.igvPic)
    public CircleImageView igvPic;
    @BindView(R.id.igvBanner)
    public ImageView igvBanner;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;

    /**
     * Receives the masked mobile number from showUserInfo, not the raw value.
     */
    @BindView(R.id.txtPhone)
    public TextView txtPhone;

    /**
     * Written by both setPower and showUserInfo, so whichever of the two runs last decides the
     * shown value.
     */
    @BindView(R.id.txtPower)
    public TextView txtPower;
    @BindView(R.id.txtPowerHistory)
    public TextView txtPowerHistory;
    /**
     * Holds the whole page content. inItView hides it with GONE, and it stays hidden until
     * setContentVisibility is called with another value. The dialog buttons also scroll it to
     * reach task sections.
     */
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.txtLiveSingContent)
    public TextView txtLiveSingContent;
    /**
     * setSignState makes this visible while today's sign-in is still open and hides it once
     * signed.
     */
    @BindView(R.id.llayoudSignChildBlock)
    public LinearLayout llayoudSignChildBlock;
    @BindView(R.id.txtSignDayNum)
    public TextView txtSignDayNum;
    @BindView(R.id.txtUnSignNum)
    public TextView txtUnSignNum;
    @BindView(R.id.txtSignPowerNum)
    public TextView txtSignPowerNum;
    /**
     * Created on first use and reused by both showShareDialog and showThemeShareDialog. Each of
     * them rebinds all four button listeners, so the buttons act on whatever the latest caller
     * passed.
     */
    public ShareDialog shareDialog;
    /**
     * Used for plain-text shares. It ignores every outcome, so sharing the command text never
     * changes power.
     */
    public UMShareListener emptyShareListener = new UMShareListener() {
        public void onStart(SHARE_MEDIA platform) {
        }

        public void onResult(SHARE_MEDIA platform) {
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    /**
     * Used only for theme shares, where a completed share is rewarded.
     */
    public UMShareListener shareResultListener = new UMShareListener() {
        public void onStart(SHARE_MEDIA platform) {
        }

        // Only a reported success adds power. Start, error and cancel leave it unchanged.
        public void onResult(SHARE_MEDIA platform) {
            elecPresenter.addPower(false, false);
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    @BindView(R.id.llayoutThemeBlock)
    public LinearLayout llayoutThemeBlock;
    @BindView(R.id.rclElecTheme)
    public RecyclerView rclElecTheme;
    @BindView(R.id.llayoutProductVideoBlock)
    public LinearLayout llayoutProductVideoBlock;
    @BindView(R.id.llayoutProductVideolist)
    public LinearLayout llayoutProductVideolist;
    @BindView(R.id.rclElecWorkVideo)
    public RecyclerView rclElecWorkVideo;
    @BindView(R.id.llayoutProductViedeoEmpty)
    public LinearLayout llayoutProductViedeoEmpty;
    @BindView(R.id.llayoutWorkBlock)
    public LinearLayout llayoutWorkBlock;
    @BindView(R.id.rclElecTargetWork)
    public RecyclerView rclElecTargetWork;
    @BindView(R.id.rclElecWorkPdf)
    public RecyclerView rclElecWorkPdf;

    @BindView(R.id.txtElecDesc)
    public TextView txtElecDesc;
    @BindView(R.id.llayoutPrizeBlock)
    public LinearLayout llayoutPrizeBlock;
    @BindView(R.id.rclelecprize)
    public RecyclerView rclelecprize;
    @BindView(R.id.txtNewWorkWriteMsg)
    public TextView txtNewWorkWriteMsg;
    @BindView(R.id.txtNewWorkLive)
    public TextView txtNewWorkLive;
    @BindView(R.id.txtNewWorkBao)
    public TextView txtNewWorkBao;
    @BindView(R.id.igvInviteCode)
    public ImageView igvInviteCode;
    /**
     * Built on the first showFirstElecDialog call with that call's item; later calls reuse the
     * same instance.
     */
    public FirstElecDialog firstElecDialog;
    /**
     * The measured height of this layout is used as the y offset that the new-task dialog scrolls
     * to.
     */
    @BindView(R.id.llayoutNewPersonTaskScrollHeight)
    public LinearLayout llayoutNewPersonTaskScrollHeight;
    /**
     * Same role as llayoutNewPersonTaskScrollHeight, but for the recommendation dialog's scroll
     * target.
     */
    @BindView(R.id.llayoutNewPersonRecommendScrollHeight)
    public LinearLayout llayoutNewPersonRecommendScrollHeight;
    /**
     * setInviteEmpty shows this or llayoutInviteList, never both.
     */
    @BindView(R.id.llayoutInviteEmpty)
    public LinearLayout llayoutInviteEmpty;
    @BindView(R.id.llayoutInviteList)
    public LinearLayout llayoutInviteList;
    @BindView(R.id.llayoutMyRecommand)
    public LinearLayout llayoutMyRecommand;
    @BindView(R.id.rclViewRecommand)
    public RecyclerView rclViewRecommand;
    @BindView(R.id.llayoutNewPerson)
    public LinearLayout llayoutNewPerson;
    @BindView(R.id.txtNewPersonTui)
    public TextView txtNewPersonTui;
    @BindView(R.id.llayoutEveryDaySign)
    public LinearLayout llayoutEveryDaySign;
    @BindView(R.id.llayoutSgin)
    public LinearLayout llayoutSgin;
    @BindView(R.id.txtSingContent)
    public TextView txtSingContent;

    @BindView(R.id.txtRemainChance)
    public TextView txtRemainChance;

    @BindView(R.id.txtTaskDesc)
    public TextView txtTaskDesc;
    /**
     * Visibility is set straight from the View constant given to setNewHandVisibility.
     */
    @BindView(R.id.llayoutNewHand)
    public LinearLayout llayoutNewHand;

    @Override
    public int getLayoutId() {
        return R.layout.activity_elec_new;
    }

    /**
     * Loads the full page once with loadPageData. onResume later reloads only user power and
     * activity data, not the whole page.
     */
    @Override
    public void initData() {
        elecPresenter.loadPageData(true, false);
    }

    /**
     * One handler for six views, dispatched on the view id. A view made unclickable by a status
     * setter no longer reaches this method.
     */
    @OnClick({R.id.igvInviteCode, R.id.txtNewWorkWriteMsg
            , R.id.txtNewWorkBao, R.id.txtNewWorkLive, R.id.llayoutSgin, R.id.txtPowerHistory})
    public void onBindClick(View v) {
        switch (v.getId()) {
            // Sign-in runs only while llayoutSgin is clickable; setSignState(false) turns that off
            // after the day is signed.
            case R.id.llayoutSgin:

                elecPresenter.signIn(true, false);

                break;

            case R.id.txtPowerHistory:

                startActivity(new Intent(this, ElecBListActivity.class));

                break;


            // Proceeds only when ClickUtils.isValidClick returns true; otherwise the tap is
            // dropped with no dialog.
            case R.id.igvInviteCode:
                if (ClickUtils.isValidClick()) {

                    final WriteInviteCodeDialog dialog = new WriteInviteCodeDialog(this);
                    // Prefills the dialog with the clip_code extra, which is null when the page
                    // was opened without one.
                    dialog.setContent(getClipCode());

                    dialog.setOnGetPrizeClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Reads the text at press time, so user edits to the prefilled code
                            // are what get sent.
                            String code = dialog.getContent();

                            // An empty code keeps the dialog open and shows a toast. A non-empty
                            // one, such as "AB12", closes the dialog and requests prize type 3
                            // with that code.
                            if (!TextUtils.isEmpty(code)) {
                                dialog.dismiss();
                                elecPresenter.getPrize(true, false, 3, code);
                            } else {

                                ToastUtils.show("请填写邀请码");
                            }


                        }
                    });
                    dialog.show();
                }


                break;

            case R.id.txtNewWorkWriteMsg:


                // Reads the task list straight from getElecBean(). Unlike the two cases below,
                // this one has no null check on the bean.
                List<ElecNewWorkBean> lst1 = elecPresenter.getElecBean().getMyTask();
                // The loop does not break, so every task of type "1" in the list is acted on, each
                // by its own status.
                for (int i = 0; i < lst1.size(); i++) {
                    ElecNewWorkBean bean = lst1.get(i);
                    switch (bean.getType()) {
                        case "1":
                            //1-完善类，2-预约类，3-参与类
                            if (TextUtils.equals(bean.getStatus(), "5")) {
                                elecPresenter.completeShare(true, false);
                            } else if (TextUtils.equals(bean.getStatus(), "1") || TextUtils.equals(bean.getStatus(), "4")) {
                                startActivity(new Intent(this, PersonMessageActivity.class));
                            }

                            break;
                    }
                }


                break;

            case R.id.txtNewWorkLive:

                // Without loaded data the tap does nothing.
                if (elecPresenter.getElecBean() != null) {
                    List<ElecNewWorkBean> lst3 = elecPresenter.getElecBean().getMyTask();
                    ElecNewWorkBean myElecWorkBean = null;
                    for (int i = 0; i < lst3.size(); i++) {
                        ElecNewWorkBean bean = lst3.get(i);
                        //1-完善类，2-预约类，3-参与类
                        if (TextUtils.equals(bean.getType(), "3")) {

                            myElecWorkBean = bean;

                            break;
                        }
                    }

                    // Only status "1" or "4" starts loadUnSubLive. A missing task or any other
                    // status leaves the tap silent, unlike the appointment button below.
                    if (myElecWorkBean != null && (TextUtils.equals(myElecWorkBean.getStatus(), "1") || TextUtils.equals(myElecWorkBean.getStatus(), "4"))) {

                        elecPresenter.loadUnSubLive(true, false);

                    }
                }


                break;

            case R.id.txtNewWorkBao:


                // Same search as the live task, but for the first type "2" task.
                if (elecPresenter.getElecBean() != null) {
                    List<ElecNewWorkBean> lst = elecPresenter.getElecBean().getMyTask();
                    ElecNewWorkBean myElecWorkBean1 = null;
                    for (int i = 0; i < lst.size(); i++) {
                        ElecNewWorkBean bean = lst.get(i);
                        //1-完善类，2-预约类，3-参与类
                        if (TextUtils.equals(bean.getType(), "2")) {

                            myElecWorkBean1 = bean;

                            break;
                        }
                    }

                    // A missing task, or a status other than "1" or "4", falls to the else branch
                    // and shows the no-theme toast.
                    if (myElecWorkBean1 != null && (TextUtils.equals(myElecWorkBean1.getStatus(), "1") || TextUtils.equals(myElecWorkBean1.getStatus(), "4"))) {


                        String themeId = elecPresenter.getElecBean().getNoAppointThemeId();

                        // A theme id of "0" means there is nothing to book. Any other id, for
                        // example "12", opens that theme.
                        if (TextUtils.equals(themeId, "0")) {


                            ToastUtils.show("暂无其他开放的主题馆可预约");

                        } else {
                            // A bare ElecTheme carrying only the id, with is_open forced to "1" so
                            // that openTheme's open check passes and LiveThemeActivity starts.
                            ElecTheme theme = new ElecTheme();
                            theme.setTheme_id(themeId);
                            theme.setIs_open("1");

                            openTheme(theme);
                        }


                    } else {
                        ToastUtils.show("暂无其他开放的主题馆可预约");
                    }
                }


                break;
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds every @BindView field and the @OnClick handler to this activity's views; none of
        // those fields can be used before this call.
        ButterKnife.bind(this);


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android does not swap getIntent() for the new Intent here, so the new clip_code is
        // copied into the current Intent. getClipCode then returns it, after it passes through
        // StringUtils.nullToEmpty.
        getIntent().putExtra("clip_code", StringUtils.nullToEmpty(intent.getStringExtra("clip_code")));
    }

    public String getClipCode() {
        // Returns null when the extra was never set.
        String clip_code = getIntent().getStringExtra("clip_code");
        return clip_code;
    }

    @Override
    public void inItView(View view) {
        // Shows the title's right button with a share icon; pressing it reaches onRightClick.
        showRightButton();
        setTitleText("收集电力值活动");

        // The content stays hidden until data arrives and setContentVisibility is called again.
        setContentVisibility(View.GONE);
        setRightResource(R.mipmap.icon_share_black);
        // The sign-in rules text, built as spans with the plain part in white and the warning part
        // in color_00ffcf.
        SpannableStringBuilder style = SpanBuilder.of("首日签到可获得1电力值，连续签到每日奖励递增1电力值，")
                .setForegroundColor(getResources().getColor(R.color.white))
                .append("断签超过15天，签到所得电力值将清零")
                .setForegroundColor(getResources().getColor(R.color.color_00ffcf))
                .build();
        txtLiveSingContent.setText(style);

        SpannableStringBuilder styletui = SpanBuilder.of("推荐新用户注册示例平台并完成电力值活动的新手任务，获得电力值的同时，也可以")
                .setForegroundColor(getResources().getColor(R.color.white))
                .append("通过推荐人数兑换额外红包奖励")
                .setForegroundColor(getResources().getColor(R.color.color_00ffcf))
                .append("，赶快行动吧！")
                .setForegroundColor(getResources().getColor(R.color.white))
                .build();
        txtNewPersonTui.setText(styletui);

        // Multi-line task rules, switching between white and color_00ffcf for each segment. The \n
        // characters separate the numbered items.
        SpannableStringBuilder stytasks = SpanBuilder.of("1.点击右上角分享海报，邀请好友下载[示例应用] APP，进入电力值活动页")
                .setForegroundColor(getResources().getColor(R.color.white))
                .append("填写您的推荐码（如未填写则无法记入您的推荐记录）\n")
                .setForegroundColor(getResources().getColor(R.color.color_00ffcf))
                .append("2.好友资料审核通过后，您可获得50电力值\n3.好友参与直播节主题馆一键报名，您可获得20电力值\n4.好友完成新手任务后，您的成功推荐人数+1\n5.累积推荐人数可以参与红包兑换，")
                .setForegroundColor(getResources().getColor(R.color.white))

                .append("每人限兑换1次\n")
                .setForegroundColor(getResources().getColor(R.color.color_00ffcf))

                .append("6.推荐的好友需为电力电子相关从业人员，小号谢绝参与，一经发现取消活动资格及奖励")
                .setForegroundColor(getResources().getColor(R.color.white))


                .build();
        txtTaskDesc.setText(stytasks);


    }

    @Override
    public void setInviteEmpty(int showEmpty) {
        // Zero shows the invite list; any other value, such as 1, shows the empty placeholder
        // instead.
        if (showEmpty == 0) {
            llayoutInviteEmpty.setVisibility(View.GONE);
            llayoutInviteList.setVisibility(View.VISIBLE);

        } else {
            llayoutInviteEmpty.setVisibility(View.VISIBLE);
            llayoutInviteList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPower(String power) {
        txtPower.setText(power);
    }

    @Override
    public RecyclerView getRecommendRecyclerView() {
        return rclViewRecommand;
    }

    @Override
    public void showNewElecTaskDialog(final GetPrizeElecDataBean data) {

        // A new dialog is built on every call; the data argument does not reach it.
        final NewElecTaskDialog dialog = new NewElecTaskDialog(this);

        dialog.setOnGetPrizeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the measured height of the marker layout as the y position to scroll to.
                int top = llayoutNewPersonTaskScrollHeight.getMeasuredHeight();
                // Jumping to the top first makes the smooth scroll always start from 0, so it
                // lands at the same offset wherever the user was.
                nestedScrollView.scrollTo(0, 0);
                nestedScrollView.smoothScrollTo(0, top);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showNewComerRecommendDialog(GetPrizeElecDataBean data) {
        // Same pattern as the new-task dialog, but it scrolls to the recommendation section's
        // marker height.
        final NewComerRecommendDialog dialog = new NewComerRecommendDialog(this);

        dialog.setOnGetPrizeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int top = llayoutNewPersonRecommendScrollHeight.getMeasuredHeight();
                nestedScrollView.scrollTo(0, 0);
                nestedScrollView.smoothScrollTo(0, top);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void setNewPersonBlockVisible(boolean visible) {
        // Maps the boolean to VISIBLE or GONE; GONE also frees the space the block took.
        llayoutNewPersonBlock.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFirstInputElecDialog(String code) {

        // Built once and kept in firstInputDialog. The clip code is read only at creation, so a
        // later onNewIntent does not change the prefilled text of an existing dialog.
        if (firstInputDialog == null) {
            firstInputDialog = new FirstInputElecDialog(this);
            firstInputDialog.setInputText(getClipCode());
            firstInputDialog.setOnGetPrizeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then requests prize type 1 with the typed text. Unlike the
                    // invite-code dialog, an empty entry is still sent.
                    firstInputDialog.dismiss();
                    String code = firstInputDialog.getInputText();
                    elecPresenter.getPrize(true, false, 1, code);
                }
            });
        }

        // The dialog cannot be dismissed by an outside tap; its button is the way forward.
        firstInputDialog.setCanceledOnTouchOutside(false);

        // Avoids calling show on a dialog that is already on screen when the presenter asks again.
        if (!firstInputDialog.isShowing()) {
            firstInputDialog.show();
        }
    }

    public FirstInputElecDialog firstInputDialog;

    @Override
    public void showOldUserFirstElecDialog(String tddlz) {

        // A fresh dialog on each call, showing the given tddlz text.
        final OldUserFirstElecDialog dialog = new OldUserFirstElecDialog(this);

        dialog.setDlzText(tddlz);
        dialog.setOnGetPrizeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Prize type 2 is requested with no code.
                elecPresenter.getPrize(true, false, 2, null);
            }
        });

        dialog.show();
    }

    @Override
    public void setSignState(boolean sign) {

        // True gives the active style, the sign-now text, the streak details and a clickable
        // button. False greys the button, shows the already-signed text, hides the details and
        // blocks the click, so onBindClick cannot sign twice.
        if (sign) {
            llayoutSgin.setBackgroundResource(R.drawable.bg_live_now_sign);
            txtSingContent.setTextColor(getResources().getColor(R.color.white));
            txtSingContent.setText("立即签到");
            llayoudSignChildBlock.setVisibility(View.VISIBLE);

            llayoutSgin.setClickable(true);
        } else {
            llayoutSgin.setBackgroundResource(R.drawable.bg_rect_f5f5_radius_5);
            txtSingContent.setTextColor(getResources().getColor(R.color.color666666));
            txtSingContent.setText("今日已签到");
            llayoudSignChildBlock.setVisibility(View.GONE);
            llayoutSgin.setClickable(false);
        }
    }

    @Override
    public RecyclerView getVideoRecyclerView() {
        return rclElecWorkVideo;
    }

    @Override
    public void setProductVideoEmpty(int show) {
        // Zero shows the video list; any other value shows the empty placeholder.
        if (show == 0) {

            llayoutProductViedeoEmpty.setVisibility(View.GONE);
            llayoutProductVideolist.setVisibility(View.VISIBLE);
        } else {
            llayoutProductViedeoEmpty.setVisibility(View.VISIBLE);
            llayoutProductVideolist.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView getThemeRecyclerView() {
        return rclElecTheme;
    }

    @Override
    public void openTheme(ElecTheme theme) {
        // Only is_open equal to "1" opens the theme; any other value returns without feedback.
        if (TextUtils.equals(theme.getIs_open(), "1")) {
            //1开放
            Intent intent = new Intent(this, LiveThemeActivity.class);
            intent.putExtra("id", theme.getTheme_id());
            startActivity(intent);
        }
    }

    @Override
    public RecyclerView getTargetWorkRecyclerView() {
        return rclElecTargetWork;
    }

    @Override
    public void openVideo(LiveDetailVideoItemBean item) {

        // Opens the video page with the item id and a type extra of 1.
        Intent intent = new Intent(this, LiveDayVideoActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void openProduct(LiveDetailProductItemBean goods) {

        // Products open in LiveDayWebActivity, also with a type extra of 1.
        Intent intent = new Intent(this, LiveDayWebActivity.class);
        intent.putExtra("id", goods.getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onResume() {


        // Power and activity data are reloaded every time the page comes back to the front, so
        // changes made on other screens show up. This is skipped while elecPresenter is null.
        if (elecPresenter != null) {
            elecPresenter.loadUserPower(false, false);
            elecPresenter.loadElecData(false, false);
        }
        super.onResume();
    }

    @Override
    public void showShareText(String shareUrlBean) {
        // Hands the text to showShareDialog, so this share goes through emptyShareListener and
        // never adds power.
        showShareDialog(shareUrlBean);
    }

    @Override
    public void setWriteMsgTaskStatus(String status) {

//        1-去完善，2-待审核，3-已完成，4-未通过，5-领取奖励
        switch (status) {
            case "1":
                txtNewWorkWriteMsg.setText("去完善");
                break;
            case "2":
                txtNewWorkWriteMsg.setText("待审核");
                break;
            case "3":
                txtNewWorkWriteMsg.setText("已完成");
                txtNewWorkWriteMsg.setClickable(false);
                break;
            case "4":
                txtNewWorkWriteMsg.setText("未通过");
                break;
            case "5":
                txtNewWorkWriteMsg.setText("领取奖励");
                break;
        }


    }

    @Override
    public void scrollToTop() {
        nestedScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void setLiveTaskStatus(String status) {

        //        1-去完成，2-审核中，3-已完成，4-未通过，5-已完成
        switch (status) {
            // Statuses "3" and "5" both show as completed and disable further taps.
            case "1":
                txtNewWorkLive.setText("去完成");
                break;
            case "2":
                txtNewWorkLive.setText("审核中");
                break;
            case "3":
            case "5":
                txtNewWorkLive.setText("已完成");
                txtNewWorkLive.setClickable(false);
                break;
            case "4":
                txtNewWorkLive.setText("未通过");
                break;

        }
    }

    @Override
    public void setNewHandVisibility(int visiableStatus) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
        llayoutNewHand.setVisibility(visiableStatus);
    }

    @Override
    public void setThemeBlockVisibility(int show) {
        llayoutThemeBlock.setVisibility(show);
    }

    @Override
    public void showUserInfo(ElecUserInfo info) {
        // The avatar is loaded asynchronously into the circular image view.
        ImageLoader.loadImage(this, info.getAvatar(), igvPic, 0);
        txtNickName.setText(StringUtils.nullToEmpty(info.getNickname()));
        // A null mobile becomes "" before masking, so maskPhone never gets null. For example,
        // "13812345678" is shown as "138****5678".
        txtPhone.setText(StringUtils.nullToEmpty(maskPhone(StringUtils.nullToEmpty(info.getMobile()))));
        txtPower.setText(StringUtils.nullToEmpty(info.getPower()));
    }

    @Override
    public void showBanner(String banner) {
        ImageLoader.loadBitmap(this, banner, new SizedTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                // Scales the banner to the full screen width and keeps its aspect ratio through
                // the view's layout params.
                int w = resource.getWidth();
                int h = resource.getHeight();
                int realW = ScreenUtils.getScreenWidth(ElecNewActivity.this);
                // The int product realW * h is turned into a float before dividing by w, so the
                // result is truncated only once by the cast. For example, a 750x300 bitmap on a
                // 1080-wide screen gives 1080 * 300 / 750 = 432.
                int realH = (int) (realW * h * 1.0f / w);


                ViewGroup.LayoutParams params = igvBanner.getLayoutParams();


                params.width = realW;
                params.height = realH;

                // New layout params must be set back on the view for the new size to take effect.
                igvBanner.setLayoutParams(params);

                igvBanner.setImageBitmap(resource);

            }
        });
    }

    @Override
    public void showSignMessage(SignMessage signMessage) {
        // Adding an empty string turns each value into a String, whatever its type, so setText
        // cannot read an int as a resource id.
        txtSignDayNum.setText(signMessage.getNum() + "");
        txtUnSignNum.setText(signMessage.getDq_num() + "");
        txtSignPowerNum.setText(signMessage.getPower() + "");
    }

    @Override
    public void setEveryDaySignVisibility(int show) {
        llayoutEveryDaySign.setVisibility(show);

    }

    @Override
    public void setAppointTaskStatus(String status) {
//        1-去完成，2-审核中，3-已完成，4-未通过，5-已完成
        switch (status) {
            case "1":
                txtNewWorkBao.setText("去完成");
                break;
            case "2":
                txtNewWorkBao.setText("审核中");
                break;
            case "5":
            case "3":
                txtNewWorkBao.setText("已完成");
                txtNewWorkBao.setClickable(false);
                break;
            case "4":
                txtNewWorkBao.setText("未通过");
                break;

        }
    }

    @Override
    public void setInviteCodeVisible(boolean showInviteCode) {
        // Hiding this removes the only entry point to the invite-code dialog.
        igvInviteCode.setVisibility(showInviteCode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showThemeShareDialog(final LiveThemeBean data) {

        // The dialog instance is shared with showShareDialog. All listeners are replaced below, so
        // the theme data bound here wins until the next call.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }

        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Checks that the target app is installed; if not, a toast appears and nothing is
                // shared.
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.WEIXIN)) {


                    // If the data or any of image, title, description or link is null or empty,
                    // the tap returns silently, with no share and no toast.
                    if (data == null || TextUtils.isEmpty(data.getShare_image()) || TextUtils.isEmpty(data.getShare_title()) || TextUtils.isEmpty(data.getShare_describe()) || TextUtils.isEmpty(data.getShare_new_link())) {
                        return;
                    } else {


                        // Shares a web page with a thumbnail; a successful result adds power
                        // through shareResultListener.
                        ShareUtils.shareWebPageWithThumbPath(ElecNewActivity.this, data.getShare_image(), SHARE_MEDIA.WEIXIN
                                , data.getShare_title(),
                                data.getShare_describe(), data.getShare_new_link(), shareResultListener);
                    }


                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Same flow as the WeChat button, but targets WEIXIN_CIRCLE, which has its own
                // install check.
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (data == null || TextUtils.isEmpty(data.getShare_image()) || TextUtils.isEmpty(data.getShare_title()) || TextUtils.isEmpty(data.getShare_describe()) || TextUtils.isEmpty(data.getShare_new_link())) {
                        return;
                    } else {


                        ShareUtils.shareWebPageWithThumbPath(ElecNewActivity.this, data.getShare_image(), SHARE_MEDIA.WEIXIN_CIRCLE, data.getShare_title(), data.getShare_describe(), data.getShare_new_link(), shareResultListener);
                    }


                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });


        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Same flow again for QQ, with its own install check and toast.
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.QQ)) {

                    if (data == null || TextUtils.isEmpty(data.getShare_image()) || TextUtils.isEmpty(data.getShare_title()) || TextUtils.isEmpty(data.getShare_describe()) || TextUtils.isEmpty(data.getShare_new_link())) {
                        return;
                    } else {
                        ShareUtils.shareWebPageWithThumbPath(ElecNewActivity.this, data.getShare_image(), SHARE_MEDIA.QQ, data.getShare_title(), data.getShare_describe(), data.getShare_new_link(), shareResultListener);
                    }


                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        // Both share paths hide the download option before showing.
        shareDialog.hideDownLoadView();
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }

            }
        });
        // The listeners above are rebound even when the dialog is already visible; only the show
        // call is skipped.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void setElecDesc(String elecDesc) {

        // Null or empty becomes "", so the replace below cannot get a null.
        if (TextUtils.isEmpty(elecDesc)) {
            elecDesc = "";
        }
        // Turns the literal two-character sequence backslash-n into real line breaks. For example,
        // "a\\nb" is shown as two lines.
        elecDesc = elecDesc.replace("\\n", "\n");
        txtElecDesc.setText(elecDesc);


    }

    @Override
    public void setWorkBlockVisibility(int show) {
        llayoutWorkBlock.setVisibility(show);
    }

    @Override
    public void setPrizeBlockVisibility(int show) {
        llayoutPrizeBlock.setVisibility(show);
    }

    @Override
    public RecyclerView getPdfRecyclerView() {
        return rclElecWorkPdf;
    }

    @Override
    public RecyclerView getPrizeRecyclerView() {
        return rclelecprize;
    }

    @Override
    public void showFirstElecDialog(ElectNewPersonItemBean item) {

        // Because of the null check, only the first item passed ever reaches the dialog.
        if (firstElecDialog == null) {
            firstElecDialog = new FirstElecDialog(this, item);
        }

        // The listener is set again on each call. The dismiss is guarded by isShowing.
        firstElecDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstElecDialog.isShowing()) {
                    firstElecDialog.dismiss();
                }
            }
        });
        // Any dismissal, by the button or otherwise, refreshes user power.
        firstElecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


                elecPresenter.loadUserPower(false, false);
            }
        });

        if (!firstElecDialog.isShowing()) {
            firstElecDialog.show();
        }
    }

    @Override
    public void setContentVisibility(int show) {
        // Controls the whole scrollable page at once.
        nestedScrollView.setVisibility(show);
    }

    /**
     * Shares the given text to the chosen platform through emptyShareListener, so unlike the theme
     * share it never adds power.
     */
    public final void showShareDialog(final String shareUrlBean) {

        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.WEIXIN)) {


                    // Sends plain text, not a web page, and the result is ignored.
                    ShareUtils.shareText(ElecNewActivity.this, shareUrlBean, emptyShareListener, SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {


                    ShareUtils.shareText(ElecNewActivity.this, shareUrlBean, emptyShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });


        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(ElecNewActivity.this, SHARE_MEDIA.QQ)) {


                    ShareUtils.shareText(ElecNewActivity.this, shareUrlBean, emptyShareListener, SHARE_MEDIA.QQ);
                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        // Hides the download option, as the theme share does.
        shareDialog.hideDownLoadView();
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }

            }
        });
        // Shows the dialog only if it is not already on screen; the fresh listeners apply either
        // way.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onRightClick() {
        // The share icon in the title asks the presenter for the share command. The text is
        // displayed through showShareText.
        elecPresenter.loadShareCommand(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result goes to ShareUtils.handleActivityResult before the base class handles it.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Masks the characters at positions 3 to 6 of the phone number.
    public final String maskPhone(String strPhone) {
        // Positions 0 to 2 and from 7 onward are kept, and each position 3 to 6 becomes "*". A
        // shorter input masks only the positions it has: "12345" gives "123**", and "" gives "".
        StringBuffer buffer = new StringBuffer();
        char[] chars = strPhone.toCharArray();
        for (int i = 0; i < chars.length; i++) {

            if (i > 2 && i < 7) {
                buffer.append("*");
            } else {
                buffer.append(chars[i]);
            }

        }
        return buffer.toString();

    }

    @Override
    public void setRemainChance(String remindChance) {
        // The remaining count is highlighted in color_00ffcf between white text. The \n splits the
        // message onto two lines.
        SpannableStringBuilder builder = SpanBuilder.of("当前还剩 ")
                .setForegroundColor(getResources().getColor(R.color.white))
                .append(remindChance)
                .setForegroundColor(getResources().getColor(R.color.color_00ffcf))
                .append(" 次兑换机会，\n礼品数量有限，尽快积攒电力值兑换吧~")
                .setForegroundColor(getResources().getColor(R.color.white))
                .build();
        txtRemainChance.setText(builder);
    }

    @Override
    public void showUnSubscribeLiveDialog(List<UnSubescibeLiveBean> liveList) {

        // A new dialog is built from the given list on each call.
        final UnSubscribeLiveDialog dialog = new UnSubscribeLiveDialog(this, liveList);
        dialog.show();

    }
}
