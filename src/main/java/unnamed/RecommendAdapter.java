/*
 * Renders recommendation items with a layout chosen by item type: type 0 uses item_recommend_type1
 * and type 1 uses item_recommend_type2. convert fills only type 1 rows, adding three inflated tag
 * views to a FluidLayout. The item's own data is not read when binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.domain.RecommendItemBean;
import com.evrator.view.FluidLayout;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendItemBean, BaseViewHolder> {

    //步骤1：继承BaseMultiItemAdapter，泛型传入实体类与ViewHolder

    public RecommendAdapter(List<RecommendItemBean> data) {
        super(data);
        //步骤2：在构造方法中，使用addItemType()绑定type与布局的关系
        addItemType(0, R.layout.item_recommend_type1);
        addItemType(1, R.layout.item_recommend_type2);
    }

    /**
     * 步骤3：重写convert()，根据viewHolder.getItemViewType(),做不同的操作
     */
    @Override
    public void convert(BaseViewHolder helper, RecommendItemBean item) {
        // Type 0 has no case, so its rows keep whatever the inflated layout shows.
        switch (helper.getItemViewType()) {
            case 1:
                FluidLayout llayoutTag = helper.getView(R.id.llayoutTag);
                // A row may be bound more than once. Clearing the old tags first keeps the count
                // at three instead of adding three more on each bind.
                llayoutTag.removeAllViews();
                for (int i = 0; i < 3; i++) {
                    String tag = "标签" + i;
                    // Inflating with llayoutTag as parent but not attaching gives the view layout
                    // params from that parent, which the margin cast below relies on.
                    TextView textView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_answer_tag, llayoutTag, false);
                    textView.setText(tag);
                    // Every tag after the first gets a 10dp left margin converted to pixels. The
                    // first tag stays flush with the edge.
                    if (i != 0) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                        layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(),10), 0, 0, 0);
                        textView.setLayoutParams(layoutParams);
                    }

                    llayoutTag.addView(textView);
                }
                break;
        }
    }
}
