/*
 * Shows a question's answers one per page in a ViewPager, with like, comment and
 * edit/delete/report actions for the answer on screen. inItView reads the intent extras, initData
 * starts the presenter's load, and onAnswerArrLoaded builds one AnswerDetailFragment per answer,
 * opens the page matching the "answer_id" extra and installs the touch and page listeners. The
 * per-answer fields (fabulousNum, isMine, isBest, isFabulous, status, nickname, answerId) mirror
 * the answer currently shown and are rewritten on every page change. Click handlers and dialogs
 * read those fields, and onGreatResult writes like changes back into answerList so the state
 * survives paging.
 */
package com.evrator.mvp.activity.answer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.EditCommentDialog;
import com.evrator.dialog.ReportDialog;
import com.evrator.domain.AnswerArrBean;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerItemList;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.InputLongContentActivity;
import com.evrator.mvp.fragment.answer.AnswerDetailFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentListAdapter;
import unnamed.AnswerView;
import unnamed.AnswerPresenter;
import unnamed.AppManager;
import unnamed.StringUtils;
import unnamed.BubblePopup;
import unnamed.KeyboardUtils;
import unnamed.Inject2;
import unnamed.UserSession;
import unnamed.PresenterBinding;
import unnamed.EventMessage;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;

/**
 * 描述：回答详情
 */

@PresenterBinding
public class AnswerDetailActivity extends BaseTitleActivity implements AnswerView {


