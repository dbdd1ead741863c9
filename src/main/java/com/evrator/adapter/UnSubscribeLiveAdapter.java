/*
 * Binds upcoming live sessions: cover image, title and live time, with null strings shown as
 * empty. Each row also gets vertical margins that depend on its position.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.UnSubescibeLiveBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.ScreenUtils;

public class UnSubscribeLiveAdapter extends BaseQuickAdapter<UnSubescibeLiveBean, BaseViewHolder> {
    public UnSubscribeLiveAdapter(@Nullable List<UnSubescibeLiveBean> data) {
        super(R.layout.item_unsubscribe_live, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UnSubescibeLiveBean item) {
        // The first data row, counted after headers, gets 15dp above and below; every other row
        // gets only 15dp below. This keeps rows 15dp apart and starts the list 15dp from the top.
        // Both branches reset all margins because recycled views keep their earlier params.
        if(helper.getAdapterPosition()-getHeaderLayoutCount()==0){

            // The cast requires the item view's layout params to be margin params.
            ViewGroup.MarginLayoutParams layoutParams=  (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            layoutParams.setMargins(0,ScreenUtils.dp2px(mContext,15),0,ScreenUtils.dp2px(mContext,15));
            helper.itemView.setLayoutParams(layoutParams);

        }else{
            ViewGroup.MarginLayoutParams layoutParams=  (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            layoutParams.setMargins(0,0,0,ScreenUtils.dp2px(mContext,15));
            helper.itemView.setLayoutParams(layoutParams);
        }

        ImageLoader.display(mContext,item.getLive_image(),(ImageView) helper.getView(R.id.igvHeadImage),R.mipmap.icon_homebanner_default);
        helper.setText(R.id.txtItemTitle, StringUtils.nullToEmpty(item.getNew_title()));
        helper.setText(R.id.txtTimeCount, StringUtils.nullToEmpty(item.getLive_time()));
    }
}
