/*
 * Binds CollegeCourse items to item_course_list rows. Each row gets a cover image with a default
 * icon, title, subtitle, chapter count, a lecturer line, a price block and two status tags. When
 * limit_discount is "1", the discount price is shown beside the original price, which is struck
 * through; otherwise only the plain price is shown. Every visibility is set in both branches,
 * because rows are reused for other items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.CollegeCourse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollegeCourseAdapter extends BaseQuickAdapter<CollegeCourse, BaseViewHolder> {
    /**
     * Half of the screen width left after 40dp is taken off, computed once per adapter. Example: a
     * 1080px screen at 3x density gives 40dp = 120px, so (1080 - 120) / 2 = 480px.
     */
    public int itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) - ScreenUtils.dp2px(EvratorApplication.getInstance(),40)) / 2;

    public CollegeCourseAdapter(@Nullable List<CollegeCourse> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollegeCourse item) {
        Context context = helper.itemView.getContext();
        ImageLoader.loadImage(context, item.getList_image(), (ImageView) helper.getView(R.id.roundImageView), R.mipmap.icon_course_default);
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtSubTitle, item.getSubtitle());

        // Label text is "共" + chapter_num + "讲"; a chapter_num of 12 shows "共12讲".
        helper.setText(R.id.txtUpdate, "共" + item.getChapter_num() + "讲");

        // A null nickname becomes empty, so the row never shows "null". The lecturer text is
        // appended after " · " only when it is non-empty, giving "Name · About" or just "Name".
        String name = StringUtils.nullToEmpty(item.getNickname());
        if (!TextUtils.isEmpty(item.getAbout_lecturer())) {
            name += " · " + item.getAbout_lecturer();
        }
        helper.setText(R.id.txtNickNameAndDesc, name);

        //处理金额
        if (TextUtils.equals(item.getLimit_discount(), "1")) { //限时折扣
            helper.setVisible(R.id.txtOldMoney, true);
            helper.setText(R.id.txtDiscountMoney, "￥" + item.getDiscount_money());

            helper.setText(R.id.txtOldMoney, "￥" + item.getPrice());
            TextView textView = helper.getView(R.id.txtOldMoney);
            // Strike-through is added to the existing paint flags, keeping the others.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hiding the old price here matters for recycled rows that showed a discount before;
            // its strike-through paint flag stays set but is not seen while the view is hidden.
            helper.setVisible(R.id.txtOldMoney, false);
            helper.setText(R.id.txtDiscountMoney, "￥" + item.getPrice());
        }
        //设置连载标签
        if (TextUtils.equals(item.getPublish_status(), "2")) {
            // The serialize tag is shown only when publish_status is "2" and removed from layout
            // otherwise; the new tag below follows the same rule for is_new "1".
            helper.setGone(R.id.txtSerialize, true);
        } else {
            helper.setGone(R.id.txtSerialize, false);
        }
        //设置更新标签
        if (TextUtils.equals(item.getIs_new(), "1")) {
            helper.setGone(R.id.txtNew, true);
        } else {
            helper.setGone(R.id.txtNew, false);
        }
        helper.getView(R.id.llayoutItem);
    }
}
