/*
 * Drives a library screen with three lists: a wrapping row of tags, a paged vertical list loaded
 * 20 at a time, and a three-column grid loaded 6 at a time. init must run first, because it
 * creates the adapters and backing lists that every other method uses. setRefreshing loads the
 * tags and prepends two fixed entries. Tapping a tag goes through addTag, which records the tag in
 * selectedTagId and reloads both the grid and the first page of the list, filtered by that id. All
 * requests go through the injected model field, and items tapped in the paged list or the grid are
 * passed to the view's addItem.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;
import com.evrator.domain.MyLibraryTagDataBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyLibraryPresenter extends BasePresenter<MyLibraryView> implements MyLibraryTagView {

    @Inject
    public MyLibraryModel view;

    public LibraryTagAdapter tagAdapter;
    public MyLibraryMonthAdapter monthAdapter;
    public ArrayList<MyLibraryMonthDataBean.DataBean.ListBean> monthItems;
    public List<MyLibraryTagDataBean.DataBean.ListBean> tagItems;
    /**
     * Last page loaded into the paged list; a refresh resets it to 1 and each successful load-more
     * advances it by one.
     */
    public int page = 1;
    public String selectedTagId = "-2"; // 已选择的标签ID   默认为全部标签
    public GridAdapter gridAdapter;
    /**
     * Rows shown in the grid; each setEmptyState response replaces them.
     */
    public List<MyLibraryMonthDataBean.DataBean.ListBean> gridItems;

    public MyLibraryPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        initMonthList();
        initTagList();
        initGridList();
    }

    public final void initGridList() {
        gridItems = new ArrayList<>();
        gridAdapter = new GridAdapter(gridItems);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which setNewData replaces on every
                // grid response.
                MyLibraryMonthDataBean.DataBean.ListBean listBean = (MyLibraryMonthDataBean.DataBean.ListBean) adapter.getData().get(position);
                getView().addItem(listBean);
            }
        });
        // 创建3列的网格布局管理器
        getView().getListRecycler().setLayoutManager(new GridLayoutManager(context, 3));
        getView().getListRecycler().setAdapter(gridAdapter); // 绑定条目适配器
    }

    /**
     * 初始化标签列表
     */
    public final void initTagList() {
        tagItems = new ArrayList<>();
        tagAdapter = new LibraryTagAdapter(tagItems);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MyLibraryTagDataBean.DataBean.ListBean tagBean = (MyLibraryTagDataBean.DataBean.ListBean) adapter.getData().get(position);

                addTag(tagBean);

            }
        });
        // 设置不支持加载更多
        tagAdapter.setEnableLoadMore(false);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // The tag adapter goes into the recycler returned by getMonthRecycler; the flexbox manager
        // lays tags out left to right and wraps them onto new rows.
        getView().getMonthRecycler().setLayoutManager(flexboxLayoutManager);
        getView().getMonthRecycler().setAdapter(tagAdapter); // 绑定条目适配器

    }

    /**
     * 初始化列表
     */
    public final void initMonthList() {
        monthItems = new ArrayList<>();
        monthAdapter = new MyLibraryMonthAdapter(monthItems);
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLibraryMonthDataBean.DataBean.ListBean listBean = (MyLibraryMonthDataBean.DataBean.ListBean) adapter.getData().get(position);
                getView().addItem(listBean);
            }
        });
        // The paged list goes into the recycler returned by getYearRecycler.
        getView().getYearRecycler().setAdapter(monthAdapter);
        getView().getYearRecycler().setLayoutManager(new LinearLayoutManager(context));

        monthAdapter.setLoadMoreView(new LoadMoreView());

        // The view's empty view is added as a header, and setHeaderAndEmpty(true) keeps that
        // header visible while the adapter's own empty view is also shown.
        monthAdapter.addHeaderView(getView().getEmptyView());
        monthAdapter.setHeaderAndEmpty(true);

        monthAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passing the page field makes showLoadState ask for page + 1; for example, page 2
                // requests page 3.
                showLoadState(false, false, false, page);
            }
        });

    }

    @Override
    public void addTag(MyLibraryTagDataBean.DataBean.ListBean tagBean) {
        // Update the tag list and notify the adapter
        if (!tagBean.isSelect()) {
            // Reached only when the tapped tag is not yet selected, so tapping the current tag
            // again sends no requests.
            List<MyLibraryTagDataBean.DataBean.ListBean> data = tagAdapter.getData();

            // Selection is exclusive: only items whose id equals the tapped id end up selected.
            for (MyLibraryTagDataBean.DataBean.ListBean item : data) {
                if (TextUtils.equals(item.getId(), tagBean.getId())) {
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
            }
            tagAdapter.setNewData(data);
            // The id is stored before the two requests below because both build their filters from
            // selectedTagId.
            selectedTagId = tagBean.getId();
            getView().showMessage(tagBean.getName());

            setEmptyState(false, false);

            // With isRefresh true, page 1 is requested and the last argument is not used.
            showLoadState(true, true, false, 1);
        }

    }

    @Override
    public void setRefreshing(boolean useActivityContext, boolean showLoadingUI) {
        // The tag request always asks for the first page of 10, and its result replaces the whole
        // tag list.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "10");
        // When useActivityContext is true the presenter's context is passed; otherwise the
        // application context is.
        view.requestTagData(useActivityContext ? context : context.getApplicationContext(),
                map, showLoadingUI, MyLibraryTagDataBean.class, new ResponseCallback<MyLibraryTagDataBean>() {
                    @Override
                    public void onSuccess(MyLibraryTagDataBean myCollegeBean) {
                        // 设置默认标签
                        List<MyLibraryTagDataBean.DataBean.ListBean> list = myCollegeBean.getData().getList();
                        // The two fixed entries are each inserted at index 0, so "-2" ends up
                        // first and "-1" second, ahead of the server's tags. Only "-2" is marked
                        // selected, which matches the default value of selectedTagId.
                        MyLibraryTagDataBean.DataBean.ListBean listBean = new MyLibraryTagDataBean.DataBean.ListBean();
                        listBean.setSelect(false);
                        listBean.setId("-1");
                        listBean.setName("已开通");
                        list.add(0, listBean);

                        MyLibraryTagDataBean.DataBean.ListBean listBean2 = new MyLibraryTagDataBean.DataBean.ListBean();
                        listBean2.setSelect(true);
                        listBean2.setId("-2");
                        listBean2.setName("全部");
                        list.add(0, listBean2);

                        getView().showCount(0);
                        getView().showMessage(listBean2.getName());

                        tagAdapter.setNewData(list);

                    }
                });
    }

    @Override
    public void setEmptyState(boolean useActivityContext, boolean showLoadingUI) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Grid request: page 1, six items, type "1"; the response replaces the grid instead of
        // appending to it.
        map.put("size", "6");
        map.put("type", "1");
        // selectedTagId maps to two filters: "-2" sends both empty, "-1" sends only is_mine=1, and
        // any other id is sent as tag_id.
        if (TextUtils.equals(selectedTagId, "-2")) { // 全部
            map.put("tag_id", "");
            map.put("is_mine", "");
        } else if (TextUtils.equals(selectedTagId, "-1")) { // 已开通
            map.put("tag_id", "");
            map.put("is_mine", "1");
        } else {
            map.put("tag_id", selectedTagId);
            map.put("is_mine", "");
        }
        view.requestMonthData(useActivityContext ? context : context.getApplicationContext(),
                map, showLoadingUI, MyLibraryMonthDataBean.class, new ResponseCallback<MyLibraryMonthDataBean>() {
                    @Override
                    public void onSuccess(MyLibraryMonthDataBean myCollegeBean) {

                        List<MyLibraryMonthDataBean.DataBean.ListBean> list = myCollegeBean.getData().getList();
                        gridAdapter.setNewData(list);

                    }
                });
    }

    @Override
    public void showLoadState(boolean isRefresh, boolean useActivityContext, boolean showLoadingUI, int currentPage) {
        // A refresh always requests page 1; a load-more requests the page after currentPage.
        int lastPage = 1;
        if (!isRefresh) {
            lastPage = currentPage + 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", lastPage + "");
        // List requests use size 20 and type "2"; the tag filters follow the same three cases as
        // setEmptyState.
        map.put("size", "20");
        map.put("type", "2");
        if (TextUtils.equals(selectedTagId, "-2")) { // 全部
            map.put("tag_id", "");
            map.put("is_mine", "");
        } else if (TextUtils.equals(selectedTagId, "-1")) { // 已开通
            map.put("tag_id", "");
            map.put("is_mine", "1");
        } else {
            map.put("tag_id", selectedTagId);
            map.put("is_mine", "");
        }
        view.requestMonthData(useActivityContext ? context : context.getApplicationContext(),
                map, showLoadingUI, MyLibraryMonthDataBean.class, new ResponseCallback<MyLibraryMonthDataBean>() {

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // Any failure, whether from a refresh or a load-more, is reported to the
                        // adapter as loadMoreFail.
                        monthAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(MyLibraryMonthDataBean myCollegeBean) {
                        MyLibraryMonthDataBean.DataBean data = myCollegeBean.getData();

                        List<MyLibraryMonthDataBean.DataBean.ListBean> list = data.getList();
                        if (isRefresh) {
                            // A refresh resets the page counter, so the next load-more asks for
                            // page 2.
                            page = 1;

                            if (list == null || list.size() == 0 || list == null) {
                                if (getView().getYearRecycler() != null) {
                                    // The empty layout is set only when the response list is null
                                    // or empty and the recycler exists.
                                    monthAdapter.setEmptyView(R.layout.empty_drafts, getView().getYearRecycler());
                                }
                            }

                            monthAdapter.setNewData(list);

                            monthAdapter.notifyDataSetChanged();

                        } else {
                            // page advances only on success, so a failed load-more retries the
                            // same page number.
                            page++;
                            monthAdapter.addData(list);
                            monthAdapter.loadMoreComplete();
                            monthAdapter.notifyDataSetChanged();
                        }
                        // Paging stops once the loaded count reaches the server total or a page
                        // comes back empty, e.g. total 45 at size 20 ends after 20 + 20 + 5.
                        if (list == null || list.isEmpty() || monthAdapter.getData().size() >= data.getTotal()) {
                            monthAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public String getTitle() {
        // Returns the selected tag id, not a display name; the value is "-2" until another tag is
        // picked.
        return selectedTagId;
    }
}
