/*
 * Lists article comments and replies in one layout whose top block depends on contentMode. Mode 1
 * hides the author block and shows the time and the content after a fixed prefix. Mode 2 shows the
 * author's avatar, name and badge, and adds a fixed word after the time. In every mode the row
 * also shows the source article's title, and taps on the row and the top block are registered as
 * child clicks.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ArticleCommentAnswerItemBean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;

public class ArticleCommentAndAnswerAdapter extends BaseQuickAdapter<ArticleCommentAnswerItemBean,BaseViewHolder>{
    /**
     * Defaults to 1; any value other than 1 or 2 leaves the top block, the time and the content as
     * the recycled view last had them.
     */
    public int contentMode=1;

    /**
     * Only rows bound after this call use the new mode; no refresh is triggered here.
     */
    public void setContentMode(int mode){
        contentMode=mode;

    }

    public ArticleCommentAndAnswerAdapter(@Nullable List<ArticleCommentAnswerItemBean> data) {
        super(R.layout.item_article_comment_and_answer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleCommentAnswerItemBean item) {

        switch (contentMode){
            case 1:{
                helper.setGone(R.id.llayoutTop,false);
                helper.setText(R.id.txtPushTime, StringUtils.nullToEmpty(item.getPublish_time()));
                helper.setText(R.id.txtTitle, "我："+StringUtils.nullToEmpty(item.getContent()));
                break;
            }
            case 2:{
                // Mode 2 needs a non-null article_user_type, since the switch below throws
                // NullPointerException on null.
                helper.setGone(R.id.llayoutTop,true);
                ImageLoader.display(mContext,item.getUser_avater(),helper.getView(R.id.igvHeadImage),0);
                // Only article_user_type "1" gives igvUserType true. "2", "3" and any other
                // value give false.
                switch (item.getArticle_user_type()){
                    case "1":{
                        helper.setGone(R.id.igvUserType,true);
                        helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                        break;
                    }
                    case "2":{
                        helper.setGone(R.id.igvUserType,false);
                        helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                        break;
                    }
                    case "3":{
                        helper.setGone(R.id.igvUserType,false);
                        helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                        break;
                    }
                    default:{
                        helper.setGone(R.id.igvUserType,false);
                        helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                        break;
                    }
                }
                // In mode 2 the time text gets a fixed suffix, and the content is shown without
                // the mode-1 prefix.
                helper.setText(R.id.txtPushTime, StringUtils.nullToEmpty(item.getPublish_time())+" 回复");
                helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getContent()));
                break;
            }
            default:break;
        }

        // The article title line sits outside the switch, so it is set whatever the mode.
        helper.setText(R.id.txtArticleTitle, "原文："+StringUtils.nullToEmpty(item.getTitle()));
        helper.addOnClickListener(R.id.llayoutItem);
        // llayoutTop is registered in every mode, but it is gone in mode 1, so its taps can arrive
        // only in mode 2.
        helper.addOnClickListener(R.id.llayoutTop);
    }

}
