/*
 * Shows the user's document library: a main RecyclerView with a header view inflated once in
 * getEmptyView. The header holds a tag list, a month list, a selected-tag label and links to the
 * month and data screens. The injected presenter drives loading and reaches these views through
 * the MyLibraryView getters, which look them up inside that one header. An event with code 1140
 * carries a tag; the tag is inserted into the tag list if its id is new, and passed to
 * presenter.addTag either way. The right title button opens MyLibraryTagActivity.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MyLibraryMonthDataBean;
import com.evrator.domain.MyLibraryTagDataBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.LibraryTagAdapter;
import unnamed.MyLibraryPresenter;
import unnamed.MyLibraryView;

public class MyLibraryActivity extends BaseTitleActivity implements MyLibraryView {

    @Inject2
    public MyLibraryPresenter presenter;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    /**
     * The header is created lazily and cached, so every getter and listener works on the same view
     * tree.
     */
    public LinearLayout headerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_library;
    }

    @Override
    public void initData() {
        // The three presenter calls set the starting refresh, empty and load state; their flags
        // are passed as they stand.
        presenter.setRefreshing(true, false);
        presenter.setEmptyState(false, false);
        presenter.showLoadState(true, true, false, 1);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("我的文库");
        setRightResource(R.mipmap.icon_my_library_more);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(new Intent(this, MyLibraryTagActivity.class));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1140 is handled. Its data must be a tag ListBean, or the cast throws
        // ClassCastException.
        if (event.getCode() == 1140) {
            MyLibraryTagDataBean.DataBean.ListBean listBean = (MyLibraryTagDataBean.DataBean.ListBean) event.getData();
            // The cast expects the header's rclTag list to already have a LibraryTagAdapter set.
            BaseQuickAdapter tagAdapter = (LibraryTagAdapter) getMonthRecycler().getAdapter();
            List<MyLibraryTagDataBean.DataBean.ListBean> list = tagAdapter.getData();
            boolean isHasData = false;
            // The scan matches on id with TextUtils.equals, which also treats two null ids as
            // equal. There is no break, so the whole list is always walked.
            for (MyLibraryTagDataBean.DataBean.ListBean listBeanTemp : list) {
                if (TextUtils.equals(listBean.getId(), listBeanTemp.getId())) {
                    isHasData = true;
                }
            }
            if (!isHasData) {
                // A new tag goes in at index 2, behind the first two entries. For example, [a,b,c]
                // plus t gives [a,b,t,c]. The list needs at least two items, or add throws
                // IndexOutOfBoundsException.
                list.add(2,listBean);
                tagAdapter.setNewData(list);
                presenter.addTag(listBean);
            } else {
                // A tag that is already listed still goes to the presenter, so it is selected
                // whether or not it was inserted.
                presenter.addTag(listBean);
            }
        }
    }

    @Override
    public RecyclerView getYearRecycler() {
        return reclview;
    }

    @Override
    public RecyclerView getMonthRecycler() {
        // Returns the header's rclTag list, which onReceiveEvent treats as the tag list.
        return getEmptyView().findViewById(R.id.rclTag);
    }

    @Override
    public RecyclerView getListRecycler() {
        // Returns the header's rclMonth list.
        return getEmptyView().findViewById(R.id.rclMonth);
    }

    @Override
    public void showMessage(String tag) {
        // The "全部" (all) tag shows a plain label. Any other tag gets a close icon on the right.
        if (TextUtils.equals(tag, "全部")) {
            ((TextView) getEmptyView().findViewById(R.id.txtSelectTag)).setCompoundDrawables(null, null, null, null);
        } else {
            //设置右边的图标
            Drawable rightClear = getResources().getDrawable(R.mipmap.icon_my_lib_close);
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set first.
            rightClear.setBounds(0, 0,
                    rightClear.getIntrinsicWidth(),
                    rightClear.getIntrinsicHeight());
            ((TextView) getEmptyView().findViewById(R.id.txtSelectTag)).setCompoundDrawables(null, null, rightClear, null);
        }
        ((TextView) getEmptyView().findViewById(R.id.txtSelectTag)).setText(tag);
    }

    @Override
    public void showCount(int mCount) {
        // The count argument is not used; this only makes the selected-tag row visible.
        getEmptyView().findViewById(R.id.llayoutSelectTag).setVisibility(View.VISIBLE);
    }

    @Override
    public void addItem(MyLibraryMonthDataBean.DataBean.ListBean bean) {
        // A power of "1" opens the full page URL, and any other value opens the trial URL. Both
        // cases pass type 2 and the library id.
        if (TextUtils.equals(bean.getPower(), "1")) {
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", bean.getFull_h5_url());
            intent.putExtra("library_id", bean.getId());
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", bean.getTry_h5_url());
            intent.putExtra("library_id", bean.getId());
            startActivity(intent);
        }
    }

    @Override
    public View getEmptyView() {
        if (headerView == null) {
            // The main recycler is passed as parent only for layout params, with attachToRoot
            // false, so the view is returned unattached.
            headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.header_library, getYearRecycler(), false);
            headerView.findViewById(R.id.txtMonthMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyLibraryActivity.this, MyLibraryMothActivity.class);
                    // Both header links pass an empty tagId to the next screen.
                    intent.putExtra("tagId", "");
                    startActivity(intent);
                }
            });
            headerView.findViewById(R.id.txtDataMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyLibraryActivity.this, MyLibraryDataActivity.class);
                    intent.putExtra("tagId", "");
                    startActivity(intent);
                }
            });
            headerView.findViewById(R.id.txtSelectTag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLibraryTagDataBean.DataBean.ListBean li = new MyLibraryTagDataBean.DataBean.ListBean();
                    li.setSelect(false);
                    // An id of "-2" with the name "全部" forms the all-tags entry that resets the
                    // selection; showMessage matches on that name to drop the close icon.
                    li.setId("-2");
                    li.setName("全部");
                    presenter.addTag(li);
                }
            });
        }

        return headerView;
    }
}
