/*
 * Binds chat list rows of two kinds, chosen by each ChatBean's item type: type 0 is a message with
 * avatar, name, text and question or answer markers; type 1 is a list of prize lines built by hand
 * into a LinearLayout. convert sets every toggled view's visibility on each bind, because the
 * holders are reused. After the text is set, knowWebUrl swaps the link spans in the message and
 * question views for UrlClickableSpan, which passes taps to the listener given to
 * setUrlClickListener.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.ChatBean;
import com.evrator.domain.PrizeBean;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description: 聊天适配器
 */
public class ChatCommentAdapter extends BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder> {


    /**
     * Compared with a message's question_state; on a match the row shows the grey own-question
     * icon.
     */
    public String currentUserId;

    public ChatCommentAdapter(@Nullable List<ChatBean> data, String userId) {
        super(data);
        // Type 0 and type 1 are the only layouts registered, so the item type must be one of these
        // two values.
        addItemType(0, R.layout.item_chat_commen);
        addItemType(1, R.layout.item_layout);
        currentUserId = userId;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatBean item) {

        // Any other view type matches no case, and its row is left as inflated.
        switch (helper.getItemViewType()){
            case 0:
                ImageLoader.loadImage(helper.itemView.getContext(),
                        StringUtils.nullToEmpty(item.getIamge())
                        ,(ImageView) helper.getView(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);
                TextView txtName = helper.getView(R.id.txtName);
                txtName.setText(item.getNickName());

                helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getContent() + ""));
                // Hidden first and shown again only in the recommended branch, so a recycled row
                // never keeps the label from an earlier message.
                helper.setGone(R.id.txtQuestionPass, false);
                // An empty question means a plain message. The own-question test runs first, so a
                // question that is the user's own and also recommended shows the grey icon and no
                // pass label.
                if( TextUtils.isEmpty(item.getQuestion())){
                    if(!TextUtils.isEmpty(item.getQuestion_state()) && TextUtils.equals(currentUserId, item.getQuestion_state())){
                        //是当前用户ID 显示灰色的图标
                        helper.setGone(R.id.igvMyQuestion, true);
                        helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_question_grey);

                    }else if(!TextUtils.isEmpty(item.getIs_recom())){
                        //有被推荐上屏
                        helper.setGone(R.id.igvMyQuestion, true);
                        helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_question);
                        helper.setGone(R.id.txtQuestionPass, true);
                    }else{
                        helper.setGone(R.id.igvMyQuestion, false);
                    }

                    // A plain message never shows the quoted-question block.
                    helper.setGone(R.id.llayoutQuestionBlock, false);
                }else{
                    //被回答的问题，显示回答样式
                    helper.setGone(R.id.igvMyQuestion, true);
                    helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_chat_answer);

                    // Example: question_user "Li" and question "Why?" give "Li：Why?"; a null
                    // question_user gives "：Why?".
                    String questionContent = StringUtils.nullToEmpty(item.getQuestion_user()) + "：" + item.getQuestion();
                    helper.setText(R.id.txtQuestionName, questionContent);
                    helper.setGone(R.id.llayoutQuestionBlock, true);

                }

                EditText txtContent = helper.getView(R.id.txtContent);
                TextView txtQuestionName = helper.getView(R.id.txtQuestionName);
                // Must run after setText, because knowWebUrl rebuilds spans from whatever text the
                // view holds now.
                knowWebUrl(txtContent);
                knowWebUrl(txtQuestionName);

                break;
            case 1:
                LinearLayout linearLayout =  helper.getView(R.id.llayout);
                // A reused holder still has the prize lines of its last item, so they are removed
                // before new ones are added.
                linearLayout.removeAllViews();

                List<PrizeBean> list = item.getPrize();

                for (int i = 0; i < list.size(); i++) {
                    // Inflating against the parent without attaching it gives the child
                    // LinearLayout layout params, which the MarginLayoutParams cast below relies
                    // on.
                    View itemIndex = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_chat_gift, linearLayout, false);
                    TextView textView = itemIndex.findViewById(R.id.txtMobile);
                    TextView textPrizeContent = itemIndex.findViewById(R.id.txtPrizeContent);

                    textView.setText(list.get(i).getMobile() + " 获得 ");
                    textPrizeContent.setText(list.get(i).getAwardtitle());
                    //设置控件边距
                    int marginEnd;
                    int marginTop;
                    //第一条的额上边距比较大
                    if(i == 0){
                         marginTop  = ScreenUtils.dp2px(helper.itemView.getContext(),6);
                         marginEnd = ScreenUtils.dp2px(helper.itemView.getContext(),8);
                    }else{
                        //中间条
                        if(i > 0 && i < list.size() - 1){
                            marginEnd = ScreenUtils.dp2px(helper.itemView.getContext(),8);
                        }else{
                            //最后一个
                            marginEnd = ScreenUtils.dp2px(helper.itemView.getContext(),2);
                        }
                        marginTop = 0;
                    }

                    ViewGroup.MarginLayoutParams imgParams = (ViewGroup.MarginLayoutParams) itemIndex.getLayoutParams();
                    // The value held in marginEnd is set as the bottom margin; left and right are
                    // always 0.
                    imgParams.setMargins(0, marginTop, 0, marginEnd);
                    itemIndex.setLayoutParams(imgParams);

                    linearLayout.addView(itemIndex);
                }

                break;
        }

    }

    /**
     * Implemented by the screen that owns the adapter, to receive the URL of a tapped link.
     */
    public interface UrlClickListener{
        void onUrlSpanClickLinstener(String url);
    }

    //处理超链接点击事件
    public final void knowWebUrl(TextView  textView) {

        // Copies the current text, clears every span in the copy, then puts a UrlClickableSpan
        // over each range that held a URLSpan in the original. Spans of other kinds are dropped,
        // and text that is not Spannable ends up with no links.
        CharSequence charSequence=  textView.getText();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(charSequence);
        //清除下span
        stringBuilder.clearSpans();

        if(charSequence instanceof Spannable){
            Spannable spannable = (Spannable)charSequence;
             URLSpan[] urlSpans = spannable.getSpans(0, charSequence.length(), URLSpan.class);
            //逐个拿出链接
            for(URLSpan uspan:urlSpans){
                //接管事件
                stringBuilder.setSpan(new UrlClickableSpan(uspan.getURL()), spannable.getSpanStart(uspan), spannable.getSpanEnd(uspan),  34);

            }
        }
        // Replacing the view's text is what makes the new spans take effect.
        textView.setText(stringBuilder);


    }

    /**
     * An inner class, so onClick reads the adapter's listener at tap time; a listener set after
     * the rows were bound still gets the clicks.
     */
    public class UrlClickableSpan extends ClickableSpan{
        public String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {

            // With no listener set, a tap on a link does nothing.
            if(null != urlClickListener){
                urlClickListener.onUrlSpanClickLinstener(url);
            }
        }

        //修改默认的样式
        @Override
        public void updateDrawState(TextPaint ds) {
            // Drops the underline and paints link text in a fixed blue, in place of the theme's
            // link style.
            ds.setUnderlineText(false);	//去除下划线
            ds.setColor(Color.parseColor("#007AFF"));
        }
    }


    /**
     * Null until setUrlClickListener is called.
     */
    public UrlClickListener urlClickListener;

    public void setUrlClickListener(UrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }
}
