/*
 * Binds SpeechLiveItemBean items to item_live_speech rows. Each row gets 16dp side margins and a
 * 15dp top gap except the first. The igvPic image is sized to the precomputed item width, with
 * height from AspectRatios.getImageRatio(). Title and live time are set with nulls shown as empty
 * text.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.SpeechLiveItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpeechLiveAdapter extends BaseQuickAdapter<SpeechLiveItemBean, BaseViewHolder> {

    public int itemWidth;

    public SpeechLiveAdapter(@Nullable List<SpeechLiveItemBean> data) {
        super(R.layout.item_live_speech, data);
        // Computed once from the application's screen width, so a later change in screen width is
        // not picked up.
        itemWidth = ScreenUtils.getScreenWidth(EvratorApplication.getInstance());
        // The 32dp matches the 16dp left and right margins set in convert. For example, a 1080px
        // screen at density 3 gives 1080 - 96 = 984.
        itemWidth -= ScreenUtils.dp2px(EvratorApplication.getInstance(), 32);
    }


    @Override
    public void convert(BaseViewHolder helper, SpeechLiveItemBean item) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();

        // The first row has no top margin; every later row gets 15dp above it.
        if (helper.getAdapterPosition() == 0) {
            marginLayoutParams.setMargins(ScreenUtils.dp2px(mContext, 16.0), 0, ScreenUtils.dp2px(mContext, 16.0), 0);
        } else {
            marginLayoutParams.setMargins(ScreenUtils.dp2px(mContext, 16.0), ScreenUtils.dp2px(mContext, 15.0), ScreenUtils.dp2px(mContext, 16.0), 0);
        }
        // Setting the params again applies the margins changed above.
        helper.itemView.setLayoutParams(marginLayoutParams);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.igvPic).getLayoutParams();
        layoutParams.width = itemWidth;
        // The cast truncates. For example, an itemWidth of 984 with a ratio of 0.5 gives a height
        // of 492.
        layoutParams.height = (int) (itemWidth * AspectRatios.getImageRatio());
        helper.getView(R.id.igvPic).setLayoutParams(layoutParams);

        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic),0);
        // A null title shows as empty text.
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        // The fixed label stays even when the time is null; only the time becomes empty.
        helper.setText(R.id.txtTime, "直播时间："+StringUtils.nullToEmpty(item.getLive_time()));
    }
}
