/*
 * Base activity that builds each screen in a fixed order inside onCreate: content view, view
 * bindings, presenter attach, optional immersive bars, then the subclass hooks initTitle, inItView
 * and initData. Subclasses supply the layout and the hooks; the presenter and immersion bar set up
 * there are released in onDestroy. startActivity is overridden so that targets whose class carries
 * PresenterBinding are sent to LoginActivity when no token is stored. While the activity is
 * resumed and the agreement flag is set, a one-second timer checks the clipboard for a marker
 * text, sends it to the server and may open a screen from the reply.
 */
package com.evrator.base.commonbase.basemvp;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.base.commonbase.BaseActivityController;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.OpenCommandDataBean;
import com.evrator.mvp.activity.liveday.ElecNewActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.person.PhoneMulAccountActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import unnamed.ActivityPresenter;
import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.BaseService;
import unnamed.BaseView;
import unnamed.DataCallback;
import unnamed.EventMessage;
import unnamed.LoginHelper;
import unnamed.Logger;
import unnamed.NullableArg;
import unnamed.PresenterBinding;
import unnamed.ResponseCallback;
import unnamed.SpUtil;
import unnamed.StringUtils;

/**
 * MVPBaseActivity
 */
public abstract class BaseActivity extends BaseActivityController implements BaseView, BaseService {
    /**
     * Set in onCreate from getPresenter and detached in onDestroy; it is null before onCreate
     * runs.
     */
    public ActivityPresenter presenter;
    public View contentView;
    public abstract int getLayoutId();

    public abstract void inItView(View view);

    public abstract void initData();
    public CommenDialog commonDialog;

