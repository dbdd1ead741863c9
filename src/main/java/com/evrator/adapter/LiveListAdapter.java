/*
 * Binds live-stream rows and drives their state badge, status text and click action from the
 * item's status: "1" is live, "3" and "4" are playback, and "2" is upcoming with a countdown
 * derived from live_run_time. convert records each holder with the item it last bound in
 * itemHolderMap and calls bindLiveState with isUpdateTimeCount true; a caller holding that map can
 * call bindLiveState again with false, which re-evaluates only the status "2" countdown and the
 * status "3" bold reset. Each row click is forwarded to onItemClickListener with a code from 1 to
 * 4 chosen by the branch taken.
 */
package com.evrator.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveListItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.TimeUtil;

public class LiveListAdapter extends BaseQuickAdapter<LiveListItemBean, BaseViewHolder> {

    /**
     * 维护holder对象map列表
     */
    public Map<BaseViewHolder, LiveListItemBean> itemHolderMap = new HashMap<>();

    /**
     * May stay null; every click handler checks it before calling, so clicks then do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public LiveListAdapter(@Nullable List<LiveListItemBean> data) {
        super(R.layout.item_live_list, data);
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveListItemBean item) {
        itemHolderMap.put(helper, item);
        helper.setText(R.id.txtItemTitle, StringUtils.nullToEmpty(item.getNew_title()));
        ImageLoader.load(mContext, item.getApp_banner(), helper.getView(R.id.igvHeadImage), R.mipmap.icon_homebanner_default);
        bindLiveState(helper, item, true);
    }

    /**
     * 更新直播状态
     */
    public void bindLiveState(BaseViewHolder helper, final LiveListItemBean item, boolean isUpdateTimeCount) {
        ImageView imageView = helper.getView(R.id.igvState);
        Drawable drawable = imageView.getDrawable();
        // Any running frame animation from an earlier binding is stopped first; only the live
        // branches start a new one, so a row that leaves the live state stops animating.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        long between;
        switch (item.getStatus()) {
            case "1"://直播中
                // With isUpdateTimeCount false, status "1" leaves the image, text and listener
                // from the earlier binding untouched.
                if (isUpdateTimeCount) {
                    imageView.setImageResource(R.drawable.anim_live_playing);
                    ((AnimationDrawable) imageView.getDrawable()).start();
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.color_007AFF));
                    helper.setText(R.id.txtTimeCount, "正在直播，当前" + StringUtils.nullToEmpty(item.getWatch_num()) + "人气");
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(1, item);
                            }
                        }
                    });
                }
                break;
            case "3":
                ((TextView) helper.getView(R.id.txtTimeCount)).getPaint().setFakeBoldText(false);
                if (isUpdateTimeCount) {
                    helper.setImageResource(R.id.igvState, R.mipmap.icon_live_play_back);
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.edit_hint));
                    helper.setText(R.id.txtTimeCount, StringUtils.nullToEmpty(item.getLive_time()));
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(3, item);
                            }
                        }
                    });
                }
                break;
            case "2"://即将直播
                // Milliseconds until the scheduled start, measured against the device clock on
                // every call, so each re-run refreshes the countdown; a start 3 hours away gives
                // 10,800,000.
                between = item.getLive_run_time() - System.currentTimeMillis();
                // 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an int; beyond it the row
                // shows the start-time text and sends click code 2.
                if (between > (12 * 60 * 60 * 1000)) {//大于12小时
                    helper.setImageResource(R.id.igvState, R.mipmap.icon_live_subscribe);
                    helper.setText(R.id.txtTimeCount, StringUtils.nullToEmpty(item.getLive_time()) + " 直播");
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.color_purple));
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(2, item);
                            }
                        }
                    });
                } else if (between < (12 * 60 * 60 * 1000) && between > (10 * 60 * 1000)) {//小于12小时，大于10分钟
                    helper.setImageResource(R.id.igvState, R.mipmap.icon_live_subscribe);
                    helper.setText(R.id.txtTimeCount, TimeUtil.formatLongCountdown(between) + " 直播开始");
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.color_purple));
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(2, item);
                            }
                        }
                    });
                } else if (between < (10 * 60 * 1000) && between > 0) {//小于10分钟，大于0秒
                    helper.setImageResource(R.id.igvState, R.mipmap.icon_live_already);
                    helper.setText(R.id.txtTimeCount, "即将开始 " + TimeUtil.formatShortCountdown(between));
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.color_FFA100));
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(1, item);
                            }
                        }
                    });
                } else {//直播中
                    imageView.setImageResource(R.drawable.anim_live_playing);
                    ((AnimationDrawable) imageView.getDrawable()).start();
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.color_007AFF));
                    helper.setText(R.id.txtTimeCount, "正在直播，当前" + StringUtils.nullToEmpty(item.getWatch_num()) + "人气");
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(1, item);
                            }
                        }
                    });
                }
                break;
            case "4"://回放
                // Status "4" binds like status "3", with the playback icon, hint color and
                // live_time text, but it sends click code 4 and leaves the bold flag alone.
                if (isUpdateTimeCount) {
                    helper.setImageResource(R.id.igvState, R.mipmap.icon_live_play_back);
                    helper.setTextColor(R.id.txtTimeCount, helper.itemView.getResources().getColor(R.color.edit_hint));
                    helper.setText(R.id.txtTimeCount, StringUtils.nullToEmpty(item.getLive_time()));
                    helper.getView(R.id.llayoutItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(4, item);
                            }
                        }
                    });
                }
                break;
            // An unknown status changes nothing beyond the animation stop above, so the row keeps
            // whatever an earlier binding set.
            default:

                break;
        }
    }

    /**
     * Returns the adapter's own map, so changes made by a caller affect the adapter's record.
     */
    public Map<BaseViewHolder, LiveListItemBean> getItemHolderMap() {
        return itemHolderMap;
    }

    public interface OnItemClickListener {
        /**
         * The int passed is the click code 1 to 4 from bindLiveState, not a row position.
         */
        void onItemClick(int position, LiveListItemBean item);
    }
}
