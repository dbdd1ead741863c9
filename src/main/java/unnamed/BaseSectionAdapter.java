/*
 * Shows items whose isHeader flag is set as full-width section heads and all other items as
 * ordinary rows. Heads get view type 1092, are inflated from the section head layout kept in
 * layoutResId, and are bound here through convert. Other rows use view type 0 and go through the
 * base adapter.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseSectionAdapter<T extends ExpandableItem, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public static final int DEFAULT_VIEW_TYPE = 1092;
    public int layoutResId;

    /**
     * The base adapter receives the row layout, while layoutResId keeps the section head layout.
     */
    public BaseSectionAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.layoutResId = sectionHeadResId;
    }

    @Override
    public int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item.isHeader) {
            return DEFAULT_VIEW_TYPE;
        }
        return 0;
    }

    @Override
    public boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == DEFAULT_VIEW_TYPE;
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DEFAULT_VIEW_TYPE) {
            return createBaseViewHolder(getItemView(layoutResId, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == DEFAULT_VIEW_TYPE) {
            setFullSpan(holder);
            // Adapter positions also count header views added to the adapter, so those are
            // subtracted to index the data; with one header view, position 3 is item 2.
            T item = getItem(position - getHeaderLayoutCount());
            convert(holder, item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public abstract void convert(K helper, T item);
}
