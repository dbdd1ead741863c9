/*
 * Shows area sections. Each section is a titled card whose forum entries are inflated by hand into
 * a container, not into a nested list. Because rows are recycled, the container is cleared and
 * rebuilt on every bind. A tap on a forum entry goes to the ItemChildClickListener set through
 * setListener, with the section's adapter position and the entry's index in place of a view id.
 */
package com.evrator.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.AreaItemBean;
import com.evrator.domain.AreaSubItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class AreaAdapter extends BaseQuickAdapter<AreaItemBean, BaseViewHolder> {
    public ItemChildClickListener listener;

    public AreaAdapter(Context context, @Nullable List<AreaItemBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaItemBean item) {
        helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getLabel()));
        List<AreaSubItemBean> forum=item.getForum();
        LinearLayout llayout=helper.getView(R.id.llayout);
        // Clearing first keeps the entries of a previously bound section from staying in a
        // recycled row.
        llayout.removeAllViews();

        // forum must be non-null; an empty list leaves the card with only its title.
        for (int index=0;index<forum.size();index++){
            AreaSubItemBean subItem=forum.get(index);
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_area_sub,llayout,false);
            // The entry's index is stored as its view id so the click handler can report which
            // entry was tapped; for example, the third entry has id 2.
            view.setId(index);
            ImageView igvPic=view.findViewById(R.id.igvPic);
            TextView txtTiltle=view.findViewById(R.id.txtTiltle);
            TextView txtRecentComment=view.findViewById(R.id.txtRecentComment);

            ImageLoader.display(mContext,subItem.getImage(),igvPic,0);
            txtTiltle.setText(StringUtils.nullToEmpty(subItem.getName()));
            txtRecentComment.setText("新回复："+StringUtils.nullToEmpty(subItem.getTopic_title()));

            // Inflating with llayout as the parent, without attaching, gives the view layout
            // params from llayout, which is what makes this margin cast possible.
            ViewGroup.MarginLayoutParams marginLayoutParams= (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The first two entries get a 15 dp top margin and later ones 20 dp.
            if (index<2){
                marginLayoutParams.topMargin= ScreenUtils.dp2px(mContext,15);
            }else {
                marginLayoutParams.topMargin= ScreenUtils.dp2px(mContext,20);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // listener is read at tap time, so setting it after binding still works; with
                    // no listener the tap does nothing.
                    if (listener != null){
                        listener.onItemChildClick(helper, helper.getAdapterPosition(),v.getId());
                    }
                }
            });
            llayout.addView(view);
        }

    }

    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Item 子控件点击事件
     */
    public interface ItemChildClickListener {
        /**
         * viewId is the forum entry's index, not a resource id, and position is the section's
         * adapter position.
         */
        void onItemChildClick(BaseViewHolder helper, int position,int viewId);
    }
}
