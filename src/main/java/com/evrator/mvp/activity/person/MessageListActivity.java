/*
 * Backs a notification list whose title and kind come from the "type" string extra of the
 * launching intent. The injected presenter loads the list into the bound RecyclerView and
 * SwipeRefreshLayout and calls back the view methods here. Most callbacks open another screen from
 * a NoticeParam, and openLiveByStatus picks that screen from the live status. Mail notices and
 * answer notices open bottom-sheet AlertDialogs sized from screenWidth, which inItView must set
 * first. The mail sheet stores its title and WebView in fields that loadWebPage and
 * initWebSettings then use.
 */
package com.evrator.mvp.activity.person;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.NoticeNumberBean;
import com.evrator.domain.NoticeParam;
import com.evrator.mvp.activity.answer.AnswerDetailActivity;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.MoneyUtils;
import unnamed.EventMessage;
import unnamed.Inject;
import unnamed.MessageListView;
import unnamed.MessageNoticePresenter;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

/**
 * 消息通知列表
 */
public class MessageListActivity extends BaseTitleActivity implements MessageListView {

    /**
     * Gets the list load, the "mark all read" action and live status 4 through the callbacks
     * below; it must be injected before initData runs.
     */
    @Inject
    public MessageNoticePresenter presenter;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Created on the first showClearDialog call and then reused, with fresh click listeners
     * attached on every call.
     */
    public CommenDialog commonDialog;
    /**
     * Created lazily by showImportInfoDialog, then dismissed and set to null in onDestroy.
     */
    public ImportPersonalInfomationDialog importInfoDialog;
    /**
     * Reassigned from the newly inflated layout on every showMailDialog call, so loadWebPage
     * always works on the latest sheet.
     */
    public TextView titleView;
    public WebView webView;
    /**
     * Set once in inItView and used for the height of both bottom sheets; it stays 0 until then.
     */
    public int screenWidth;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void openAnswerDetail(NoticeParam noticeParam) {
        // Opens the answer screen at the comment named in the notice, with type fixed to 1 and
        // order_type fixed to "1".
        Intent intent = new Intent(this, AnswerDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", noticeParam.getQuestion_id());
        intent.putExtra("answer_id", noticeParam.getAnswer_id());
        intent.putExtra("order_type", "1");
        intent.putExtra("comment_id", noticeParam.getComment_id());
        intent.putExtra("is_softinputnumber", true);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields only after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void openDetailsVideo(NoticeParam noticeParam) {
        Intent intent = new Intent(this, DetailsVideoActivity.class);
        intent.putExtra("chapter_id", noticeParam.getSpeech_chapter_id());
        startActivity(intent);
    }

    @Override
    public void onRightClick() {
        // The right button reads "全部已读", so tapping it asks for confirmation before anything is
        // marked.
        super.onRightClick();
        showClearDialog();
    }

    @Override
    public void showMailNotice(NoticeParam mail) {
        // Only the notice's url is used, as the page shown in the mail sheet.
        showMailDialog(mail.getUrl());
    }

    @Override
    public void showNoticeNumber(NoticeNumberBean bean) {
        // This list has no count of its own to show; the message centre and the person tab show
        // the counts.
    }

    @Override
    public void showMailDialog(String url) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the window
        // size is set explicitly further down.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_message_mail, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create(); // 创建AlertDialog对象

        titleView = view.findViewById(R.id.txtTitle);

        webView = view.findViewById(R.id.webView);

        ImageView igvCancel = view.findViewById(R.id.igvCancel);

        igvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Has to come before show(), because a window feature can't be requested after content has
        // been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //显示对话框
        dialog.show();
        // Set after show(), because AlertDialog installs its own layout while showing and would
        // replace a view set earlier.
        dialog.setContentView(view);

        Window window = dialog.getWindow();// 对话框

        // Zero padding and a transparent decor let the sheet reach both screen edges, and BOTTOM
        // gravity pins it to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setWindowAnimations(R.style.dialog_answerDetailStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height comes from screenWidth together with the 577 and 667.0 figures passed to
        // MoneyUtils.scale. Width always fills the screen.
        int height = (int) MoneyUtils.scale(screenWidth * 577, 667.0, 2);
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);

        // Removes the window's default background, so only the inflated layout draws.
        window.setBackgroundDrawable(null);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After a dismiss, a Handler on the calling thread waits 1000 ms and then clears
                // the hide flags on this dialog's decor view.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }, 1000);
            }
        });


        // The navigation bar is hidden from the moment the sheet appears.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Each time the system bars' visibility changes, the full-screen flag set is applied
        // again, so bars that reappear get hidden again.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                // IMMERSIVE_STICKY exists only from API 19, so older devices get LOW_PROFILE in
                // its place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        // Needs titleView and webView, which were assigned from this layout above.
        loadWebPage(url);
    }

    @Override
    public void openCourseDirectory(NoticeParam courseDirectory) {
        // Only the course id is passed to the directory screen.
        Intent intent = new Intent(this, UserDirectoryActivity.class);
        intent.putExtra("course_id", courseDirectory.getCourse_id());
        startActivity(intent);
    }

    @Override
    public void openLiveByStatus(NoticeParam messageData) {
        // Status 1 opens either the pre-live web page or the live room, 2 opens details with type
        // 7, 3 opens the ending screen, 4 goes to the presenter, and any other value does nothing.
        switch (messageData.getLive_status()) {

            case 1:
                // TextUtils.isEmpty is true for both null and "", so a notice without a pre-live
                // URL opens LiveActivity directly.
                if (TextUtils.isEmpty(messageData.getLive_before_activity_url())) {
                    Intent live = new Intent(this, LiveActivity.class);
                    live.putExtra("live_id", messageData.getLive_id());
                    startActivity(live);
                } else {
                    Intent liveUrl = new Intent(this, WebViewCommenActivity.class);
                    liveUrl.putExtra("url", messageData.getLive_before_activity_url());
                    startActivity(liveUrl);
                }
                break;
            case 2:
                Intent liveDetail = new Intent(this, LiveDetailsActivity.class);
                liveDetail.putExtra("live_id", messageData.getLive_id());
                liveDetail.putExtra("type", 7);
                startActivity(liveDetail);

                break;
            case 3:
                Intent liveEnding = new Intent(this, LiveEndingActivity.class);
                liveEnding.putExtra("live_id", messageData.getLive_id());
                startActivity(liveEnding);
                break;
            case 4:
                // No screen is opened here; the presenter gets both flags as true together with
                // the live id.
                presenter.onLoadFailed(true, true, messageData.getLive_id());
                break;
        }
    }

    @Override
    public void openQuestionDetails(NoticeParam messageData) {
        Intent intent = new Intent(this, QuestionDetailsActivity.class);
        // A null question id goes out as "".
        intent.putExtra("question_id", StringUtils.nullToEmpty(messageData.getQuestion_id()));
        startActivity(intent);
    }

    @Override
    public void openWebPage(NoticeParam webpage) {
        Intent intent = new Intent(this, WebViewCommenActivity.class);
        intent.putExtra("url", StringUtils.nullToEmpty(webpage.getUrl()));
        startActivity(intent);
    }

    @Override
    public void openLivePlayback(String liveId) {
        Intent intent = new Intent(this, LivePlaybackActivity.class);
        // The live id is passed as "" when it is null.
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

    @Override
    public void openAudioPlay(NoticeParam audio) {
        Intent audioplay = new Intent(this, AudioPlayActivity.class);
        audioplay.putExtra("chapter_id", audio.getSpeech_chapter_id());
        // The audio screen opens on the chapter without starting playback.
        audioplay.putExtra("autoplay", false);
        startActivity(audioplay);
    }


    @Override
    public void showAnswerDialog(NoticeParam extras) {
        // Uses the same bottom-sheet setup as showMailDialog, but fills three TextViews from the
        // notice and loads no web page.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_answer, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create(); // 创建AlertDialog对象

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtQuestion = view.findViewById(R.id.txtQuestion);
        TextView txtAnswer = view.findViewById(R.id.txtAnswer);
        TextView txtLive = view.findViewById(R.id.txtLive);

        txtTitle.setText(StringUtils.nullToEmpty(extras.getLive_title()));
        txtQuestion.setText(StringUtils.nullToEmpty(extras.getQuestion()));
        txtAnswer.setText(StringUtils.nullToEmpty(extras.getAnswer()));

        ImageView igvCancel = view.findViewById(R.id.igvClose);

        igvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Dismisses first and then routes through openLiveByStatus using this same notice.
        txtLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openLiveByStatus(extras);
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //显示对话框
        dialog.show();
        dialog.setContentView(view);

        Window window = dialog.getWindow();// 对话框

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setWindowAnimations(R.style.dialog_answerDetailStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same height as the mail sheet, so both sheets depend on screenWidth having been set.
        int height = (int) MoneyUtils.scale(screenWidth * 577, 667.0, 2);
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(null);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }, 1000);
            }
        });


        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

    }

    @Override
    public void openSpeechBuy(NoticeParam noticeParam) {
        // Opens the purchase screen for the notice's course id.
        Intent intent = new Intent(this, SpeechBuyActivity.class);
        intent.putExtra("course_id", noticeParam.getCourse_id());
        startActivity(intent);
    }

    @Override
    public void scrollToPosition(int position) {
        // Scrolls the bound list directly, with no animation.
        getRecyclerView().scrollToPosition(position);
    }

    @Override
    public void initData() {
        // The first load is left entirely to the presenter.
        presenter.onDataEmpty();
    }

    @Override
    public void showImportInfoDialog() {
        // Built once, and its listeners refer to the field, so they act on whichever dialog
        // instance is stored there.
        if (importInfoDialog == null) {
            importInfoDialog = new ImportPersonalInfomationDialog(this);
            importInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }
                }
            });
            importInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }

                    // The dialog is dismissed before the personal-info screen opens.
                    Intent intent = new Intent(MessageListActivity.this, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // The isShowing check keeps a dialog that is already visible from being shown again.
        if (!importInfoDialog.isShowing()) {
            importInfoDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so no window remains attached to a
        // destroyed activity.
        if (importInfoDialog != null && importInfoDialog.isShowing()) {
            importInfoDialog.dismiss();
        }
        importInfoDialog = null;
        super.onDestroy();
    }

    @Override
    public void inItView(View contentView) {
        // The title follows the "type" extra, and the right button is relabelled and recoloured
        // black.
        setTitleText(getPageTitle());
        showRightButton();
        setRightText("全部已读");
        TextView textView = findViewById(R.id.btn_title_right);
        textView.setTextColor(getResources().getColor(R.color.black));

        // Cached here for the sheet heights in showMailDialog and showAnswerDialog.
        screenWidth = ScreenUtils.getScreenWidth(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void setRefreshing(boolean isrefresh) {
        getRefreshLayout().setRefreshing(isrefresh);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        getRefreshLayout().setEnabled(enable);
    }

    public final void showClearDialog() {
        if (commonDialog == null) {
            commonDialog = new CommenDialog(this);
        }

        // The text and both listeners are set again on every call, including when the dialog is
        // reused.
        commonDialog.withContentText("确定清除所有未读消息吗？");

        commonDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });

        commonDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
                // Confirming closes the dialog first and then hands the "mark all read" action to
                // presenter.onLoadFinished.
                presenter.onLoadFinished();
            }
        });
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    @Override
    public void postReadEvent() {
        // Posts on the default EventBus with code 1115, and every subscriber registered for
        // EventMessage receives it.
        EventBus.getDefault().post(new EventMessage<>(1115));
    }

    //网页
    public final void loadWebPage(String url) {
        // Settings and the WebViewClient must be in place before loadUrl, or the first load runs
        // without them.
        initWebSettings();
        // The title is a fixed string whatever page the url points to.
        titleView.setText("示例平台官方");
        webView.loadUrl(url);
    }

    public final void initWebSettings() {
        // 获取WebSettings
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否允许缩放
        webSettings.setSupportZoom(false);
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The cache lives in the app-private directory returned by getDir("cache").
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Mixed-content modes exist only from API 21; compatibility mode lets some http resources
        // load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 third-party cookies are off by default, so this one WebView is allowed
            // to accept them.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so pages with certificate problems never
                // display.
                handler.cancel();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps every navigation inside this WebView; only http and https
                // links load, other schemes are ignored, and nothing loads once the activity is
                // finishing.
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public String getType() {
        // Returns null when the intent has no "type" extra.
        return getIntent().getStringExtra("type");
    }

    @Override
    public String getPageTitle() {

        String msgType = getType();
        String msgTitle = "";
        // The intent must carry a "type" extra, because a switch on a null string throws
        // NullPointerException; any value other than "1" to "4" gives an empty title.
        switch (msgType) {
            case "1":
                msgTitle = "官方消息";
                break;
            case "2":
                msgTitle = "直播通知";
                break;
            case "3":
                msgTitle = "问答通知";
                break;
            case "4":
                msgTitle = "系统通知";
                break;
        }
        return msgTitle;
    }
}
