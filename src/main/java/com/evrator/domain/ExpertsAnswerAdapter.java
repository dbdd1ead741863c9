/*
 * Binds question-and-answer items to list rows through BaseQuickAdapter. For each item, convert
 * always fills the question part. When the answer text is non-empty, it also fills the answer
 * part, taking the answerer's name from a field chosen by answer_type. Both text views then pass
 * through knowWebUrl, which swaps their URL spans for InterceptUrlSpan instances. Taps on those
 * spans go to the urlSpanClickListener field, which setUrlSpanClickListener sets; while it is
 * null, taps do nothing.
 */
package com.evrator.domain;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class ExpertsAnswerAdapter extends BaseQuickAdapter<LiveQuestionListItemBean, BaseViewHolder> {

    /**
     * The listener is read when a link is tapped, not when a row is bound, so setting it after
     * rows are bound still affects the spans already in place.
     */
    public UrlSpanClickListener urlSpanClickListener;

    /**
     * Every row uses the item_qustion_and_answer layout, and the data list is handed to the base
     * adapter.
     */
    public ExpertsAnswerAdapter(List<LiveQuestionListItemBean> data) {
        super(R.layout.item_qustion_and_answer, data);
    }

    // Replaces the URL spans of the text view with spans that report clicks to the listener
    private void knowWebUrl(TextView textView) {
        // Builds a copy of the view's current text, strips every span from the copy, then adds
        // back one InterceptUrlSpan for each URLSpan at the same start and end.
        CharSequence text = textView.getText();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // clearSpans drops all spans, so any other styling in the source text is lost and only the
        // link ranges come back.
        spannableStringBuilder.clearSpans();
        // If the view holds plain, non-Spannable text, no spans are added and the view gets back
        // the same characters with no links.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            for (URLSpan span : urls) {
                // The offsets read from the original text stay valid because the builder holds the
                // same characters. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end
                // would join the link.
                spannableStringBuilder.setSpan(new InterceptUrlSpan(span.getURL()), sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        textView.setText(spannableStringBuilder);
    }

    public void setUrlSpanClickListener(UrlSpanClickListener urlSpanClickListener) {
        this.urlSpanClickListener = urlSpanClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveQuestionListItemBean item) {
        // In BaseViewHolder, setGone(id, false) hides a view and setGone(id, true) shows it. An
        // empty or null answer therefore hides the answer block and shows only the question.
        if (TextUtils.isEmpty(item.getAnswer())) {
            helper.setGone(R.id.llayoutAnswer, false);
            helper.setGone(R.id.llayouQuestion, true);
            helper.setText(R.id.txtQuestion, StringUtils.nullToEmpty(item.getQuestion().trim()));
            ImageLoader.loadImage(mContext, item.getUser_avatar(), (ImageView) helper.getView(R.id.igvQuestionHeadImage), R.mipmap.icon_head_placeholder);
            helper.setText(R.id.txtQuestionTime, StringUtils.nullToEmpty(item.getPhone()) + " 提问于 " + StringUtils.nullToEmpty(item.getQuestion_time()));
        } else {
            // When an answer exists, both blocks are shown. The question part is filled the same
            // way as in the other branch, so a change to it must be made in both places.
            helper.setGone(R.id.llayoutAnswer, true);
            helper.setGone(R.id.llayouQuestion, true);
            helper.setText(R.id.txtQuestion, StringUtils.nullToEmpty(item.getQuestion().trim()));
            ImageLoader.loadImage(mContext, item.getUser_avatar(), (ImageView) helper.getView(R.id.igvQuestionHeadImage), R.mipmap.icon_head_placeholder);
            helper.setText(R.id.txtQuestionTime, StringUtils.nullToEmpty(item.getPhone()) + " 提问于 " + StringUtils.nullToEmpty(item.getQuestion_time()));

            String answerTime;
            // An answer_type of "1" labels the answer with the company name. Any other value,
            // including null, uses the lecturer name; for example, "2" gives the lecturer name.
            if (TextUtils.equals(item.getAnswer_type(), "1")) {
                answerTime = StringUtils.nullToEmpty(item.getCompany_name()) + " 回答于 " + StringUtils.nullToEmpty(item.getAnswer_time());
            } else {
                answerTime = StringUtils.nullToEmpty(item.getLecturer_name()) + " 回答于 " + StringUtils.nullToEmpty(item.getAnswer_time());
            }

            helper.setText(R.id.txtAnswer, StringUtils.nullToEmpty(item.getAnswer().trim()));
            // The answer avatar always comes from lecturer_circle_image, even when the label shows
            // the company name.
            ImageLoader.loadImage(mContext, item.getLecturer_circle_image(), (ImageView) helper.getView(R.id.igvAnswerHeadImage), R.mipmap.icon_head_placeholder);
            helper.setText(R.id.txtAnswerTime, answerTime);
        }

        // txtAnswer goes through knowWebUrl even in the no-answer branch, where it is hidden and
        // was not given new text during this bind.
        TextView textView = helper.getView(R.id.txtQuestion);
        TextView txtAnswer = helper.getView(R.id.txtAnswer);
        // This must run after the texts are set, because it reads back each view's current text
        // and replaces it.
        knowWebUrl(textView);
        knowWebUrl(txtAnswer);
    }

    /**
     * Receives the URL string of the tapped link.
     */
    public interface UrlSpanClickListener {
        void onUrlSpanClickLinstener(String url);
    }

    /**
     * As an inner class, it reads the adapter's urlSpanClickListener field at the moment of the
     * tap.
     */
    public class InterceptUrlSpan extends ClickableSpan {
        private String url;

        public InterceptUrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Because onClick is overridden and the original URLSpan is gone, a tap only reaches
            // the listener; with no listener set, it does nothing.
            if (urlSpanClickListener != null) {
                urlSpanClickListener.onUrlSpanClickLinstener(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the links with no underline in a fixed blue, replacing the default link style.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#007AFF"));
        }
    }
}
