/*
 * Hosts the app's five bottom tabs (explore, college, star articles, forum, person), each backed
 * by a Fragment that is created once and then hidden or shown rather than replaced. Tab clicks
 * flow through onClick, which detects quick double taps for a reselect action, moves the icon and
 * text highlight with selectTab, swaps fragments with switchFragment and logs a statistics event.
 * At start, inItView reads the SplashBean from the launch intent to decide whether the update
 * dialog appears and whether push data and deep links are handled now, and it refreshes or clears
 * the cached splash advert. The current fragment's tag is saved and read back in onCreate to
 * reattach fragments the FragmentManager restored. Deep links and a tab position also arrive via
 * onNewIntent, and onResume refreshes the person badge.
 */
package com.evrator.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.UpdataDialog;
import com.evrator.domain.NoticeNumberDataBean;
import com.evrator.domain.SplashBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.SpecialArticleDirectoryActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.umpush.UmpushDispatchActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.fragment.college.CollegeHomeFragment;
import com.evrator.mvp.fragment.explore.ExploreFragment;
import com.evrator.mvp.fragment.forum.ForumFragment;
import com.evrator.mvp.fragment.person.PersonFragment;
import com.evrator.mvp.fragment.star.StarArticleFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.ApkUpdater;
import unnamed.LoginHelper;
import unnamed.Logger;
import androidx.annotation.Nullable;
import unnamed.ResponseCallback;
import unnamed.SpUtil;
import unnamed.StatisticsUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 主程序
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab containers; initTabs registers this activity as their click listener, and onClick tells
     * them apart by view id.
     */
    @BindView(R.id.flayoutCollege)
    public FrameLayout flayoutCollege;//学院
    @BindView(R.id.llayoutStar)
    public LinearLayout llayoutStar;//明星资讯
    @BindView(R.id.flayoutForum)
    public FrameLayout flayoutForum;//论坛
    @BindView(R.id.fllayoutPerson)
    public FrameLayout fllayoutPerson;//我的
    @BindView(R.id.llayoutExplore)
    public LinearLayout llayoutExplore;//发现

    /**
     * Icon and label pairs for each tab; selectTab swaps their image resource and text color.
     */
    @BindView(R.id.igvExplore)
    public ImageView igvExplore;
    @BindView(R.id.txtExplore)
    public TextView txtExplore;
    @BindView(R.id.igvCollege)
    public ImageView igvCollege;
    @BindView(R.id.txtCollege)
    public TextView txtCollege;
    @BindView(R.id.igvStar)
    public ImageView igvStar;
    @BindView(R.id.txtStar)
    public TextView txtStar;
    @BindView(R.id.igvForum)
    public ImageView igvForum;
    @BindView(R.id.txtForum)
    public TextView txtForum;
    @BindView(R.id.igvPerson)
    public ImageView igvPerson;
    @BindView(R.id.txtPerson)
    public TextView txtPerson;
    /**
     * Badges set by setPersonRedPoint and setLiveRedPoint.
     */
    @BindView(R.id.txtPersonRedPoint)
    public TextView txtPersonRedPoint;
    @BindView(R.id.txtLiveRedPoint)
    public TextView txtLiveRedPoint;

    /**
     * Set by initFragments, by tab switches or by state restore; its tag is what
     * onSaveInstanceState stores.
     */
    public Fragment currentFragment;//当前处于显示状态的Fragment

    /**
     * View id of the tab container last selected; onClick compares the clicked id with it to skip
     * a redundant switch. selectedImageView and selectedTextView point at that tab's views so
     * selectTab can reset them.
     */
    public int selectedTabId;//选中的按钮id
    public ImageView selectedImageView;
    public TextView selectedTextView;
    /**
     * Indexes normalTabIcons and checkedTabIcons and picks the fragment onWindowFocusChanged
     * refreshes: 0 explore, 1 college, 2 star, 3 forum, 4 person.
     */
    public int selectedTabIndex;//当前选中Tab的下标

    /**
     * Each fragment is created once in initFragments or taken over from the FragmentManager in
     * onCreate, then kept for the activity's life.
     */
    public ExploreFragment exploreFragment;//发现
    public CollegeHomeFragment collegeFragment;//学院首页
    public StarArticleFragment starArticleFragment;//明星资讯首页
    public ForumFragment forumFragment;//论坛首页
    public PersonFragment personFragment;//个人信息

    /**
     * Both arrays follow the tab index order, so index 3 gives the forum icon in its normal or
     * checked state.
     */
    public int[] normalTabIcons = {R.mipmap.icon_explore, R.mipmap.fg_xueyuan, R.mipmap.fg_star, R.mipmap.fg_forum, R.mipmap.fg_person};
    public int[] checkedTabIcons = {R.mipmap.icon_explore_check, R.mipmap.fg_xueyuan_check, R.mipmap.fg_star_check, R.mipmap.fg_forum_check, R.mipmap.fg_person_check};
    /**
     * Tags are used when adding fragments and again by findFragmentByTag in onCreate, so each must
     * stay unique and unchanged between add and restore.
     */
    public String exploreTag = "main_exlore";
    public String homeTag = "main_home";
    public String starArticleTag = "main_star_article";
    public String forumTag = "main_forum";
    public String personTag = "main_person";
    /**
     * Becomes true once proceedAfterSplash has run.
     */
    public boolean splashDone = false;

    @Override
    public void initImmersionBar() {//设置状态栏颜色
        // Dark status bar font, primary-colored navigation bar with dark icons;
        // fitsSystemWindows(false) lets content draw under the status bar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true)
                .keyboardEnable(true).fitsSystemWindows(false).init();
    }

    /**
     * Runs the startup sequence in order: tabs, then the update dialog, then the possibly deferred
     * push and deep link handling, then splash advert caching.
     */
    @Override
    public void inItView(View view) {
        //设置默认显示直播
        SpUtil.putBoolean(this, "show_home_live", true);
        //设置初始游客状态码
        SpUtil.putBoolean(this, "isLook", false);
        //初始化Tab
        initTabs();
        //获取请求更新数据
        splashBean = (SplashBean) getIntent().getSerializableExtra("checkVersion");
        //更新弹窗
        showUpdateDialog();
        // For an optional update (is_update "1"), push and deep link handling runs only if the
        // stored cancel time is later than the version time. showUpdateDialog has already run and
        // clears "time" whenever it shows the dialog, so then the value is empty here and nothing
        // proceeds. Example: version time 200, stored 300 gives no dialog and proceedAfterSplash
        // runs; stored 100 shows the dialog, clears the time, and this step is skipped.
        if (splashBean != null && "1".equals(splashBean.getIs_update())) {
            String time = SpUtil.getString(this, "time", "");
            //将时间进行比较
            if (!TextUtils.isEmpty(time)) {    //不为空，将两个时间进行比较，如果弹窗取消时间大于版本时间，继续后续处理
                Long timeStamp = Long.parseLong(splashBean.getTime());
                Long spTimeStamp = Long.parseLong(time);
                if (spTimeStamp > timeStamp) {            //更新弹窗不显示
                    proceedAfterSplash();
                }
            }
        } else {
            // Reached when there is no SplashBean or is_update is anything but "1", including a
            // forced "2", so proceedAfterSplash runs at once even while a forced update dialog is
            // showing.
            proceedAfterSplash();
        }
        //闪屏页广告处理
        if (!TextUtils.isEmpty(getIntent().getStringExtra("advert_url"))) {
            //本地是否已有下载好的广告
            boolean hasDownAdvert = !TextUtils.isEmpty(SpUtil.getString(this, "splash_advert_url", "")) &&
                    new File(SpUtil.getString(this, "splash_advert_file_url", "")).exists();
            // Download when the advert URL matches the stored one but its local file is missing,
            // or when the URL differs from the stored one; the same URL with its file present
            // needs nothing.
            if (TextUtils.equals(getIntent().getStringExtra("advert_url"), SpUtil.getString(this, "splash_advert_url", "")) && !hasDownAdvert) {
                downloadSplashAdvert();
            } else if (!TextUtils.equals(getIntent().getStringExtra("advert_url"), SpUtil.getString(this, "splash_advert_url", ""))) {
                downloadSplashAdvert();
            }
        } else {
            // No advert in the intent: remove the cached image and blank all three advert prefs so
            // no stale advert is kept.
            if (!TextUtils.isEmpty(SpUtil.getString(this, "splash_advert_file_url", "")) &&
                    new File(SpUtil.getString(this, "splash_advert_file_url", "")).exists()) {
                new File(SpUtil.getString(this, "splash_advert_file_url", "")).delete();
            }
            SpUtil.putString(this, "splash_advert_url", "");
            SpUtil.putString(this, "splash_advert_file_url", "");
            SpUtil.putString(this, "splah_advert_h5_url", "");
        }
    }

    /**
     * 切换底部Tab的选中状态
     * @param imageView 选中的图标
     * @param textView 选中的文字
     * @param position Tab下标
     */
    public void selectTab(ImageView imageView, TextView textView, int position) {
        // The new tab is highlighted first and the reset below reads the old selected fields, so
        // callers must update those fields only after this call or the new tab would be reset to
        // its normal icon.
        imageView.setImageResource(checkedTabIcons[position]);
        textView.setTextColor(getResources().getColor(R.color.color_purple));
        // Example: moving from forum (index 3) to star (index 2) sets fg_star_check on the star
        // icon, then resets the forum icon to normalTabIcons[3] and its text to grey.
        if (selectedImageView != null && selectedTextView != null) {
            selectedImageView.setImageResource(normalTabIcons[selectedTabIndex]);
            selectedTextView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
    }

    /**
     * In hide/show mode the previous fragment stays added with its view and state, and to is added
     * under tag only the first time; replace mode removes whatever the container held.
     */
    public void switchFragment(Fragment from, Fragment to, String tag, boolean isReplace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //是否使用replace方式
        if (isReplace) {
            transaction.replace(R.id.content, to, tag);
        } else {
            if (from != null) {
                transaction.hide(from);
            }
            if (!to.isAdded()) {
                transaction.add(R.id.content, to, tag);
            } else {
                transaction.show(to);
            }
        }
        // Commits synchronously so isAdded and isHidden checks made right after a switch see the
        // new state; allowing state loss avoids the exception a commit throws after
        // onSaveInstanceState.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Creates only the fragments onCreate did not recover, then always shows explore, hiding any
     * restored current fragment.
     */
    public void initFragments() {
        if (exploreFragment == null) {
            exploreFragment = new ExploreFragment();
        }
        if (collegeFragment == null) {
            collegeFragment = new CollegeHomeFragment();
        }
        if (starArticleFragment == null) {
            starArticleFragment = new StarArticleFragment();
        }
        if (forumFragment == null) {
            forumFragment = new ForumFragment();
        }
        if (personFragment == null) {
            personFragment = new PersonFragment();
        }

        switchFragment(currentFragment, exploreFragment, exploreTag, false);
        currentFragment = exploreFragment;
    }

    /**
     * 初始化Tab
     */
    public void initTabs() {
        flayoutCollege.setOnClickListener(this);//学院
        llayoutStar.setOnClickListener(this);//明星资讯
        flayoutForum.setOnClickListener(this);//论坛
        fllayoutPerson.setOnClickListener(this);//我的
        llayoutExplore.setOnClickListener(this);//发现

        selectedTabId = R.id.llayoutExplore;
        selectedImageView = igvExplore;
        selectedTextView = txtExplore;
        // Explore is selected first; initFragments shows it.
        selectedTabIndex = 0;
    }

    @Override
    public void onClick(View v) {
        // First pass: a second tap on the same tab within 500 ms calls onTabReselected, whether or
        // not that tab was already selected. Example: tapping forum at 1000 ms switches to it;
        // tapping again at 1300 ms gives a 300 ms gap, so the forum scrolls to top. The person tab
        // has no case here and never reselects.
        switch (v.getId()) {
            case R.id.llayoutExplore:
                long currentTimeExplore = System.currentTimeMillis();
                if (currentTimeExplore - lastExploreClickTime < 500) { // 两次点击间隔小于500ms
                    onTabReselected(v);
                }
                // The time is stored on every tap, so three taps 300 ms apart count as two double
                // taps.
                lastExploreClickTime = currentTimeExplore;
                break;
            case R.id.flayoutCollege:
                long currentTimeCollege = System.currentTimeMillis();
                if (currentTimeCollege - lastCollegeClickTime < 500) { // 两次点击间隔小于500ms
                    onTabReselected(v);
                }
                lastCollegeClickTime = currentTimeCollege;
                break;
            case R.id.llayoutStar:
                long currentTimeStar = System.currentTimeMillis();
                if (currentTimeStar - lastStarClickTime < 500) { // 两次点击间隔小于500ms
                    onTabReselected(v);
                }
                lastStarClickTime = currentTimeStar;
                break;
            case R.id.flayoutForum:
                long currentTimeForum = System.currentTimeMillis();
                if (currentTimeForum - lastForumClickTime < 500) { // 两次点击间隔小于500ms
                    onTabReselected(v);
                }
                lastForumClickTime = currentTimeForum;
                break;
        }
        // A tap on the tab already shown stops here, after any reselect action.
        if (v.getId() == selectedTabId) {//判断选定的是否为同一个，同一个不用替换Fragment
            return;
        }
        // Each case follows the same order: record the id, call selectTab while the old selection
        // is still stored, update the selection fields, switch fragments, then log a statistics
        // event keyed by the fragment tag with the user's phone.
        switch (v.getId()) {
            case R.id.llayoutExplore:
                selectedTabId = R.id.llayoutExplore;
                selectTab(igvExplore, txtExplore, 0);
                selectedImageView = igvExplore;
                selectedTextView = txtExplore;
                selectedTabIndex = 0;

                switchFragment(currentFragment, exploreFragment, exploreTag, false);
                currentFragment = exploreFragment;
                //统计页面访问量
                Map<String, String> map = new HashMap<>();
                map.put("phone", LoginHelper.getPhone(this));
                StatisticsUtils.onEvent(this, exploreTag, map);
                break;
            case R.id.flayoutCollege:
                selectedTabId = R.id.flayoutCollege;
                selectTab(igvCollege, txtCollege, 1);
                selectedImageView = igvCollege;
                selectedTextView = txtCollege;
                selectedTabIndex = 1;

                switchFragment(currentFragment, collegeFragment, homeTag, false);
                currentFragment = collegeFragment;
                //统计页面访问量
                Map<String, String> map1 = new HashMap<>();
                map1.put("phone", LoginHelper.getPhone(this));
                StatisticsUtils.onEvent(this, homeTag, map1);
                break;
            case R.id.llayoutStar:
                selectedTabId = R.id.llayoutStar;
                selectTab(igvStar, txtStar, 2);
                selectedImageView = igvStar;
                selectedTextView = txtStar;
                selectedTabIndex = 2;

                switchFragment(currentFragment, starArticleFragment, starArticleTag, false);
                currentFragment = starArticleFragment;
                //统计页面访问量
                Map<String, String> map2 = new HashMap<>();
                map2.put("phone", LoginHelper.getPhone(this));
                StatisticsUtils.onEvent(this, starArticleTag, map2);
                break;
            case R.id.flayoutForum:
                selectedTabId = R.id.flayoutForum;
                selectTab(igvForum, txtForum, 3);
                selectedImageView = igvForum;
                selectedTextView = txtForum;
                selectedTabIndex = 3;

                switchFragment(currentFragment, forumFragment, forumTag, false);
                currentFragment = forumFragment;
                //统计页面访问量
                Map<String, String> map3 = new HashMap<>();
                map3.put("phone", LoginHelper.getPhone(this));
                StatisticsUtils.onEvent(this, forumTag, map3);
                break;
            case R.id.fllayoutPerson:
                // Switching to person requires a stored token; without one the login screen opens
                // with jump type 4 and position 4, and the current tab stays selected.
                String accessToken = SpUtil.getString(this, "token", "");
                if (!TextUtils.isEmpty(accessToken)) {
                    selectedTabId = R.id.fllayoutPerson;
                    selectTab(igvPerson, txtPerson, 4);
                    selectedImageView = igvPerson;
                    selectedTextView = txtPerson;
                    selectedTabIndex = 4;

                    switchFragment(currentFragment, personFragment, personTag, false);
                    currentFragment = personFragment;
                    Map<String, String> mapPerson = new HashMap<>();
                    mapPerson.put("phone", LoginHelper.getPhone(this));
                    StatisticsUtils.onEvent(this, personTag, mapPerson);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login_succeed_jump_type", 4);  //标志位为跳转到个人信息界面
                    intent.putExtra("position", 4);
                    startActivity(intent);
                }
                break;

        }
    }


    public final long clickIntervalMs = 500; // 双击间隔时间
    /**
     * Per-tab time of the last tap in milliseconds; starting at 0 makes the first tap's gap huge,
     * so it never counts as a double tap.
     */
    public long lastExploreClickTime = 0;
    public long lastCollegeClickTime = 0;
    public long lastStarClickTime = 0;
    public long lastForumClickTime = 0;
    /**
     * Acts only when the tab's fragment is added and visible; each fragment does its own refresh
     * or scroll to top.
     */
    public final void onTabReselected(View v) {
        switch (v.getId()) {
            case R.id.llayoutExplore:
                if (exploreFragment.isAdded() && !exploreFragment.isHidden()) {
                    exploreFragment.scrollToTop();
                }
                break;
            case R.id.flayoutCollege:
                if (collegeFragment.isAdded() && !collegeFragment.isHidden()) {
                    collegeFragment.refreshCurrentFragment();
                }
                break;
            case R.id.llayoutStar:
                if (starArticleFragment.isAdded() && !starArticleFragment.isHidden()) {
                    starArticleFragment.refreshCurrentPage();
                }
                break;
            case R.id.flayoutForum:
                if (forumFragment.isAdded() && !forumFragment.isHidden()) {
                    forumFragment.scrollCurrentToTop();
                }
                break;
        }
    }

    /**
     * Static entry used by UpdateDialogClickListener and StoragePermissionCallback to move from
     * the update dialog into dismissAndCheckUpdate.
     */
    public static void dismissUpdateDialog(MainActivity activity, UpdataDialog dialog) {
        activity.dismissAndCheckUpdate(dialog);
    }

    /**
     * Update info from the launch intent's checkVersion extra; null means no update dialog.
     * dismissAndCheckUpdate sets it to null after a non-forced cancel.
     */
    public SplashBean splashBean;
    /**
     * Builds the dialog from splashBean and shows it by is_update: "2" shows it and clears the
     * stored cancel time; "1" shows it when no cancel time is stored or the version time is later,
     * clearing the time when it shows. Other values build the dialog but never show it.
     */
    public final void showUpdateDialog() {
        if (splashBean != null) {
            UpdataDialog dialog = new UpdataDialog(this);
            dialog.setVersion("v" + splashBean.getVersion_code());
            dialog.setUpdateContent(StringUtils.nullToEmpty(splashBean.getUpgrade_point()));
            dialog.setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forced update: closing only shows a toast and the dialog stays up, as it is
                    // not cancelable either.
                    if ("2".equals(splashBean.getIs_update())) {
                        ToastUtils.show("为了您体验更好的服务\n我们建议您立即更新");
                    } else if ("1".equals(splashBean.getIs_update())) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Records the server's cancel_time, which inItView and the next
                        // showUpdateDialog compare with the version time.
                        SpUtil.putString(MainActivity.this, "time", splashBean.getCancel_time());
                    }
                }
            });
            // The update button goes through the storage permission check before
            // dismissAndCheckUpdate.
            dialog.setUpdateClickListener(new UpdateDialogClickListener(this, dialog));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            if ("2".equals(splashBean.getIs_update())) {        //强制更新，不保留本地上次取消更新的时间戳
                SpUtil.putString(this, "time", "");
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else if ("1".equals(splashBean.getIs_update())) {
                String time = SpUtil.getString(this, "time", "");
                //将时间进行比较
                if (!TextUtils.isEmpty(time)) {    //不为空，将版本时间与弹窗取消时间进行比较
                    // Example: version time 200 with stored 150 shows the dialog and clears the
                    // stored time; stored 250 keeps it hidden.
                    Long timeStamp = Long.parseLong(splashBean.getTime());
                    Long spTimeStamp = Long.parseLong(time);
                    if (timeStamp > spTimeStamp) {            //弹窗显示
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        SpUtil.putString(this, "time", "");
                    }
                } else {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);//去掉窗口背景
        super.onCreate(savedInstanceState);
        //恢复被系统回收前已添加的Fragment
        if (savedInstanceState != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ExploreFragment exploreFragment1 = (ExploreFragment) supportFragmentManager.findFragmentByTag(exploreTag);
            CollegeHomeFragment collegeFragment1 = (CollegeHomeFragment) supportFragmentManager.findFragmentByTag(homeTag);
            StarArticleFragment starArticleFragment1 = (StarArticleFragment) supportFragmentManager.findFragmentByTag(starArticleTag);
            ForumFragment forumFragment1 = (ForumFragment) supportFragmentManager.findFragmentByTag(forumTag);
            PersonFragment personFragment1 = (PersonFragment) supportFragmentManager.findFragmentByTag(personTag);
            // Tag saved by onSaveInstanceState; the fragment whose tag matches becomes
            // currentFragment and sets selectedTabIndex.
            String currentTag = savedInstanceState.getString(stateTagKey);
            if (exploreFragment1 != null) {
                exploreFragment = exploreFragment1;
                if (TextUtils.equals(exploreFragment1.getTag(), currentTag)) {
                    currentFragment = exploreFragment1;
                    selectedTabIndex = 0;
                }
            }
            if (collegeFragment1 != null) {
                collegeFragment = collegeFragment1;
                if (TextUtils.equals(collegeFragment1.getTag(), currentTag)) {
                    currentFragment = collegeFragment1;
                    selectedTabIndex = 1;
                }
            }
            if (starArticleFragment1 != null) {
                starArticleFragment = starArticleFragment1;
                if (TextUtils.equals(starArticleFragment1.getTag(), currentTag)) {
                    currentFragment = starArticleFragment1;
                    selectedTabIndex = 2;
                }
            }
            if (forumFragment1 != null) {
                forumFragment = forumFragment1;
                if (TextUtils.equals(forumFragment1.getTag(), currentTag)) {
                    currentFragment = forumFragment1;
                    selectedTabIndex = 3;
                }
            }
            if (personFragment1 != null) {
                personFragment = personFragment1;
                if (TextUtils.equals(personFragment1.getTag(), currentTag)) {
                    currentFragment = personFragment1;
                    selectedTabIndex = 4;
                }
            }
        }
        // Runs on both fresh start and restore; it creates only what is still null.
        initFragments();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//捕捉返回键
            // Back sends the whole task to the background instead of finishing this activity.
            moveTaskToBack(true);//将任务退到后台
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public String stateTagKey = "state_save_tag";
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Appending "" turns a null tag into the text "null", which matches no fragment on
        // restore.
        outState.putString(stateTagKey, currentFragment.getTag() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取消息通知数量
        ApiClient.get(getApplicationContext(), ApiEndpoint.NOTICE_NUMBER, null, NoticeNumberDataBean.class, new ResponseCallback<NoticeNumberDataBean>() {
            @Override
            public void onSuccess(NoticeNumberDataBean bean) {
                setPersonRedPoint(bean.getData().getNew_total_num());
            }
        });
    }

    /**
     * 根据position切换Tab，并处理链接跳转
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // position defaults to 0, so an intent without it selects explore. performClick runs
        // onClick, so the login check, statistics and double-tap timing apply as for a real tap.
        if (getPosition(intent) == 0) {
            llayoutExplore.performClick();
        } else if (getPosition(intent) == 1){
            flayoutCollege.performClick();
        } else if (getPosition(intent) == 2){
            llayoutStar.performClick();
        } else if (getPosition(intent) == 3){
            flayoutForum.performClick();
        } else if (getPosition(intent) == 4){
            fllayoutPerson.performClick();
        }
        // Deep links are handled after the tab switch.
        handleDeepLink(intent);
    }

    /**
     * Matches the URI path exactly against each supported route; each route needs a non-empty
     * query id or nothing starts, and an intent without data does nothing.
     */
    public final void handleDeepLink(Intent intent) {
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/live")){
            Uri uri = intent.getData();
            if (uri != null) {
                String liveId = StringUtils.nullToEmpty(uri.getQueryParameter("live_id"));//此处获取不到会为空
                String status = StringUtils.nullToEmpty(uri.getQueryParameter("status"));
                if (!TextUtils.isEmpty(liveId) && !TextUtils.isEmpty(status)){
                    // status picks the live screen: 1 live, 2 reservation details with type 6, 3
                    // ended, 4 playback; any other status opens nothing.
                    switch (status) {
                        case "1":
                            //直播
                            Intent intentLive = new Intent(this, LiveActivity.class);
                            intentLive.putExtra("live_id", liveId);
                            startActivity(intentLive);
                            break;
                        case "2":
                            //预约
                            Intent reserveLive = new Intent(this, LiveDetailsActivity.class);
                            reserveLive.putExtra("live_id", liveId);
                            reserveLive.putExtra("type",6);
                            startActivity(reserveLive);
                            break;
                        case "3":
                            //已结束
                            Intent endLive = new Intent(this, LiveEndingActivity.class);
                            endLive.putExtra("live_id", liveId);
                            startActivity(endLive);
                            break;
                        case "4":
                            //回播
                            Intent playBackLive = new Intent(this, LivePlaybackActivity.class);
                            playBackLive.putExtra("live_id", liveId);
                            startActivity(playBackLive);
                            break;
                    }
                }
            }
        }
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/article_detail")){
            //明星资讯页
            Uri uri = intent.getData();
            if (uri != null) {
                String articleId = StringUtils.nullToEmpty(uri.getQueryParameter("article_id"));
                if (!TextUtils.isEmpty(articleId)){
                    Intent intentArticle = new Intent(this, StarInformationDetailActivity.class);
                    intentArticle.putExtra("article_id", articleId);
                    startActivity(intentArticle);
                }
            }
        }
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/personal_home_page")){
            //个人主页
            Uri uri = intent.getData();
            if (uri != null) {
                String uid = StringUtils.nullToEmpty(uri.getQueryParameter("uid"));
                if (!TextUtils.isEmpty(uid)){
                    Intent intentArticle = new Intent(this, PersonalHomePageActivity.class);
                    intentArticle.putExtra("uid", uid);
                    startActivity(intentArticle);
                }
            }
        }
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/special_detail")){
            //明星资讯专题页
            Uri uri = intent.getData();
            if (uri != null) {
                String id = StringUtils.nullToEmpty(uri.getQueryParameter("special_id"));
                if (!TextUtils.isEmpty(id)){
                    Intent intentArticle = new Intent(this, SpecialArticleDirectoryActivity.class);
                    // A non-numeric special_id opens nothing. The other ids are passed on as
                    // strings.
                    try {
                        intentArticle.putExtra("id", Integer.parseInt(id));
                        startActivity(intentArticle);
                    } catch (NumberFormatException e) {
                        Logger.i("deeplink", "special_id: " + id);
                    }
                }
            }
        }
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/topic")) {
            //论坛指定页面
            Uri uri = intent.getData();
            if (uri != null) {
                // Topic ids pass through as strings, with type 0.
                String id = StringUtils.nullToEmpty(uri.getQueryParameter("topic_id"));
                if (!TextUtils.isEmpty(id)) {
                    Intent intentArticle = new Intent(this, ForumWebActivity.class);
                    intentArticle.putExtra("type", 0);
                    intentArticle.putExtra("id", id);
                    startActivity(intentArticle);
                }
            }
        }
        if (null != intent.getData() && TextUtils.equals(intent.getData().getPath(),"/live_special_detail")) {
            //直播专题页面
            Uri uri = intent.getData();
            if (uri != null) {
                String id = StringUtils.nullToEmpty(uri.getQueryParameter("live_special_id"));
                if (!TextUtils.isEmpty(id)) {
                    Intent intentArticle = new Intent(this, SpecialDetailActivity.class);
                    intentArticle.putExtra("special_id", id);
                    startActivity(intentArticle);
                }
            }
        }
    }

    /**
     * The default 0 maps to the explore tab.
     */
    public int getPosition(Intent intent) {
        return intent.getIntExtra("position", 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //获取焦点时按当前Tab刷新对应Fragment的状态栏
        if (hasFocus && selectedTabIndex == 0 && exploreFragment.isAdded()) {
            exploreFragment.resetImmersionBar();
        } else if (hasFocus && selectedTabIndex == 1 && collegeFragment.isAdded()) {
            collegeFragment.refreshStatusBar();
        } else if (hasFocus && selectedTabIndex == 2 && starArticleFragment.isAdded()) {
            starArticleFragment.refreshStatusBar();
        } else if (hasFocus && selectedTabIndex == 3 && forumFragment.isAdded()) {
            forumFragment.refreshStatusBar();
        } else if (hasFocus && selectedTabIndex == 4 && personFragment.isAdded()) {
            personFragment.refreshTitleBar();//设置一级页面沉浸
        }
    }

    /**
     * Dismisses the app dialog and hands splashBean to ApkUpdater. On cancel of a non-forced
     * update the cancel time is stored and splashBean dropped; a forced update keeps both.
     */
    public final void dismissAndCheckUpdate(UpdataDialog dialog) {
        dialog.dismiss();
        ApkUpdater.showUpdateDialog(this, splashBean, new ApkUpdater.UpdateCallback() {
            @Override
            public void onCancel() {
                if(!"2".equals(splashBean.getIs_update())){
                    SpUtil.putString(MainActivity.this, "time", splashBean.getCancel_time());
                    splashBean = null;
                }
            }
        });
    }

    /**
     * 下载闪屏广告图片
     */
    public final void downloadSplashAdvert() {
        RequestCall request = OkHttpUtils.get().url(getIntent().getStringExtra("advert_url")).tag(this).build();
        //广告图片保存目录
        String path = this.getExternalFilesDir(null).getPath() + "/splash";
        //设置文件名
        String fileName = "splash_ad" + System.currentTimeMillis() + ".jpeg";
        // A timestamped file name means each download writes a new file, and the previous file is
        // deleted only once the new one has arrived. A failed download leaves the stored advert
        // prefs unchanged.
        request.execute(new FileCallBack(path, fileName) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(File response, int id) {
                if (!TextUtils.isEmpty(SpUtil.getString(MainActivity.this, "splash_advert_file_url", "")) &&
                        new File(SpUtil.getString(MainActivity.this, "splash_advert_file_url", "")).exists()) {
                    new File(SpUtil.getString(MainActivity.this, "splash_advert_file_url", "")).delete();
                }
                // URL, file path and h5 link are stored together so inItView can compare the URL
                // and check the file on the next launch.
                SpUtil.putString(MainActivity.this, "splash_advert_url", getIntent().getStringExtra("advert_url"));
                SpUtil.putString(MainActivity.this, "splash_advert_file_url", path + "/" + fileName);
                SpUtil.putString(MainActivity.this, "splah_advert_h5_url", getIntent().getStringExtra("advert_h5_url"));
                Logger.i("advert", "启动广告更新成功");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 处理推送数据与链接跳转
     */
    public final void proceedAfterSplash() {
        // Only logged-in users (non-empty token) get push dispatch; deep links are handled either
        // way.
        splashDone = true;
        String accessToken = SpUtil.getString(this, "token", "");
        if (!TextUtils.isEmpty(accessToken)) {
            launchUmpushIfNeeded();
        }
        handleDeepLink(getIntent());
    }

    public final void launchUmpushIfNeeded() {
        //有推送数据时交给推送分发页处理
        String umPushData = getIntent().getStringExtra("um_push_data");
        if (!TextUtils.isEmpty(umPushData)) {
            Intent intent = new Intent(this, UmpushDispatchActivity.class);
            // All launch extras are forwarded so UmpushDispatchActivity sees the same push
            // payload; overridePendingTransition(0, 0) removes the transition animation.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 设置直播红点的显示
     * @param num 红点数
     */
    public void setLiveRedPoint(int num) {
        // Example: 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
        if (num > 0) {
            String str = num + "";
            if (num > 99) {
                str = "99+";
            }
            if (txtLiveRedPoint != null) {
                txtLiveRedPoint.setVisibility(View.VISIBLE);
                txtLiveRedPoint.setText(str);
            }
        } else {
            if (txtLiveRedPoint != null) {
                txtLiveRedPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置我的红点显示
     * @param num 红点数
     */
    public void setPersonRedPoint(int num) {
        // Same capping at "99+" and hiding as setLiveRedPoint, for the person tab badge.
        if (num > 0) {
            String str = num + "";
            if (num > 99) {
                str = "99+";
            }
            if (txtPersonRedPoint != null) {
                txtPersonRedPoint.setVisibility(View.VISIBLE);
                txtPersonRedPoint.setText(str);
            }
        } else {
            if (txtPersonRedPoint != null) {
                txtPersonRedPoint.setVisibility(View.GONE);
            }
        }
    }
}
