/*
 * Renders a live chat list with two item types registered in the constructor. Type 0 is a chat
 * message with avatar, name, content, a quoted question block and a state icon. Type 1 is a list
 * of prize winners built from inflated child rows. After a message is bound, the URL spans in its
 * content and quoted question are replaced with LinkSpan, so a link tap calls the
 * LinkClickListener set through setClickListener. myQuestionState is compared with each message's
 * question state to choose the icon.
 */
package com.evrator.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ChatBean;
import com.evrator.domain.PrizeBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder> {

    /**
     * 提问审核状态
     */
    public String myQuestionState;

    public ChatAdapter(@Nullable List<ChatBean> data, String myQuestionState) {
        super(data);

        // Type 0 maps to the chat message layout and type 1 to the prize layout. Each ChatBean's
        // item type picks one of them.
        addItemType(0, R.layout.item_chat_commen);
        addItemType(1, R.layout.item_layout);

        this.myQuestionState = myQuestionState;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                //头像
                ImageLoader.load(helper.itemView.getContext(), StringUtils.nullToEmpty(item.getIamge()), ((ImageView) helper.getView(R.id.igvHeadImage)), R.mipmap.icon_head_placeholder);

                //姓名
                TextView txtName = helper.getView(R.id.txtName);
                txtName.setText(item.getNickName());

                //聊天内容
                helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getContent()));

                // The pass label is hidden first, so a recycled row shows it only when the
                // is_recom branch below turns it on.
                helper.setGone(R.id.txtQuestionPass, false);

                // Without a quoted question, the checks run in this order. A non-empty
                // question_state equal to myQuestionState shows the grey icon. Otherwise, a
                // non-empty is_recom shows the coloured icon and the pass label. Otherwise, the
                // icon is hidden. The quoted block is hidden in all three cases.
                if (TextUtils.isEmpty(item.getQuestion())) {

                    if (!TextUtils.isEmpty(item.getQuestion_state()) && TextUtils.equals(myQuestionState, item.getQuestion_state())) {
                        helper.setGone(R.id.igvMyQuestion, true);
                        helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_question_grey);
                    } else if (!TextUtils.isEmpty(item.getIs_recom())) {
                        helper.setGone(R.id.igvMyQuestion, true);
                        helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_question);
                        helper.setGone(R.id.txtQuestionPass, true);
                    } else {
                        helper.setGone(R.id.igvMyQuestion, false);
                    }

                    helper.setGone(R.id.llayoutQuestionBlock, false);
                } else {
                    //显示提问图标
                    helper.setGone(R.id.igvMyQuestion, true);
                    helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_chat_answer);

                    //显示提问内容
                    helper.setText(R.id.txtQuestionName, StringUtils.nullToEmpty(item.getQuestion_user()) + "：");
                    helper.setText(R.id.txtQuestionBlockContent, StringUtils.nullToEmpty(item.getQuestion()));

                    helper.setGone(R.id.llayoutQuestionBlock, true);
                }


                TextView contentView = helper.getView(R.id.txtContent);
                TextView questionBlockView = helper.getView(R.id.txtQuestionBlockContent);

                // This runs after setText on both views, so the spans it finds belong to the
                // freshly set text. The quoted view is processed even when its block is hidden.
                replaceUrlSpans(contentView);
                replaceUrlSpans(questionBlockView);
                break;
            case 1:

                LinearLayout llayout = helper.getView(R.id.llayout);
                // Clearing first is needed because a recycled row still holds the child views of
                // the prize list it last showed. getPrize must return non-null.
                llayout.removeAllViews();
                List<PrizeBean> data = item.getPrize();

                for (int i = 0; i < data.size(); i++) {
                    View view = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_chat_gift, llayout, false);

                    TextView txtMobile = view.findViewById(R.id.txtMobile);
                    TextView txtPrizeContent = view.findViewById(R.id.txtPrizeContent);

                    txtMobile.setText(data.get(i).getMobile() + " 获得 ");
                    txtPrizeContent.setText(data.get(i).getAwardtitle());

                    int bottomMagin = 0;
                    int topMagin = 0;
                    // The first row gets 6dp top and 8dp bottom, middle rows 8dp bottom, and the
                    // last row 20dp bottom. With two prizes, i=1 fails i < 1 and gets 20dp. With
                    // one prize, i=0 takes the first branch and gets only 8dp bottom.
                    if (i == 0) {
                        topMagin = ScreenUtils.dp2px(helper.itemView.getContext(), 6);
                        bottomMagin = ScreenUtils.dp2px(helper.itemView.getContext(), 8);
                    } else if (i > 0 && i < data.size() - 1) {
                        bottomMagin = ScreenUtils.dp2px(helper.itemView.getContext(), 8);
                    } else {
                        bottomMagin = ScreenUtils.dp2px(helper.itemView.getContext(), 20);
                    }

                    // Inflating with llayout as parent and attachToRoot false gives the view
                    // LinearLayout params, which is why this MarginLayoutParams cast holds.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(0, topMagin, 0, bottomMagin);
                    view.setLayoutParams(layoutParams);


                    llayout.addView(view);
                }

                break;
        }
    }

    /**
     * Copies the view's text, removes every span from the copy, then adds a LinkSpan over each
     * range the original URLSpans covered, so any other styling is dropped. If the text is not
     * Spannable, the copy is set back with no spans at all.
     */
    private void replaceUrlSpans(TextView tv) {
        CharSequence text = tv.getText();
        // 用SpannableStringBuilder保存url，可以多个
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.clearSpans();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] spans = sp.getSpans(0, end, URLSpan.class);
            for (URLSpan span : spans) {
                // 用LinkSpan代替URLSpan
                ssb.setSpan(new LinkSpan(span.getURL()), sp.getSpanStart(span), sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        tv.setText(ssb);
    }


    public class LinkSpan extends ClickableSpan {
        public String url;

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // If no listener has been set, a link tap does nothing.
            if (clickListener != null) {
                clickListener.onLinkClick(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#007AFF"));
        }
    }

    public LinkClickListener clickListener;

    public void setClickListener(LinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // 点击link的监听器
    public interface LinkClickListener {
        void onLinkClick(String url);
    }
}
