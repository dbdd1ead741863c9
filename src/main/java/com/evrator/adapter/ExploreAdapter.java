/*
 * Binds feed items using three layouts chosen by item type: 1 has no image, 3 has an article
 * image, and 2 has a wide video-style image. Every type gets a title, a byline and a data tag.
 * Pinned items get a two-coloured byline: a "精品推荐" prefix followed by the nickname. All other
 * items show the nickname and time. The screen width is read once in the constructor and used only
 * to size the type 2 image.
 */
package com.evrator.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.ExploreItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;
import unnamed.SpanBuilder;

/**
 * 发现首页，适配器
 */

public class ExploreAdapter extends BaseMultiItemQuickAdapter<ExploreItemBean, BaseViewHolder> {

    public int screenWidth;

    public ExploreAdapter(List<ExploreItemBean> data) {
        super(data);
        addItemType(2, R.layout.item_explore_type_video);
        addItemType(3, R.layout.item_explore_type_commen);
        addItemType(1, R.layout.item_explore_no_pic);
        screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getAppContext());
    }

    @Override
    public void convert(BaseViewHolder helper, ExploreItemBean item) {
        helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getTitle()));                               //文章标题
        // For pinned items the prefix is purple, and the space and nickname that follow use the
        // hint colour.
        if (TextUtils.equals(item.getIs_top(), "1")) {
            TextView txtGreateNum = helper.getView(R.id.txtGreateNum);
            txtGreateNum.setText(SpanBuilder.of("精品推荐").setColor(mContext.getResources().getColor(R.color.color_purple))
                    .append((CharSequence) (" " + item.getNickname())).setColor(mContext.getResources().getColor(R.color.edit_hint))
                    .build());
        }else {
            helper.setText(R.id.txtGreateNum, StringUtils.nullToEmpty(item.getNickname())+" · "+ StringUtils.nullToEmpty(item.getTime()));                               //昵称
        }
        // The data tag is visible only when the data field equals "1".
        if (TextUtils.equals(item.getData(), "1")) {
            helper.setGone(R.id.txtData, true);
        }else {
            helper.setGone(R.id.txtData, false);
        }
        switch (helper.getItemViewType()) {
            case 2:                   //视频类型
                ImageView videoImage = helper.getView(R.id.igvArticalImage);
                ViewGroup.LayoutParams layoutParams = videoImage.getLayoutParams();
                // The width is the screen width minus 33dp, and the height is that width times
                // AspectRatios.getRatio(). For example, 1080px at density 3 with a ratio of 0.5625
                // gives 981 by 551px after the int cast.
                int dp33 = ScreenUtils.dp2px(mContext, 33);
                layoutParams.width = screenWidth - dp33;
                layoutParams.height = (int) ((screenWidth - dp33) * AspectRatios.getRatio());
                videoImage.setLayoutParams(layoutParams);
                helper.setGone(R.id.flayoutArticalImage, true);                  //显示图片区域
                // The play icon shows only when show_type is "2".
                if (TextUtils.equals(item.getShow_type(), "2")) {
                    helper.setGone(R.id.igvVideoPlay, true);
                }else {
                    helper.setGone(R.id.igvVideoPlay, false);
                }
                ImageLoader.load(mContext, item.getImage(), videoImage, R.mipmap.icon_article_list_default);       //读取图片
                // star_coin is parsed as a double, so "0" and "0.00" both count as free and hide
                // the paid tag. A null value or a non-numeric one throws from parseDouble.
                if (Double.parseDouble(item.getStar_coin()) == 0) {      //判断是否免费
                    helper.setGone(R.id.txtPayFine, false);
                }else {
                    helper.setGone(R.id.txtPayFine, true);
                }
                break;
            case 3:                      //图文文章类型
                // Type 3 loads the image into the view at its layout size, with no resizing.
                ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvArticalImage), R.mipmap.icon_article_list_default); //读取图片
                break;
            case 1:                    //无图文章
                break;
        }
    }
}
