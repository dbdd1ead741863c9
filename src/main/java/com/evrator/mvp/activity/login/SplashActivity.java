/*
 * Launch screen that waits for SplashPresenter, then either counts down over a cached advert image
 * or moves on at once, and ends by opening MainActivity or PermissionActivity. onCreate opens a
 * Realm instance, creates and initialises the presenter, marks course data as synced and asks for
 * a version check. showSplashWithDelay and showSplash are SplashView callbacks. A java.util.Timer
 * ticks every 100 ms on the UI thread, lowering remainingMillis, fading out the launch image when
 * the advert begins and routing by the bean's is_update flag at zero. onPause and onResume stop
 * and rebuild the timer, and onDestroy releases the timer, the presenter and Realm.
 */
package com.evrator.mvp.activity.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evrator.R;
import com.evrator.domain.SplashBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PermissionActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.realm.Realm;
import me.jessyan.autosize.internal.CancelAdapt;

import unnamed.ChapterDataSource;
import unnamed.ChapterRepository;
import unnamed.Logger;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;
import unnamed.SplashPresenter;
import unnamed.SplashView;
import unnamed.SpUtil;
import unnamed.StatisticsUtils;

public class SplashActivity extends AppCompatActivity implements SplashView, View.OnClickListener, CancelAdapt {

    /**
     * Both are nulled by cancelCountdown. onResume restarts the countdown only while both are
     * still set.
     */
    public Timer timer;
    public TimerTask timerTask;
    public SplashPresenter presenter;
    public ChapterDataSource dataHelper;
    public Realm realm;
    public TextView splashImage;
    public TextView advertTimeText;
    public ImageView advertImage;
    public ImageView lookMoreImage;
    public FrameLayout advertLayout;
    /**
     * Countdown budget in ms, set in showSplashWithDelay and reduced by 100 on each tick.
     */
    public long remainingMillis = 0;
    public boolean onresum = true; // 是否前台显示界面

    //广告时长/ms
    public long splashDuration = 5 * 1000;

    //最短启动时间/ms
    public long startMinTime = 1000;

    public boolean changed = false;//开屏图淡出已开始




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setBackgroundDrawable(null);//移除当前窗口背景图
        splashImage = findViewById(R.id.txtSplashImage);
        advertTimeText = findViewById(R.id.txtAdvertTime);
        advertImage = findViewById(R.id.igvAdvert);
        advertLayout = findViewById(R.id.flayoutAdvert);
        lookMoreImage = findViewById(R.id.igvLookMore);

        // Places the countdown text 20dp below the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) advertTimeText.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 20);
        advertTimeText.setLayoutParams(layoutParams);

