/*
 * Shows one question's detail page. A header view carries the title, comma-separated tags, the
 * star-coin reward and rich content folded to 132dp, and a RecyclerView below it lists the
 * answers. The injected presenter does the loading and the network actions. The activity
 * implements the view contract: some methods render what the presenter hands over, and
 * getRecyclerView, getOrderType and getQuestionId expose the list, the sort order and the
 * launching question id. orderType is the shared state between the two: the sort popup changes it,
 * event 1082 resets it, and it is passed on to the answer detail screen. EventBus messages with
 * numeric codes trigger reloads or close the page.
 */
package com.evrator.mvp.activity.answer;

import android.content.Context;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.ReportDialog;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerItem;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.domain.RequestQuestContentBean;
import com.evrator.domain.SinglePopuBean;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.InputLongContentActivity;
import com.evrator.view.FluidLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.sendtion.xrichtext.RichTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BubblePopup;
import unnamed.ScreenUtils;
import unnamed.Downstream;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.Inject2;
import unnamed.PresenterBinding;
import unnamed.QuestionDetailPresenter;
import unnamed.QuestionDetailViewContract;
import unnamed.ScreenUtils;
import unnamed.SinglePopupWindow;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * 问题详情页
 */
@PresenterBinding
public class QuestionDetailsActivity extends BaseActivity implements QuestionDetailViewContract {

