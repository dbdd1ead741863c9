/*
 * Lists forum drafts, each with a title and an edit time followed by " 编辑". The divider above the
 * first data row after any headers is hidden.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ForumDraftsItemBean;

import java.util.List;

import unnamed.StringUtils;

/**
 * 论坛草稿箱adapter
 */

public class ForumDraftsAdapter extends BaseQuickAdapter<ForumDraftsItemBean, BaseViewHolder> {
    public ForumDraftsAdapter(@Nullable List<ForumDraftsItemBean> data) {
        super(R.layout.item_forum_drafts, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ForumDraftsItemBean item) {
        //自定义分割线
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
            helper.setGone(R.id.line, false);
        }else {
            helper.setGone(R.id.line, true);
        }
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));          //草稿标题
        // The time goes through StringUtils first, then gets the " 编辑" suffix.
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getUpdated()) + " 编辑");           //编辑时间
    }
}