        /***android6.0 以上禁止截屏*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Opened here and closed in onDestroy, so it lives as long as the activity.
        realm = Realm.getDefaultInstance();
        presenter = new SplashPresenter(this);
        presenter.attachView(this);
        presenter.init();
        dataHelper = new ChapterRepository();
        dataHelper.markCoursesSynced(realm);

        // The outcome of the version check reaches routeByUpdateFlag as the bean's is_update
        // value.
        presenter.checkVersion(false, true);

        advertTimeText.setOnClickListener(this);
        lookMoreImage.setOnClickListener(this);
        splashImage.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        presenter.detach();
        presenter = null;
        dataHelper = null;
        realm.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//不触摸返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled but not nulled, so onResume can tell that a countdown was
        // running. remainingMillis keeps the time left.
        onresum = false;
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onresum = true;
        // A cancelled Timer cannot be scheduled again; startCountdown therefore discards it and
        // builds a new timer and task, which continue from the current remainingMillis.
        if (null != timer && null != timerTask) {
            startCountdown(presenter.getSplashBean());
        }
    }

    @Override
    public void showSplash(SplashBean info) {
        // buildNextIntent copies this launch's deep-link data, push extras and bean onto the
        // MainActivity intent.
        startActivity(buildNextIntent(info, new Intent(this, MainActivity.class)));
        // The data was copied above. Clearing it means a later buildNextIntent on this activity no
        // longer forwards it.
        getIntent().setData(null);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.igvLookMore:
                //查看广告详情
                if (presenter.getSplashBean() == null) {
                    return;
                }
                // An advert counts only when a URL is stored and the downloaded file still exists
                // on disk. Both conditions are checked again on each click.
                boolean hasAdvert = !TextUtils.isEmpty(SpUtil.getString(this, "splash_advert_url", "")) && new File(SpUtil.getString(this, "splash_advert_file_url", "")).exists();

                if (hasAdvert) {
                    if (!TextUtils.isEmpty(SpUtil.getString(this, "splah_advert_h5_url", ""))) {
                        // Routing starts the main screen and finishes this one. The web view is
                        // started after it, so it is the last activity launched.
                        routeByUpdateFlag(presenter.getSplashBean());
                        Intent intent = new Intent(SplashActivity.this, WebViewCommenActivity.class);
                        intent.putExtra("url", SpUtil.getString(this, "splah_advert_h5_url", ""));
                        startActivity(intent);

                        Map<String, String> params = new HashMap<>();
                        params.put("webUrl", SpUtil.getString(this, "splah_advert_h5_url", ""));
                        StatisticsUtils.onEvent(SplashActivity.this, "splash_advert_click", params);
                    }
                }

                break;
            case R.id.txtAdvertTime:
                if (presenter.getSplashBean() == null) {
                    return;
                }
                // The countdown label works as a skip button and routes immediately.
                routeByUpdateFlag(presenter.getSplashBean());
                break;
        }
    }

    /**
     * The timer is cancelled before being dropped so no scheduled tick runs afterwards.
     */
    public final void cancelCountdown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask = null;
        }
    }

    @Override
    public void showSplashWithDelay(SplashBean info, final long time) {
        // Only a stored agreement value of 2 reaches the advert and countdown path; any other
        // value sends the user to PermissionActivity.
        if (SpUtil.getInt(SplashActivity.this, "user_areement", 0) == 2) {
            //有广告


            boolean hasAdvert;
            hasAdvert = !TextUtils.isEmpty(SpUtil.getString(this, "splash_advert_url", "")) && new File(SpUtil.getString(this, "splash_advert_file_url", "")).exists();

            long canShowSplash = 0;

            // With an advert, 5000 ms of advert time is added to the wait; without one, only the
            // minimum start time can delay routing.
            if (hasAdvert) {
                //加载广告
                canShowSplash = splashDuration;
                ImageLoader.loadImage(this, SpUtil.getString(this, "splash_advert_file_url", ""), advertImage, 0);
            }


            long nowTime = System.currentTimeMillis();
            // time is the launch moment passed by the caller. Example: 300 ms after launch gives
            // 1000 - 300 = 700 ms still owed. With an advert, remainingMillis is 700 + 5000 =
            // 5700.
            long waitTime = nowTime - time;
            long minWaitTime;
            if (waitTime > startMinTime) {
                minWaitTime = 0;
            } else {
                minWaitTime = time + startMinTime - System.currentTimeMillis();
            }


            remainingMillis = minWaitTime + canShowSplash;
            // With no advert and more than 1000 ms already spent, remainingMillis is 0, so routing
            // happens at once without a timer.
            if (remainingMillis > 0) {
                startCountdown(info);
            } else {
                routeByUpdateFlag(info);
            }
        } else {

            goToPermission(info);
        }


    }

    /**
     * 开启倒计时
     *
     * @param info
     */
    public final void startCountdown(SplashBean info) {
        // The old timer and task are always discarded first, so the null checks below always build
        // new ones.
        cancelCountdown();
        if (null == timer) {
            timer = new Timer();
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first tick runs at once, so the first value shown is already 100
                            // ms lower. Example: 5700 becomes 5600, then 5500 and so on.
                            remainingMillis -= 100;

                            boolean hasAdvert = !TextUtils.isEmpty(SpUtil.getString(SplashActivity.this, "splash_advert_url", "")) && new File(SpUtil.getString(SplashActivity.this, "splash_advert_file_url", "")).exists();

                            if (hasAdvert) {
                                // Integer division shows whole seconds rounded down; 5600 ms
                                // displays "5 跳过".
                                advertTimeText.setText("" + (int) (remainingMillis / 1000) + " 跳过");
                            }
                            // The fade starts once the time left is within 350 ms of the advert
                            // length. Example: ticks 5600, 5500, 5400, 5300; at 5300 (at most
                            // 5350) the fade runs for 5300 - 5000 = 300 ms. changed makes sure it
                            // happens only once.
                            if (hasAdvert && remainingMillis <= splashDuration + 350 && !changed) {
                                //等于广告广告超过规定时间显示，为启动广告 执行广告页显示动画
                                changed = true;
                                fadeSplashImage(remainingMillis - splashDuration);
                            }
                            // Cancelling stops further ticks, so routing runs only once per timer.
                            if (remainingMillis <= 0L) {
                                timer.cancel();
                                //启动广告剩余时间小于等于0执行主界面
                                routeByUpdateFlag(presenter.getSplashBean());
                            }
                        }
                    });

                }
            };
        }

        // If the activity is paused, nothing is scheduled; onResume rebuilds and schedules the
        // timer later.
        if (onresum) {
            timer.schedule(timerTask, 0, 100);
        }
    }

    /**
     * 动画执行
     *
     * @param delaytime
     */
    public final void fadeSplashImage(long delaytime) {

        //无需动画时直接隐藏开屏图
        if (delaytime <= 0) {
            splashImage.setVisibility(View.GONE);
            return;
        }

        // Animates alpha from fully visible to transparent. The listener then sets GONE, so the
        // hidden image no longer takes clicks.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(splashImage, "alpha", 1.0f, 0.0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                splashImage.setVisibility(View.GONE);
            }
        });
        objectAnimator.setDuration(delaytime);
        objectAnimator.start();

    }

    /**
     * 提前补充intent数据
     *
     * @param info  升级bean
     * @param intent 要跳转的页面 意图
     * @return
     */

    public final Intent buildNextIntent(SplashBean info, Intent intent) {
        if (getIntent().getData() != null) {
            Logger.d("h5", "" + getIntent().getData());
            Logger.d("h5", "" + getIntent().getData().getPath());
            Logger.d("h5", "" + TextUtils.equals(getIntent().getData().getPath(), "/live"));

        }
        // The other extras are copied only when a push payload is present, so a plain launch
        // forwards none of them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("um_push_data"))) {
            intent.putExtra("um_push_data", getIntent().getStringExtra("um_push_data"));
            intent.putExtras(getIntent().getExtras());
        }
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }

        // A null bean, as sent for is_update "0", adds no checkVersion extra.
        if (info != null) {
            intent.putExtra("checkVersion", info);
        }
        // Advert URLs come from the presenter's current bean, not from info, so they are forwarded
        // even when info is null.
        if (presenter.getSplashBean() != null && !TextUtils.isEmpty(presenter.getSplashBean().getAdvert_url())) {
            intent.putExtra("advert_url", presenter.getSplashBean().getAdvert_url());
            intent.putExtra("advert_h5_url", presenter.getSplashBean().getAdvert_h5_url());
        }
        return intent;
    }

    /**
     * 根据更新标记跳转主页
     *
     * @param bean
     */

    public final void routeByUpdateFlag(SplashBean bean) {
        // "0" forwards no bean, "1" and "2" forward it, and any other value does nothing, which
        // leaves the splash screen open.
        switch (bean.getIs_update()) {
            case "0":
                showSplash(null);
                break;
            case "1":
                showSplash(bean);
                break;


            case "2":
                showSplash(bean);
                break;

        }
    }

    /**
     * 跳转权限开启页面
     *
     * @param info 升级bean
     */

    public final void goToPermission(SplashBean info) {
        // Routes exactly as showSplash does, but to PermissionActivity; this path runs when the
        // stored agreement value is not 2.
        startActivity(buildNextIntent(info, new Intent(this, PermissionActivity.class)));
        getIntent().setData(null);
        finish();
    }
}
