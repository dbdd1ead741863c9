package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.SearchWordItemBean;

import java.util.List;

/**
 * The suggestions under the search field, each its text with the typed word highlighted.
 */
public class SearchWordAdapter extends BaseQuickAdapter<SearchWordItemBean, BaseViewHolder> {

    public SearchWordAdapter(List<SearchWordItemBean> data) {
        super(R.layout.item_search_word, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchWordItemBean item) {
        helper.setText(R.id.txtContent, item.getSelfContent());
    }
}
