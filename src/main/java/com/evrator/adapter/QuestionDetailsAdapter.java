/*
 * Binds answers on a question detail screen into item_question_details rows. Each row shows the
 * avatar, the name, a teacher label, the answer text, the time, the like and reply counts, and a
 * nested vertical RecyclerView of the answer's comments. Clicks inside the nested comment list go
 * to the AnswerActionListener given at construction. llayoutContent, llayoutCommentItem and
 * txtBest are registered as child click targets on this adapter itself. listType and userRole, set
 * through setDisplayModes, decide whether a row offers the best-answer button or only shows the
 * best-answer badge. They are read at bind time, so rows already bound keep their state until they
 * are bound again.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerItem;

import java.util.List;

import unnamed.AnswerActionListener;
import unnamed.AnswerCommentAdapter;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class QuestionDetailsAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {
    /**
     * Compared only with 1 in convert; any other value takes the badge-only branch.
     */
    public int listType;
    /**
     * Consulted only when listType is 1; the value 0 selects the branch that can offer the
     * best-answer button.
     */
    public int userRole;
    /**
     * Receives clicks from the nested comment rows; it is public and is also returned by
     * getListener.
     */
    public AnswerActionListener listener;

    public QuestionDetailsAdapter(@Nullable List<AnswerItem> data, AnswerActionListener listener) {
        super(R.layout.item_question_details, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerItem item) {

        //头像
        ImageLoader.display(helper.itemView.getContext(), item.getHead_portrait(), (ImageView) helper.getView(R.id.roundImageView), R.mipmap.icon_head_placeholder);
        //名称
        helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getNickname()));
        // Identify "0" removes txtTeacherName; any other value, null included, shows it.
        if (TextUtils.equals(item.getIdentify(), "0")) {
            helper.setGone(R.id.txtTeacherName, false);
        } else {
            helper.setGone(R.id.txtTeacherName, true);
        }
        //回答的内容
        helper.setText(R.id.txtAnswerContent, StringUtils.nullToEmpty(item.getText()));
        //回答的时间
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getCreate_time()));
        //点赞数
        helper.setText(R.id.txtNumber, StringUtils.nullToEmpty(item.getFabulous_num()));

        //回复总数
        helper.setText(R.id.txtReturnNumber, StringUtils.nullToEmpty(item.getComment_num()));

        //回复列表
        if (item.getComment_list() != null && item.getComment_list().size() > 0) {
            // The comment section is shown, and registered as a click target, only for a non-null,
            // non-empty comment list. txtCommentTotal reuses comment_num, the same value shown in
            // txtReturnNumber.
            helper.setGone(R.id.llayoutCommentItem, true);
            //数量
            helper.setText(R.id.txtCommentTotal, StringUtils.nullToEmpty(item.getComment_num()));
            //点击事件
            helper.addOnClickListener(R.id.llayoutCommentItem);
        } else {
            helper.setGone(R.id.llayoutCommentItem, false);
        }

        //列表
        BaseQuickAdapter<AnswerDetailCommentItemBean, BaseViewHolder> adapter = new AnswerCommentAdapter(mContext);
        //设置竖直方向的列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new AnswerCommentAdapter and LinearLayoutManager are created on every bind and set on
        // the row's nested RecyclerView, replacing whatever a recycled row held, even when the
        // comment list is empty.
        adapter.setNewData(item.getComment_list());
        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(layoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(adapter);

        // The listener is attached to the nested adapter. position is therefore an index into this
        // answer's comment list, not the answer list, and the nested adapter is what reaches the
        // AnswerActionListener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Taps on txtReturn and on llTwoRoot both go to toCommentAnswerDetail, and
                    // txtReport goes to showReportCommentDialog; any other child ID is ignored.
                    case R.id.txtReturn:
                    case R.id.llTwoRoot:
                        listener.toCommentAnswerDetail(adapter, position);
                        break;

                    case R.id.txtReport:
                        listener.showReportCommentDialog(adapter, position);
                        break;
                }
            }
        });

        // With listType 1 and userRole 0, txtBest shows on answers whose is_mine is not "1" and
        // igvBest never shows. With listType 1 and another role, or with any other listType,
        // txtBest is removed and igvBest shows only when is_best is "1".
        if (listType == 1) {
            if (userRole == 0) {
                if (TextUtils.equals(item.getIs_mine(), "1")) {
                    helper.setGone(R.id.igvBest, false);
                    helper.setGone(R.id.txtBest, false);
                } else {
                    helper.setGone(R.id.igvBest, false);
                    helper.setGone(R.id.txtBest, true);
                    //点击
                    helper.addOnClickListener(R.id.txtBest);
                }
            } else {
                helper.setGone(R.id.txtBest, false);
                if (TextUtils.equals(item.getIs_best(), "1")) {
                    helper.setGone(R.id.igvBest, true);
                } else {
                    helper.setGone(R.id.igvBest, false);
                }

            }
        } else {
            helper.setGone(R.id.txtBest, false);
            if (TextUtils.equals(item.getIs_best(), "1")) {
                helper.setGone(R.id.igvBest, true);
            } else {
                helper.setGone(R.id.igvBest, false);
            }
        }

        helper.addOnClickListener(R.id.llayoutContent);
    }

    /**
     * 设置列表类型和用户角色
     *
     * @param listType 列表类型
     * @param userRole 用户角色
     */
    public void setDisplayModes(int listType, int userRole) {
        // Only stores the two modes; nothing is rebound here, so rows already on screen reflect
        // the new values only after they are bound again.
        this.listType = listType;
        this.userRole = userRole;
    }

    /**
     * Static accessor that returns the same object as the adapter's public listener field.
     */
    public static AnswerActionListener getListener(QuestionDetailsAdapter adapter) {
        return adapter.listener;
    }

}
