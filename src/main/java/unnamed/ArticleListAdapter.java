/*
 * Binds article items into a multi-type RecyclerView list, picking one of three layouts from each
 * item's type: 2 for a cover image sized from the screen width, 3 for a cover sized from its
 * layout width, and 1 for text with no picture. convert runs for every bound row. Each optional
 * view is shown or hidden in both branches of its check because rows are recycled. showUserInfo
 * (set by the constructor), showWatchIcon and lineMode are read on every bind. Clicks on the item
 * body and the author block are forwarded to the adapter's child-click listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.StarArticalItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 星球的相关文章列表
 */
public class ArticleListAdapter extends BaseMultiItemQuickAdapter<StarArticalItemBean, BaseViewHolder> {

    /**
     * Screen width in pixels, read once in the constructor; type-2 cover images are sized from it.
     */
    public int screenWidth;
    /**
     * When true, the title is prefixed with a read or last-read icon, depending on the item's
     * is_watch value.
     */
    public boolean showWatchIcon = false;

    /**
     * Only the value 1 shows the author block; the one-argument constructor leaves it at 0.
     */
    public int showUserInfo;
    /**
     * The value 1 draws a 5dp grey divider on every row; any other value (default 0) draws an
     * inset divider that is hidden on the first row.
     */
    public int lineMode;

    public void setShowWatchIcon(boolean showWatchIcon) {
        this.showWatchIcon = showWatchIcon;
    }

