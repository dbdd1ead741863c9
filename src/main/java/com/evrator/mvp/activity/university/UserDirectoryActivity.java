/*
 * Shows one course's page: a header image sized to the screen width, a collect button, a purchase
 * bar, and a pager with a detail tab and a chapter tab. ButterKnife fills the view fields in
 * onCreate, and initData creates the fragment list. When showUserCourseInfo receives a course
 * bean, it sets the price, the purchase bar, the header image and the collect icon, then builds
 * both fragments and the pager. collectionState is shared state: the course info and showError
 * write it, getContent returns it, and refreshCollectIcon picks the collect icon from it. An event
 * with code 1065 marks the presenter's cached course as purchased and hides the purchase bar.
 */
package com.evrator.mvp.activity.university;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.UserCourseInfoBean;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;
import com.evrator.mvp.fragment.university.UserChapterFragment;
import com.evrator.mvp.fragment.university.UserDetailFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.AspectRatios;
import unnamed.CourseDetailView;
import unnamed.FragmentListAdapter;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.PresenterBinding;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.UserDirectoryPresenter;

@PresenterBinding
public class UserDirectoryActivity extends BaseActivity implements CourseDetailView {
    @BindView(R.id.txtDirectory)
    public TextView txtDirectory;
    @BindView(R.id.linDirectory)
    public TextView linDirectory;
    @BindView(R.id.rlayoutDirectory)
    public RelativeLayout rlayoutDirectory;
    @BindView(R.id.txtDetail)
    public TextView txtDetail;
    @BindView(R.id.linDetail)
    public TextView linDetail;
    @BindView(R.id.rlayoutDetail)
    public RelativeLayout rlayoutDetail;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.flayoutHead)
    public FrameLayout flayoutHead;
    @BindView(R.id.llayoutSwitch)
    public LinearLayout llayoutSwitch;
    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnTitleLeft)
    public TextView btnTitleLeft;
    @BindView(R.id.btnTitleRight)
    public ImageView btnTitleRight;
    @BindView(R.id.btnTitleRightleft)
    public TextView btnTitleRightleft;
    @BindView(R.id.txtLine)
    public TextView txtLine;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.igvNetHeader)
    public ImageView igvNetHeader;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;
    @BindView(R.id.llayoutPurchase)
    public LinearLayout llayoutPurchase;
    public FragmentListAdapter pagerAdapter;
    /**
     * Holds the pager pages in order, with detail at 0 and chapter at 1; showUserCourseInfo
     * appends to it, so initData must have created it before that call.
     */
    public List<Fragment> fragments;
    public Fragment currentFragment;
    public UserChapterFragment chapterFragment;
    public UserDetailFragment detailFragment;

    /**
     * Collection flag taken from the course info; refreshCollectIcon treats only "1" as collected.
     * showError overwrites it with the error message, and getContent hands back whatever it holds.
     */
    public String collectionState;

    @Inject2
    public UserDirectoryPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_directory;
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
    }


    /**
     * showEmpty and showContent only swap the collect icon between its unchecked and checked
     * images; refreshCollectIcon chooses which one runs.
     */
    @Override
    public void showEmpty() {
        // 控制收藏按钮的状态
        btnTitleRight.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void showContent() {
        btnTitleRight.setImageResource(R.mipmap.icon_collect_check);
    }

    @Override
    public void showUserCourseInfo(final UserCourseInfoBean bean) {
        collectionState = bean.getIs_collection();
        // The price is appended as returned, so a price of 99 gives "开通课程  |  ¥99".
        txtPrice.setText("开通课程  |  ¥" + bean.getPrice());



        // Only the exact string "0" shows the purchase bar; "1", null or any other value hides it.
        if ("0".equals(bean.getIs_purchase())) {
            llayoutPurchase.setVisibility(View.VISIBLE);
        } else {
            llayoutPurchase.setVisibility(View.GONE);
        }

        ImageLoader.load(this,
                StringUtils.nullToEmpty(bean.getCourse_image()),
                igvNetHeader, R.mipmap.icon_weiclass_default);

        // Runs after collectionState was set from this bean above, so the icon matches it.
        refreshCollectIcon();

        //目录
        chapterFragment = new UserChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("is_purchase", bean.getIs_purchase());
        chapterFragment.setArguments(bundle);
        //详情页
        detailFragment = new UserDetailFragment();
        Bundle detailbundle = new Bundle();
        detailbundle.putString("is_purchase", bean.getIs_purchase());
        detailbundle.putString("intro_url", StringUtils.nullToEmpty(bean.getIntro_url()));
        detailFragment.setArguments(detailbundle);
        fragments.add(detailFragment);//详情放第一个
        fragments.add(chapterFragment);
        // This page order must match updateTabIndicator and onViewClicked, which both treat 0 as
        // detail and 1 as chapter.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab highlight in step with swipes; it is registered before the jump below, so
        // a jump to another page also updates the highlight.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The extra is a page index as text, so "1" opens the chapter tab; a missing or empty
        // extra keeps page 0, and a non-numeric one makes parseInt throw NumberFormatException.
        String switch_position = getIntent().getStringExtra("switch_position");
        if (!TextUtils.isEmpty(switch_position)) {
            viewPager.setCurrentItem(Integer.parseInt(switch_position));
        }
    }

    @Override
    public void inItView(View view) {
        getCourseId();
        txtTitle.setText("课程");
        ViewGroup.LayoutParams linearparams = flayoutHead.getLayoutParams();
        linearparams.width = ScreenUtils.getScreenWidth(this);// 控件的宽设成屏幕宽
        // Height is the screen width times the ratio, truncated to int; with a width of 1080 and a
        // ratio of 0.5, the header is 1080 by 540.
        linearparams.height = (int) (ScreenUtils.getScreenWidth(this) * AspectRatios.getRatio());
        flayoutHead.setLayoutParams(linearparams);
    }

    @Override
    public void showError(String msg) {
        // The message replaces the collection flag, so a later refreshCollectIcon shows the
        // unchecked icon unless the message is "1".
        collectionState = msg;
    }

    @Override
    public String getCourseId() {
        // Null when the launching intent carried no course_id.
        return getIntent().getStringExtra("course_id");
    }

    @Override
    public String getContent() {
        return collectionState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers from the window's decor view; before this
        // line every bound field is null.
        ButterKnife.bind(this);
    }

    /**
     * With isReplace, to replaces whatever sits in R.id.content and from is ignored. Otherwise
     * from is removed when non-null, and to is added, or only shown if it is already added. isAdd
     * puts the transaction on the back stack so that Back undoes it.
     */
    public void switchFragment(Fragment from, Fragment to, boolean isAdd, boolean isReplace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isReplace) {
            transaction.replace(R.id.content, to);
        } else {
            if (from != null) {
                transaction.remove(from);
            }
            if (!to.isAdded()) {
                transaction.add(R.id.content, to);
            } else {
                transaction.show(to);
            }
        }

        if (isAdd) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous and throws IllegalStateException if it is called after the
        // activity has saved its state.
        transaction.commit();
    }

    @Override
    public void setLoading(boolean pullToRefresh) {
        // The collect button accepts taps only while the flag is true.
        btnTitleRight.setClickable(pullToRefresh);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Sets the presenter's cached course to purchased; with is_purchase now "1", the second
        // branch below hides the purchase bar.
        if (event.getCode() == 1065) {
            presenter.getUserCourseInfo().setIs_purchase("1");

            if (presenter.getUserCourseInfo().getIs_purchase().equals("0")) {
                llayoutPurchase.setVisibility(View.VISIBLE);
            } else if (presenter.getUserCourseInfo().getIs_purchase().equals("1")) {
                llayoutPurchase.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新收藏按钮的状态
     */
    public final void refreshCollectIcon() {
        // TextUtils.equals accepts null, so a null state shows the unchecked icon, like any value
        // other than "1".
        if (TextUtils.equals(collectionState, "1")) {
            showContent();
        } else {
            showEmpty();
        }
    }


    /**
     * Highlights the tab for the given page: 0 shows the detail indicator and purple detail text,
     * and 1 does the same for the directory; any other index changes nothing.
     */
    public void updateTabIndicator(int index) {
        switch (index) {
            case 0:
                linDirectory.setVisibility(View.GONE);
                txtDirectory.setTextColor(getResources().getColor(R.color.textGray));
                linDetail.setVisibility(View.VISIBLE);
                txtDetail.setTextColor(getResources().getColor(R.color.color_purple));
                break;
            case 1:
                linDirectory.setVisibility(View.VISIBLE);
                txtDirectory.setTextColor(getResources().getColor(R.color.color_purple));
                linDetail.setVisibility(View.GONE);
                txtDetail.setTextColor(getResources().getColor(R.color.textGray));
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.rlayoutDirectory, R.id.rlayoutDetail, R.id.btnTitleLeft, R.id.btnTitleRight, R.id.llayoutPurchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The directory header goes to page 1, which is the chapter fragment; the detail
            // header goes to page 0.
            case R.id.rlayoutDirectory:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rlayoutDetail:
                viewPager.setCurrentItem(0);
                break;
            case R.id.btnTitleLeft:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.btnTitleRight:
                presenter.toggleCollection(false, false);
                break;
            case R.id.llayoutPurchase:
                // Passes this activity's own course_id extra on unchanged, together with
                // order_type "1".
                Intent intent = new Intent(this, SelectPayMethodActivity.class);
                intent.putExtra("course_id", getIntent().getStringExtra("course_id"));
                intent.putExtra("order_type", "1");
                startActivity(intent);
                break;
        }
    }
}
