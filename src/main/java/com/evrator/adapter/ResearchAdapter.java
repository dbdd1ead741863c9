/*
 * Renders a survey whose questions use one of four layouts, chosen by item type: single choice
 * (1), multiple choice (2), free text (3 and 4) and image upload (5). Each question keeps its
 * answer in a ResearchSaveDataBean attached to the item. Click and text listeners write into that
 * bean, and the choice handlers then call notifyItemChanged so convert redraws the rows from the
 * saved state. Option rows are rebuilt on every bind, and each row stores its adapter position and
 * option index so its click handler can find the item. Upload questions embed a three-column
 * ResearchUpImageAdapter grid, and taps on its add tile go to itemListener with the question's
 * position.
 */
package com.evrator.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ResearchFileBean;
import com.evrator.domain.ResearchItemBean;
import com.evrator.domain.ResearchOption;
import com.evrator.domain.ResearchSaveDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class ResearchAdapter extends BaseMultiItemQuickAdapter<ResearchItemBean,BaseViewHolder> {
    public  ResearchAdapter(List<ResearchItemBean> data){
        super(data);
        addItemType(1,R.layout.item_research_type_single);//单选题
        addItemType(2,R.layout.item_research_type_mul);//多选题
        addItemType(3,R.layout.item_research_type_edit);//问答题
        // Type 4 uses the same text layout as type 3, and convert binds both in one shared case.
        addItemType(4,R.layout.item_research_type_edit);
        addItemType(5,R.layout.item_research_type_input);//上传图片
    }
    @Override
    public void convert(final BaseViewHolder helper, final ResearchItemBean item) {
        // The title is set for every type before the switch, so each layout must contain txtTitle.
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getName()));
        switch (helper.getItemViewType()) {
            case 1:
                final LinearLayout llayoutContentSingle=helper.getView(R.id.llayoutContent);
                // Recycled holders still hold the option rows from their previous bind, so the
                // rows would pile up without this clear.
                llayoutContentSingle.removeAllViews();
                List<ResearchOption> singleOptions=item.getOptions();
                for(int i=0;i<singleOptions.size();i++){
                    ResearchOption singleOption=singleOptions.get(i);
                    // The row is inflated against the container but not attached to it, so it gets
                    // the container's margin-capable layout params, which the cast on the next
                    // line relies on.
                    final LinearLayout layout= (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_selector_research,llayoutContentSingle,false);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                    // Every row gets 16dp side margins, and only rows after the first get a 20dp
                    // top gap, so the first option sits flush under the title.
                    if (i == 0) {
                        layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16), 0, ScreenUtils.dp2px(mContext, 16), 0);
                    } else {
                        layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 20), ScreenUtils.dp2px(mContext, 16), 0);
                    }
                    layout.setLayoutParams(layoutParams);
                    final CheckBox checkBox= layout.findViewById(R.id.cbxSelector);
                    final TextView txtTitle=layout.findViewById(R.id.txtTitle);
                    txtTitle.setText(StringUtils.nullToEmpty(singleOption.getName()));
                    ResearchSaveDataBean singleSaveDataBean=item.getSaveDataBean();
                    if(singleSaveDataBean!=null){
                        // Only the first stored index is compared. The click handler below always
                        // saves a one-element list, so a saved [2] highlights only the third row.
                        List<Integer> singlePosition=singleSaveDataBean.getSelect_postion();
                        if(singlePosition.get(0)==i){
                            checkBox.setChecked(true);
                            layout.setBackgroundResource(R.drawable.bg_rect_stroke_ff6033_sloid_white_radius_5);
                            txtTitle.setTextColor(mContext.getResources().getColor(R.color.color_ff6033));
                        }else{
                            checkBox.setChecked(false);
                            layout.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                            txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                        }
                    }else{
                        checkBox.setChecked(false);
                        layout.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                        txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                    // the view id carries the item position, the tag the option index
                    layout.setId(helper.getAdapterPosition());
                    layout.setTag(R.layout.item_research_type_single,i);

                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position and option index are read back from the row at click
                            // time because the loop variable i and the adapter position are not
                            // final and cannot be captured directly.
                            int adapterPosition=layout.getId();
                            int selectPosition=(int)layout.getTag(R.layout.item_research_type_single);
                            ResearchItemBean bean= getData().get(adapterPosition);
                            // A fresh bean replaces any earlier answer, which discards the
                            // previous choice. The rebind that follows moves the highlight to the
                            // tapped row.
                            ResearchSaveDataBean singleSaveDataBean=new ResearchSaveDataBean();
                            singleSaveDataBean.setPosition(adapterPosition);
                            List<Integer> singlePosition=new ArrayList<>();
                            singlePosition.add(selectPosition);
                            singleSaveDataBean.setSelect_postion(singlePosition);
                            bean.setSaveDataBean(singleSaveDataBean);
                            notifyItemChanged(adapterPosition);
                        }
                    });
                    llayoutContentSingle.addView(layout);

                }
                break;
            case 2:
                final LinearLayout llayoutContentMul=helper.getView(R.id.llayoutContent);
                llayoutContentMul.removeAllViews();
                List<ResearchOption> mulOptions=item.getOptions();
                for(int i=0;i<mulOptions.size();i++){
                    ResearchOption mulOption=mulOptions.get(i);
                    final LinearLayout layout= (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_selector_mul_research,llayoutContentMul,false);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                    if (i == 0) {
                        layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16), 0, ScreenUtils.dp2px(mContext, 16), 0);
                    } else {
                        layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 20), ScreenUtils.dp2px(mContext, 16), 0);
                    }
                    layout.setLayoutParams(layoutParams);
                    final CheckBox checkBox= layout.findViewById(R.id.cbxSelector);
                    final TextView txtTitle=layout.findViewById(R.id.txtTitle);
                    txtTitle.setText(StringUtils.nullToEmpty(mulOption.getName()));
                    ResearchSaveDataBean multiSaveDataBean=item.getSaveDataBean();
                    // Each row starts in the unselected style and switches to the highlighted
                    // style when its index appears anywhere in the saved list, so a saved [0, 3]
                    // highlights rows 0 and 3.
                    checkBox.setChecked(false);
                    layout.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                    txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    if(multiSaveDataBean!=null){
                        List<Integer> multiPosition=multiSaveDataBean.getSelect_postion();
                        for(int j=0;j<multiPosition.size();j++){
                            if(i==multiPosition.get(j)){
                                checkBox.setChecked(true);
                                layout.setBackgroundResource(R.drawable.bg_rect_stroke_ff6033_sloid_white_radius_5);
                                txtTitle.setTextColor(mContext.getResources().getColor(R.color.color_ff6033));
                            }
                        }
                    }
                    layout.setId(helper.getAdapterPosition());
                    layout.setTag(R.layout.item_research_type_mul,i);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition=layout.getId();
                            int selectPosition=(int)layout.getTag(R.layout.item_research_type_mul);
                            ResearchItemBean bean= getData().get(adapterPosition);
                            ResearchSaveDataBean multiSaveDataBean=bean.getSaveDataBean();
                            // The checkbox shows the saved state from the last bind, so an
                            // unchecked row adds its index and a checked row removes it. Because
                            // of this, an index is not added twice through this handler.
                            if(!checkBox.isChecked()){
                                if(multiSaveDataBean!=null){
                                    multiSaveDataBean.setPosition(adapterPosition);
                                    // The index is appended to the existing list in place, so the
                                    // saved order follows the order of the taps, not the order of
                                    // the options.
                                    multiSaveDataBean.getSelect_postion().add(selectPosition);
                                    bean.setSaveDataBean(multiSaveDataBean);
                                    notifyItemChanged(adapterPosition);
                                }else{
                                    ResearchSaveDataBean multiNewSaveDataBean=new ResearchSaveDataBean();
                                    multiNewSaveDataBean.setPosition(adapterPosition);
                                    List<Integer> multiPosition=new ArrayList<>();
                                    multiPosition.add(selectPosition);
                                    multiNewSaveDataBean.setSelect_postion(multiPosition);
                                    bean.setSaveDataBean(multiNewSaveDataBean);
                                    notifyItemChanged(adapterPosition);
                                }
                            }else{
                                // The cast to Integer makes remove take a value instead of an
                                // index, so unchecking option 3 from a saved [0, 3] leaves [0] and
                                // does not try to remove the element at index 3.
                                multiSaveDataBean.getSelect_postion().remove((Integer)selectPosition);
                                notifyItemChanged(adapterPosition);
                            }

                        }
                    });
                    llayoutContentMul.addView(layout);

                }
                break;
            case 4:
            case 3:
                final EditText edtContnt = helper.getView(R.id.edtContent);
                // The watcher from a previous bind is kept in the view's tag. It must be removed
                // before setText, or restoring this item's text would fire it and write into the
                // item this recycled view showed before.
                Object oldWatcher = edtContnt.getTag(R.id.edtContent);
                if (oldWatcher instanceof TextWatcher) {
                    edtContnt.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Saved text is restored only when a save bean exists. Otherwise the field is
                // cleared.
                if (item.getSaveDataBean() != null) {
                    edtContnt.setText(StringUtils.nullToEmpty(item.getSaveDataBean().getEditContent()));
                } else {
                    edtContnt.setText("");
                }
                // The watcher captures this bind's item, so typing writes straight into that
                // item's bean without a rebind. The first keystroke creates the bean.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ResearchSaveDataBean saveDataBean = item.getSaveDataBean();
                        if (saveDataBean == null) {
                            saveDataBean = new ResearchSaveDataBean();
                            // The position is recorded only when the bean is created. Later edits
                            // update the text and leave the position unchanged.
                            saveDataBean.setPosition(helper.getAdapterPosition());
                            saveDataBean.setEditContent(s + "");
                            item.setSaveDataBean(saveDataBean);
                        } else {
                            saveDataBean.setEditContent(s + "");
                            item.setSaveDataBean(saveDataBean);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }
                };
                edtContnt.addTextChangedListener(watcher);
                // The watcher is stored so the next bind of this view can detach it before any
                // text is restored.
                edtContnt.setTag(R.id.edtContent, watcher);
                break;

            case 5:
                LinearLayout llayoutContent = helper.getView(R.id.llayoutContent);
                llayoutContent.removeAllViews();
                ResearchSaveDataBean saveDataBean = item.getSaveDataBean();
                List<ResearchFileBean> fileBeans = new ArrayList<>();
                // an "add" entry (type 2) is appended while fewer than 9 files are present
                if (saveDataBean != null) {
                    // The saved files are copied into a new list, so appending the add tile leaves
                    // the stored file list untouched. For example, 4 saved files give 5 tiles, and
                    // 9 saved files give 9 tiles with no add tile.
                    fileBeans.addAll(saveDataBean.getInputFiles());
                    if (fileBeans.size() < 9) {
                        ResearchFileBean researchFileBean = new ResearchFileBean();
                        researchFileBean.setType(2);
                        fileBeans.add(researchFileBean);
                    }
                } else {
                    // With no answer saved yet, the grid shows only the add tile.
                    final ResearchFileBean researchFileBean = new ResearchFileBean();
                    researchFileBean.setType(2);
                    fileBeans.add(researchFileBean);
                }
                final BaseQuickAdapter upLoadAdapter = new ResearchUpImageAdapter(fileBeans);
                upLoadAdapter.setEnableLoadMore(false);
                upLoadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // The child adapter registers llayoutItem clicks only on the add tile.
                            // The tap is passed on with the parent question's position so the
                            // listener can attach files to the right question.
                            case R.id.llayoutItem:
                                if (itemListener != null) {
                                    itemListener.onItemSelected(helper.getAdapterPosition());
                                }
                                break;
                            case R.id.igvClose:
                                // Close clicks exist only on file tiles, and the add tile is
                                // always last, so position is also the index into the saved file
                                // list. The rebind then rebuilds the grid without the removed
                                // file.
                                item.getSaveDataBean().getInputFiles().remove(position);
                                notifyItemChanged(helper.getAdapterPosition());
                                break;
                            // Taps on an uploaded image are consumed and do nothing.
                            case R.id.igvInput:
                                break;
                        }

                    }
                });
                // A new grid is created on each bind because the container was just cleared.
                RecyclerView recyclerView = new RecyclerView(mContext);
                // The three columns match the tile width that ResearchUpImageAdapter computes as a
                // third of the usable screen width.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(upLoadAdapter);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = ScreenUtils.dp2px(mContext, 16);
                layoutParams.rightMargin = ScreenUtils.dp2px(mContext, 16);
                llayoutContent.addView(recyclerView, layoutParams);
                break;
        }
    }
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * When this is null, taps on the add tile do nothing.
     */
    public OnItemSelectListener itemListener;

    public void setItemListener(OnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }
}
