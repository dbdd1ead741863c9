/*
 * Builds recommendation rows in two layouts keyed by item view type. Type 0 inflates
 * item_recommend_type1 and binds nothing; type 1 inflates item_recommend_type2 and fills its
 * FluidLayout with three chips. The chip text comes from the loop index, not from the
 * RecommendItemBean, so every type-1 row shows the same three chips.
 */
package com.evrator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.RecommendItemBean;
import com.evrator.view.FluidLayout;

import java.util.List;

import unnamed.ScreenUtils;

/**
 * 推荐列表适配器
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendItemBean, BaseViewHolder> {

    public RecommendAdapter(List<RecommendItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_recommend_type1);
        // The names are crossed: view type 0 uses item_recommend_type1, and view type 1 uses
        // item_recommend_type2.
        addItemType(1, R.layout.item_recommend_type2);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendItemBean item) {

        //判断不同的布局内容
        switch (helper.getItemViewType()) {
            // Type 0 rows keep their inflated layout unchanged.
            case 0:
                break;
            case 1:
                //标签
                FluidLayout fluidLayout = helper.getView(R.id.llayoutTag);
                //每次先清空数据
                fluidLayout.removeAllViews();

                //标签文字
                for (int i=0;i<3;i++) {
                    // For i = 0, 1 and 2 this yields 标签0, 标签1 and 标签2.
                    String tag = "标签"+i;

                    TextView textView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_answer_tag, fluidLayout, false);
                    textView.setText(tag);

                    //每个标签间隔间距为10dp
                    if(i!=0){
                        // Chips after the first get a 10dp left margin converted to pixels, and
                        // the first stays flush. The cast relies on FluidLayout generating
                        // margin-capable params when it is the inflate root.
                        ViewGroup.MarginLayoutParams  lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                        lp.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(),10),0,0,0);
                        textView.setLayoutParams(lp);
                    }

                    //添加标签
                    fluidLayout.addView(textView);
                }

                break;
        }

    }

}
