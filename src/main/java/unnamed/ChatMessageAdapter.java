/*
 * Binds chat rows of three view types: a message with an optional question badge, a block of
 * prize-winner rows built by hand, and a plain notice line. The constructor registers one layout
 * per type number and stores the current user state. convert then branches on the holder's view
 * type. In the message case, it compares that state against each item's question state to pick the
 * badge.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.ChatBean;
import com.evrator.domain.PrizeBean;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatBean,BaseViewHolder> {

    /**
     * Read at bind time in convert, so a new value only shows on rows bound after it changes.
     */
    public String currentUserState;//当前用户的状态

    public ChatMessageAdapter(@Nullable List<ChatBean> data, String currentUserState) {
        super(data);
        // Type numbers 0, 1 and 2 must match the cases in convert; a row of any other type gets no
        // binding there, since the switch has no default.
        addItemType(0, R.layout.item_chat_lan_commen);
        addItemType(1, R.layout.item_layout);
        addItemType(2, R.layout.item_chat_lan_notice);
        this.currentUserState = currentUserState;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ((TextView)helper.getView(R.id.txtContent)).setText(item.getContent());
                // Hidden first because holders are recycled; each branch below shows it again only
                // where it also sets its text.
                helper.setVisible(R.id.txtQuestionPass, false);

                // With no question text, the badge depends on question state and the
                // recommendation flag; with question text, the answer badge and the quoted
                // question are shown instead.
                if(TextUtils.isEmpty(item.getQuestion())){
                    // The isEmpty guard means an empty question state never matches, even when
                    // currentUserState is also empty.
                    if(!TextUtils.isEmpty(item.getQuestion_state()) && TextUtils.equals(currentUserState,item.getQuestion_state())){
                        helper.setVisible(R.id.igvMyQuestion, true);
                        helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_room_lan_grey_ques);
                    }else {
                        // Any non-empty is_recom value counts; its content is not inspected.
                        if(!TextUtils.isEmpty(item.getIs_recom())){
                            helper.setVisible(R.id.igvMyQuestion, true);
                            helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_room_lan_purple_ques);
                            helper.setText(R.id.txtQuestionPass, "TA的提问已审核通过");
                            helper.setVisible(R.id.txtQuestionPass, true);
                        }else {
                            // Hiding explicitly matters for recycled rows that showed a badge for
                            // an earlier item.
                            helper.setVisible(R.id.igvMyQuestion, false);
                        }
                    }
                }else {
                    helper.setVisible(R.id.igvMyQuestion, true);
                    helper.setImageResource(R.id.igvMyQuestion, R.mipmap.icon_live_room_lan_answer);
                    helper.setText(R.id.txtQuestionPass, "TA的提问：" + item.getQuestion());
                    helper.setVisible(R.id.txtQuestionPass, true);
                }

                break;
            case 1:
                LinearLayout llayout= helper.getView(R.id.llayout);
                // Clears prize rows left by the item this recycled container showed before;
                // without it rows would pile up on each bind.
                llayout.removeAllViews();
                // Expects a non-null list; an empty list leaves the container empty.
                List<PrizeBean> prizeBeanList= item.getPrize();
                for(int i=0;i<prizeBeanList.size();i++) {
                    // Inflating against llayout without attaching gives the view LinearLayout
                    // margin params, which makes the cast below valid.
                    View view= LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_chat_lan_gift, llayout, false);
                    TextView txtMobile= view.findViewById(R.id.txtMobile);
                    TextView txtPrizeContent= view.findViewById(R.id.txtPrizeContent);
                    txtMobile.setText(prizeBeanList.get(i).getMobile());
                    txtPrizeContent.setText(prizeBeanList.get(i).getAwardtitle());

                    int topMargin= 0;
                    int bottomMargin= 0;
                    // Gaps of 5dp go between rows and none after the last: with three prizes, the
                    // bottom margins are 5, 5, 0. A single prize takes the first branch, so it
                    // keeps a 5dp bottom margin.
                    if(i==0){
                        topMargin=ScreenUtils.dp2px(helper.itemView.getContext(), 0);
                        bottomMargin=ScreenUtils.dp2px(helper.itemView.getContext(), 5);
                    }else if(i>0 && i<prizeBeanList.size()-1) {
                        bottomMargin=ScreenUtils.dp2px(helper.itemView.getContext(), 5);
                    }else {
                        bottomMargin=ScreenUtils.dp2px(helper.itemView.getContext(), 0);
                    }
                    ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.setMargins(0, topMargin, 0, bottomMargin);
                    view.setLayoutParams(params);
                    llayout.addView(view);
                }

                break;
            case 2:
                helper.setText(R.id.txtNotice,item.getContent());
                break;

        }
    }
}
