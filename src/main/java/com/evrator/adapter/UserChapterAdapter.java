/*
 * Binds a course's chapter list as a learner sees it: number, title, media type, a new badge,
 * trial and lock markers, and the duration. The mode field, given at construction and replaceable
 * through setMode, decides whether the trial and lock markers appear.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.UserChapterListBean;

import java.util.List;

import unnamed.TimeUtil;

/**
 * purpose:    课程章节列表适配器
 */
public class UserChapterAdapter extends BaseQuickAdapter<UserChapterListBean, BaseViewHolder> {

    /**
     * Compared with "0" in convert; any other value, null included, hides both the trial and lock
     * markers.
     */
    public String mode;
    public UserChapterAdapter(@Nullable List<UserChapterListBean> data,String mode) {
        super(R.layout.item_user_chapter, data);
        this.mode=mode;
    }

    @Override
    public void convert(BaseViewHolder helper, UserChapterListBean item) {
        // No header offset is applied, so position 0 shows "01".
        helper.setText(R.id.txtNumber, String.format("%02d", helper.getAdapterPosition() + 1));
        helper.setText(R.id.txtTitle, item.getTitle());
//        0-未选类型 1-视频 2-音频
        switch (item.getType()){
            case "0":
                // Resource id 0 clears the type icon for chapters with no type chosen yet.
                helper.setImageResource(R.id.igvType, 0);
                helper.setText(R.id.tvTypes, "");
                helper.setGone(R.id.txtNum, false);
                helper.setGone(R.id.igvNum, false);
                break;
            case "1":
                helper.setImageResource(R.id.igvType,R.mipmap.icon_videos);
                helper.setText(R.id.tvTypes, "视频");
                helper.setGone(R.id.txtNum, true);
                helper.setGone(R.id.igvNum, true);
                // Only video chapters show a section count; for example, three entries in the
                // video list read "共3小节". The video list must be non-null here.
                helper.setText(R.id.txtNum, "共" + item.getVideo().size() + "小节");
                break;
            case "2":
                helper.setImageResource(R.id.igvType,R.mipmap.icon_audio);
                helper.setText(R.id.tvTypes, "音频");
                helper.setGone(R.id.txtNum, false);
                helper.setGone(R.id.igvNum, false);
                break;

        }

        if("1".equals(item.getIs_fresh())){
            helper.setGone(R.id.igvNew,true);
        }else{
            helper.setGone(R.id.igvNew,false);
        }

        //试听和购买
        if(TextUtils.equals(mode,"0")){
            // In mode "0", a trial-enabled chapter shows the lock and hides the trial label, and
            // any other chapter does the reverse.
            if(TextUtils.equals(item.getTry_see(),"1")){
                helper.setGone(R.id.txtTry, false);
                helper.setGone(R.id.igvLock, true);
            }else{
                helper.setGone(R.id.txtTry, true);
                helper.setGone(R.id.igvLock, false);
            }

        }else{
            helper.setGone(R.id.txtTry, false);
            helper.setGone(R.id.igvLock, false);
        }

        // total_time must be a decimal string that fits in a long, or parseLong throws.
        helper.setText(R.id.txtDate, TimeUtil.format(Long.parseLong(item.getTotal_time())));
        helper.addOnClickListener(R.id.linLayout);
    }

    /**
     * Only rows bound after this call read the new mode.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
}