    /**
     * Title-bar and list views bound by ButterKnife. The left button closes the page, the right
     * icon opens the owner or report menu, the right-left icon toggles collection, and igvEdit
     * starts the answer flow.
     */
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.igv_title_right)
    public ImageView igvTitleRight;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.igv_title_rightleft)
    public ImageView igvTitleRightleft;
    @BindView(R.id.igvEdit)
    public ImageView igvEdit;

    /**
     * Both dialogs are created lazily and then reused. commonDialog2 serves both the profile-setup
     * prompt and the set-best confirmation, so each caller resets its texts and listeners before
     * showing it.
     */
    public ReportDialog reportDialog;
    public CommenDialog commonDialog2;

    /**
     * Inflated once in getHeaderView. showQuestionDetail, setAnswerNumber and the 1082 event
     * handler look up children inside it, so getHeaderView must run before any of them.
     */
    public View headerView;

    @Inject2
    public QuestionDetailPresenter questionDetailPresenter;

    /**
     * Read by the presenter through getOrderType. It selects the highlighted item in the sort
     * popup and is forwarded as order_type when an answer is opened.
     */
    public int orderType = 1;
    //1默认排序 2时间排序 3我的回答'

    public SinglePopupWindow sortPopup;

    /**
     * Returning true marks this screen as event-bus enabled, and onReceiveEvent below reacts to
     * the codes it cares about.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void inItView(View view) {
        // Hands list setup to the presenter, which can reach the RecyclerView and header through
        // getRecyclerView and getHeaderView.
        questionDetailPresenter.initAnswerList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }

    @Override
    public void initData() {
        // Full load with the same argument set that the event handlers use for a refresh. Sort
        // changes instead call loadAnswers(true, false, false, 1).
        questionDetailPresenter.loadAnswers(true, true, true, 1);
    }


    /**
     * Returns the cached header and adds it to nothing itself, because attachToRoot is false. Each
     * call sets a fresh sort click listener, which replaces the previous one.
     */
    @Override
    public View getHeaderView(LinearLayout parent) {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.header_question_details, parent, false);
        }
        TextView txtSort = headerView.findViewById(R.id.txtSort);
        // The popup and its three items are rebuilt on every tap. The checked item therefore
        // always reflects the current orderType: with orderType 2, only the time-sort item is
        // selected. The selection flags passed to the constructors are overwritten just below.
        headerView.findViewById(R.id.txtSort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SinglePopuBean> items = new ArrayList<>();
                SinglePopuBean singlePopuBean = new SinglePopuBean("默认排序", true);
                SinglePopuBean singlePopuBean1 = new SinglePopuBean("时间排序", false);
                SinglePopuBean singlePopuBean2 = new SinglePopuBean("我的回答", false);
                if (orderType == 1) {
                    singlePopuBean.setSelect(true);
                    singlePopuBean1.setSelect(false);
                    singlePopuBean2.setSelect(false);
                } else if (orderType == 2) {
                    singlePopuBean.setSelect(false);
                    singlePopuBean1.setSelect(true);
                    singlePopuBean2.setSelect(false);
                } else {
                    singlePopuBean.setSelect(false);
                    singlePopuBean1.setSelect(false);
                    singlePopuBean2.setSelect(true);
                }
                items.add(singlePopuBean);
                items.add(singlePopuBean1);
                items.add(singlePopuBean2);
                SinglePopupWindow popup = new SinglePopupWindow(QuestionDetailsActivity.this, items);
                popup.setOnItemClickListener(new SinglePopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(SinglePopuBean item, int position) {
                        // Choosing the order that is already active only closes the popup. For
                        // example, with orderType 1, tapping position 0 triggers no reload. A new
                        // choice updates orderType and the label before reloading, so the
                        // presenter reads the new order.
                        switch (position) {
                            case 0:
                                if (orderType != 1) {
                                    orderType = 1;
                                    txtSort.setText(item.getContent());
                                    questionDetailPresenter.loadAnswers(true, false, false, 1);
                                }
                                popup.dismiss();
                                break;
                            case 1:
                                if (orderType != 2) {
                                    orderType = 2;
                                    txtSort.setText(item.getContent());
                                    questionDetailPresenter.loadAnswers(true, false, false, 1);
                                }
                                popup.dismiss();
                                break;
                            case 2:
                                if (orderType != 3) {
                                    orderType = 3;
                                    txtSort.setText(item.getContent());
                                    questionDetailPresenter.loadAnswers(true, false, false, 1);
                                }
                                popup.dismiss();
                                break;
                        }
                    }
                });
                // Drops the list under the sort label, offset 5dp downward.
                popup.showAsDropDownAt(txtSort, 0, ScreenUtils.dp2px(QuestionDetailsActivity.this, 5));

            }
        });
        return headerView;
    }

    /**
     * Renders the header from the bean. The tags and rich content are cleared first, so calling
     * this again after a refresh does not duplicate views.
     */
    @Override
    public void showQuestionDetail(QuestionDetailBean detailBean) {
        TextView txtTitle = headerView.findViewById(R.id.txtTitle);
        FluidLayout llayoutTag = headerView.findViewById(R.id.llayoutTag);
        RichTextView richTextView = headerView.findViewById(R.id.richTextView);
        LinearLayout llayoutAreward = headerView.findViewById(R.id.llayoutAreward);
        TextView txtAreward = headerView.findViewById(R.id.txtAreward);
        ImageView igvMore = headerView.findViewById(R.id.igvMore);

        //问题标题
        txtTitle.setText(StringUtils.nullToEmpty(detailBean.getTitle()));
        llayoutTag.removeAllViews();

        String tag = detailBean.getTag();
        // The tag string is comma-delimited. For example, "math,exam,help" yields three tag views,
        // and the second and third get a 10dp left margin, which spaces them apart.
        String[] split = tag.split(",");
        for (int i = 0; i < split.length; i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_answer_tag, llayoutTag, false);
            textView.setText(split[i]);
            if (i != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.setMargins(ScreenUtils.dp2px(this, 10), 0, 0, 0);
                textView.setLayoutParams(params);
            }
            llayoutTag.addView(textView);
        }

        //问题悬赏的星球币
        if (detailBean.getReward_star_coin() > 0) {
            llayoutAreward.setVisibility(View.VISIBLE);
            txtAreward.setText(detailBean.getReward_star_coin() + "");
        } else {
            llayoutAreward.setVisibility(View.GONE);
        }

        //加载问题是否被当前用户收藏
        if (TextUtils.equals(detailBean.getIs_collection(), "1")) {
            //显示收藏
            showCollected();
        } else {
            //显示没收藏
            showUncollected();
        }

        //问题的富文本内容
        richTextView.clearAllLayout();

        // Entries whose content is empty are removed through the iterator before rendering, so
        // neither blank text nor empty image paths reach the rich text view.
        List<RequestQuestContentBean> list = detailBean.getContent();
        //去除对象中的文字内容为空的对象
        Iterator<RequestQuestContentBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            RequestQuestContentBean next = iterator.next();
            if (TextUtils.isEmpty(next.getContent())) {
                iterator.remove();
            }
        }

        if (list.size() > 0) {
            // The list is copied into an array for Observable.fromArray. Items are emitted on the
            // io scheduler, and the callbacks run on the main executor, so the view changes below
            // happen on the UI thread.
            RequestQuestContentBean[] fruits = new RequestQuestContentBean[list.size()];
            list.toArray(fruits);
            //将富文本内容展示出来
            //创建被观察者
            Observable<RequestQuestContentBean> just = Observable.fromArray(fruits);
            just.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(QuestionDetailsActivity.this))).subscribe(new Downstream<RequestQuestContentBean>() {

                // Running total of the heights returned for each added text or image view, reset
                // in onStart for every subscription.
                int height;

                @Override
                public void onStart() {
                    super.onStart();
                    height = 0;
                }

                @Override
                public void onNext(RequestQuestContentBean requestQuestContentBean) {
                    if (TextUtils.equals(requestQuestContentBean.getType(), "1")) {
                        // Each item is appended at getLastIndex, which keeps the content order.
                        // Type "1" adds text, and every other type is treated as an image path.
                        height = height + richTextView.addTextViewAtIndex(richTextView.getLastIndex(), StringUtils.nullToEmpty(requestQuestContentBean.getContent()));
                        System.out.println("height = " + height);
                    } else {
                        height = height + richTextView.addImageViewAtIndex(richTextView.getLastIndex(), StringUtils.nullToEmpty(requestQuestContentBean.getContent()));
                        System.out.println("height = " + height);
                    }
                    // Once the running total passes the pixel value of 132dp, the view is fixed at
                    // that height and the "more" icon appears. For example, if 132dp converts to
                    // 264px, items of 150 and 130px give 150 and then 280. The first leaves the
                    // icon hidden, and the second clamps the view and shows the icon.
                    if (height > ScreenUtils.dp2px(QuestionDetailsActivity.this, 132)) {
                        ViewGroup.LayoutParams layoutParams = richTextView.getLayoutParams();
                        layoutParams.height = ScreenUtils.dp2px(QuestionDetailsActivity.this, 132);
                        richTextView.setLayoutParams(layoutParams);

                        igvMore.setVisibility(View.VISIBLE);
                    } else {
                        igvMore.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onComplete() {
                    // Layout params persist across calls. If the whole content stays under the
                    // threshold, this restores wrap_content and hides the icon, which undoes a
                    // clamp left by an earlier render.
                    if (height < ScreenUtils.dp2px(QuestionDetailsActivity.this, 132)) {
                        ViewGroup.LayoutParams layoutParams = richTextView.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        richTextView.setLayoutParams(layoutParams);
                        igvMore.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });

            //监听富文本里面图片的点击事件
            richTextView.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
                @Override
                public void onRtImageClick(String path) {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia item = new LocalMedia();
                    item.setPath(path);
                    selectList.add(item);
                    PictureSelector.create(QuestionDetailsActivity.this)
                            .openPreview()
                            .setImageEngine(GlideImageEngine.getInstance())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(0, false, selectList);
                }
            });

            //查看更多
            igvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup.LayoutParams layoutParams = richTextView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    richTextView.setLayoutParams(layoutParams);

                    igvMore.setVisibility(View.GONE);
                }
            });
        } else {
            // 内容为空时不限制高度并隐藏更多按钮
            ViewGroup.LayoutParams layoutParams = richTextView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            richTextView.setLayoutParams(layoutParams);

            igvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAnswerNumber(int answerNum) {
        // Writes the count as plain text into the header, so the header must already exist.
        TextView txtNumber = headerView.findViewById(R.id.txtNumber);
        txtNumber.setText(answerNum + "");
    }


    /**
     * The two icon setters are also called from showQuestionDetail, so the collection state shown
     * follows the latest loaded bean.
     */
    @Override
    public void showCollected() {
        igvTitleRightleft.setImageResource(R.mipmap.icon_collect_check);
    }

    @Override
    public void showUncollected() {
        igvTitleRightleft.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void setCollectClickable(boolean clickable) {
        // Lets the presenter block repeated taps on the collect icon, for example while a toggle
        // request is in flight.
        igvTitleRightleft.setClickable(clickable);
    }

    @Override
    public void hideTitleBar() {
        // With the menu icon gone, the collect icon gets 15dp padding on both sides to keep its
        // touch area and spacing.
        igvTitleRight.setVisibility(View.GONE);
        igvTitleRightleft.setPadding(ScreenUtils.dp2px(this, 15), 0, ScreenUtils.dp2px(this, 15), 0);
    }

    @Override
    public void openAnswerInput() {
        // Opens the long-text editor with the question id and type 20. The presenter must already
        // hold the question, because getQuestion is dereferenced directly.
        Intent intent = new Intent(this, InputLongContentActivity.class);
        intent.putExtra("id", questionDetailPresenter.getQuestion().getId());
        intent.putExtra("type", 20);
        startActivity(intent);
    }

    /**
     * Reports a comment, not the question. The listeners are set again on each call, so the sure
     * listener captures the current adapter and position.
     */
    @Override
    public void showReportCommentDialog(BaseQuickAdapter adapter, int position) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog(this);
        }
        //取消
        reportDialog.withCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }

            }
        });
        //确定
        reportDialog.withSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();

                    // Reasons are joined with commas and no trailing comma. For example,
                    // ["spam","abuse"] becomes "spam,abuse". The id comes from the comment bean at
                    // the tapped position, with report type "3".
                    List<String> reasonsWithContent = reportDialog.getReasonsWithContent();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < reasonsWithContent.size(); i++) {
                        if (i != reasonsWithContent.size() - 1) {
                            stringBuffer.append(reasonsWithContent.get(i));
                            stringBuffer.append(",");
                        } else {
                            stringBuffer.append(reasonsWithContent.get(i));
                        }
                    }
                    questionDetailPresenter.reportQuestion(true, true, "" + ((AnswerDetailCommentItemBean) adapter.getData().get(position)).getId(), stringBuffer.toString(), "3");
                }
            }
        });
        // Shows the dialog only if it is not already up, so repeated taps do not stack calls to
        // show.
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    @Override
    public int getOrderType() {
        return orderType;
    }


    /**
     * Codes are checked one by one, so one event can match several blocks. 1081 is also what
     * onQuestionDeleted posts, which closes every open detail page listening on the bus.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1081) {
            AppManager.getInstance().finishActivity(this);
        }

        if (event.getCode() == 1082) {
            // 刷新问题信息
            orderType = 1;
            TextView txtSort = headerView.findViewById(R.id.txtSort);
            txtSort.setText("默认排序");
            questionDetailPresenter.clearQuestion();
            questionDetailPresenter.loadAnswers(true, true, true, 1);
        }
        if (event.getCode() == 1082) {
            questionDetailPresenter.loadAnswers(true, true, true, 1);
        }

        // Each of these codes only triggers a full reload with the current sort order kept.
        if (event.getCode() == 1086) {
            questionDetailPresenter.loadAnswers(true, true, true, 1);
        }

        if (event.getCode() == 1087) {
            questionDetailPresenter.loadAnswers(true, true, true, 1);
        }

        if (event.getCode() == 1083) {
            questionDetailPresenter.loadAnswers(true, true, true, 1);
        }

    }

    @OnClick({R.id.btn_title_left, R.id.igv_title_right, R.id.igv_title_rightleft, R.id.igvEdit})
    public void onViewClicked(View view) {
        // Clicks are dispatched by view id through ButterKnife's @OnClick.
        switch (view.getId()) {
            case R.id.btn_title_left:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.igv_title_right:
                // The menu depends on ownership. The asker gets edit and delete only while no best
                // answer is set. Another user gets only report. An asker whose question has a best
                // answer gets an empty menu. Nothing opens until the question is loaded.
                QuestionDetailBean question = questionDetailPresenter.getQuestion();
                if (question != null) {
                    List<BubblePopuListBean> items = new ArrayList<>();
                    if (question.getIs_mine() == 1 && question.getIs_set_best() == 0) {
                        // 是问题提问者自己
                        items.add(new BubblePopuListBean("编辑问题"));
                        items.add(new BubblePopuListBean("删除问题"));
                    } else if (question.getIs_mine() == 0) {
                        items.add(new BubblePopuListBean("举报问题"));
                    }
                    BubblePopup popup = new BubblePopup(this, items);
                    popup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(BubblePopuListBean item, int position) {
                            // Position 0 means edit or report, decided by the same condition that
                            // built the list. Position 1 exists only in the owner's list, so
                            // delete is reachable only by the owner.
                            switch (position) {
                                case 0:
                                    if (question.getIs_mine() == 1 && question.getIs_set_best() == 0) {
                                        // Type 1 opens AskQuestionActivity in edit mode, with the
                                        // loaded question passed as edit_content.
                                        Intent intent = new Intent(QuestionDetailsActivity.this, AskQuestionActivity.class);
                                        intent.putExtra("type", 1);
                                        intent.putExtra("edit_content", question);
                                        startActivity(intent);
                                    } else if (question.getIs_mine() == 0) {
                                        // A new report dialog titled for the question is created
                                        // here, replacing the field. Reasons are joined the same
                                        // way as for comments, but the question id is sent with
                                        // report type "1".
                                        reportDialog = new ReportDialog(QuestionDetailsActivity.this);
                                        reportDialog.setTitleText("举报问题");
                                        //取消
                                        reportDialog.withCancelListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (reportDialog.isShowing()) {
                                                    reportDialog.dismiss();
                                                }

                                            }
                                        });
                                        //确定
                                        reportDialog.withSureListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (reportDialog.isShowing()) {
                                                    reportDialog.dismiss();
                                                }

                                                List<String> reasonsWithContent = reportDialog.getReasonsWithContent();
                                                StringBuffer stringBuffer = new StringBuffer();
                                                for (int i = 0; i < reasonsWithContent.size(); i++) {
                                                    if (i != reasonsWithContent.size() - 1) {
                                                        stringBuffer.append(reasonsWithContent.get(i));
                                                        stringBuffer.append(",");
                                                    } else {
                                                        stringBuffer.append(reasonsWithContent.get(i));
                                                    }
                                                }
                                                questionDetailPresenter.reportQuestion(true, true, questionDetailPresenter.getQuestion().getId(), stringBuffer.toString(), "1");
                                            }
                                        });
                                        if (!reportDialog.isShowing()) {
                                            reportDialog.show();
                                        }
                                    }

                                    break;
                                case 1:
                                    //删除问题
                                    questionDetailPresenter.checkCanDelete(true, true);
                                    break;
                            }
                            popup.dismiss();
                        }
                    });

                    // Shows the bubble anchored to the right icon, shifted 15dp left.
                    popup.showWithOffset(igvTitleRight, -ScreenUtils.dp2px(this, 15), 0);
                }

                break;
            case R.id.igv_title_rightleft:
                if (questionDetailPresenter.getQuestion() != null) {
                    // Toggles collection only once the question is loaded. Taps before that do
                    // nothing.
                    questionDetailPresenter.toggleCollection(false, false);
                    break;
                }
                break;
            case R.id.igvEdit:
                // Users without an avatar, or with a nickname of 18 or more chars, get the setup
                // prompt instead. A 17-char nickname with an avatar passes. Otherwise
                // AskQuestionActivity opens with type 2 and the loaded question.
                if (TextUtils.isEmpty(UserSession.getInstance().getImage()) || UserSession.getInstance().getNickname().toCharArray().length >= 18) {
                    showProfileSetupDialog();
                } else {
                    if (questionDetailPresenter.getQuestion() != null) {
                        Intent intent = new Intent(QuestionDetailsActivity.this, AskQuestionActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("edit_content", questionDetailPresenter.getQuestion());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Resets the shared dialog's texts and both listeners on every call, because the set-best
     * confirmation may have changed them. Confirming closes the dialog and opens
     * PersonMessageActivity.
     */
    public final void showProfileSetupDialog() {
        if (commonDialog2 == null) {
            commonDialog2 = new CommenDialog(this);
        }
        commonDialog2.withSureText("去设置");
        commonDialog2.withContentText("您还未设置头像和昵称，快去设置一下成为正式的星球居民吧~");
        commonDialog2.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog2.isShowing()) {
                    commonDialog2.dismiss();
                }
            }
        });
        commonDialog2.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog2.isShowing()) {
                    commonDialog2.dismiss();
                }
                Intent intent = new Intent(QuestionDetailsActivity.this, PersonMessageActivity.class);
                startActivity(intent);
            }
        });
        if (!commonDialog2.isShowing()) {
            commonDialog2.show();
        }
    }

    @Override
    public void onQuestionDeleted() {
        // Posts 1081 before finishing, so other listening screens also react to the deletion.
        EventBus.getDefault().post(new EventMessage<>(1081));
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Gives the presenter the answer list view that it configures in initAnswerList.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }


    /**
     * Opens the answer detail for a tapped comment. It passes the comment's answer id as a string,
     * the launching question id, a fixed order_type of 1, the soft-input flag and the comment bean
     * itself.
     */
    @Override
    public void toCommentAnswerDetail(BaseQuickAdapter adapter, int position) {
        Intent intent = new Intent(QuestionDetailsActivity.this, AnswerDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("answer_id", "" + ((AnswerDetailCommentItemBean) adapter.getData().get(position)).getAnswer_id());
        intent.putExtra("id", getQuestionId());
        intent.putExtra("order_type", 1);
        intent.putExtra("is_softinputnumber", true);
        intent.putExtra("answerdetailcommentitembean", ((AnswerDetailCommentItemBean) adapter.getData().get(position)));
        startActivity(intent);
    }

    @Override
    public String getQuestionId() {
        // Read from the launching intent each time. It is null if the extra was not supplied.
        return getIntent().getStringExtra("question_id");
    }

    @Override
    public void toAnswerDetail(AnswerItem answerItem) {
        // Unlike the comment path, this forwards the current orderType, so the answer detail
        // follows the sort chosen here.
        Intent intent = new Intent(QuestionDetailsActivity.this, AnswerDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", answerItem.getQuestion_id());
        intent.putExtra("answer_id", answerItem.getId());
        intent.putExtra("order_type", orderType);
        startActivity(intent);
    }

    /**
     * Reuses the shared dialog with set-best texts. Only confirming calls setBestAnswer with the
     * item and its list position, and cancelling just closes the dialog.
     */
    @Override
    public void showSetBestDialog(AnswerItem answerItem, int position) {
        if (commonDialog2 == null) {
            commonDialog2 = new CommenDialog(this);
        }
        commonDialog2.withSureText("确定");
        commonDialog2.withContentText("是否设为最佳");
        commonDialog2.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog2.isShowing()) {
                    commonDialog2.dismiss();
                }
            }
        });
        commonDialog2.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog2.isShowing()) {
                    commonDialog2.dismiss();
                }
                questionDetailPresenter.setBestAnswer(true, true, answerItem, position);
            }
        });
        if (!commonDialog2.isShowing()) {
            commonDialog2.show();
        }
    }
}
