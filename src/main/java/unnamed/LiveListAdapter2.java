package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.LiveListAdapter;
import com.evrator.domain.LiveListItemBean;

import java.util.List;
import java.util.Map;

/**
 * The school home's horizontal live list: the live list's rows, a single live spanning the
 * list's width and several shown as cards; its members under the names the home presenter uses.
 */
public class LiveListAdapter2 extends LiveListAdapter {

    public boolean single;

    public LiveListAdapter2(@Nullable List<LiveListItemBean> data, boolean single) {
        super(data);
        this.single = single;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveListItemBean item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        if (params != null) {
            params.width = single ? ViewGroup.LayoutParams.MATCH_PARENT : ScreenUtils.dp2px(helper.itemView.getContext(), 280);
        }
        super.convert(helper, item);
    }

    public void setmOnItemClickListener(final LiveItemClickListener listener) {
        setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int status, LiveListItemBean item) {
                listener.onLiveItemClick(status, item);
            }
        });
    }

    public Map<BaseViewHolder, LiveListItemBean> getItemStates() {
        return getItemHolderMap();
    }

    public void updateItemState(BaseViewHolder holder, LiveListItemBean item, boolean refreshAll) {
        bindLiveState(holder, item, refreshAll);
    }

    /**
     * The key is the live's status code (1 to 4) that the tapped row showed.
     */
    public interface LiveItemClickListener {
        void onLiveItemClick(int key, LiveListItemBean item);
    }
}
