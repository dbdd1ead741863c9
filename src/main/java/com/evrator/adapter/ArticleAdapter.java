/*
 * Binds article list rows in three layouts picked by item type: 1 for text with a description, 2
 * for a wide cover sized to the screen, and 3 for a cover in a layout-sized image. Each bind sets,
 * in order: the divider style from layoutMode; an author header when showUserInfo is 1; the title,
 * with a read-state icon when showReadIcon is set; a document marker; the type-specific content;
 * and a footer of view, comment and like counts, where "-1" hides a count. The setters do not
 * refresh the list, so rows already shown keep the old look until they are bound again.
 */
package com.evrator.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.StarArticalItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;
import unnamed.SpanBuilder;

public class ArticleAdapter extends BaseMultiItemQuickAdapter<StarArticalItemBean,BaseViewHolder> {
    public boolean showReadIcon=false;
    /**
     * Only the value 1 shows the author header; the one-argument constructor leaves it at 0, which
     * hides it.
     */
    public int showUserInfo;
    /**
     * Screen width in pixels, read once at construction and used only to size type-2 covers.
     */
    public int screenWidth;
    /**
     * A value of 1 gives a 5 dp grey divider on every row; any other value, including the default
     * 0, gives a divider inset 16 dp at each side that is hidden on the first row.
     */
    public int layoutMode;

    public void setLayoutMode(int mode){
        layoutMode=mode;
    }

    /**
     * Both constructors register the same three type-to-layout mappings, so each item's type must
     * be 1, 2 or 3.
     */
    public ArticleAdapter(@Nullable List<StarArticalItemBean> data) {
        super(data);
        addItemType(2, R.layout.item_special_article);
        addItemType(3, R.layout.item_commen_article);
        addItemType(1, R.layout.item_commen_no_pic_article);
        this.screenWidth= ScreenUtils.getScreenWidth(EvratorApplication.getAppContext());
    }

    public ArticleAdapter(@Nullable List<StarArticalItemBean> data, int showUserInfo) {
        super(data);
        addItemType(2, R.layout.item_special_article);
        addItemType(3, R.layout.item_commen_article);
        addItemType(1, R.layout.item_commen_no_pic_article);
        this.showUserInfo=showUserInfo;
        this.screenWidth= ScreenUtils.getScreenWidth(EvratorApplication.getAppContext());
    }

