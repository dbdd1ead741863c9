/*
 * Renders question list rows in two layouts chosen by the item's view type: 0 inflates
 * item_question_type2 and 1 inflates item_question_type1. For every row it rebuilds a FluidLayout
 * of tag chips from the comma-separated tag string. It then fills the title, the answer count and
 * an optional reward block. Type 0 removes empty body text, while type 1 always shows the text and
 * also loads a picture. llayoutItem is registered as a child click target for the host.
 */
package com.evrator.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.QuestionItemBean;
import com.evrator.view.FluidLayout;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class QuestionAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionItemBean, BaseViewHolder> {


    public QuestionAnswerAdapter(List<QuestionItemBean> data) {
        super(data);
        // convert looks up llayoutTag, txtTitle, txtAnswerNum and the reward views before
        // switching on type, so both layouts provide these IDs.
        addItemType(0, R.layout.item_question_type2);
        addItemType(1, R.layout.item_question_type1);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionItemBean item) {

        //标签内容

        FluidLayout fluidLayout = helper.getView(R.id.llayoutTag);
        //每次先清空数据
        fluidLayout.removeAllViews();
        //标签文字
        String tag = item.getTag();
        if (!TextUtils.isEmpty(tag)) {
            fluidLayout.setVisibility(View.VISIBLE);
            // For example, "a,b" yields two chips. split drops trailing empty strings but keeps
            // inner ones, so "a,,b" produces an empty middle chip.
            String[] tagList = tag.split(",");
            //逐个添加标签
            for (int i = 0; i < tagList.length; i++) {
                // Inflating with fluidLayout as root but attachToRoot false gives the chip layout
                // params generated by FluidLayout, which the cast below treats as
                // MarginLayoutParams. The chip is then attached explicitly by addView.
                TextView textView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_answer_tag, fluidLayout, false);
                textView.setText(tagList[i]);

                //每个标签间隔间距为10dp
                if (i != 0) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    // Only chips after the first get the margin, as a left margin converted from
                    // dp to pixels for the screen density, so the first chip stays flush with the
                    // edge.
                    lp.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 10), 0, 0, 0);
                    textView.setLayoutParams(lp);
                }

                fluidLayout.addView(textView);

            }
        } else {
            // An empty or null tag removes the whole strip. The removeAllViews above has already
            // run, so a recycled row never keeps stale chips.
            fluidLayout.setVisibility(View.GONE);
        }

        //定义标题
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        //定义回答数
        helper.setText(R.id.txtAnswerNum, item.getAnswer_num() + "个回答");
        //定义悬赏数量

        if (!TextUtils.isEmpty(item.getReward_star_coin()) && Integer.parseInt(item.getReward_star_coin()) > 0) {
            // The reward block shows only when reward_star_coin is non-empty and parses to a
            // positive int: "5" shows it with 5 in txtStarB, "0" removes it. A non-numeric string
            // makes Integer.parseInt throw NumberFormatException during binding.
            helper.setGone(R.id.llayoutOfferAreward, true);
            helper.setText(R.id.txtStarB,item.getReward_star_coin());
        } else {
            helper.setGone(R.id.llayoutOfferAreward, false);
        }

        switch (helper.getItemViewType()) {
            case 0://文字
                // In the text-only layout, empty or null text removes txtContent entirely instead
                // of leaving a blank line.
                if (TextUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.txtContent, false);
                } else {
                    helper.setGone(R.id.txtContent, true);
                    helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getText()));
                }
                break;
            case 1:
                // The picture layout always keeps txtContent visible. It then loads the image into
                // igvPicture, using the list placeholder until the image arrives.
                helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getText()));

                //图片
                ImageLoader.display(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getView(R.id.igvPicture), R.mipmap.icon_placeholder_list);
                break;
        }

        helper.addOnClickListener(R.id.llayoutItem);
    }

}