    @BindView(R.id.llayoutTitle)
    public LinearLayout llayoutTitle;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtNextAnswer)
    public TextView txtNextAnswer;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.llayoutBottom)
    public LinearLayout llayoutBottom;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @Inject2
    public AnswerPresenter answerPresenter;
    /**
     * Built in onAnswerArrLoaded over fragments; its page indexes line up one-to-one with
     * answerList.
     */
    public FragmentListAdapter pagerAdapter;
    /**
     * Created empty in inItView and filled in onAnswerArrLoaded, one fragment per entry of
     * answerList in the same order, so a pager position indexes both lists.
     */
    public List<AnswerDetailFragment> fragments;
    /**
     * Taken straight from the presenter's AnswerArrBean, so setting like flags on its items also
     * changes the presenter's data.
     */
    public List<AnswerItemList> answerList;
    @BindView(R.id.txtWriteComment)
    public TextView txtWriteComment;
    @BindView(R.id.txtGreate)
    public TextView txtGreate;
    /**
     * Like count of the answer on screen, reloaded from answerList on each page change and moved
     * by one in onGreatResult.
     */
    public int fabulousNum;
    public int isMine;//登录用户是否是该回答作者
    public int isFabulous;//是否点过赞
    public String nickname;
    /**
     * Id of the answer on screen, as a string; null until onAnswerArrLoaded runs, and then used to
     * match list items with getId() + "".
     */
    public String answerId;
    public int isBest;
    public int status;
    public int questionId;//问题id
    public EditCommentDialog editCommentDialog;
    public ReportDialog reportDialog;

    /**
     * Intent extra "type", default 0; the value 1 makes the title click finish instead of opening
     * QuestionDetailsActivity.
     */
    public int type;
    /**
     * Only the fragment whose answer matches the "answer_id" extra receives this flag; every other
     * fragment gets false.
     */
    public boolean isSoftInputNumber;
    public String commentId;
    // 1=左滑, 2=右滑, 0=未滑动
    public int scrollState = 0;
    /**
     * False only while a drag has not been followed by SETTLING; read in the IDLE branch to tell
     * an edge swipe that moved no page.
     */
    public boolean pageScrolling;

    /**
     * Reads the flag from the presenter's loaded data, so it must not be called before the answers
     * have loaded.
     */
    @Override
    public int getIsSetBest() {
        return answerPresenter.getAnswerArr().getIs_set_best();
    }

    @Override
    public int getOrderType() {
        return getIntent().getIntExtra("order_type", 1);
    }

    @Override
    public String getIntentId() {
        // The "id" extra, passed through StringUtils.nullToEmpty before it is returned.
        String order_type = StringUtils.nullToEmpty(getIntent().getStringExtra("id"));
        return order_type;
    }

    /**
     * Sets the question-level flag, then marks only the first list item whose id equals the
     * argument as best. The isBest field is not changed here; it is refreshed the next time
     * onPageSelected reads the list.
     */
    public void markBestAnswer(int status) {
        AnswerArrBean answerArrBean = answerPresenter.getAnswerArr();
        answerArrBean.setIs_set_best(1);
        List<AnswerItemList> list = answerArrBean.getAnswer_list();
        for (AnswerItemList itemList : list) {
            if (itemList.getId() == status) {
                itemList.setIs_best(1);
                break;
            }
        }
    }

    /**
     * "1" is treated as a new like and any other value as an unlike. Example: count 5, not liked,
     * result "1" gives count 6, an orange icon, isFabulous 1, and the matching answerList item
     * gets the same flag and count, so paging away and back restores them.
     */
    @Override
    public void onGreatResult(String status) {
        if ("1".equals(status)) {
            fabulousNum++;
            txtGreate.setText(fabulousNum + "");
            Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_orange);
            // The compound drawable needs explicit bounds before setCompoundDrawables; without
            // them it would draw with empty bounds.
            drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
            txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
            isFabulous = 1;
            // Updates every item whose id string equals answerId rather than only the current
            // pager position.
            for (int k = 0; k < answerList.size(); k++) {
                if (answerId.equals(answerList.get(k).getId() + "")) {
                    answerList.get(k).setIs_fabulous(1);
                    answerList.get(k).setFabulous_num(fabulousNum);
                }
            }
        } else {
            fabulousNum--;
            txtGreate.setText(fabulousNum + "");
            Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_grey);
            drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
            txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
            isFabulous = 0;
            for (int k = 0; k < answerList.size(); k++) {
                if (answerId.equals(answerList.get(k).getId() + "")) {
                    answerList.get(k).setIs_fabulous(0);
                    answerList.get(k).setFabulous_num(fabulousNum);
                }
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    public void initData() {
        // Only starts the load; the pages are built later in onAnswerArrLoaded from
        // getAnswerArr().
        answerPresenter.setLoading(true, true);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.title_answer_detail);
        // Extras are read here, before the data arrives, because onAnswerArrLoaded needs them when
        // it builds each fragment's arguments.
        type = getIntent().getIntExtra("type", 0);
        isSoftInputNumber = getIntent().getBooleanExtra("is_softinputnumber", false);
        commentId = getIntent().getStringExtra("comment_id");
        commentItemBean = (AnswerDetailCommentItemBean) getIntent().getSerializableExtra("answerdetailcommentitembean");
        // Must exist before onAnswerArrLoaded appends the fragments to it.
        fragments = new ArrayList<>();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Own answers get two entries (edit, delete) and others get one (report), so popup
        // position 1 can only be reached on the user's own answer.
        List<BubblePopuListBean> rightPopuList = new ArrayList<>();
        if (isMine == 1) {
            rightPopuList.add(new BubblePopuListBean("编辑回答"));
            rightPopuList.add(new BubblePopuListBean("删除回答"));
        } else {
            rightPopuList.add(new BubblePopuListBean("举报回答"));
        }
        BubblePopup bubblePopup = new BubblePopup(this, rightPopuList);
        bubblePopup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
            @Override
            public void onItemClick(BubblePopuListBean bean, int position) {
                switch (position) {
                    case 0:
                        if (isMine == 1) { //是
                            //编辑回答
                            if (isBest == 1) {
                                ToastUtils.showToast("最佳回答不可编辑/删除");
                            } else {
                                Intent intent = new Intent(AnswerDetailActivity.this, AskQuestionActivity.class);
                                intent.putExtra("type", 3);
                                // Edit data comes from the fragment at the current pager position,
                                // which matches the answer that the fields describe.
                                intent.putExtra("answer_edit", fragments.get(viewPager.getCurrentItem()).getEditData());
                                intent.putExtra("question_content", (Serializable) answerPresenter.getAnswerArr().getQuestion_content());
                                intent.putExtra("question_title", answerPresenter.getAnswerArr().getQuestion_title());
                                startActivity(intent);
                            }
                        } else { //不是 举报回答
                            // The dialog is created once and reused; its listeners are set again
                            // on each open, so they always use the current answerId through
                            // getCurrentPage().
                            if (reportDialog == null) {
                                reportDialog = new ReportDialog(AnswerDetailActivity.this);
                            }
                            //取消
                            reportDialog.withCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (reportDialog.isShowing()) {
                                        reportDialog.dismiss();
                                    }
                                }
                            });
                            //举报
                            reportDialog.withSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (reportDialog.isShowing()) {
                                        reportDialog.dismiss();
                                    }

                                    List<String> reports = reportDialog.getReasonsWithContent();
                                    // Joins the chosen reasons with commas and no trailing comma,
                                    // e.g. ["a","b","c"] becomes "a,b,c"; an empty list gives "".
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < reports.size(); i++) {
                                        if (i != reports.size() - 1) {
                                            buffer.append(reports.get(i)).append(",");
                                        } else {
                                            buffer.append(reports.get(i));
                                        }
                                    }
                                    // Report goes through submitAnswer with the current answer id,
                                    // the joined reasons and "2" as the last argument.
                                    answerPresenter.submitAnswer(false, false, getCurrentPage(), buffer.toString(), "2");
                                }
                            });
                            if (!reportDialog.isShowing()) {
                                reportDialog.show();
                            }
                        }
                        break;
                    case 1:
                        //删除回答
                        if (isBest == 1) {
                            ToastUtils.showToast("最佳回答不可编辑/删除");
                        } else {
                            // Deletion opens InputLongContentActivity with type 21 and the id of
                            // the answer on screen.
                            Intent intent = new Intent(AnswerDetailActivity.this, InputLongContentActivity.class);
                            intent.putExtra("type", 21);
                            intent.putExtra("id", getCurrentPage());
                            startActivity(intent);
                        }
                        break;
                }
                bubblePopup.dismiss();
            }
        });

        // Anchored to the title's right icon and shifted 5 dp to the left.
        bubblePopup.showWithOffset(findViewById(R.id.igv_title_right), -ScreenUtils.dp2px(this, 5.0F), 0);
    }

    @Override
    public String getAnswerId() {
        String answer_id = StringUtils.nullToEmpty(getIntent().getStringExtra("answer_id"));
        return answer_id;
    }

    @Override
    public String getCurrentPage() {
        // Returns the id string of the answer on screen, not a pager position; null before the
        // load completes.
        return answerId;
    }


    @Override
    public void onAnswerArrLoaded() {
        AnswerArrBean answerArrBean = answerPresenter.getAnswerArr();
        answerList = answerArrBean.getAnswer_list();
        questionId = answerArrBean.getQuestion_id();
        txtTitle.setText(answerArrBean.getQuestion_title());
        int initPosition = 0;
        // Defaults to the first answer's id in case no item matches the "answer_id" extra.
        if (!answerList.isEmpty()) {
            answerId = answerList.get(0).getId() + "";
        }
        for (int i = 0; i < answerList.size(); i++) {//根据answerId 判断当前Fg是哪一个
            Fragment currentFg = new AnswerDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("answer_id", answerList.get(i).getId());
            bundle.putSerializable("answerdetailcommentitembean", commentItemBean);
            // Only the answer matching the "answer_id" extra fills the per-answer fields and sets
            // initPosition; if none matches, the pager opens at 0 and those fields keep their
            // earlier values.
            if (getAnswerId().equals(answerList.get(i).getId() + "")) {
                bundle.putBoolean("is_softinputnumber", isSoftInputNumber);
                bundle.putString("comment_id", commentId);
                fabulousNum = answerList.get(i).getFabulous_num();
                txtGreate.setText(fabulousNum + "");
                isMine = answerList.get(i).getIs_mine();
                nickname = answerList.get(i).getNickname();
                answerId = getAnswerId();
                isBest = answerList.get(i).getIs_best();
                isFabulous = answerList.get(i).getIs_fabulous();
                status = answerList.get(i).getStatus();
                // Own answers hide the title bar when status is 0 or the answer is best; in every
                // other case the "more" icon is set.
                if (isMine == 1) { //登录用户自己的回答 //判断是否是最佳回答
                    //是自己的回答 同样判断一次状态
                    if (status == 0) {
                        //隐藏删除/编辑
                        hideTitleBar();
                    } else {
                        if (isBest == 1) {
                            hideTitleBar();
                        } else {
                            setRightResource(R.mipmap.icon_right_more);
                        }
                    }
                } else {
                    setRightResource(R.mipmap.icon_right_more);
                }
                if (isFabulous == 1) {//该回答点过赞
                    Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_orange);
                    drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
                    txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
                } else {
                    Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_grey);
                    drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
                    txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
                }
                initPosition = i;
            } else {
                bundle.putBoolean("is_softinputnumber", false);
            }
            currentFg.setArguments(bundle);
            fragments.add((AnswerDetailFragment) currentFg);
        }

        // The adapter gets the fully built list; fragments added later would not show until the
        // adapter is notified.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener(new View.OnTouchListener() {

            // downX 0 means no previous sample in this gesture; totalDeltaX adds up horizontal
            // movement across MOVE events.
            public int downX = 0;
            public int totalDeltaX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The first MOVE only records a starting x, because DOWN is ignored. A
                        // MOVE at exactly x = 0 also counts as a fresh start.
                        if (downX == 0) {
                            downX = (int) event.getX();
                        } else {
                            totalDeltaX += event.getX() - downX;
                            downX = (int) event.getX();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        downX = 0;
                        // Example: MOVE at 300, 260 and 220 gives a total of -80, which is beyond
                        // 50, so scrollState becomes 1 (left swipe); a total of +30 gives 0.
                        if (totalDeltaX < 0 && Math.abs(totalDeltaX) > 50) {
                            scrollState = 1;
                        } else {
                            if (totalDeltaX > 0 && Math.abs(totalDeltaX) > 50) {
                                scrollState = 2;
                            } else {
                                scrollState = 0;
                            }
                        }
                        totalDeltaX = 0;
                        break;
                }
                // Returning false leaves the event for the ViewPager, so paging works normally and
                // this listener only observes the swipe.
                return false;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reloads every per-answer field from the list entry at the new position, so later
                // clicks act on the answer on screen.
                fabulousNum = answerList.get(position).getFabulous_num();
                txtGreate.setText(fabulousNum + "");
                isMine = answerList.get(position).getIs_mine();
                nickname = answerList.get(position).getNickname();
                answerId = answerList.get(position).getId() + "";
                isBest = answerList.get(position).getIs_best();
                isFabulous = answerList.get(position).getIs_fabulous();
                status = answerList.get(position).getStatus();
                // Same title bar rule as the initial load: own answers that have status 0 or are
                // best hide it.
                if (isMine == 1) { //登录用户自己的回答 //判断是否是最佳回答
                    //是自己的回答 同样判断一次状态
                    if (status == 0) {
                        //隐藏删除/编辑
                        hideTitleBar();
                    } else {
                        if (isBest == 1) {
                            hideTitleBar();
                        } else {
                            setRightResource(R.mipmap.icon_right_more);
                        }
                    }
                } else {
                    setRightResource(R.mipmap.icon_right_more);
                }
                if (isFabulous == 1) {//该回答点过赞
                    Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_orange);
                    drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
                    txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
                } else {
                    Drawable drawableGreat = getResources().getDrawable(R.mipmap.icon_great_grey);
                    drawableGreat.setBounds(0, 0, drawableGreat.getMinimumWidth(), drawableGreat.getMinimumHeight());
                    txtGreate.setCompoundDrawables(null, drawableGreat, null, null);//画在上面
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING: // 手指滑动

                        // A new drag clears the flag; SETTLING sets it again if the release
                        // actually moves the pager.
                        pageScrolling = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: //手指释放后，直到页面停止

                        pageScrolling = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE://空闲
                        // With a left swipe on the last page and no settling, the pager did not
                        // move, so a toast says this is the last answer.
                        if (scrollState == 1) {//左滑
                            if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !pageScrolling) {
                                ToastUtils.showToast("当前是最后一个答案");
                            }
                        } else {
                            //右
                            if (viewPager.getCurrentItem() == 0 && !pageScrolling) {
                                AppManager.getInstance().finishActivity(AnswerDetailActivity.this);
                            }
                        }
                        // Reset to true so a later IDLE without a new drag does not fire the edge
                        // actions again.
                        pageScrolling = true;
                        break;
                }
            }
        });
        // Applied after the listeners are attached so that onPageSelected can handle the initial
        // page.
        viewPager.setCurrentItem(initPosition);
    }


    @OnClick({R.id.llayoutTitle, R.id.txtNextAnswer, R.id.txtWriteComment, R.id.txtGreate})
    public void onViewClicked(View view) {
        // Every branch first checks that the presenter has loaded data, so clicks before loading
        // do nothing.
        switch (view.getId()) {
            case R.id.llayoutTitle:
                if (answerPresenter.getAnswerArr() != null) {
                    //问题title
                    if (type == 1) {
                        //如果由问题详情进入 回退 否则进入问题详情页
                        finish();
                    } else {
                        Intent intent = new Intent(this, QuestionDetailsActivity.class);
                        // The question id is sent as a string extra.
                        intent.putExtra("question_id", questionId + "");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.txtNextAnswer:
                if (answerPresenter.getAnswerArr() != null) {
                    //下一个回答
                    int position = viewPager.getCurrentItem();
                    // Advances one page; on the last page it only shows the last-answer toast.
                    if (position < fragments.size() - 1) {
                        viewPager.setCurrentItem(position + 1);
                    } else {
                        ToastUtils.showToast("当前是最后一个答案");
                    }
                }
                break;
            case R.id.txtWriteComment:
                if (answerPresenter.getAnswerArr() != null) {
                    //写评论
                    if (TextUtils.isEmpty(UserSession.getInstance().getImage()) || UserSession.getInstance().getNickname().toCharArray().length >= 18) {
                        showSetProfileDialog();
                    } else {
                        showEditCommentDialog();
                    }
                }
                break;
            case R.id.txtGreate:
                if (answerPresenter.getAnswerArr() != null) {
                    //点赞
                    if (isFabulous == 1) {
                        // "2" is sent when the answer is already liked and "1" when it is not;
                        // onGreatResult treats "1" as the like outcome.
                        answerPresenter.showLoadError(false, false, "2");
                    } else {
                        answerPresenter.showLoadError(false, false, "1");
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Events with code 1085 hide the title bar; all other codes only reach the superclass
        // handler.
        if (event.getCode() == 1085) {
            hideTitleBar();
        }
    }

    /**
     * 注意需要个人信息
     */

    public CommenDialog commenDialog;
    /**
     * Read from the intent in inItView and passed unchanged into every fragment's arguments.
     */
    public AnswerDetailCommentItemBean commentItemBean;

    /**
     * The dialog is created once and reused; its text and listeners are set again on each call
     * before it is shown.
     */
    public final void showSetProfileDialog() {
        if (commenDialog == null) {
            commenDialog = new CommenDialog(this);
        }

        commenDialog.withSureText("去设置");
        commenDialog.withContentText("您还未设置头像和昵称，快去设置一下成为正式的星球居民吧~");
        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
            }
        });

        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before opening PersonMessageActivity so the dialog is not left showing
                // behind it.
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                Intent intent = new Intent(AnswerDetailActivity.this, PersonMessageActivity.class);
                startActivity(intent);
            }
        });

        // The isShowing check stops a second show call while the dialog is already open.
        if (!commenDialog.isShowing()) {
            commenDialog.show();
        }

    }

    public final void showEditCommentDialog() {
        if (editCommentDialog == null) {
            editCommentDialog = new EditCommentDialog(AnswerDetailActivity.this);
        }

        // Labels the box with the current answer's author nickname followed by "(答案作者)", taken
        // from the field set on the last page change.
        editCommentDialog.getUserNicknameView().setText(nickname + "(答案作者)");

        editCommentDialog.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored and the dialog stays open; non-empty text closes the
                // dialog and is passed to the presenter's showMessage.
                if (!TextUtils.isEmpty(editCommentDialog.getContent())) {
                    editCommentDialog.dismiss();
                    //提交
                    answerPresenter.showMessage(true, false, editCommentDialog.getContent());
                }
            }
        });

        editCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every dismiss path, send or cancel, hides the soft keyboard.
                KeyboardUtils.hideKeyboardFromActivity(AnswerDetailActivity.this);
            }
        });

        if (!editCommentDialog.isShowing()) {
            editCommentDialog.show();
        }
    }


}