    public ImmersionBar immersionBar;
    /**
     * Pending clipboard check started in onResume; onPause disposes it and sets it to null, so at
     * most one stays pending per resume.
     */
    private Disposable clipboardTimer;
    /**
     * Subclasses return false to skip initImmersionBar in onCreate; immersionBar then stays null
     * and onDestroy skips it.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    /**
     * A layout id of 0 falls back to activity_empty, so a subclass without a layout still gets a
     * view for ButterKnife and the hooks.
     */
    public View createContentView() {
        int layoutId = getLayoutId();
        if(layoutId == 0){
            layoutId = R.layout.activity_empty;
        }
        return getLayoutInflater().inflate(layoutId, null);
    }

    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Reads the first item of the primary clip through the application context; returns an empty
     * string when there is no clipboard, no clip, no items or empty text.
     */
    public String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) EvratorApplication.getInstance().getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            String content = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "";
    }


    /**
     * Writes the current primary clip back and then sets the text to null, so the marker text
     * handled in onResume is not dispatched again; any exception is only logged.
     */
    public void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) EvratorApplication.getInstance().getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clip = clipboard.getPrimaryClip();
                //替换原剪贴版
                clipboard.setPrimaryClip(clip);
                clipboard.setText(null);
            } catch (Exception e) {
                Logger.error("剪贴板", e.getMessage());
            }
        }
    }
    /**
     * 跳转活动，带登录注解的页面未登录时先跳转登录
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {


        // A target class carrying PresenterBinding needs a login; if the class cannot be loaded,
        // the exception is printed and the target is treated as not needing one.
        ComponentName componentName = intent.getComponent();
        boolean whiteList = false;
        try {
            Class clazz = Class.forName(StringUtils.nullToEmpty(componentName.getClassName()));
            whiteList = clazz.isAnnotationPresent(PresenterBinding.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A non-empty stored token counts as logged in.
        boolean hasLogged = !TextUtils.isEmpty(SpUtil.getString(BaseActivity.this, "token", ""));
        // Starts the target directly when it needs no login or a token exists; otherwise opens
        // LoginActivity with jump type 2, the target class name and the original extras copied in.
        if (!whiteList | hasLogged) {
            startActivity(intent, null);
        } else {
            String activityName = componentName.getClassName();
            Bundle bundle = intent.getExtras();
            Intent it = new Intent(BaseActivity.this, LoginActivity.class);
            it.putExtra("login_succeed_jump_type", 2);
            it.putExtra("login_succeed_jump_target", activityName);
            if (null != bundle) {
                it.putExtras(bundle);
            }
            startActivity(it, null);
        }
    }
    public void initTitle(View view) {
    }

    /**
     * Returns a new ActivityPresenter while the field is null; onCreate stores that instance, so
     * later calls return the same one.
     */
    public final ActivityPresenter getPresenter() {
        if (presenter == null) {
            return new ActivityPresenter<>(this, this);
        }
        return presenter;
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }


    /**
     * The order matters: bindings exist before any hook runs, the presenter is attached before
     * initData loads anything, and initTitle runs before inItView so a subclass title bar is ready
     * when views are set up.
     */
    @Override
    public void onCreate(@NullableArg Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = createContentView();
        setContentView(contentView);
        if (contentView != null) {
            ButterKnife.bind(this, contentView);
        }
        presenter = getPresenter();
        presenter.attach(true);
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        initTitle(contentView);
        inItView(contentView);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * Both handled codes first compare the top task activity with this class, so among several
     * open activities receiving the event only the visible one reacts. For 1053 a dialog that
     * cannot be cancelled shows the event data as text; confirming logs out and opens
     * LoginActivity with jump type 1. For 1123, PhoneMulAccountActivity is started.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1053) {//提示后退出并重新登录
            String topActivityName = getTopActivityName(BaseActivity.this);
            if (topActivityName.equals(BaseActivity.this.getClass().getName())) {
                // The dialog is kept and reused across events; the isShowing check below keeps a
                // second event from showing it twice.
                if (commonDialog == null) {
                    commonDialog = new CommenDialog(BaseActivity.this);
                }
                commonDialog.withContentText(StringUtils.nullToEmpty((String) event.getData()));
                commonDialog.withCancelVisibility(View.GONE);
                commonDialog.withCancelable(false);
                commonDialog.withCanceledOnTouchOutside(false);
                commonDialog.withSureText("知道了");
                commonDialog.withSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        LoginHelper.logout(BaseActivity.this);
                        //跳转重新登录
                        Intent it = new Intent(BaseActivity.this, LoginActivity.class);
                        it.putExtra("login_succeed_jump_type", 1);
                        startActivity(it);
                    }
                });
                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            }
        } else if (event.getCode() == 1123) {
            String topActivityName = getTopActivityName(BaseActivity.this);
            if (topActivityName.equals(BaseActivity.this.getClass().getName())) {
                Intent it = new Intent(BaseActivity.this, PhoneMulAccountActivity.class);
                startActivity(it);
            }
        }
    }

    /**
     * Accepted only when the stored value equals 2; the default 0 for a missing entry means not
     * accepted.
     */
    public static boolean isUserAgreementAccepted(){
        int areement = SpUtil.getInt(EvratorApplication.getInstance(), "user_areement", 0);
        return areement == 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isUserAgreementAccepted()){
            // Fires once, one second after resume; if onPause comes first the timer is disposed
            // and nothing is read, e.g. resume then pause after 0.5 s. Errors go to an empty
            // callback.
            clipboardTimer = Observable.timer(1L, TimeUnit.SECONDS).subscribe(new DataCallback<Long>() {
                @Override
                public void accept(Long aLong) {
                    String text = getClipboardText();
                    // Only text containing the fixed marker is sent; the clipboard is cleared
                    // right after dispatch so the same text is not sent again on the next resume.
                    if (!TextUtils.isEmpty(text) && text.contains("==￥，复制打开示例应用APP")) {
                        dispatchOpenCommand(BaseActivity.this, text);
                        clearClipboard();
                    }

                }
            }, new DataCallback<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clipboardTimer != null) {
            clipboardTimer.dispose();
            clipboardTimer = null;
        }
    }

    /**
     * Static entry point that forwards to handleOpenCommand on the given activity.
     */
    public static void dispatchOpenCommand(BaseActivity activity, String text){
        activity.handleOpenCommand(text);
    }
    /**
     * Posts the clipboard text as the code parameter to OPEN_ELEC_COMMAND, passing this activity
     * to ApiClient.request alongside the application context. On success only the url value
     * festival opens ElecNewActivity, with the reply's dyuid as clip_code; any other value does
     * nothing.
     */
    public final void handleOpenCommand(String text){
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("code", text);

        ApiClient.request(this, getApplicationContext(), ApiEndpoint.OPEN_ELEC_COMMAND,paramsMap, OpenCommandDataBean.class, new ResponseCallback<OpenCommandDataBean>() {
            @Override
            public void onSuccess(OpenCommandDataBean data) {
                OpenCommandDataBean.DataBean bean = data.getData();
                String url = bean.getUrl();
                switch (url){
                    case "festival":
                        Intent it = new Intent(BaseActivity.this, ElecNewActivity.class);
                        it.putExtra("clip_code",bean.getDyuid());
                        startActivity(it);
                        break;
                        default:break;
                }

            }
        });
    }
    /**
     * Asks ActivityManager for at most one running task and returns the class name of its top
     * activity, or null when the task list is null.
     */
    public static String getTopActivityName(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            String activityName = topActivity.getClassName();

            return activityName;
        }
        return null;
    }
}
