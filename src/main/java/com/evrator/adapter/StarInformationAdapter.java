/*
 * Binds article comments into rows. Each row has an avatar, a user-type label, a nickname with an
 * optional fans icon, collapsible content that can quote a replied-to comment, a time, a reply
 * count and a delete control. Two view tags keyed by color resource ids carry highlight state
 * across binds: one holds the running background animator, the other the adapter position it was
 * started for. While highlightFirst is true, the first comment row is highlighted once. Taps on
 * the content area are forwarded to the item, and long presses go to longClickListener.
 */
package com.evrator.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.utils.ShowAllTextView;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.SpanBuilder;
import unnamed.SpanClickListeners;

public class StarInformationAdapter extends BaseQuickAdapter<ArticleCommentItemBean, BaseViewHolder> {

    /**
     * Receives long presses on the content area; when null, presses are still consumed but nothing
     * is called.
     */
    public OnItemLongClickListener longClickListener;

    /**
     * While true, the next bind of the first row after the headers starts the highlight and clears
     * this flag, so each setting to true plays the highlight once.
     */
    public boolean highlightFirst = true;
    /**
     * When false, the reply count is hidden on every row whatever its value.
     */
    public boolean showReplyNum = true;

    public StarInformationAdapter(@Nullable List<ArticleCommentItemBean> data) {
        super(R.layout.item_star_information_comment, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final ArticleCommentItemBean bean) {
        // If this view holds a highlight animator that was started for a different position, the
        // holder has been recycled for another row. The animator is then cancelled, the background
        // reset to white and the animator tag cleared, so the highlight does not carry over.
        if (holder.itemView.getTag(R.color.color_purple) != null &&
                holder.itemView.getTag(R.color.new_purple_80) != null &&
                holder.getAdapterPosition() != ((int) holder.itemView.getTag(R.color.new_purple_80)))
        {
            ((ValueAnimator) holder.itemView.getTag(R.color.color_purple)).cancel();
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemView.setTag(R.color.color_purple, null);
        }
        // Subtracting the header count matches the first comment rather than adapter position 0.
        // The position is stored in a tag before highlighting so that the recycling check above
        // can tell rows apart.
        if (highlightFirst && (holder.getAdapterPosition() - getHeaderLayoutCount()) == 0) {
            holder.itemView.setTag(R.color.new_purple_80, holder.getAdapterPosition());
            highlightItem(holder.itemView);
            highlightFirst = false;
        }

        ImageLoader.load(mContext,
                bean.getUser_avater(), (ImageView) holder.getView(R.id.igvHeadImage),
                R.mipmap.icon_head_placeholder);
        // A null user type is treated as empty. Values outside "1" to "4" leave the recycled
        // row's previous values in place.
        switch (StringUtils.nullToEmpty(bean.getArticle_user_type())) {
            case "1":
                holder.setGone(R.id.igvUserType, true);
                holder.setText(R.id.txtAnswerType, "优质创作者");
                break;
            case "2":
                holder.setGone(R.id.igvUserType, false);
                holder.setText(R.id.txtAnswerType, "VIP会员");
                break;
            case "3":
                holder.setGone(R.id.igvUserType, false);
                holder.setText(R.id.txtAnswerType, "普通会员");
                break;
            case "4":
                holder.setGone(R.id.igvUserType, true);
                holder.setText(R.id.txtAnswerType, "创作者");
                break;
        }

        if (TextUtils.equals(bean.getIs_fans(), "1")) {
            TextView textView = holder.getView(R.id.txtUserName);
            // A drawable shown in a span needs bounds set; here they take the icon's intrinsic
            // size.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_red_fans);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The nickname plus a space is set in bold black, and one more space carries the fans
            // icon.
            textView.setText(SpanBuilder.from(StringUtils.nullToEmpty(bean.getNickname()) + " ").setStyle(Typeface.BOLD).setForegroundColor(mContext.getResources().getColor(R.color.black))
                    .append(" ").setDrawable(drawable).create());
        } else {
            holder.setText(R.id.txtUserName, StringUtils.nullToEmpty(bean.getNickname()));
        }

        final ShowAllTextView contentView = holder.getView(R.id.txtAnswerContent);
        // Expanded comments show the full text. Collapsed ones go through setMyText, and tapping
        // its all span marks the bean open, so later binds of that row also show the full text.
        if (bean.isAllOpen()) {
            contentView.setText(buildContent(bean.getContent(), bean.getReply_comment(), bean.getReply_nickname()));
        } else {
            contentView.setMyText(buildContent(bean.getContent(), bean.getReply_comment(), bean.getReply_nickname()));
            contentView.setOnAllSpanClickListener(new SpanClickListeners.OnAllSpanClickListener() {
                @Override
                public void onClick(View widget) {
                    bean.setAllOpen(true);
                    contentView.setText(buildContent(bean.getContent(), bean.getReply_comment(), bean.getReply_nickname()));
                }
            });
        }
        holder.setText(R.id.txtTime, bean.getUpdate_time());

        // The count shows as "N 回复" only when showReplyNum is true and the count is positive.
        if (showReplyNum) {
            if (bean.getReply_num() > 0) {
                holder.setGone(R.id.txtAnswerPeopleNum, true);
                holder.setText(R.id.txtAnswerPeopleNum, bean.getReply_num() + " 回复");
            } else {
                holder.setGone(R.id.txtAnswerPeopleNum, false);
            }
        } else {
            holder.setGone(R.id.txtAnswerPeopleNum, false);
        }

        // The delete control appears only when show_del is exactly "1".
        if (TextUtils.equals(bean.getShow_del(), "1")) {
            holder.setGone(R.id.txtDelete, true);
        } else {
            holder.setGone(R.id.txtDelete, false);
        }

        holder.addOnClickListener(R.id.txtDelete);
        holder.addOnClickListener(R.id.llayoutItem);
        holder.addOnClickListener(R.id.llayoutPersonalHomePage);
        holder.addOnClickListener(R.id.txtAnswerPeopleNum);
        // A tap on the content area is forwarded to llayoutItem, so it reaches the same
        // child-click handling as a tap on the item.
        holder.getView(R.id.llayoutAnswerContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.llayoutItem).performClick();
            }
        });
        // Returns true even when no listener is set, which consumes the press so no click follows
        // it. The position is read at press time, so it reflects the row's current place.
        holder.getView(R.id.llayoutAnswerContent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(StarInformationAdapter.this, holder.getView(R.id.llayoutAnswerContent),
                            holder.getAdapterPosition());
                }
                return true;
            }
        });

    }

    private CharSequence buildContent(String content, String replyContent, String replyName) {
        final String content1 = StringUtils.nullToEmpty(content);
        String replyContent1 = "";
        if (TextUtils.isEmpty(replyContent) || TextUtils.isEmpty(replyName)) {
            replyContent1 = content1;
        } else {
            replyContent1 = content1 + "//@" + replyName + replyContent;
        }

        if (TextUtils.isEmpty(replyContent) || TextUtils.isEmpty(replyName)) {
            return replyContent1;
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(replyContent1);
            final ForegroundColorSpan foregroundColorSpan_purple = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_purple));
            int contentLength = content1.length();
            int replyNameLength = replyName.length();
            // EXCLUSIVE_INCLUSIVE extends the purple to text inserted right after the name, but
            // not to text inserted before the @.
            spannableStringBuilder.setSpan(foregroundColorSpan_purple, contentLength + 2, contentLength + 3 + replyNameLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableStringBuilder;
        }
    }

    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }

    public void setShowReplyNum(boolean showReplyNum) {
        this.showReplyNum = showReplyNum;
    }

    //选中item
    public void highlightItem(final View view) {
        // ArgbEvaluator blends the int color channel by channel from white to the cream color. At
        // 1500 ms with 3 reverse repeats, it plays four passes, 6000 ms in all, and ends back on
        // white.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(view, "backgroundColor",
                mContext.getResources().getColor(R.color.white),
                mContext.getResources().getColor(R.color.color_FFFBF0));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the animator tag at the end, which a cancel also reaches, lets the
                // recycling check in convert skip rows whose highlight is over.
                view.setTag(R.color.color_purple, null);
            }
        });
        valueAnimator.setDuration(1500);
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.setRepeatCount(3);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.start();
        // Storing the animator in the tag lets convert find and cancel it if the view is rebound
        // for another position.
        view.setTag(R.color.color_purple, valueAnimator);
    }

    /**
     * Called with this adapter, the content view and the holder's adapter position at the time of
     * the press.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
