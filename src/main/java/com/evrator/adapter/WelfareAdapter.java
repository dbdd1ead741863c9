/*
 * Binds welfare draw rows: a name, a join-status button styled from is_prize, and a line that
 * lists the prize-pool gifts joined into one text.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.WelfareItemBean;

import java.util.List;

import unnamed.StringUtils;

public class WelfareAdapter extends BaseQuickAdapter<WelfareItemBean, BaseViewHolder> {

    public WelfareAdapter(@Nullable List<WelfareItemBean> data) {
        super(R.layout.item_welfare, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareItemBean item) {
        // Only the first data row after the headers hides its divider.
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == 0) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getName()));
        //状态
        if (TextUtils.equals(item.getIs_prize(),"1")) {
            helper.setBackgroundRes(R.id.txtJoinStatus, R.drawable.bg_stoke_ff6033_radius_90);
            helper.setTextColor(R.id.txtJoinStatus, mContext.getResources().getColor(R.color.color_ff6033));
            helper.setText(R.id.txtJoinStatus, "已参加");
        } else if (TextUtils.equals(item.getIs_prize(),"2")) {
            helper.setBackgroundRes(R.id.txtJoinStatus, R.drawable.bg_rect_ff6033_radius_45);
            helper.setTextColor(R.id.txtJoinStatus, mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.txtJoinStatus, "马上参加");
        } else {
            helper.setBackgroundRes(R.id.txtJoinStatus, R.drawable.bg_rect_eee_radius_90);
            helper.setTextColor(R.id.txtJoinStatus, mContext.getResources().getColor(R.color.edit_hint));
            helper.setText(R.id.txtJoinStatus, "已结束");
        }

        List<String> award_list = item.getAward_list();

        StringBuffer sb = new StringBuffer();

        // A null or empty list writes the "暂无" text and returns before the loop.
        if(award_list==null || (award_list!=null && award_list.size()==0)){
            sb.append("奖池礼品：暂无");
            helper.setText(R.id.txtPrizeName,sb);
            return;
        }

        sb.append("奖池礼品：");
        // Separators go only between items: ["A","B","C"] gives "奖池礼品：A、B、C", and a single item
        // gets no separator.
        for (int i=0;i<award_list.size();i++) {
            String bean=award_list.get(i);
            if(i!=award_list.size()-1){
                sb.append(bean);
                sb.append("、");
            }else{
                sb.append(bean);
            }
        }
       // The buffer is passed as the CharSequence text.
       helper.setText(R.id.txtPrizeName,sb);
    }
}
