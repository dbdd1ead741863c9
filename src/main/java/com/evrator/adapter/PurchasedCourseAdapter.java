/*
 * Binds PurchasedListBean items into pau_layout rows. Each row gets a cover image loaded with a
 * list placeholder, the title, the chapter count with 章节 appended, the teacher nickname and two
 * badge icons driven by string status fields. llayoutContent is registered for child clicks so
 * taps reach the host's listener.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.PurchasedListBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class PurchasedCourseAdapter extends BaseQuickAdapter<PurchasedListBean, BaseViewHolder> {



    public PurchasedCourseAdapter(@Nullable List<PurchasedListBean> data) {
        super(R.layout.pau_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PurchasedListBean item) {

        ImageLoader.display(helper.itemView.getContext(),item.getImage(), (ImageView) helper.getView(R.id.roundImageView),R.mipmap.icon_placeholder_list);
        helper.setText(R.id.txtContent, item.getTitle());
        // The chapter count is concatenated as it is, so a value of 12 shows as "12章节".
        helper.setText(R.id.txtChapterNum, item.getChapter_num() + "章节");
        helper.setText(R.id.txtTeacherName, StringUtils.nullToEmpty(item.getNickname()));
        helper.addOnClickListener(R.id.llayoutContent);

        // The constant is placed first in each equals call, so a null status simply hides the
        // badge. Only "2" in publish_status shows igvSerialize, and only "1" in is_fresh shows
        // igvNew.
        if("2".equals(item.getPublish_status())){
            helper.setGone(R.id.igvSerialize, true);
        }else{
            helper.setGone(R.id.igvSerialize, false);
        }

        if("1".equals(item.getIs_fresh())){
            helper.setGone(R.id.igvNew, true);
        }else{
            helper.setGone(R.id.igvNew, false);
        }
    }
}
