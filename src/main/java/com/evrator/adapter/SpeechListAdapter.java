/*
 * Binds college course entries into rows. The cover area is sized from the screen width and the
 * course cover ratio. Then the cover, learner count, title, lecturer line, star price, speech time
 * and a "new" badge are filled in. A tap on the row is reported as a child click through the base
 * adapter.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CollegeCourse;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.AspectRatios;
import unnamed.TimeUtil;

public class SpeechListAdapter extends BaseQuickAdapter<CollegeCourse, BaseViewHolder> {

    public SpeechListAdapter(@Nullable List<CollegeCourse> data) {
        super(R.layout.item_speech_list, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, CollegeCourse item) {
        //设置子布局的宽高
        ViewGroup.LayoutParams layoutLeftParams = helper.getView(R.id.rlayoutLeft).getLayoutParams();
        // Width is the screen width minus 32 dp, and height follows the course cover ratio,
        // truncated to int. The height is logged both before and after the params are applied.
        layoutLeftParams.width = ScreenUtils.getScreenWidth(helper.itemView.getContext()) - ScreenUtils.dp2px(helper.itemView.getContext(), 32);
        layoutLeftParams.height = (int)(layoutLeftParams.width * AspectRatios.getCourseCoverRatio());
        Logger.d("home", "wei_class_height = " + layoutLeftParams.height);
        helper.getView(R.id.rlayoutLeft).setLayoutParams(layoutLeftParams);
        Logger.d("home", "wei_class_height2 = " + helper.getView(R.id.rlayoutLeft).getLayoutParams().height);

        ImageLoader.load(helper.itemView.getContext(), item.getList_image(), helper.getView(R.id.roundImageView), R.mipmap.icon_weiclass_default);
        helper.setText(R.id.txtLearnNum, item.getWatch_num() + "人学习");
        helper.setText(R.id.txtTitle, item.getTitle());
        String name = StringUtils.nullToEmpty(item.getNickname());
        // A null or empty lecturer description shows the nickname alone. Otherwise the two are
        // joined with " · ", so nickname "A" and description "B" give "A · B".
        helper.setText(R.id.txtDesc, TextUtils.isEmpty(item.getAbout_lecturer()) ? name : (name + " · " + item.getAbout_lecturer()));
        helper.setText(R.id.txtStarCoin, item.getStar_price());
        // speech_time must be a decimal number string, because Long.parseLong throws on null or
        // non-numeric text before TimeUtil formats it.
        helper.setText(R.id.txtTime, TimeUtil.formatTime(Long.parseLong(item.getSpeech_time())));

        // Only the exact string "1" shows the new badge; null or any other value hides it.
        if (TextUtils.equals(item.getIs_new(), "1")) {
            helper.setGone(R.id.txtNew, true);
        } else {
            helper.setGone(R.id.txtNew, false);
        }

        //设置子控件点击效果
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
