/*
 * Shows categories in a two-column grid and reports taps to the view. initView creates the adapter
 * and attaches it to the view's list, so it must run before showCategories.
 */
package unnamed;

import com.evrator.adapter.ClassifyAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evrator.domain.HomeCategoryTypeBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeCategoryPresenter extends BasePresenter<HomeCategoryView> implements IHomeCategoryPresenter{

    public ClassifyAdapter categoryAdapter;
    public List<HomeCategoryTypeBean> categories;


    public HomeCategoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        //初始化列表
        categories = new ArrayList<>();
        //数据适配器
        categoryAdapter = new ClassifyAdapter(categories);
        // Load-more is switched off, so the grid holds only what showCategories supplies.
        categoryAdapter.setEnableLoadMore(false);

        //指定列表样式
        GridLayoutManager manager = new GridLayoutManager(context,2);

        //设置列表的点击监听
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position is handed on, not the item.
                getMvpView().onCategoryClick(position);
            }
        });

        //指定列表样式, 设置填充适配器
        getMvpView().getRecyclerView().setLayoutManager(manager);
        getMvpView().getRecyclerView().setAdapter(categoryAdapter);
    }

    @Override
    public void showCategories(List<HomeCategoryTypeBean> list) {
        // Replaces the whole list with the given one; called before initView it throws
        // NullPointerException, since categoryAdapter is still null.
        categoryAdapter.setNewData(list);
    }
}