    /**
     * Registers the three item types with their layouts; each item's type decides which layout the
     * holder passed to convert was inflated from.
     */
    public ArticleListAdapter(@Nullable List<StarArticalItemBean> data) {
        super(data);
        addItemType(2, R.layout.item_special_article);
        addItemType(3, R.layout.item_commen_article);
        addItemType(1, R.layout.item_commen_no_pic_article);
        screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getInstance());
    }

    /**
     * Same as the other constructor, but mode is stored in showUserInfo, so 1 shows the author
     * block.
     */
    public ArticleListAdapter(@Nullable List<StarArticalItemBean> data, int mode) {
        super(data);
        addItemType(2, R.layout.item_special_article);
        addItemType(3, R.layout.item_commen_article);
        addItemType(1, R.layout.item_commen_no_pic_article);
        showUserInfo = mode;
        screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getInstance());
    }

    @Override
    public void convert(BaseViewHolder helper, StarArticalItemBean item) {


        // BaseViewHolder.setGone(id, true) makes the view visible and false sets it to GONE; every
        // setGone call below uses that meaning.
        if (lineMode == 1) {
            TextView mText = helper.getView(R.id.txtLine);
            ViewGroup.LayoutParams mParam = mText.getLayoutParams();
            mParam.height = ScreenUtils.dp2px(mContext, 5);
            mText.setLayoutParams(mParam);
            mText.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            helper.setGone(R.id.txtLine, true);
        } else {
            // The cast requires txtLine's parent to give it margin-capable layout params; the 16dp
            // left and right margins inset the thin divider.
            ViewGroup.MarginLayoutParams lParams2 = (ViewGroup.MarginLayoutParams) helper.getView(R.id.txtLine).getLayoutParams();
            lParams2.setMargins(ScreenUtils.dp2px(mContext, 16), 0, ScreenUtils.dp2px(mContext, 16), 0);
            helper.getView(R.id.txtLine).setLayoutParams(lParams2);
            // The row at adapter position 0 gets no divider, so the list does not start with a
            // line.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.txtLine, false);
            } else {
                helper.setGone(R.id.txtLine, true);
            }
        }

        //个人主页
        if (showUserInfo == 1) {
            helper.setGone(R.id.llayoutPersonalHomePage, true);

            // Only "1", "2" and "3" are handled: "1" hides the type badge and adds a fixed label
            // after the update time, while "2" and "3" show the badge with the bare update time.
            // Other values leave these views untouched. A null value throws NullPointerException,
            // because switching on a String calls its hashCode.
            String user_type = item.getArticle_user_type();
            switch (user_type) {
                case "1":
                    helper.setGone(R.id.igvUserType, true);
                    helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time() + " · 优质创作者");
                    break;
                case "2":
                    helper.setGone(R.id.igvUserType, false);
                    helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time());
                    break;
                case "3":
                    helper.setGone(R.id.igvUserType, false);
                    helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getNickname()));
                    helper.setText(R.id.txtUserDesc, item.getUpdate_time());
                    break;
            }
            ImageLoader.loadImage(mContext, item.getUser_avater(), (ImageView) helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);

        } else {
            helper.setGone(R.id.llayoutPersonalHomePage, false);
        }
        //标题
        if (showWatchIcon) {
            TextView mText = helper.getView(R.id.txtTiltle);
            // is_watch 1 and 3 prepend different icons; 2 and every other value show the plain
            // title.
            if (item.getIs_watch() == 1) {
                Drawable imgDrawable = mContext.getResources().getDrawable(R.mipmap.icon_read);
                // A Drawable has no size until setBounds is called, so without this the icon would
                // draw at zero size inside the span.
                imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth(), imgDrawable.getIntrinsicHeight());
                mText.setText(SpanBuilder.getBuilder("图片")
                        .setAlign(1)
                        // 设置图片
                        .setDrawable(imgDrawable)
                        // 追加文字
                        .append(" " + StringUtils.nullToEmpty(item.getTitle()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.black))
                        .create());
            } else if (item.getIs_watch() == 2) {
                mText.setText(StringUtils.nullToEmpty(item.getTitle()));
            } else if (item.getIs_watch() == 3) {
                Drawable imgDrawable = mContext.getResources().getDrawable(R.mipmap.icon_last_read);
                imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth(), imgDrawable.getIntrinsicHeight());
                mText.setText(SpanBuilder.getBuilder("图片")
                        .setAlign(1)
                        // 设置图片
                        .setDrawable(imgDrawable)
                        // 追加文字
                        .append(" " + StringUtils.nullToEmpty(item.getTitle()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.black))
                        .create());
            } else {
                helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getTitle()));
            }
        } else {
            helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getTitle()));
        }

        //是否是文档
        if (TextUtils.equals(item.getIs_document(), "1")) {
            helper.setGone(R.id.txtData, true);
        } else {
            helper.setGone(R.id.txtData, false);
        }

        // Reads the holder's view type, so the branch always matches the layout this row was
        // inflated from.
        switch (helper.getItemViewType()) {
            case 2:// 专栏条目
                ImageView mIgvArticalImage = helper.getView(R.id.igvArticalImage);
                ViewGroup.LayoutParams params = mIgvArticalImage.getLayoutParams();
                // Type-2 covers are the screen width minus 33dp wide, and their height is that
                // width times AspectRatios.getImageRatio(). For example, on a 1080px screen where
                // dp2px(33) returns 99, the width is 981. A ratio of 0.5 then gives 490.5, which
                // the int cast truncates to 490.
                params.width = screenWidth - ScreenUtils.dp2px(mContext, 33);
                params.height = (int) (params.width * AspectRatios.getImageRatio());
                mIgvArticalImage.setLayoutParams(params);
                //文章显示视频的小图标
                helper.setGone(R.id.igvVideoPlay, true);
                //图片布局
                helper.setGone(R.id.flayoutArticalImage, true);
                ImageLoader.loadImage(mContext, item.getCover_image(), mIgvArticalImage, R.mipmap.icon_article_list_default);
                break;
            case 3:
                ImageView mIgvArticalImage1 = helper.getView(R.id.igvArticalImage);
                ViewGroup.LayoutParams lp1 = mIgvArticalImage1.getLayoutParams();
                // Type 3 keeps the width from its layout and only derives the height, so the
                // layout must give the image a fixed pixel width for this to produce a positive
                // size.
                lp1.height = (int) (lp1.width * AspectRatios.getImageRatio());
                mIgvArticalImage1.setLayoutParams(lp1);
                ImageLoader.loadImage(mContext, item.getCover_image(), mIgvArticalImage1, R.mipmap.icon_article_list_default);
                break;
            case 1://无配图文章
                // Text-only rows show the article content where the other layouts show an image.
                helper.setText(R.id.txtDesc, StringUtils.nullToEmpty(item.getContent()));
                break;
        }

        // 查看次数
        if (TextUtils.equals(StringUtils.nullToEmpty(item.getWatch_num()), "-1")) {
            helper.setGone(R.id.llayoutLookNum, false);
        } else {
            helper.setGone(R.id.llayoutLookNum, true);
            helper.setText(R.id.txtLookNum, StringUtils.nullToEmpty(item.getWatch_num()) + " 浏览");
            if (TextUtils.equals(StringUtils.nullToEmpty(item.getComment_num()), "-1") && TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()), "-1")) {
                helper.setGone(R.id.txtLineLookNum, false);
            } else {
                helper.setGone(R.id.txtLineLookNum, true);
            }
        }
        //评论次数
        if (TextUtils.equals(StringUtils.nullToEmpty(item.getComment_num()), "-1")) {
            helper.setGone(R.id.llayoutCommentNum, false);
        } else {
            helper.setGone(R.id.llayoutCommentNum, true);
            helper.setText(R.id.txtCommentNum, StringUtils.nullToEmpty(item.getComment_num()) + " 评论");
            // The separator after comments depends only on likes, since likes is the only counter
            // after it.
            if (TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()), "-1")) {
                helper.setGone(R.id.txtLineCommentNum, false);
            } else {
                helper.setGone(R.id.txtLineCommentNum, true);
            }
        }
        if (TextUtils.equals(StringUtils.nullToEmpty(item.getPraise_num()), "-1")) {
            helper.setGone(R.id.txtGreateNum, false);
        } else {

            helper.setGone(R.id.txtGreateNum, true);
            helper.setText(R.id.txtGreateNum, StringUtils.nullToEmpty(item.getPraise_num()) + " 赞");
        }


        // Clicks on these two child views reach the adapter's OnItemChildClickListener with the
        // row position.
        helper.addOnClickListener(R.id.llayoutItem);
        helper.addOnClickListener(R.id.llayoutPersonalHomePage);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their divider until they
     * are bound again.
     */
    public void setLineMode(int mode) {
        lineMode = mode;
    }
}