    @Override
    public void convert(BaseViewHolder helper, StarArticalItemBean item) {
        if (layoutMode==1){
            TextView view=helper.getView(R.id.txtLine);
            ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
            layoutParams.height= ScreenUtils.dp2px(mContext,5);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            helper.setGone(R.id.txtLine,true);
        }else {
            ViewGroup.MarginLayoutParams marginLayoutParams= (ViewGroup.MarginLayoutParams) helper.getView(R.id.txtLine).getLayoutParams();
            marginLayoutParams.setMargins(ScreenUtils.dp2px(mContext,16),0,ScreenUtils.dp2px(mContext,16),0);
            helper.getView(R.id.txtLine).setLayoutParams(marginLayoutParams);
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.txtLine, false);
            } else {
                helper.setGone(R.id.txtLine, true);
            }
        }


        if (showUserInfo==1){
            helper.setGone(R.id.llayoutPersonalHomePage,true);
            // getArticle_user_type() must not be null, since a switch on a null String throws
            // NullPointerException. Type "1" shows the badge and appends a fixed suffix to the
            // update time. "2" and "3" hide the badge. Any other value leaves the badge and texts
            // as the recycled row last had them.
            switch (item.getArticle_user_type()){
                case "1":{
                    helper.setGone(R.id.igvUserType,true);
                    helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time() +" · 优质创作者");
                    break;
                }
                case "2":{
                    helper.setGone(R.id.igvUserType,false);
                    helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time());
                    break;
                }
                case "3":{
                    helper.setGone(R.id.igvUserType,false);
                    helper.setText(R.id.txtUserName,StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time());
                    break;
                }
                default:break;
            }

            ImageLoader.display(mContext, item.getUser_avater(),helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);
        }else {
            helper.setGone(R.id.llayoutPersonalHomePage,false);
        }

        if (showReadIcon){
            TextView txtTitle=helper.getView(R.id.txtTiltle);
            // is_watch 1 and 3 put a different icon before the title through SpanBuilder, while 2
            // or any other value gives plain title text.
            if (item.getIs_watch()==1){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_read);
                // A drawable loaded from resources has empty bounds until they are set, so without
                // this the icon would not show at its size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtTitle.setText(SpanBuilder.from("图片")
                        .setAlign(1)
                        .drawable(drawable)
                        .append(" "+StringUtils.nullToEmpty(item.getTitle()))
                        .color(mContext.getResources().getColor(R.color.black))
                        .build());
            }else if (item.getIs_watch()==2){
                txtTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
            }else if (item.getIs_watch()==3){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_last_read);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtTitle.setText(SpanBuilder.from("图片")
                        .setAlign(1)
                        .drawable(drawable)
                        .append(" "+StringUtils.nullToEmpty(item.getTitle()))
                        .color(mContext.getResources().getColor(R.color.black))
                        .build());
            }else {
                helper.setText(R.id.txtTiltle,StringUtils.nullToEmpty(item.getTitle()));
            }
        }else {
            helper.setText(R.id.txtTiltle,StringUtils.nullToEmpty(item.getTitle()));
        }

        // Only is_document equal to "1" shows txtData; null or any other value hides it, since
        // TextUtils.equals handles null.
        if (TextUtils.equals(item.getIs_document(),"1")){
            helper.setGone(R.id.txtData,true);
        }else {
            helper.setGone(R.id.txtData,false);
        }

        // getItemViewType() equals the item type, so these cases line up with the layouts
        // registered in the constructor.
        switch (helper.getItemViewType()){
            case 1:{
                helper.setText(R.id.txtDesc,StringUtils.nullToEmpty(item.getContent()));
                break;
            }
            case 2:{
                ImageView igvCover = helper.getView(R.id.igvArticalImage);
                ViewGroup.LayoutParams layoutParams = igvCover.getLayoutParams();
                // The type-2 cover is the screen width minus 33 dp, with height from AspectRatios.
                // For example, 1080 px at 3x gives 981 px, and a 0.5 ratio would give 490 px
                // because the cast truncates.
                layoutParams.width = screenWidth - ScreenUtils.dp2px(mContext,33);
                layoutParams.height = (int) (layoutParams.width * AspectRatios.getHeightRatio());
                igvCover.setLayoutParams(layoutParams);
                helper.setGone(R.id.igvVideoPlay,true);
                helper.setGone(R.id.flayoutArticalImage,true);
                ImageLoader.display(mContext, item.getCover_image(), igvCover, R.mipmap.icon_article_list_default);
                break;
            }
            // Type-3 rows keep the image size from their own layout; only type 2 is resized in
            // code.
            case 3:{
                ImageView igvCover = helper.getView(R.id.igvArticalImage);
                ImageLoader.display(mContext, item.getCover_image(), igvCover, R.mipmap.icon_article_list_default);
                break;
            }
            default:break;
        }

        // A count of "-1" hides that count, while null is treated as empty text and still shown.
        // The separator after the views count shows unless both later counts are hidden. For
        // example, views 10, comments -1 and likes 5 shows the views text, a separator and the
        // like count.
        if (TextUtils.equals(StringUtils.nullToEmpty(item.getWatch_num()),"-1")){
            helper.setGone(R.id.llayoutLookNum,false);
        }else {
            helper.setGone(R.id.llayoutLookNum,true);
            helper.setText(R.id.txtLookNum, StringUtils.nullToEmpty(item.getWatch_num())+" 浏览");
            if (TextUtils.equals(StringUtils.nullToEmpty(item.getComment_num()),"-1")
                    &&TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()),"-1")){
                helper.setGone(R.id.txtLineLookNum,false);
            }else {
                helper.setGone(R.id.txtLineLookNum,true);
            }
        }

        if (TextUtils.equals(StringUtils.nullToEmpty(item.getComment_num()),"-1")){
            helper.setGone(R.id.llayoutCommentNum,false);
        }else {
            helper.setGone(R.id.llayoutCommentNum,true);
            helper.setText(R.id.txtCommentNum, StringUtils.nullToEmpty(item.getComment_num()) + " 评论");
            // The separator after the comment count appears only when a like count follows it.
            if (!TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()),"-1")){
                helper.setGone(R.id.txtLineCommentNum,true);
            }else {
                helper.setGone(R.id.txtLineCommentNum,false);
            }
        }

        if (TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()),"-1")){
            helper.setGone(R.id.txtGreateNum,false);
        }else {
            helper.setGone(R.id.txtGreateNum,true);
            helper.setText(R.id.txtGreateNum, StringUtils.nullToEmpty(item.getPraise_num()) + " 赞");
        }

        // Taps on the row and on the author header reach the item-child-click listener; the header
        // id is registered even when the header is gone.
        helper.addOnClickListener(R.id.llayoutItem);
        helper.addOnClickListener(R.id.llayoutPersonalHomePage);
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setShowReadIcon(boolean isShow){
        this.showReadIcon=isShow;
    }
}
