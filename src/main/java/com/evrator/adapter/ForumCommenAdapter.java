/*
 * Fills forum post rows with a title, view, comment and like counts and a last time. The divider
 * above the first data row is hidden. listType is set through setListType and takes effect on rows
 * bound afterwards. A listType of 0 shows the author block with avatar, VIP badge and username,
 * and 1 hides that block.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ForumCommenItemBean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 * 论坛帖子列表适配器
 */
public class ForumCommenAdapter extends BaseQuickAdapter<ForumCommenItemBean, BaseViewHolder> {

    public int listType;

    public ForumCommenAdapter(@Nullable List<ForumCommenItemBean> data) {
        super(R.layout.item_commen_forum, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ForumCommenItemBean item) {
        //自定义分割线
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
            helper.setVisible(R.id.line, false);
        }else {
            helper.setVisible(R.id.line, true);
        }
        // The default of 0 shows the author block. A value other than 0 or 1 leaves the top block
        // as the recycled row had it.
        switch (listType) {
            case 0:
                helper.setGone(R.id.llayoutTop, true);
                ImageLoader.load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);      //头像
                // This is a switch on a String, so a null is_vip throws NullPointerException. Only
                // "1" shows the VIP badge.
                switch (item.getIs_vip()) {
                    case "1":
                        helper.setGone(R.id.igvUserType, true);
                        break;
                    default:
                        helper.setGone(R.id.igvUserType, false);
                        break;
                }

                helper.setText(R.id.txtNickName, StringUtils.nullToEmpty(item.getUsername()));                         //用户名字
                break;
            case 1:
                helper.setGone(R.id.llayoutTop, false);
                break;
        }
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));                                        //文章标题
        helper.setText(R.id.txtLookNum, StringUtils.nullToEmpty(item.getClicknum()));                                   //浏览量数量
        helper.setText(R.id.txtCommentNum, StringUtils.nullToEmpty(item.getPostnum()));                                 //评论数量
        helper.setText(R.id.txtGreateNum, StringUtils.nullToEmpty(item.getZannum()));                                   //点赞数量
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getLasttime()));                                      //时间
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
