/*
 * Binds home-page company tiles sized to fit five across the screen, with the image height derived
 * from the tile width. An entry whose company_id is "-1" is drawn as a fixed more-icon tile
 * instead of a loaded image.
 */
package com.evrator.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveCompanyBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class HomeCompanyAdapter extends BaseQuickAdapter<LiveCompanyBean, BaseViewHolder> {
    public int itemWidth;

    public HomeCompanyAdapter(List<LiveCompanyBean> data) {
        super(R.layout.item_home_company, data);

        // Five tiles share the screen width less 72dp; for a 1080px screen at density 3 that is
        // (1080 - 216) / 5 = 172.8, truncated to 172px.
        itemWidth = (int) (((ScreenUtils.getScreenWidth(EvratorApplication.getAppContext()) - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 72)) * 1.0f / 5f));
    }

    @Override
    public void convert(BaseViewHolder helper, LiveCompanyBean item) {
        ViewGroup.LayoutParams params = helper.getView(R.id.rlayoutItem).getLayoutParams();
        params.width = itemWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.rlayoutItem).setLayoutParams(params);

        ImageView imageView = helper.getView(R.id.circleImageView);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams1.width = itemWidth - ScreenUtils.dp2px(mContext, 1);
        // The image is 1dp narrower than the tile and about 34/60 of its width tall; with
        // itemWidth 172 and 1dp = 3px this gives width 169 and height 172*34/60 - 3 = 97 - 3 =
        // 94px.
        layoutParams1.height = itemWidth * 34 / 60 - ScreenUtils.dp2px(mContext, 1);
        imageView.setLayoutParams(layoutParams1);

        // The "-1" entry shows update_time as is, without the " 更新" suffix, and shows the bundled
        // icon instead of company_image.
        if (TextUtils.equals(item.getCompany_id(), "-1")) {
            helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getUpdate_time()));
            helper.setImageResource(R.id.circleImageView, R.mipmap.icon_company_more);
        } else {
            helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getUpdate_time()) + " 更新");
            ImageLoader.load(helper.itemView.getContext(), item.getCompany_image(), helper.getView(R.id.circleImageView), 0);
        }
    }
}
