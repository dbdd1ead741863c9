/*
 * Binds rows for messages that mention the user: avatar, nickname, time and a role badge come from
 * each ArticleMessageItemBean, and the body depends on viewMode. convert reads viewMode on every
 * bind, so callers should set it through setViewMode before the list binds. Mode 0 shows the
 * content with a reply prompt and, optionally, the user's own reply. Mode 1 shows a description or
 * a review notice. Taps on the content text and on the source line are registered as child clicks
 * for the host to handle.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ArticleMessageItemBean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.SpanBuilder;

public class ArticleMessageAdapter extends BaseQuickAdapter<ArticleMessageItemBean, BaseViewHolder> {

    /**
     * Read on each bind. Only 0 and 1 are handled, and the int default of 0 selects the first
     * layout until setViewMode changes it.
     */
    public int viewMode;

    public ArticleMessageAdapter(@Nullable List<ArticleMessageItemBean> data) {
        super(R.layout.item_artilce_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleMessageItemBean item) {

        //头像
        ImageLoader.load(mContext, item.getUser_avater(), (ImageView) helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);

        //姓名
        helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getNickname()));

        //评论或回复时间
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getPublish_time()) + " @我");

        // The badge is shown only for type "1" and hidden for "2" and "3". Any other value leaves
        // whatever visibility the recycled row already had. A null type throws
        // NullPointerException, because a switch on a String calls hashCode.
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

        switch (viewMode) {
            case 0:
                // Status "-1" draws the content in the hint color instead of black. The appended
                // "点击回复" prompt stays purple in both branches.
                if (TextUtils.equals(item.getStatus(), "-1")) {
                    SpannableStringBuilder spanText = SpanBuilder.create(StringUtils.nullToEmpty(item.getContent()) + " ").color(mContext.getResources().getColor(R.color.edit_hint)).append("点击回复").color(mContext.getResources().getColor(R.color.color_purple)).build();
                    //评论或回复内容
                    ((TextView) helper.getView(R.id.txtAnswerContent)).setText(spanText);
                } else {
                    SpannableStringBuilder spanText = SpanBuilder.create(StringUtils.nullToEmpty(item.getContent()) + " ").color(mContext.getResources().getColor(R.color.black)).append("点击回复").color(mContext.getResources().getColor(R.color.color_purple)).build();
                    //评论或回复内容
                    ((TextView) helper.getView(R.id.txtAnswerContent)).setText(spanText);
                }

                // Type "1" hides the block holding the user's own reply. Any other type, including
                // null, shows that block with the reply prefixed by "我：".
                if (TextUtils.equals(item.getType(), "1")) {
                    helper.setGone(R.id.llayoutCommentAndAnswer, false);
                } else {
                    helper.setGone(R.id.llayoutCommentAndAnswer, true);
                    helper.setText(R.id.txtCommentAnswer, "我：" + StringUtils.nullToEmpty(item.getReply_content()));
                }

                //源信息
                helper.setText(R.id.txtQuestion, "原文：" + StringUtils.nullToEmpty(item.getTitle()));
                break;
            case 1:
                // Status "2" puts a fixed pending-review notice in the reply block and hides the
                // content text. Otherwise the description fills the content text and the block is
                // hidden.
                if (TextUtils.equals(item.getStatus(), "2")) {
                    helper.setGone(R.id.llayoutCommentAndAnswer, true);
                    helper.setText(R.id.txtCommentAnswer, "#该内容可能含有敏感信息，管理员审核后可见，敬请谅解#");
                    helper.setGone(R.id.txtAnswerContent, false);
                } else {
                    helper.setGone(R.id.txtAnswerContent, true);
                    helper.setGone(R.id.llayoutCommentAndAnswer, false);
                    //评论或回复内容
                    TextView contentView = helper.getView(R.id.txtAnswerContent);
                    contentView.setText(StringUtils.nullToEmpty(item.getDescription()));
                }

                //源信息
                helper.setText(R.id.txtQuestion, "原帖：" + StringUtils.nullToEmpty(item.getTitle()));
                break;
        }

        //点击回复
        helper.addOnClickListener(R.id.txtAnswerContent);

        //查看原文
        helper.addOnClickListener(R.id.txtQuestion);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
