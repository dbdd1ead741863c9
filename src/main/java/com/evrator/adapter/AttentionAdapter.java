/*
 * Binds followed-user rows with position-based padding, the avatar, a role badge driven by
 * article_user_type, the nickname and the creation time.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyAttentionItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class AttentionAdapter extends BaseQuickAdapter<MyAttentionItemBean, BaseViewHolder> {
    public AttentionAdapter(@Nullable List<MyAttentionItemBean> data) {
        super(R.layout.item_article_attention, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyAttentionItemBean item) {

        // Padding is reset on every bind because recycled rows keep their last values. The first
        // row gets 13dp leading and no trailing padding, the last row 19dp leading and 13dp
        // trailing, and all others 19dp leading, each with 15dp top and bottom. A single-item list
        // takes the first branch at position 0, so it gets no trailing padding.
        if (helper.getAdapterPosition() == 0) {
            helper.itemView.setPadding(ScreenUtils.dp2px(mContext, 13.0), ScreenUtils.dp2px(mContext, 15.0),
                    0, ScreenUtils.dp2px(mContext, 15.0));
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.itemView.setPadding(ScreenUtils.dp2px(mContext, 19.0), ScreenUtils.dp2px(mContext, 15.0),
                    ScreenUtils.dp2px(mContext, 13.0), ScreenUtils.dp2px(mContext, 15.0));
        } else {
            helper.itemView.setPadding(ScreenUtils.dp2px(mContext, 19.0), ScreenUtils.dp2px(mContext, 15.0),
                    0, ScreenUtils.dp2px(mContext, 15.0));
        }

        //头像
        ImageLoader.load(mContext, item.getUser_avater(), (ImageView) helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);

        // Type "1" shows the badge and "2" and "3" hide it. Other values keep the recycled row's
        // state.
        switch (item.getArticle_user_type()) {
            case "1":
                helper.setGone(R.id.igvUserType, true);
                break;
            case "2":
                helper.setGone(R.id.igvUserType, false);
                break;
            case "3":
                helper.setGone(R.id.igvUserType, false);
                break;
        }

        //姓名
        helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getNickname()));

        //创建时间
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getCreate_time()));

    }
}
