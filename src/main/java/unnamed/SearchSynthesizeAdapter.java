/*
 * Renders mixed search results in one list, picking a row layout from each item's type. Type 1
 * rows show an avatar, a user name, and a badge, description and label chosen from
 * article_user_type and is_honcho. Type 2 rows show a title, a label mapped from es_type, and the
 * user name joined to the creation time. Type 3 rows show a product name, an image and a price,
 * and the price text and the txtStarB marker depend on the numeric type. Each branch sets the same
 * views on every path, so text and visibility from a previous item don't carry over.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.SearchSynthesizeItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchSynthesizeAdapter extends BaseMultiItemQuickAdapter<SearchSynthesizeItemBean, BaseViewHolder> {

    public SearchSynthesizeAdapter(List<SearchSynthesizeItemBean> data) {
        super(data);
        // Only types 1 to 3 get a layout, matching the three cases in convert.
        addItemType(1, R.layout.item_framer_list);
        addItemType(2, R.layout.item_ss_type_font);
        addItemType(3, R.layout.item_ss_type_shop);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchSynthesizeItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageLoader.load(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.igvHeadImage), 0);
                // Only the exact string "1" counts; null or any other value gives false.
                boolean honchoBoole = TextUtils.equals(item.getIs_honcho(), "1");
                // A null type is treated as empty. Values other than "1" to "4" hide the badge and
                // description and clear the label.
                switch (StringUtils.nullToEmpty(item.getArticle_user_type())) {
                    // Types "1" and "4" always show the badge and description, and a true
                    // is_honcho appends "; 论坛大咖" to the label. For example, "1" with is_honcho "1"
                    // shows "优质创作者; 论坛大咖".
                    case "1"://优质创作者
                        helper.setVisible(R.id.igvUserType,true);
                        helper.setVisible(R.id.txtUserDesc,true);
                        if(honchoBoole){
                            helper.setText(R.id.txtTeacherDesc,"优质创作者; 论坛大咖");
                        }else{
                            helper.setText(R.id.txtTeacherDesc,"优质创作者");
                        }
                        break;
                    case "2":
                        // For types "2" and "3" is_honcho decides everything: true shows the badge
                        // and description with "论坛大咖" in place of the membership label, and false
                        // hides both and shows the membership label.
                        if(honchoBoole){
                            helper.setVisible(R.id.igvUserType,true);
                            helper.setText(R.id.txtTeacherDesc,"论坛大咖");
                            helper.setVisible(R.id.txtUserDesc,true);
                        }else{
                            helper.setVisible(R.id.igvUserType,false);
                            helper.setText(R.id.txtTeacherDesc,"VIP会员");
                            helper.setVisible(R.id.txtUserDesc,false);
                        }
                        break;
                    case "3":
                        if(honchoBoole){
                            helper.setVisible(R.id.igvUserType,true);
                            helper.setText(R.id.txtTeacherDesc,"论坛大咖");
                            helper.setVisible(R.id.txtUserDesc,true);
                        }else{
                            helper.setVisible(R.id.igvUserType,false);
                            helper.setText(R.id.txtTeacherDesc,"普通会员");
                            helper.setVisible(R.id.txtUserDesc,false);
                        }
                        break;
                    case "4":
                        helper.setVisible(R.id.igvUserType,true);
                        helper.setVisible(R.id.txtUserDesc,true);
                        if(honchoBoole){
                            helper.setText(R.id.txtTeacherDesc,"创作者; 论坛大咖");
                        }else{
                            helper.setText(R.id.txtTeacherDesc,"创作者");
                        }
                        break;
                    default:
                        helper.setVisible(R.id.igvUserType,false);
                        helper.setText(R.id.txtTeacherDesc,"");
                        helper.setVisible(R.id.txtUserDesc,false);
                        break;
                }
                // Set after the switch so every type 1 row gets a name, which is empty when the
                // user name is null.
                helper.setText(R.id.txtUserName, StringUtils.nullToEmpty(item.getUsername()));
                break;
            case 2:
                helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
                // Values other than "2" to "5" clear txtType.
                if (TextUtils.equals(item.getEs_type(), "2")) {
                    helper.setText(R.id.txtType, "帖子");
                } else if (TextUtils.equals(item.getEs_type(), "3")) {
                    helper.setText(R.id.txtType, "直播");
                } else if (TextUtils.equals(item.getEs_type(), "4")) {
                    helper.setText(R.id.txtType, "专栏");
                } else if (TextUtils.equals(item.getEs_type(), "5")) {
                    helper.setText(R.id.txtType, "资讯");
                } else {
                    helper.setText(R.id.txtType, "");
                }
                // Each part is null-safe, so an item with neither a name nor a time shows just " ·
                // ".
                helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getUsername()) + " · " + StringUtils.nullToEmpty(item.getCreate_time()));
                break;
            case 3:
                helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getProduct_name()));
                ImageLoader.load(mContext,item.getImage(), (ImageView) helper.getView(R.id.igvPic), 0);
                // Types 4 and 2 show a "¥"-prefixed price, from getPrice and getRmb_price
                // respectively, and hide txtStarB. For example, type 2 with an rmb price of 30
                // shows "¥30".
                if (item.getType() == 4) {
                    helper.setText(R.id.txtPrice,"¥"+item.getPrice());
                    helper.setVisible(R.id.txtStarB, false);
                }else  if (item.getType() == 2) {
                    helper.setText(R.id.txtPrice,"¥"+item.getRmb_price());
                    helper.setVisible(R.id.txtStarB, false);
                }else{
                    // Every other type shows the raw getPrice value with no prefix and makes
                    // txtStarB visible.
                    helper.setText(R.id.txtPrice, item.getPrice());
                    helper.setVisible(R.id.txtStarB, true);
                }
                break;
        }
    }
}
