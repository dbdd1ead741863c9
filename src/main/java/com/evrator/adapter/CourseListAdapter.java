/*
 * Fills course cards with a cover image and a default, a title, a subtitle, a chapter count, a
 * lecturer line, a price block and two status tags. The whole card is registered as a click
 * target. The struck-through original price appears next to the discount price only when
 * limit_discount is "1". Otherwise one plain price is shown.
 */
package com.evrator.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.CollegeCourse;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 *  课程列表适配器
 */

public class CourseListAdapter extends BaseQuickAdapter<CollegeCourse, BaseViewHolder> {

    /**
     * Half of the screen width less 40dp, computed once in the constructor. For example, a 1080px
     * screen at density 3 gives (1080 - 120) / 2 = 480px.
     */
    public int itemWidth;

    public CourseListAdapter(@Nullable List<CollegeCourse> data) {
        super(R.layout.item_course_list, data);
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getAppContext()) - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 40)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, CollegeCourse item) {
        ImageLoader.load(helper.itemView.getContext(), item.getList_image(), (ImageView) helper.getView(R.id.roundImageView), R.mipmap.icon_course_default);
        helper.setText(R.id.txtTitle,item.getTitle());                      //大标题
        helper.setText(R.id.txtSubTitle,item.getSubtitle());                //副标题
        helper.setText(R.id.txtUpdate,"共"+item.getChapter_num()+"讲");     //共多少讲
        // The about_lecturer text is appended after a middle dot only when it is non-empty. A
        // nickname "A" with about "B" shows "A · B", while an empty about shows just "A".
        String nickName = StringUtils.nullToEmpty(item.getNickname());
        String aboutLecture = item.getAbout_lecturer();
        if (!TextUtils.isEmpty(aboutLecture)) {
            nickName = nickName + " · " + aboutLecture;
        }
        helper.setText(R.id.txtNickNameAndDesc, nickName);    //讲师名字
        if (TextUtils.equals(item.getLimit_discount(), "1")) {
            helper.setVisible(R.id.txtOldMoney, true);
            helper.setText(R.id.txtDiscountMoney, "￥"+item.getDiscount_money());         //折扣价
            helper.setText(R.id.txtOldMoney, "￥"+item.getPrice());
            TextView txtOldMoney = helper.getView(R.id.txtOldMoney);
            // The strike-through flag is OR-ed into the paint's current flags, so any flags the
            // paint already has are kept.
            txtOldMoney.getPaint().setFlags(txtOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            helper.setVisible(R.id.txtOldMoney, false);
            helper.setText(R.id.txtDiscountMoney, "￥"+item.getPrice());
        }
        // A publish_status of "2" shows the serialize tag. Any other value, including null, hides
        // it, because TextUtils.equals is null-safe and setGone(true) means visible.
        if (TextUtils.equals(item.getPublish_status(), "2")) {
            helper.setGone(R.id.txtSerialize, true);
        }else {
            helper.setGone(R.id.txtSerialize, false);
        }

        // The new tag is visible only when is_new equals "1".
        if (TextUtils.equals(item.getIs_new(), "1")) {
            helper.setGone(R.id.txtNew, true);
        }else {
            helper.setGone(R.id.txtNew, false);
        }
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
