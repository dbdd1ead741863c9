/*
 * Shows a lecturer's course list under a collapsing header whose title bar goes from transparent
 * to the primary color as the AppBarLayout scrolls up. Setup reads the lecturer record with
 * private_id 0 from Realm for the avatar and nickname. It then asks the injected presenter to
 * start refreshing and installs one layout listener and one offset listener. The class implements
 * CollegeView: it exposes its RecyclerView and SwipeRefreshLayout, and it turns course clicks and
 * status-dependent popup menus into launches of other activities, passing intent extras. Bus
 * events either reload the list or store a chapter list that gates the serial listing request; the
 * Realm opened in inItView is closed in onDestroy.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.domain.ChapterItemBean;
import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.TeacherCoursesItemBean;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import unnamed.AppManager;
import unnamed.BubblePopup;
import unnamed.CollegeView;
import unnamed.ColorUtils;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.TeacherCoursesPresenter;
import unnamed.ToastUtils;

public class TeacherCollegeActivity extends BaseActivity implements CollegeView {

    @BindView(R.id.btnTitleLeft)
    public TextView btnTitleLeft;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnTitleRightleft)
    public TextView btnTitleRightleft;
    @BindView(R.id.btnTitleRight)
    public ImageView btnTitleRight;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.txtLine)
    public TextView txtLine;
    @BindView(R.id.flayoutHead)
    public FrameLayout flayoutHead;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;
    @BindView(R.id.llayoutBottomMargin)
    public LinearLayout llayoutBottomMargin;
    @BindView(R.id.scrollHeight)
    public View scrollHeight;
    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.txtLookNum)
    public TextView txtLookNum;
    @BindView(R.id.txtAllClass)
    public TextView txtAllClass;


    /**
     * Stays 0 until the first global layout pass computes it. The offset listener does nothing
     * while it is 0, which also keeps it from dividing by zero.
     */
    public int scrollSpace;//AppBarLayout上滑头部变化距离
    /**
     * Doubles as a "sizing already done" flag: the layout listener does its one-time sizing only
     * while this is still 0.
     */
    public int titleBarHeight;//标题栏高度
    /**
     * Opened in inItView and closed in onDestroy, so the two calls must stay paired on this one
     * instance.
     */
    public Realm realm;

    @Inject2
    public TeacherCoursesPresenter teacherCoursesPresenter;
    /**
     * Set only by event 1080 and null until then. The status-3 serial listing option refuses to
     * proceed unless this list is non-empty.
     */
    public List<ChapterItemBean> chapters;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_college;
    }

    @Override
    public void initImmersionBar() {
        // Uses topView as the view that stands in for the status bar. Calling updateStatusBar(0)
        // then applies the fully expanded look: light status bar text and a transparent title bar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(topView)
                .init();
        updateStatusBar(0);
    }

    @Override
    public void inItView(View view) {
        txtTitle.setText("讲师");
        btnTitleRight.setImageResource(R.mipmap.icon_add_white);

        // The query expects a Lecturerinfo stored under private_id 0 before this screen opens,
        // because its image and nickname are read on the next lines.
        realm = Realm.getDefaultInstance();
        Lecturerinfo lecturerinfo = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
        // nullToEmpty hands the loader an empty string instead of null when there is no image; the
        // head placeholder is the fallback drawable.
        ImageLoader.loadImage(this, StringUtils.nullToEmpty(lecturerinfo.getImage()), igvHeadImage, R.mipmap.icon_head_placeholder);
        txtNickName.setText(StringUtils.nullToEmpty(lecturerinfo.getNickname()));

        // Same call that event 1048 uses to reload the course list.
        teacherCoursesPresenter.showRefreshing();

        //监听标题栏布局完成
        ViewTreeObserver vto = titleBar.getViewTreeObserver();
        // Runs after measurement, so the title bar's real height is known. The first pass sizes
        // the header once; a later pass, triggered by these layout changes, removes the listener.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (titleBarHeight == 0) {
                    titleBarHeight = titleBar.getMeasuredHeight();
                    // Gives the header a 384:692 aspect ratio from the screen width, using integer
                    // division: 1080 px wide gives 414720 / 692 = 599 px.
                    int headHeight = ((ScreenUtils.getScreenWidth(TeacherCollegeActivity.this) * 384 / 692));
                    int bottomHeight = ScreenUtils.dp2px(TeacherCollegeActivity.this, 50);
                    ViewGroup.LayoutParams params = flayoutHead.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = headHeight;
                    flayoutHead.setLayoutParams(params);
                    // This is the distance the header can collapse before only the title bar and
                    // status strip remain. Example: 599 − 144 (title bar) − 72 (topView height) =
                    // 383 px.
                    scrollSpace = headHeight - titleBarHeight - topView.getLayoutParams().height;
                    ViewGroup.LayoutParams headParam = scrollHeight.getLayoutParams();
                    headParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    // Makes the spacer view exactly scrollSpace tall, so the collapsible range
                    // matches the value the offset listener divides by.
                    headParam.height = scrollSpace;
                    scrollHeight.setLayoutParams(headParam);

                    // 设置头布局上移
                    ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) flayoutHead.getLayoutParams();
                    // A negative top margin moves the head up by scrollSpace. In the example, 599
                    // − 383 = 216 px of it, the title bar plus status strip, stays below its
                    // normal top.
                    params1.setMargins(0, -scrollSpace, 0, 0);
                    flayoutHead.setLayoutParams(params1);

                    // 设置头像大小
                    ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) igvHeadImage.getLayoutParams();
                    // Avatar side is 66/375 of the screen width: on 1080 px, 71280 / 375 = 190 px,
                    // with a bottom margin of 16/375 giving 46 px.
                    params2.width = (ScreenUtils.getScreenWidth(TeacherCollegeActivity.this) * 66 / 375);
                    params2.height = (ScreenUtils.getScreenWidth(TeacherCollegeActivity.this) * 66 / 375);
                    params2.bottomMargin = (ScreenUtils.getScreenWidth(TeacherCollegeActivity.this) * 16 / 375);
                    igvHeadImage.setLayoutParams(params2);


                    ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) txtNickName.getLayoutParams();
                    // The nickname's bottom margin scales the same way: 35/375 of 1080 px is 100
                    // px after integer division.
                    params3.bottomMargin = (ScreenUtils.getScreenWidth(TeacherCollegeActivity.this) * 35 / 375);
                    txtNickName.setLayoutParams(params3);


                } else {
                    // Reached only once titleBarHeight is set, so the sizing above runs a single
                    // time and later layout passes cost nothing.
                    titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        appBarHead.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Math.abs keeps alpha non-negative, so the "alpha <= 0" branch is hit only when
                // the app bar is fully expanded (offset 0).
                if (scrollSpace != 0) {
                    // verticalOffset is 0 when fully expanded and becomes negative while
                    // collapsing. The ratio is clamped to 0..1 below. For example,
                    // verticalOffset = -300 with scrollSpace 383 gives 0.78.
                    float alpha = Math.abs(verticalOffset * 1.0f / scrollSpace);
                    // Offsets beyond scrollSpace are clamped to 1 and get the collapsed style: a
                    // visible title and divider, a black add icon and a dark back background.
                    if (alpha > 1) {
                        txtLine.setVisibility(View.VISIBLE);
                        txtTitle.setVisibility(View.VISIBLE);
                        btnTitleRight.setImageResource(R.mipmap.icon_add_black);
                        btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);
                        alpha = 1;
                    } else if (alpha <= 0) {
                        txtLine.setVisibility(View.GONE);
                        txtTitle.setVisibility(View.GONE);
                        alpha = 0;
                        btnTitleRight.setImageResource(R.mipmap.icon_add_white);
                        btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                    } else {
                        // 0.7 is also the threshold at which updateStatusBar switches to dark
                        // status text, so the title bar icons and the status bar change together.
                        // The existing example of 0.78 lands on the dark side.
                        if (alpha > 0.7) {
                            txtLine.setVisibility(View.VISIBLE);
                            txtTitle.setVisibility(View.VISIBLE);
                            btnTitleRight.setImageResource(R.mipmap.icon_add_black);
                            btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);
                        } else {
                            txtLine.setVisibility(View.GONE);
                            txtTitle.setVisibility(View.GONE);
                            btnTitleRight.setImageResource(R.mipmap.icon_add_white);
                            btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                        }
                    }
                    // Receives the clamped alpha, which also drives the title bar's background
                    // blend.
                    updateStatusBar(alpha);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        // Closes the Realm instance opened in inItView before the base class tears down.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Each code has its own if, and the codes are distinct, so one event triggers at most one
        // action.
        super.onReceiveEvent(event);
        // Code 1047 (and 1061, a delisting request sent) refreshes the course list and 1048 reloads
        // it. Code 1080 carries the chapter list read by the serial listing check.
        if (event.getCode() == 1047 || event.getCode() == 1061) {
            //刷新数据
            teacherCoursesPresenter.onRefresh();
        }
        if (event.getCode() == 1048) {
            //刷新数据
            teacherCoursesPresenter.showRefreshing();
        }
        if(event.getCode() == 1080){
            // The payload is cast to a chapter list and replaces any earlier one; a later 1080
            // with an empty list disables the serial listing again.
            chapters = (List<ChapterItemBean>) event.getData();
        }
    }

    @OnClick({R.id.btnTitleLeft, R.id.btnTitleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTitleLeft:
                // Closes this screen through AppManager rather than calling finish directly.
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.btnTitleRight:
                    Intent intent = new Intent(this, CreateCollegeActivity.class);
                    // type 1 opens the create form; openEditCollege opens the same screen with
                    // type 2 and a collegeId.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                break;
        }
    }


    /**
     * 改变状态栏字体颜色
     */
    public final void updateStatusBar(float alpha) {
        // Above 0.7 the status bar uses dark text. The M and pre-M branches differ only in the
        // color passed to statusBarColorTransform.
        if (alpha > 0.7) {
            //实现状态栏图标和文字颜色为暗色
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // reset() drops the previous configuration so that each call applies only the new
                // alpha and font color.
                immersionBar.reset().
                        statusBarColorTransform(R.color.colorPrimary).
                        statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f)
                        .statusBarAlpha(alpha)
                        .init();
            }else{
                immersionBar.reset().
                        statusBarColorTransform(R.color.color_cccccc).
                        statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f)
                        .statusBarAlpha(alpha)
                        .init();
            }

            // Blends from transparent at alpha 0 to colorPrimary at alpha 1; at 0.78 the title bar
            // shows the primary color at about 78%.
            titleBar.setBackgroundColor(ColorUtils.blendColors(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                immersionBar.reset().
                        statusBarColorTransform(R.color.colorPrimary).
                        statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(false)
                        .statusBarAlpha(alpha)
                        .init();
            }else {
                immersionBar.reset().
                        statusBarColorTransform(R.color.color_cccccc).
                        statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(false)
                        .statusBarAlpha(alpha)
                        .init();
            }
            // Same blend as the dark-text branch, so the title bar background varies smoothly
            // across the 0.7 threshold.
            titleBar.setBackgroundColor(ColorUtils.blendColors(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));
        }
    }




    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRefreshing(boolean isScroll) {

        // Shows or hides the swipe layout's spinner; the parameter is passed straight through
        // despite its name.
        getSwipeRefreshLayout().setRefreshing(isScroll);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean setIsEnabled) {
        // Enables or disables pull-to-refresh on the same swipe layout that setRefreshing drives.
        getSwipeRefreshLayout().setEnabled(setIsEnabled);
    }

    @Override
    public void deleteCourse(String courseId) {
        // Reached only from the delete dialog after the typed confirmation matches, passing the
        // course id to the presenter.
        teacherCoursesPresenter.showMessage(true, false, courseId);
    }


    @Override
    public void showCourseMenu(View view, final TeacherCoursesItemBean course, int position) {
        // The order of labels added here is the index that onItemClick's position switch maps back
        // to an action, so the two switches must change together. A status outside 1–6, or a type
        // other than "1" or "2" for statuses 1 and 4, yields an empty menu.
        List<BubblePopuListBean> item = new ArrayList<>();
        switch (course.getStatus()) {
            case 1:
                if (course.getStatus() == 1) {
                    if ("1".equals(course.getType())) {
                        item.add(new BubblePopuListBean("申请上架"));
                        item.add(new BubblePopuListBean("删除课程"));
                    } else if ("2".equals(course.getType())) {
                        item.add(new BubblePopuListBean("预览微课"));
                        item.add(new BubblePopuListBean("申请上架"));
                        item.add(new BubblePopuListBean("编辑微课"));
                        item.add(new BubblePopuListBean("删除微课"));
                    }
                }

                break;
            case 2:
                item.add(new BubblePopuListBean("撤销上架"));
                break;
            // Status 3 offers serial listing when publish_status is 2; otherwise it offers
            // delisting.
            case 3:
                //已发布再次编辑了内容，无法申请下架
                if (course.getPublish_status() == 2) {
                    item.add(new BubblePopuListBean("申请连载上架"));
                } else {
                    item.add(new BubblePopuListBean("申请下架"));
                }
                break;
            case 4:
                if ("1".equals(course.getType())) {
                    item.add(new BubblePopuListBean("失败原因"));
                    item.add(new BubblePopuListBean("申请上架"));
                    item.add(new BubblePopuListBean("删除课程"));
                } else if ("2".equals(course.getType())) {
                    item.add(new BubblePopuListBean("失败原因"));
                    item.add(new BubblePopuListBean("预览微课"));
                    item.add(new BubblePopuListBean("申请上架"));
                    item.add(new BubblePopuListBean("编辑微课"));
                    item.add(new BubblePopuListBean("删除微课"));
                }
                break;
            case 5:
                item.add(new BubblePopuListBean("取消下架"));
                break;
            case 6:
                item.add(new BubblePopuListBean("下架原因"));
                break;
        }
        final BubblePopup popup = new BubblePopup(this, item);
        popup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
            @Override
            public void onItemClick(BubblePopuListBean item, int position) {
                // Re-reads the same course's status and type as the menu builder did. For example,
                // status 4 and type "2" at position 2 is "申请上架" and opens openCommitAudit.
                switch (course.getStatus()) {
                    case 1:
                        popup.dismiss();
                        if (course.getStatus() == 1) {
                            if ("1".equals(course.getType())) {
                                switch (position) {
                                    case 0:
                                        openCommitAudit(course);
                                        break;
                                    case 1:
                                        confirmDeleteCourse(course);
                                        break;
                                }
                            } else if ("2".equals(course.getType())) {
                                switch (position) {
                                    case 0:
                                        openSpeechPreview(course);
                                        break;
                                    case 1:
                                        openCommitAudit(course);
                                        break;
                                    case 2:
                                        openEditCollege(course);
                                        break;
                                    case 3:
                                        confirmDeleteCourse(course);
                                        break;
                                }
                            }
                        }
                        break;
                    case 2:
                        popup.dismiss();
                        switch (position) {
                            case 0:
                                openCancelApply(course);
                                break;
                        }
                        break;
                    case 3:
                        popup.dismiss();
                        //已发布再次编辑了内容，无法申请下架
                        if (course.getPublish_status() == 2) {
                            switch (position) {
                                case 0:
                                    // The serial listing request needs the chapter list from event
                                    // 1080 to be non-null and non-empty; otherwise only a toast
                                    // appears.
                                    if(chapters != null && chapters.size() > 0){
                                        openCommitAudit(course);
                                    }else{
                                        ToastUtils.showToast("未新增章节，无法申请连载上架");
                                    }
                                    break;
                            }
                        } else {
                            ///申请下架
                            openApplyLower(course);
                        }
                        break;
                    case 4:
                        popup.dismiss();
                        if ("1".equals(course.getType())) {
                            switch (position) {
                                case 0:
                                    openFailReason(course);
                                    break;
                                case 1:
                                    openCommitAudit(course);
                                    break;
                                case 2:
                                    confirmDeleteCourse(course);
                                    break;
                            }
                        } else if ("2".equals(course.getType())) {
                            switch (position) {
                                case 0:
                                    openFailReason(course);
                                    break;
                                case 1:
                                    openSpeechPreview(course);
                                    break;
                                case 2:
                                    openCommitAudit(course);
                                    break;
                                case 3:
                                    openEditCollege(course);
                                    break;
                                case 4:
                                    confirmDeleteCourse(course);
                                    break;
                            }
                        }

                        break;
                    case 5:
                        popup.dismiss();
                        switch (position) {
                            case 0:
                                openCommitAudit(course);
                                break;
                        }
                        break;
                    case 6:
                        popup.dismiss();
                        switch (position) {
                            case 0:
                                openFailReason(course);
                                break;
                        }
                        break;
                }
                // Also dismisses the popup for statuses that no case above matched.
                popup.dismiss();
            }
        });
        // Anchors the bubble to the clicked view, shifted 15 dp to the left.
        popup.showWithOffset(view, -ScreenUtils.dp2px(this, 15), 0);
    }

    public EditSingleDialog deleteDialog;

    /**
     * The dialog is created once and reused. The content, hint and both listeners are reset on
     * every call, so the sure button always deletes the course passed most recently.
     */
    public final void confirmDeleteCourse(final TeacherCoursesItemBean course) {
        if (deleteDialog == null) {
            deleteDialog = new EditSingleDialog(this);
        }
        deleteDialog.setTitleText("您正在删除本课程");
        deleteDialog.setHint("请输入：“删除课程”");
        deleteDialog.setContent("");
        // Caps input at 20 characters, which is longer than the four-character confirmation
        // phrase.
        deleteDialog.setMaxLength(20);
        deleteDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before dismissing so that it does not stay open over the
                // list.
                KeyboardUtils.hideKeyboard(deleteDialog.getEditText(), TeacherCollegeActivity.this);
                if (deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
            }
        }).setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(deleteDialog.getEditText(), TeacherCollegeActivity.this);
                // Deletion needs the typed text to equal "删除课程" exactly. Any other input shows a
                // toast and leaves the dialog open for another try.
                if ("删除课程".equals(deleteDialog.getContent())) {
                    if (deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                    deleteCourse(course.getId());
                } else {
                    ToastUtils.showToast("请输入“删除课程”");
                }
            }
        });
        // Avoids calling show on a dialog that is already visible when the menu is used again.
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    /***
     * 预览音频或视频课程
     */
    public final void openSpeechPreview(TeacherCoursesItemBean course) {

        // Preview is allowed only when speech_is_preview is "1". Chapter type "1" opens the video
        // player at position 0 and "2" opens the audio player; any other type does nothing.
        if ("1".equals(course.getSpeech_is_preview())) {
            if ("1".equals(course.getSpeech_chapter_type())) {
                Intent intent = new Intent(TeacherCollegeActivity.this, PreviewVideoActivity.class);
                intent.putExtra("id", course.getSpeech_chapter_id());
                intent.putExtra("selectPosition", 0);
                intent.putExtra("course_status", course.getStatus());
                intent.putExtra("publish_status", 0);
                intent.putExtra("course_or_speech", "2");
                startActivity(intent);
            } else if ("2".equals(course.getSpeech_chapter_type())) {
                Intent intent = new Intent(TeacherCollegeActivity.this, PreviewAudioActivity.class);
                intent.putExtra("id", course.getSpeech_chapter_id());
                intent.putExtra("course_status", course.getStatus());
                intent.putExtra("publish_status", 0);
                intent.putExtra("course_or_speech", "2");
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast("未添加内容，无法预览");
        }

    }

    /**
     * 跳转到申请下架
     */
    public final void openApplyLower(TeacherCoursesItemBean course) {
        // Hands the whole course object to the delisting request screen instead of just its id.
        Intent intent = new Intent(TeacherCollegeActivity.this, ApplyLowerActivity.class);
        intent.putExtra("course", course);
        startActivity(intent);
    }

    /**
     * 编辑微课或课程
     */
    public final void openEditCollege(TeacherCoursesItemBean course) {

        Intent intent = new Intent(TeacherCollegeActivity.this, CreateCollegeActivity.class);
        // type 2 selects edit mode, and collegeId tells the form which course to load.
        intent.putExtra("type", 2);
        intent.putExtra("collegeId", course.getId());
        startActivity(intent);
    }

    /**
     * 撤销上架
     */
    @Override
    public void openCancelApply(TeacherCoursesItemBean course) {
        // type 1 on CommitOrCancelAuditActivity means cancel; openCommitAudit's final else branch
        // also sends 1, for delisting.
        Intent intent = new Intent(TeacherCollegeActivity.this, CommitOrCancelAuditActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("course", course);
        startActivity(intent);
    }

    @Override
    public void onCourseClick(TeacherCoursesItemBean teacherCoursesItemBean) {
        // For both types, statuses 2 and 5 are blocked with the same toast. Type "1" opens the
        // chapter directory with the status extras.
        if ("1".equals(teacherCoursesItemBean.getType())) {
            if (teacherCoursesItemBean.getStatus() == 2 || teacherCoursesItemBean.getStatus() == 5) {
                ToastUtils.showToast("正在申请中，请勿操作。");
            } else {
                Intent intent = new Intent(TeacherCollegeActivity.this, ChapterDirectoryActivity.class);
                intent.putExtra("publish_status", teacherCoursesItemBean.getPublish_status());
                intent.putExtra("course_status", teacherCoursesItemBean.getStatus());
                intent.putExtra("course_title", teacherCoursesItemBean.getTitle());
                intent.putExtra("id", teacherCoursesItemBean.getId());
                intent.putExtra("content_type", teacherCoursesItemBean.getType());
                startActivity(intent);
            }
        } else if ("2".equals(teacherCoursesItemBean.getType())) {
            if (teacherCoursesItemBean.getStatus() == 2 || teacherCoursesItemBean.getStatus() == 5) {
                ToastUtils.showToast("正在申请中，请勿操作。");
            } else {
                // A type "2" course in status 1 opens the chapter editor, which receives type 1
                // only when a chapter id already exists. Other statuses go straight to video or
                // audio preview, without openSpeechPreview's speech_is_preview check.
                if (teacherCoursesItemBean.getStatus() == 1) {
                    Intent intent = new Intent(TeacherCollegeActivity.this, CreateChapterActivity.class);
                    intent.putExtra("courseId", teacherCoursesItemBean.getId());
                    intent.putExtra("content_type", teacherCoursesItemBean.getType());
                    intent.putExtra("chapterType", teacherCoursesItemBean.getSpeech_chapter_type());
                    intent.putExtra("chapterId", teacherCoursesItemBean.getSpeech_chapter_id());
                    if (!TextUtils.isEmpty(teacherCoursesItemBean.getSpeech_chapter_id())) {
                        intent.putExtra("type", 1);
                    }
                    startActivity(intent);
                } else {
                    if ("1".equals(teacherCoursesItemBean.getSpeech_chapter_type())) {
                        Intent intent = new Intent(TeacherCollegeActivity.this, PreviewVideoActivity.class);
                        intent.putExtra("id", teacherCoursesItemBean.getSpeech_chapter_id());
                        intent.putExtra("selectPosition", 0);
                        intent.putExtra("course_status", teacherCoursesItemBean.getStatus());
                        intent.putExtra("publish_status", 0);
                        intent.putExtra("course_or_speech", "2");
                        startActivity(intent);
                    } else if ("2".equals(teacherCoursesItemBean.getSpeech_chapter_type())) {
                        Intent intent = new Intent(TeacherCollegeActivity.this, PreviewAudioActivity.class);
                        intent.putExtra("id", teacherCoursesItemBean.getSpeech_chapter_id());
                        intent.putExtra("course_status", teacherCoursesItemBean.getStatus());
                        intent.putExtra("publish_status", 0);
                        intent.putExtra("course_or_speech", "2");
                        startActivity(intent);
                    }
                }
            }
        }

    }

    /**
     * 失败原因
     */
    @Override
    public void openFailReason(TeacherCoursesItemBean course) {
        Intent intent = new Intent(TeacherCollegeActivity.this, FailReasonActivity.class);
        // Status 6 (the menu shows "下架原因") sends type 0; every other status, such as 4 with
        // "失败原因", sends type 1.
        if (course.getStatus() == 6) {
            intent.putExtra("type", 0);
        } else {
            intent.putExtra("type", 1);
        }
        intent.putExtra("course", course);
        startActivity(intent);

    }


    @Override
    public void openCommitAudit(TeacherCoursesItemBean course) {
        Intent intent = new Intent(TeacherCollegeActivity.this, CommitOrCancelAuditActivity.class);
        // Branch order matters. Status 1 with publish_status 2 skips the first branch and reaches
        // the serial check, giving type 2. Status 4 always gives 0. Status 5 gives 3 unless
        // publish_status is 2. Everything else gives 1.
        if (course.getStatus() == 1 && course.getPublish_status() != 2) { ///申请上架
            intent.putExtra("type", 0);
        } else if (course.getStatus() == 4) {///失败后再次上架
            intent.putExtra("type", 0);
        } else if (course.getPublish_status() == 2) {//连载上架
            intent.putExtra("type", 2);
        } else if (course.getStatus() == 5) {//取消下架
            intent.putExtra("type", 3);
        } else { //申请下架
            intent.putExtra("type", 1);
        }
        intent.putExtra("course", course);
        startActivity(intent);
    }
}
