/*
 * Shows forum reply rows in one of two modes set through setViewType. Mode 1 is the user's own
 * replies, prefixed "我：", with the author block hidden. Mode 2 is replies with an avatar, a VIP
 * badge and a username. In both modes, status "-1" replaces the text with a deleted notice in hint
 * colour. Status "3" reveals one extra element: the check tag in mode 1 and the review block in
 * mode 2. Every row ends with the title of the original post.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ForumCommentAnswerItembean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 * 论坛个人问答适配器
 */

public class ForumCommentAndAnswerAdapter extends BaseQuickAdapter<ForumCommentAnswerItembean, BaseViewHolder> {

    /**
     * Defaults to 1. A value other than 1 or 2 binds only the original post title line.
     */
    public int viewType = 1;

    public ForumCommentAndAnswerAdapter(@Nullable List<ForumCommentAnswerItembean> data) {
        super(R.layout.item_forum_comment_and_answer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ForumCommentAnswerItembean item) {
        switch (viewType) {
            case 1:
                helper.setGone(R.id.llayoutTop, false);
                // This text is overwritten a few steps later by the same time with the " 回复"
                // suffix.
                helper.setText(R.id.txtPushTime, StringUtils.nullToEmpty(item.getCreated()));                           //创建（回复）时间
                helper.setGone(R.id.llayoutCommentAndAnswer, false);

                helper.setText(R.id.txtPushTime, StringUtils.nullToEmpty(item.getCreated()) + " 回复");                   //回复时间
                helper.setGone(R.id.txtContentCheck, false);
                // The colour is reset to black first because rows are recycled. Only the deleted
                // case switches it to the hint colour.
                helper.setTextColor(R.id.txtTitle, mContext.getResources().getColor(R.color.black));
                if (TextUtils.equals(item.getStatus(), "-1")) {
                    helper.setText(R.id.txtTitle, "我：内容已删除");
                    helper.setTextColor(R.id.txtTitle, mContext.getResources().getColor(R.color.edit_hint));
                }else if (TextUtils.equals(item.getStatus(), "3")){
                    helper.setGone(R.id.txtContentCheck, true);
                    helper.setText(R.id.txtTitle, "我："+ StringUtils.nullToEmpty(item.getContent_text()));                   //回复内容
                }else {
                    helper.setText(R.id.txtTitle, "我：" + StringUtils.nullToEmpty(item.getContent_text()));                   //回复内容
                }

                break;
            case 2:
                helper.setGone(R.id.llayoutTop, true);
                ImageLoader.load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.igvHeadImage), 0);      //头像
                // Black is restored here for the same recycling reason as in mode 1.
                helper.setTextColor(R.id.txtTitle, mContext.getResources().getColor(R.color.black));
                // This is a switch on a String, so a null is_vip throws. "1" shows the badge, and
                // "2" or "3" hide it. Any other value leaves both the badge and the username as
                // the recycled row had them.
                switch (item.getIs_vip()) {
                    case "1":
                        helper.setGone(R.id.igvUserType, true);

                        helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getUsername()));                     //用户名字
                        break;
                    case "2":
                    case "3":
                        helper.setGone(R.id.igvUserType, false);

                        helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getUsername()));                     //用户名字
                        break;
                    default:
                        break;
                }

                helper.setText(R.id.txtPushTime, StringUtils.nullToEmpty(item.getCreated()) + " 回复");                      //回复时间
                // The reply text is set before the status check, so that status "-1" can replace
                // it.
                helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getContent_text()));                             //回复内容
                helper.setGone(R.id.txtContentCheck, false);
                // Both extras are hidden first, so that only status "3" reveals the review block.
                helper.setGone(R.id.llayoutCommentAndAnswer, false);
                if (TextUtils.equals(item.getStatus(), "-1")) {
                    helper.setText(R.id.txtTitle, "内容已删除");
                    helper.setTextColor(R.id.txtTitle, mContext.getResources().getColor(R.color.edit_hint));
                }else if (TextUtils.equals(item.getStatus(), "3")){
                    helper.setGone(R.id.llayoutCommentAndAnswer, true);                        //显示点评内容
                    helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getContent_text()));                   //回复内容
                }else {
                    helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getContent_text()));                   //回复内容
                }
                break;
        }
        // Runs for every viewType, after the switch.
        helper.setText(R.id.txtArticleTitle, "原贴：" + StringUtils.nullToEmpty(item.getTopic_title()));                              //原贴
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
