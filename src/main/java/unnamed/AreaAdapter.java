/*
 * Binds each area item to a row that shows its label and a vertical stack of sub-item views, one
 * per forum entry, built by hand inside a LinearLayout. Each bind rebuilds the stack, gives every
 * sub-item view its index as view id, and sends clicks to an optional OnSubItemClickListener with
 * the row's adapter position and that index.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.AreaItemBean;
import com.evrator.domain.AreaSubItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AreaAdapter extends BaseQuickAdapter<AreaItemBean, BaseViewHolder> {
    /**
     * Optional; while it is null, sub-item clicks do nothing.
     */
    public OnSubItemClickListener listener;

    public AreaAdapter(Context context, @Nullable List<AreaItemBean> data) {
        super(R.layout.item_area, data);
    }


    @Override
    public void convert(BaseViewHolder holder, AreaItemBean item) {
        holder.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getLabel()));

        List<AreaSubItemBean> forum = item.getForum();
        LinearLayout llayout = holder.getView(R.id.llayout);
        // Rows are recycled, so the old sub-item views must be cleared first; otherwise a reused
        // row would show the previous item's entries followed by the new ones.
        llayout.removeAllViews();

        for (int i = 0; i < forum.size(); i++) {
            AreaSubItemBean subItem = forum.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_sub, llayout, false);
            // the view id carries the sub item's index for the click callback
            view.setId(i);
            ImageView igvPic = view.findViewById(R.id.igvPic);
            TextView txtTiltle = view.findViewById(R.id.txtTiltle);
            TextView txtRecentComment = view.findViewById(R.id.txtRecentComment);

            ImageLoader.loadImage(mContext,subItem.getImage(),igvPic,0);
            txtTiltle.setText(StringUtils.nullToEmpty(subItem.getName()));
            txtRecentComment.setText("新回复：" + StringUtils.nullToEmpty(subItem.getTopic_title()));

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The first two sub-items get a 15dp top margin and later ones get 20dp; for example,
            // indices 0 and 1 get 15dp and index 2 gets 20dp.
            if(i < 2){
                marginLayoutParams.topMargin = ScreenUtils.dp2px(mContext, 15);
            }else{
                marginLayoutParams.topMargin = ScreenUtils.dp2px(mContext, 20);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place even if the list has shifted since binding; v.getId() is the
                        // sub-item index set above.
                        listener.onItemChildClick(holder, holder.getAdapterPosition(), v.getId());
                    }
                }
            });

            llayout.addView(view);
        }
    }

    public void setListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubItemClickListener{

        void onItemChildClick(BaseViewHolder helper, int position, int id);
    }
}
