/*
 * Binds LiveDetailVideoItemBean items into two-column cells of item_live_day_video, sizing each
 * cell and its image from the screen width and loading the image and title. Margins depend on the
 * column and on whether the cell is in the first row, and theme picks the title color.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveDetailVideoItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveDetailVideoAdapter extends BaseQuickAdapter<LiveDetailVideoItemBean, BaseViewHolder> {

    public int theme;

    /**
     * Computed once per adapter: the 48dp equals the 16dp outer plus 8dp inner margin of both
     * columns, e.g. a 1080px screen at density 3 gives (1080 - 144) / 2 = 468px.
     */
    public int itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance())- ScreenUtils.dp2px(EvratorApplication.getInstance(),48)) / 2;

    public LiveDetailVideoAdapter(@Nullable List<LiveDetailVideoItemBean> data) {
        super(R.layout.item_live_day_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDetailVideoItemBean item) {
        ViewGroup.MarginLayoutParams linearParams1 = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        linearParams1.width = itemWidth;
        // Positions 0 and 1 form the top row with no top margin; later rows get 15dp above, and
        // even positions take the left-column margins.
        if(helper.getAdapterPosition()<2){
            if(helper.getAdapterPosition()%2==0){
                linearParams1.setMargins(ScreenUtils.dp2px(mContext, 16.0),0,ScreenUtils.dp2px(mContext,8.0),0);
            }else{
                linearParams1.setMargins(ScreenUtils.dp2px(mContext, 8.0),0,ScreenUtils.dp2px(mContext,16.0),0);
            }
        }else{
            if(helper.getAdapterPosition()%2==0){
                linearParams1.setMargins(ScreenUtils.dp2px(mContext, 16.0),ScreenUtils.dp2px(mContext, 15),ScreenUtils.dp2px(mContext,8.0),0);
            }else{
                linearParams1.setMargins(ScreenUtils.dp2px(mContext, 8.0),ScreenUtils.dp2px(mContext, 15),ScreenUtils.dp2px(mContext,16.0),0);
            }
        }
        helper.itemView.setLayoutParams(linearParams1);

        ViewGroup.LayoutParams ll_params = helper.getView(R.id.igvPic).getLayoutParams();
        ll_params.width =  itemWidth;
        // Height follows the width, e.g. 468px with a 0.75 ratio gives 351px after truncation.
        ll_params.height = (int) (ll_params.width * AspectRatios.getHeightRatio());
        helper.getView(R.id.igvPic).setLayoutParams(ll_params);
        ImageLoader.loadImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic),  0);
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        // Only theme 0 gives white text; any other value gives black.
        if(theme==0){
            helper.setTextColor(R.id.txtTitle,mContext.getResources().getColor(R.color.white ));
        }else{
            helper.setTextColor(R.id.txtTitle,mContext.getResources().getColor(R.color.black ));
        }
    }

    public void setTheme(int theme){
        this.theme = theme;
    }

}
