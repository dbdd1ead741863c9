/*
 * Binds each invite record to a row of the item_elec_recommand layout. The first row gets the
 * opposite txtLine visibility from every other row, and the phone number shows as empty text when
 * it is null. Each of the three task statuses becomes a bracketed label, and a success icon
 * follows the is_succ flag.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.ElecNewInviteBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ElecInviteAdapter extends BaseQuickAdapter<ElecNewInviteBean, BaseViewHolder> {

    public ElecInviteAdapter(@Nullable List<ElecNewInviteBean> data) {
        super(R.layout.item_elec_recommand, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ElecNewInviteBean item) {
        // Both branches set txtLine explicitly because row views are recycled, so a view reused
        // from another position would otherwise keep that row's state.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.txtLine, false);
        } else {
            holder.setGone(R.id.txtLine, true);
        }
        holder.setText(R.id.txtPhone, StringUtils.nullToEmpty(item.getBmobile()));

        // Codes 1 to 5 map to not done, under review, done, not passed and review passed. Any
        // other code leaves the label's current text untouched, and a null status throws
        // NullPointerException in a String switch.
        switch (item.getTask1().getStatus()) {
            case "1":
                holder.setText(R.id.txtWriteMsgStatus, "(未完成)");
                break;
            case "2":
                holder.setText(R.id.txtWriteMsgStatus, "(审核中)");
                break;
            case "3":
                holder.setText(R.id.txtWriteMsgStatus, "(已完成)");
                break;
            case "4":
                holder.setText(R.id.txtWriteMsgStatus, "(未通过)");
                break;
            case "5":
                holder.setText(R.id.txtWriteMsgStatus, "(审核通过)");
                break;
        }
        switch (item.getTask2().getStatus()) {
            case "1":
                holder.setText(R.id.txtBaoStatus, "(未完成)");
                break;
            case "2":
                holder.setText(R.id.txtBaoStatus, "(审核中)");
                break;
            case "3":
                holder.setText(R.id.txtBaoStatus, "(已完成)");
                break;
            case "4":
                holder.setText(R.id.txtBaoStatus, "(未通过)");
                break;
            case "5":
                holder.setText(R.id.txtBaoStatus, "(审核通过)");
                break;
        }
        switch (item.getTask3().getStatus()) {
            case "1":
                holder.setText(R.id.txtLiveSubscribe, "(未完成)");
                break;
            case "2":
                holder.setText(R.id.txtLiveSubscribe, "(审核中)");
                break;
            case "3":
                holder.setText(R.id.txtLiveSubscribe, "(已完成)");
                break;
            case "4":
                holder.setText(R.id.txtLiveSubscribe, "(未通过)");
                break;
            case "5":
                holder.setText(R.id.txtLiveSubscribe, "(审核通过)");
                break;
        }
        // Only the exact string 1 shows the icon; null or any other value hides it, because
        // TextUtils.equals accepts null.
        if (TextUtils.equals(item.getIs_succ(), "1")) {
            holder.setVisible(R.id.igvSucceed, true);
        } else {
            holder.setVisible(R.id.igvSucceed, false);
        }

    }
}
