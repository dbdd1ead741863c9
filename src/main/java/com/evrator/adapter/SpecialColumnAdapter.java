/*
 * Binds star special-column entries into list rows. Each row shows a title, an optional author
 * strip, a cover image, a lite-article panel and a "remaining articles" row; the image and panel
 * are sized from the screen width. The screen width is read once in a constructor and reused on
 * every bind. The type field picks whether the author strip is filled in and shown, and setType
 * changes it for rows bound after the call. Taps on the item, the author strip and the
 * lite-article panel are reported as child clicks through the base adapter's listener.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.StarSpecialColumnItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;

public class SpecialColumnAdapter extends BaseQuickAdapter<StarSpecialColumnItemBean, BaseViewHolder> {
    //0：显示作者信息，1：隐藏作者信息
    public int type;
    /**
     * Device screen width in pixels, read once at construction and used by every bind to size the
     * cover image and the lite-article panel.
     */
    public int screenWidth;

    public SpecialColumnAdapter(@Nullable List<StarSpecialColumnItemBean> data) {
        super(R.layout.item_special_clomun, data);
        screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getContext());
    }

    public SpecialColumnAdapter(@Nullable List<StarSpecialColumnItemBean> data, int type) {
        super(R.layout.item_special_clomun, data);
        this.type = type;
        screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getContext());
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, final StarSpecialColumnItemBean model) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Hides the divider on adapter position 0 and shows it on every other row; setGone with
        // false means GONE. Both branches are needed because a recycled holder keeps its previous
        // visibility.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.txtLine, false);

        } else {
            holder.setGone(R.id.txtLine, true);

        }

        holder.setText(R.id.txtDesc, StringUtils.nullToEmpty(model.getTitle()));
        // Type 0 fills in and shows the author strip, and type 1 hides it. Any other value touches
        // neither, so a recycled row keeps whatever strip it had.
        switch (type) {
            case 0:
                holder.setGone(R.id.llayoutPersonalHomePage, true);
                //头像
                ImageLoader.load(mContext,
                        model.getUser_avater(), (ImageView) holder.getView(R.id.igvHeadImage),
                        R.mipmap.icon_head_placeholder);
                // User type "1" hides the type badge and puts the quality-creator label before the
                // update time. "2" and "3" show the badge and the bare time. Other values leave
                // the recycled row's name, description and badge as they were.
                switch (model.getArticle_user_type()) {
                    case "1":
                        holder.setGone(R.id.igvUserType, true);
                        holder.setText(R.id.txtUserName, StringUtils.nullToEmpty(model.getNickname()));
                        holder.setText(R.id.txtUserDesc, "优质创作者" + "   " + model.getUpdate_time());
                        break;
                    case "2":
                        holder.setGone(R.id.igvUserType, false);
                        holder.setText(R.id.txtUserName, StringUtils.nullToEmpty(model.getNickname()));
                        holder.setText(R.id.txtUserDesc, model.getUpdate_time());
                        break;
                    case "3":
                        holder.setGone(R.id.igvUserType, false);
                        holder.setText(R.id.txtUserName, StringUtils.nullToEmpty(model.getNickname()));
                        holder.setText(R.id.txtUserDesc, model.getUpdate_time());
                        break;
                }
                break;
            case 1:
                holder.setGone(R.id.llayoutPersonalHomePage, false);
                break;
        }

        //图片
        ImageView imageView = holder.getView(R.id.igvArticalImage);
        ViewGroup.LayoutParams params1 = imageView.getLayoutParams();
        // Width is the screen width minus 33 dp, and height follows the cover ratio, truncated to
        // int. For example, a 1080 px screen with dp2px giving 99 makes the width 981, and a ratio
        // of 0.5 would give a height of 490.
        params1.width = screenWidth - ScreenUtils.dp2px(mContext, 33);
        params1.height = (int) ((params1.width) * AspectRatios.getCoverRatio());
        imageView.setLayoutParams(params1);
        ImageLoader.load(mContext, model.getImg(),
                imageView, R.mipmap.icon_article_list_default);

        //小文章
        LinearLayout llayoutShodown = holder.getView(R.id.llayoutShodown);
        ViewGroup.LayoutParams params2 = llayoutShodown.getLayoutParams();
        // The lite-article panel gets the same width and height as the cover image above it.
        params2.width = screenWidth - ScreenUtils.dp2px(mContext, 33);
        params2.height = (int) ((params2.width) * AspectRatios.getCoverRatio());
        llayoutShodown.setLayoutParams(params2);
        holder.setText(R.id.txtTitle, StringUtils.nullToEmpty(model.getArticle_title()));
        ImageLoader.load(mContext,
                model.getCover_image(), (ImageView) holder.getView(R.id.igvLiteArticle), 0);

        // The extra divider and the "余下N篇" row appear only when the count is positive; zero or a
        // negative count hides both.
        if (model.getArticle_num() > 0) {
            holder.setGone(R.id.txtOtherLine, true);
            holder.setGone(R.id.llayoutOther, true);
            holder.setText(R.id.txtOtherArticle, "余下" + model.getArticle_num() + "篇");
        } else {
            holder.setGone(R.id.txtOtherLine, false);
            holder.setGone(R.id.llayoutOther, false);
        }
        //设置子控件点击效果
        holder.addOnClickListener(R.id.llayoutItem);
        holder.addOnClickListener(R.id.llayoutPersonalHomePage);
        holder.addOnClickListener(R.id.llayoutLiteArticle);

    }
}
