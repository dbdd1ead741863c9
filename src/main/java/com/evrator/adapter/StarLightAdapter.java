/*
 * Binds each row of a list of users who gave an article star light: avatar, nickname, a user-tier
 * badge, VIP and followed icons, and the star-light count. Each visibility is set in both branches
 * because rows are recycled and would otherwise keep the previous item's state.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.StarLightItemBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * purpose:      文章点赞人列表适配器
 */
public class StarLightAdapter extends BaseQuickAdapter<StarLightItemBean, BaseViewHolder> {
    public StarLightAdapter(@Nullable List<StarLightItemBean> data) {
        super(R.layout.item_star_light, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StarLightItemBean item) {
        // Subtracting the header count makes the first data row index 0 even when headers sit
        // above it. Only that row hides its divider line, since setGone with false hides a view
        // and true shows it.
        if(helper.getAdapterPosition()-getHeaderLayoutCount()==0){
            helper.setGone(R.id.viewLine,false);
        }else{
            helper.setGone(R.id.viewLine,true);
        }
        ImageLoader.display(mContext,item.getUser_avater(),(ImageView) helper.getView(R.id.igvHeadImage),R.mipmap.icon_head_placeholder);
        //用户分层的标识
        switch (item.getArticle_user_type()){
            // Type "1" shows the tier badge, while "2" and "3" hide it. Any other value leaves the
            // badge as the row last had it.
            case "1":
                helper.setGone(R.id.igvUserType,true);
                break;
            case "2":
                helper.setGone(R.id.igvUserType,false);
                break;
            case "3":
                helper.setGone(R.id.igvUserType,false);

                break;
        }
        helper.setText(R.id.txtNickName, StringUtils.nullToEmpty(item.getNickname()));
        if(item.isIs_vip()){
            helper.setGone(R.id.igvVip,true);
            helper.setImageResource(R.id.igvVip,R.mipmap.icon_vip_yellow);
        }else{
            helper.setGone(R.id.igvVip,false);
        }
        if(TextUtils.equals(item.getIs_fans(),"1")){
            //已关注显示关注
            helper.setGone(R.id.igvFans,true);
        }else{
            helper.setGone(R.id.igvFans,false);
        }
        // For example, a count of 12 reads "12 星光".
        helper.setText(R.id.txtStarLight,item.getStar_light()+" 星光");
    }
}
