/*
 * Binds each forum list row from a FramerItemBean: the avatar is loaded, then article_user_type
 * together with the is_honcho flag chooses the user-type badge, the certification label and
 * whether the fans count shows, and finally the name, praise count and fans count are filled in.
 * Clicks on the row container are registered as a child click, so they reach the adapter's
 * item-child click listener rather than being handled here.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.FramerItemBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * 论坛列表页adapter
 */

public class FramerListAdapter extends BaseQuickAdapter<FramerItemBean, BaseViewHolder> {
    public FramerListAdapter(@Nullable List<FramerItemBean> data) {
        super(R.layout.item_framer_list, data);
    }

    /**
     * Each case sets igvUserType, txtTeacherDesc, txtFansNum and txtFansName, so a recycled holder
     * is fully reset. A type other than "1" to "4" hides the badge and fans and clears the label.
     */
    @Override
    public void convert(BaseViewHolder helper, FramerItemBean item) {
        ImageLoader.load(mContext, item.getAvatar(), helper.getView(R.id.igvHeadImage), 0);
        // TextUtils.equals is null-safe, so a null is_honcho counts as not official, the same as
        // any value other than "1".
        boolean isGuanfang = TextUtils.equals(item.getIs_honcho(), "1");
        // A null article_user_type is treated as empty.
        switch (StringUtils.nullToEmpty(item.getArticle_user_type())) {
            // Types "1" and "4" share one shape: the badge is shown and the fans views are hidden,
            // and the official flag only appends the forum-expert suffix to the label.
            case "1":
                helper.setGone(R.id.igvUserType, true);
                if (isGuanfang) {
                    helper.setText(R.id.txtTeacherDesc, "官方认证：优质创作者; 论坛大咖");
                } else {
                    helper.setText(R.id.txtTeacherDesc, "官方认证：优质创作者");
                }
                helper.setGone(R.id.txtFansNum, true);
                helper.setGone(R.id.txtFansName, true);
                break;
            case "2":
                // For types "2" and "3" the official flag changes more: it shows the badge and
                // replaces the member label with the forum-expert label, while the fans views stay
                // visible either way.
                if (isGuanfang) {
                    helper.setGone(R.id.igvUserType, true);
                    helper.setText(R.id.txtTeacherDesc, "官方认证：论坛大咖");
                } else {
                    helper.setGone(R.id.igvUserType, false);
                    helper.setText(R.id.txtTeacherDesc, "VIP会员");
                }
                helper.setGone(R.id.txtFansNum, false);
                helper.setGone(R.id.txtFansName, false);
                break;
            case "3":
                if (isGuanfang) {
                    helper.setGone(R.id.igvUserType, true);
                    helper.setText(R.id.txtTeacherDesc, "官方认证：论坛大咖");
                } else {
                    helper.setGone(R.id.igvUserType, false);
                    helper.setText(R.id.txtTeacherDesc, "普通会员");
                }
                helper.setGone(R.id.txtFansNum, false);
                helper.setGone(R.id.txtFansName, false);
                break;
            case "4":
                helper.setGone(R.id.igvUserType, true);
                if (isGuanfang) {
                    helper.setText(R.id.txtTeacherDesc, "官方认证：创作者; 论坛大咖");
                } else {
                    helper.setText(R.id.txtTeacherDesc, "创作者");
                }
                helper.setGone(R.id.txtFansNum, true);
                helper.setGone(R.id.txtFansName, true);
                break;
            default:
                helper.setGone(R.id.igvUserType, false);
                helper.setText(R.id.txtTeacherDesc, "");
                helper.setGone(R.id.txtFansNum, false);
                helper.setGone(R.id.txtFansName, false);
                break;
        }
        // These three fields are set for every type, so fans_num text is written even on rows
        // where types "1" and "4" have hidden it; null values become empty strings.
        helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getUsername()))
                .setText(R.id.txtGreateNum, StringUtils.nullToEmpty(item.getPraise_num()))
                .setText(R.id.txtFansNum, StringUtils.nullToEmpty(item.getFans_num()))//粉丝
                .addOnClickListener(R.id.llayoutItem);
    }
}
