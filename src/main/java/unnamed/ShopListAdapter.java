/*
 * Binds shop items to cards in a two-column grid. Every card is given the same width: half the
 * screen minus 36dp. Each card's margins depend on its column, found from whether its index after
 * headers is even or odd, and on whether it sits in the first row. The image inside is kept square
 * and sized from the card width minus twice the card's elevation. The price text is chosen by item
 * type, and the image is loaded with a fallback mipmap.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bigman.wmzx.customcardview.library.CardView;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.ShopListItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopListAdapter extends BaseQuickAdapter<ShopListItemBean, BaseViewHolder> {

    /**
     * The 36dp taken off equals the horizontal margins of one row, 12+6+6+12. For example, a
     * 1080px screen at density 3 loses 108px, which gives (1080-108)/2 = 486.
     */
    public int itemWidth = 0;

    public ShopListAdapter(@Nullable List<ShopListItemBean> data) {
        super(R.layout.item_main_shop, data);
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) - ScreenUtils.dp2px(EvratorApplication.getInstance(), 36)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopListItemBean item) {

        // The index is counted after headers; even indices are the left column (12dp outer left,
        // 6dp inner right) and odd indices the right column (6dp left, 12dp right).
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) % 2 == 0) {
            // Integer division gives 0 only for indices 0 and 1, so the first row gets a 6dp top
            // margin and every later row gets 10dp.
            if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == 0) {
                // The card's layout params must be MarginLayoutParams, or the cast below throws.
                FrameLayout card = (CardView) helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12), ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 6), 0);
                card.setLayoutParams(layoutParams);
            } else {
                FrameLayout card = (CardView) helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12), ScreenUtils.dp2px(helper.itemView.getContext(), 10), ScreenUtils.dp2px(helper.itemView.getContext(), 6), 0);
                card.setLayoutParams(layoutParams);
            }
        } else {
            // Same row test as the left column, with the side margins mirrored.
            if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == 0) {
                FrameLayout card = (CardView) helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 12), 0);
                card.setLayoutParams(layoutParams);
            } else {
                FrameLayout card = (CardView) helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 10), ScreenUtils.dp2px(helper.itemView.getContext(), 12), 0);
                card.setLayoutParams(layoutParams);
            }
        }

        ImageView iv = helper.getView(R.id.roundImageView);
        LinearLayout.LayoutParams cardlayoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        // Elevation times two is cast to int and converted as dp. For example, elevation 2 gives
        // 4dp, which is 12px at density 3, so a 486px card gets a 474px image.
        cardlayoutParams.width = itemWidth - ScreenUtils.dp2px(mContext, (int) (((CardView) helper.getView(R.id.llayoutItem)).getCardElevation() * 2));
        // The height matches the width, so the image stays square.
        cardlayoutParams.height = itemWidth - ScreenUtils.dp2px(mContext, (int) (((CardView) helper.getView(R.id.llayoutItem)).getCardElevation() * 2));
        iv.setLayoutParams(cardlayoutParams);

        // A null product name is shown as blank.
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getProduct_name()));
        // Types 4 and 2 show "¥" before price and rmb_price respectively; any other type shows
        // price followed by a fixed suffix.
        if (item.getType() == 4) {
            helper.setText(R.id.txtTeacherName, "¥" + item.getPrice());
        } else if (item.getType() == 2) {
            helper.setText(R.id.txtTeacherName, "¥" + item.getRmb_price());
        } else {
            helper.setText(R.id.txtTeacherName, item.getPrice() + " 星球币");
        }

        // icon_shop_evrator is passed as the fallback image.
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.roundImageView),
                R.mipmap.icon_shop_evrator);

    }

}
