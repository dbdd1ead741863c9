/*
 * Drives an article detail screen and, on a separate tab, a navigation list, sending every request
 * through the injected starApi and pushing results into the attached view. loadStarInfo fetches
 * the article into starInfo. The praise, collect, follow and combined-action callbacks read and
 * change that shared bean, so they need a successful load first. Comments live in an adapter that
 * initView creates and that loadComments, insertComment and deleteComment all change. Each request
 * uses the activity context when its first flag is true and the application context otherwise.
 */
package unnamed;

import com.evrator.adapter.StarInformationAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.ArticalCommentSucceedDataBean;
import com.evrator.domain.ArticleCommentDataBean;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.ArticleCommentTotalBean;
import com.evrator.domain.BaseBean;
import com.evrator.domain.ShowAddStarDataBean;
import com.evrator.domain.StarArticleBean;
import com.evrator.domain.StarArticleDataBean;
import com.evrator.domain.StarInfomationBean;
import com.evrator.domain.StarInfomationDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Request;
import rx.Observable;
import rx.functions.Action1;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class StarArticlePresenter extends BasePresenter<StarArticleView> implements StarArticleActions {

    /**
     * Backing list given to the adapter in initView; the adapter's own data calls are what change
     * the rows afterwards.
     */
    public List<ArticleCommentItemBean> commentList;
    /**
     * Null until initView finds a RecyclerView, so the comment methods below must not run on the
     * tab that has none.
     */
    public StarInformationAdapter commentAdapter;
    /**
     * Set by loadStarInfo's success callback; the toggle callbacks call setters on it without a
     * null check, so they depend on that load having finished.
     */
    public StarInfomationBean starInfo;
    /**
     * Holds the response from the latest first-page comment load; load-more pages do not replace
     * it.
     */
    public ArticleCommentTotalBean commentTotal;
    /**
     * Created lazily in loadStarInfo's onBefore and dismissed only through hideLoading.
     */
    public LoadingDialog loadingDialog;

    @Inject
    public ArticleEventReporter starApi;
    /**
     * Number of comment pages currently shown: set back to 1 on a refresh and raised by one for
     * each page appended. The load-more listener passes it as start, and loadComments asks for
     * start + 1.
     */
    public int pageNum = 1;
    /**
     * Server value copied from every comment reply and sent back with the next page request; it
     * stays 0 until the first reply arrives.
     */
    public long startTime;

    /**
     * The star tab's navigation list, null until loadData has succeeded once.
     */
    public StarArticleBean starData;

    public StarArticlePresenter(Context context) {
        super(context);
    }

    public StarArticleBean getStarData() {
        return starData;
    }

    /**
     * True once loadData has stored a navigation list; it does not track loadStarInfo.
     */
    public boolean isLoaded() {
        return starData != null;
    }

    /**
     * Loads the star tab's navigation list and hands it to the view, which builds one page per
     * entry.
     */
    public void loadData(boolean showActivity, boolean showLoading) {
        // Only onSuccess is overridden, so a failed request leaves starData and the view as they
        // were in this code.
        starApi.starHomeNavigation(showActivity ? context : context.getApplicationContext(), new HashMap<String, String>(), showLoading, StarArticleDataBean.class, new ResponseCallback<StarArticleDataBean>() {
            @Override
            public void onSuccess(StarArticleDataBean bean) {
                starData = bean.getData();
                getView().setCoordinatorVisibility(View.VISIBLE);
                getView().showNavigation(starData.getNavigationList());
            }
        });
    }

    /**
     * Static, so it builds its own reporter instead of using the injected starApi, and it uses the
     * application instance as context with no loading indicator. The reply is ignored.
     */
    public static void recordView(String articleid) {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", articleid);
        ArticleEventReporter starModel = new ArticleEventReporter();
        starModel.recordThirdArticleOpen(EvratorApplication.getInstance(), map, false, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }
        });
    }

    @Override
    public void addStar(boolean showActivity, boolean showLoading, String articleid) {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", articleid);
        starApi.starWatchAddStar(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {
            @Override
            public void onSuccess(ShowAddStarDataBean bean) {

            }
        });
    }

    @Override
    public void syncInteractState(boolean showActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        // Takes the id from the view, not from starInfo, though the success path below still needs
        // starInfo to be loaded.
        map.put("article_id", getView().getArticleId());
        starApi.threeClick(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {
            @Override
            public void onSuccess(ShowAddStarDataBean bean) {
                if (TextUtils.equals(getStarInfo().getIs_praise(), "2")) {
                    getStarInfo().setIs_praise("1");
                    getView().setPraiseState(starInfo.getIs_praise());
                }
                if (TextUtils.equals(getStarInfo().getIs_fan(), "2")) {
                    getStarInfo().setIs_fan("1");
                    getView().updateAttention(starInfo.getIs_mine(), starInfo.getIs_fan());
                    // Event 1119 is posted only when the follow flag changed, the same code
                    // setFollow posts.
                    EventBus.getDefault().post(new EventMessage<>(1119));
                }
                if (TextUtils.equals(getStarInfo().getIs_collect(), "2")) {
                    getStarInfo().setIs_collect("1");
                    getView().setCollectState(starInfo.getIs_collect());
                }

                ToastUtils.show(bean.getMsg() + "");
                // The statistics map is built after the toast and holds the phone number and
                // article id; it shadows the request map of the outer method.
                Map<String, String> map = new HashMap<>();
                map.put("phone", LoginHelper.getPhone(context));
                map.put("type_id", getView().getArticleId());
                StatisticsUtils.onEvent(context,"star_article_three_click ",map);
            }
        });
    }

    @Override
    public void loadComments(boolean forceRefresh, boolean isRefresh, boolean showLoading, int start) {
        final boolean refresh = forceRefresh;
        final int startNum;
        if (refresh) {
            // Load-more stays off while a refresh is in flight, so a scroll cannot start a page
            // request that would race the reset. It is turned back on in both callbacks.
            commentAdapter.setEnableLoadMore(false);
            startNum = 1;
        } else {
            startNum = start + 1;
        }
        Map map = new HashMap<>();
        map.put("page", startNum + "");
        // Pages are always requested ten comments at a time.
        map.put("size", "10");
        map.put("article_id", getView().getArticleId());
        map.put("start_time", startTime + "");
        starApi.starArticleCommentList(isRefresh ? context : context.getApplicationContext(), map, showLoading, ArticleCommentDataBean.class, new ResponseCallback<ArticleCommentDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                if (refresh) {
                    commentAdapter.setEnableLoadMore(true);
                } else {
                    // A failed page puts the adapter's footer into its failed state instead of
                    // re-enabling load-more.
                    commentAdapter.loadMoreFail();
                }
                hideLoading();
            }

            @Override
            public void onSuccess(ArticleCommentDataBean bean) {

                ArticleCommentTotalBean data = bean.getData();
                List<ArticleCommentItemBean> list = data.getList();
                // Updated on both the refresh and append paths, so each request echoes the value
                // from the reply before it.
                startTime = data.getStart_time();
                if (refresh) {
                    getView().checkThreeClickTip();
                    hideLoading();
                    pageNum = 1;
                    commentTotal = data;

                    // The condition is true exactly when the list is null or empty.
                    if (list != null && list.size() == 0 || list == null) {
                        if (getView().getRecyclerView() != null) {
                            if (getView().getRecyclerView().getContext() != null) {
                                if (getView().getRecyclerView() != null) {
                                    commentAdapter.setEmptyView(R.layout.empty_star_comment, getView().getRecyclerView());
                                    // Tapping the empty view opens the comment dialog, but only if
                                    // the login check passes.
                                    commentAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (LoginHelper.checkLogin(context)) {
                                                getView().showCommentDialog();
                                            }
                                        }
                                    });
                                }
                            }

                        }
                    }
                    commentAdapter.setEnableLoadMore(true);
                    // setNewData replaces all rows with this page, so a refresh never keeps rows
                    // from earlier pages.
                    commentAdapter.setNewData(list);
                    commentAdapter.notifyDataSetChanged();
                    getView().updateCommentCountView(commentTotal.getComment_num());
                } else {
                    // pageNum only rises after a page has arrived, so a failed page is asked for
                    // again with the same number.
                    pageNum++;
                    commentAdapter.addData(list);
                    commentAdapter.loadMoreComplete();
                    commentAdapter.notifyDataSetChanged();
                }
                // Checked on both paths. Example: page_num 1 after a refresh ends load-more at
                // once, and page_num 3 ends it when pageNum reaches 3.
                if (data.getPage_num() <= pageNum) {
                    commentAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void setPraise(boolean showActivity, boolean showLoading, String type, String typeId) {
        final String shureType = type;
        Map<String, String> map = new HashMap<>();
        map.put("type", shureType);
        map.put("article_id", typeId);
        starApi.starArticleGreate(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {

            @Override
            public void onBefore(Request request, int code) {
                super.onBefore(request, code);
                // The button is disabled from send until either callback runs, which blocks repeat
                // taps while the request is pending.
                getView().setGreateEnabled(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setGreateEnabled(true);
            }

            @Override
            public void onSuccess(ShowAddStarDataBean bean) {
                getView().setGreateEnabled(true);
                if (TextUtils.equals(shureType, "1")) {
                    getStarInfo().setIs_praise("1");
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", LoginHelper.getPhone(context));
                    map.put("type_id", getView().getArticleId());
                    // Statistics are recorded only when praise is turned on.
                    StatisticsUtils.onEvent(context,"star_article_greate",map);
                } else {
                    getStarInfo().setIs_praise("2");
                }

                getView().setPraiseState(starInfo.getIs_praise());
            }
        });
    }

    /**
     * The id is captured at request time and its row is looked up in the adapter when the reply
     * arrives. A row is removed, and the count lowered by one, only when the id matches and the
     * comment has no replies. Otherwise the row stays with placeholder text and show_del set to
     * "2".
     */
    @Override
    public void deleteComment(boolean showActivity, boolean showLoading, String commentId, int position) {
        final String commentid = commentId;
        final int position2 = position;
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", commentId);
        starApi.starArticleDeleteComment(showActivity ? context : context.getApplicationContext(), map, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ArticleCommentItemBean itemBean = null;
                int index = -1;
                // The row is found by id, not by the position argument, because insertComment may
                // have added rows at index 0 while the request was pending.
                List<ArticleCommentItemBean> items = commentAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null && TextUtils.equals(items.get(i).getId(), commentid)) {
                        index = i;
                        itemBean = items.get(i);
                        break;
                    }
                }
                if (itemBean == null) {
                    // Nothing changes when the comment is no longer in the list, for example after
                    // a refresh replaced the rows.
                    return;
                }
                if (itemBean != null && TextUtils.equals(itemBean.getId(), commentid) && itemBean.getReply_num() == 0) {
                    commentAdapter.remove(index);
                    commentAdapter.notifyDataSetChanged();
                    // The view's count is lowered only on removal; a comment kept as a placeholder
                    // still counts.
                    getView().updateCommentCount(-1);
                } else {
                    itemBean.setContent("内容已删除");
                    itemBean.setShow_del("2");
                    commentAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void setCollect(boolean showActivity, boolean showLoading, String type, String typeid) {
        final String shureType = type;
        Map<String, String> map = new HashMap<>();
        map.put("type", shureType);
        map.put("article_id", typeid);
        starApi.starArticleCollection(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {

            @Override
            public void onBefore(Request request, int code) {
                super.onBefore(request, code);
                getView().setCollectEnabled(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setCollectEnabled(true);
            }

            @Override
            public void onSuccess(ShowAddStarDataBean bean) {
                getView().setCollectEnabled(true);
                if (TextUtils.equals(shureType, "1")) {
                    getStarInfo().setIs_collect("1");
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", LoginHelper.getPhone(context));
                    map.put("type_id", getView().getArticleId());
                    // Statistics are recorded only when the article is collected.
                    StatisticsUtils.onEvent(context,"star_article_collect",map);
                } else {
                    getStarInfo().setIs_collect("2");
                }
                getView().setCollectState(starInfo.getIs_collect());
            }
        });
    }

    /**
     * Adds the new comment as the first row and marks the first row for highlighting. The count
     * view goes up by one at once. About 100 ms later the list is collapsed on the main scheduler,
     * and an error from the timer collapses it the same way. The adapter must already exist.
     */
    public final void insertComment(ArticleCommentItemBean bean) {
        commentAdapter.setHighlightFirst(true);
        commentAdapter.addData(0, bean);
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(MainScheduler.getScheduler())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long value) {
                        getView().setListExpanded(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().setListExpanded(false);
                    }
                });
        getView().updateCommentCount(1);

    }

    @Override
    public ArticleCommentTotalBean getCommentTotal() {
        return commentTotal;
    }

    @Override
    public void postComment(boolean showActivity, boolean showLoading, String content) {
        Map map = new HashMap();
        map.put("content", content + "");
        map.put("id", getView().getArticleId());
        map.put("type", "1");
        starApi.starArticleComment(showActivity ? context : context.getApplicationContext(), map, showLoading, ArticalCommentSucceedDataBean.class, new ResponseCallback<ArticalCommentSucceedDataBean>() {
            @Override
            public void onSuccess(ArticalCommentSucceedDataBean bean) {
                ArticleCommentItemBean itemBean = bean.getData();
                insertComment(itemBean);
            }
        });
    }

    @Override
    public void detach() {
        super.detach();
        hideLoading();
    }

    @Override
    public void editComment(boolean showActivity, boolean showLoading, String articleid, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", articleid);
        map.put("content", content);
        starApi.reportComment(showActivity ? context : context.getApplicationContext(), map, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.show(bean.getMsg());
            }
        });
    }

    @Override
    public StarInfomationBean getStarInfo() {
        return starInfo;
    }

    @Override
    public void loadStarInfo(boolean showActivity, boolean showLoading, boolean onlySwitch) {
        final boolean isOnlySwitch = onlySwitch;
        Map<String, String> map = new HashMap<>();
        map.put("article_id", getView().getArticleId());
        starApi.starArticleDetail(showActivity ? context : context.getApplicationContext(), map, showLoading, StarInfomationDataBean.class, new ResponseCallback<StarInfomationDataBean>() {
            @Override
            public void onBefore(Request request, int code) {
                super.onBefore(request, code);
                // The dialog is reused across calls and shown only if it is not already showing,
                // so overlapping requests share one dialog.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                hideLoading();
            }

            @Override
            public void onSuccess(StarInfomationDataBean bean) {
                starInfo = bean.getData();
                // Stamped with the local clock when the reply arrives, not with a server time.
                starInfo.setRecord_see_time(System.currentTimeMillis());
                if (starInfo.getStatus() == -1) {
                    getView().hideTopContent();
                    getView().hideBottomBar();
                    getView().showArticleDelete();
                    hideLoading();
                    return;
                }
                if (isOnlySwitch) {
                    getView().updateAttention(starInfo.getIs_mine(), starInfo.getIs_fan());
                    if (starInfo.getWatch_time() > 0) {
                        getView().startCountdown(starInfo.getWatch_time());
                    }
                    hideLoading();
                    return;
                }
                // The header goes into the comment adapter, so initView must have run before a
                // full load.
                if (getView().getHeaderView() != null) {
                    commentAdapter.addHeaderView(getView().getHeaderView());
                }
                getView().setTitleText(starInfo.getTitle());
                getView().showHeadImage(starInfo.getUser_avater());
                getView().showUserTypeAndTime(starInfo.getArticle_user_type(), starInfo.getPush_time());
                getView().setNickName(starInfo.getNickname());
                getView().updateAttention(starInfo.getIs_mine(), starInfo.getIs_fan());

                getView().clearWebView();
                getView().showSpecialList(starInfo.getColumn_article_list());
                getView().showDataBlock(starInfo.getTitle(), starInfo.getIs_document(), starInfo.getDocument_description());
                if (TextUtils.equals("1", starInfo.getArticle_type())) {
                    getView().showSpecial(starInfo.getArticle_column_id(), starInfo.getArticle_column_title(), starInfo.getArticle_column_image());
                    // This branch does not dismiss the loading dialog here, unlike the other
                    // branch.
                    getView().loadWebPage(starInfo.getContent_url());
                } else {
                    getView().showRecyclerView();
                    getView().showNoSpecialLayout();
                    getView().showVideo(starInfo);
                    getView().showVideoStatement();
                    getView().showDecorateComment();

                    // The dialog is dismissed before the comment request, which is made with
                    // showLoading off and forceRefresh on, so the list is reset to page 1.
                    hideLoading();
                    loadComments(true, false, false, 1);
                }
                getView().setCollectState(starInfo.getIs_collect());
                getView().setPraiseState(starInfo.getIs_praise());

                if (starInfo.getWatch_time() > 0) {
                    getView().startCountdown(starInfo.getWatch_time());
                }

                getView().setupScrollListener(starInfo.getArticle_type(), starInfo.getArticle_column_id());
                // Event 1120 carries the article id and is posted only at the end of a full load,
                // not on the deleted or onlySwitch paths.
                EventBus.getDefault().post(new EventMessage<>(1120, starInfo.getId()));
            }
        });
    }

    @Override
    public void initView() {
        // The star tab attaches with no comment list.
        if (getView().getRecyclerView() == null) {
            return;
        }
        commentList = new ArrayList<>();
        commentAdapter = new StarInformationAdapter(commentList);
        commentAdapter.setHighlightFirst(false);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data, so the position must be a data index.
                ArticleCommentItemBean item = (ArticleCommentItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.txtAnswerContent:
                    case R.id.llayoutItem:
                        if (ClickUtils.isNotFastClick()) {
                            // The same dialog opens in mode 1 from the content or row and in mode
                            // 2 from the reply count, with a fast-click guard on both.
                            getView().showReplyDialog(item,1);
                        }
                        break;
                    case R.id.txtDelete:
                        // Passes both id and position; deleteComment finds the row by id anyway.
                        getView().showDeleteDialog(item.getId(), position);
                        break;
                    case R.id.txtAnswerPeopleNum:
                        if (ClickUtils.isNotFastClick()) {
                            getView().showReplyDialog(item,2);
                        }
                        break;
                    case R.id.llayoutPersonalHomePage:
                        getView().openPersonalHome(item.getUid());
                        break;

                }
            }
        });
        commentAdapter.setLongClickListener(new StarInformationAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.llayoutAnswerContent) {
                    getView().showReportPopu(view);
                }

            }
        });
        // Only smooth scrolling is overridden, so it uses a scroller with a custom per-pixel
        // speed.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new ListSmoothScroller(recyclerView.getContext()) {
                    //控制移动速度
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Divided by screen density, so the value shrinks on denser screens:
                        // density 2 gives 0.015 and density 3 gives 0.01.
                        return 0.03F / displayMetrics.density;
                    }

                    //返回的是移动的快慢
                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx);
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        getView().getRecyclerView().setLayoutManager(manager);
        getView().getRecyclerView().setAdapter(commentAdapter);

        // Keeps the header and footer visible while the empty view is shown.
        commentAdapter.setHeaderFooterEmpty(true, true);
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes pageNum as start, which makes loadComments request the next page.
                loadComments(false, false, false, pageNum);
            }
        }, getView().getRecyclerView());

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void postGuestComment(boolean showActivity, boolean showLoading, String email, String content) {
        Map map = new HashMap();
        map.put("article_id", getStarInfo().getId() + "");
        map.put("email", email);
        map.put("content", content);
        starApi.getArticleData(showActivity ? context : context.getApplicationContext(), map, showLoading, ArticalCommentSucceedDataBean.class, new ResponseCallback<ArticalCommentSucceedDataBean>() {
            @Override
            public void onSuccess(ArticalCommentSucceedDataBean bean) {
                getView().showDataComplete();
                ArticleCommentItemBean itemBean = bean.getData();
                insertComment(itemBean);
            }
        });
    }

    @Override
    public void recordShareCount(boolean showActivity, boolean showLoading, String articleId) {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", articleId);
        starApi.starAddShareRecord(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {
            @Override
            public void onSuccess(ShowAddStarDataBean bean) {

            }
        });
    }


    @Override
    public void reportWatchTime(boolean showActivity, boolean showLoading, String record_id, String botoomViewTime) {
        Map<String, String> map = new HashMap<>();
        map.put("record_id", record_id);
        map.put("watch_time", botoomViewTime);
        starApi.recordArticleWatchTime(showActivity ? context : context.getApplicationContext(), map, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }
        });
    }

    @Override
    public void setFollow(boolean showActivity, boolean showLoading, String type, String userId) {
        final String shureType = type;
        Map<String, String> map = new HashMap<>();
        map.put("type", shureType);
        map.put("user_id", userId);
        starApi.starArticleAttentionUser(showActivity ? context : context.getApplicationContext(), map, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {

            @Override
            public void onBefore(Request request, int code) {
                super.onBefore(request, code);
                getView().setAttentionEnabled(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setAttentionEnabled(true);
            }

            @Override
            public void onSuccess(ShowAddStarDataBean bean) {
                getView().setAttentionEnabled(true);
                if (TextUtils.equals(shureType, "1")) {
                    getStarInfo().setIs_fan("1");
                    ToastUtils.show("关注成功\n作者发布新内容通知你");
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", LoginHelper.getPhone(context));
                    map.put("type_id", getView().getArticleId());
                    StatisticsUtils.onEvent(context,"star_article_attention",map);
                } else {
                    getStarInfo().setIs_fan("2");
                    ToastUtils.show("取消关注");
                }
                getView().updateAttention(starInfo.getIs_mine(), starInfo.getIs_fan());
                EventBus.getDefault().post(new EventMessage<>(1119));
            }
        });
    }
}
