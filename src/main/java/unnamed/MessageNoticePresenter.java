/*
 * Drives a notice list screen. It sets up a refreshable recycler view and pages notice items from
 * the network into the adapter. It also opens the screen a tapped notice points to, marks notices
 * read, and checks live playback before opening it. page counts successful loads and dataList
 * holds the last fetched page. Network calls go through the injected models with callbacks that
 * update the bound view, so initViews must run before any method that touches the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.MessageAndNoticeDataBean;
import com.evrator.domain.MessageAndNoticeItemBean;
import com.evrator.domain.NoticeVerifyDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageNoticePresenter extends BasePresenter<MessageListView> {

    /**
     * Filled by injection; both models are used only by the methods that make network calls, so
     * they must be set before those run.
     */
    @Inject
    public NetworkModel model;
    @Inject
    public NetworkRequester2 liveModel;

    public MessageNoticeAdapter adapter;
    public List<MessageAndNoticeItemBean> dataList;
    /**
     * Starts at 1, rises by one after each successful non-refresh load, and is reset to 1 by a
     * successful refresh load.
     */
    public int page = 1;

    public MessageNoticePresenter(Context activity) {
        super(activity);
    }

    /**
     * Starts empty and is handed to the adapter in initViews; a refresh load later replaces the
     * adapter's data with the fetched list.
     */
    public ArrayList<MessageAndNoticeItemBean> messageList;


    @Override
    public void initViews() {
        messageList = new ArrayList<>();

        getViewer().getRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        adapter = new MessageNoticeAdapter(messageList);
        //进入消息详情的方法
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The tapped item is read from the adapter's own data and then verified with the
                // application context and no loading dialog.
                MessageAndNoticeItemBean detailsBean = (MessageAndNoticeItemBean) quickAdapter.getData().get(position);
                onMessagesLoaded(false, false, detailsBean);
            }
        });
        // Load-more is off, so further pages come only from pull-to-refresh, which calls
        // onUnreadUpdated with refresh false.
        adapter.setEnableLoadMore(false);

        getViewer().getRecyclerView().setAdapter(adapter);
        getViewer().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        View view = LayoutInflater.from(context).inflate(R.layout.foot_17_message_list, getViewer().getRecyclerView(), false);
        adapter.addFooterView(view);
        //消息列表刷新
        getViewer().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Passes refresh false with the current page, so each pull asks for page + 1. For
                // example, page 1 requests page 2.
                onUnreadUpdated(false, false, false, page);
            }
        });

    }

    /**
     * Sends the notice id to the verify call. fromActivity picks the activity context over the
     * application context, and showDialog is passed through to the model.
     */
    public void onMessagesLoaded(boolean fromActivity, boolean showDialog, final MessageAndNoticeItemBean detailsBean) {

        Map<String, String> value = new HashMap<>();
        value.put("id", detailsBean.getId());
        //上下文，参数，是否显示加载框，数据类，回调
        model.verifyNotice(fromActivity ? context : context.getApplicationContext(), value, showDialog, NoticeVerifyDataBean.class, new ResponseCallback<NoticeVerifyDataBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // On failure the item is still marked read and the view is notified, just as after
                // a success.
                super.onFailure(msg, code);
                detailsBean.setIs_look("1");
                adapter.notifyDataSetChanged();
                getViewer().postReadEvent();
            }

            @Override
            public void onSuccess(NoticeVerifyDataBean data) {
                //按点击之后跳转
                if (!TextUtils.equals(data.getData().getJump_type(), "0")) {
                    //课程详情
                    if (TextUtils.equals(data.getData().getJump_type(), "1")) {
                        //说说判断
                        if (TextUtils.equals(data.getData().getParams().getType(), "1")) {
                            getViewer().openAudioPlay(data.getData().getParams());
                        } else {
                            if (TextUtils.equals(data.getData().getParams().getIs_purchase(), "0")) {
                                getViewer().openSpeechBuy(data.getData().getParams());
                            } else {
                                if (TextUtils.equals(data.getData().getParams().getSpeech_chapter_type(), "1")) {
                                    getViewer().openDetailsVideo(data.getData().getParams());
                                } else {
                                    getViewer().openCourseDirectory(data.getData().getParams());
                                }
                            }
                        }
                    } else if (TextUtils.equals(data.getData().getJump_type(), "2")) {
                        //课包详情
                        getViewer().openCourseDirectory(data.getData().getParams());
                    } else if (TextUtils.equals(data.getData().getJump_type(), "3")) {
                        //问答
                        getViewer().openQuestionDetails(data.getData().getParams());
                    } else if (TextUtils.equals(data.getData().getJump_type(), "4")) {
                        //H5页面
                        getViewer().showMailNotice(data.getData().getParams());
                    } else if (TextUtils.equals(data.getData().getJump_type(), "5")) {
                        //H5页面
                        getViewer().openWebPage(data.getData().getParams());
                    } else if (TextUtils.equals(data.getData().getJump_type(), "6")) {

                    } else if (TextUtils.equals(data.getData().getJump_type(), "7")) {
                        //文章详情
                        getViewer().openWebPage(data.getData().getParams());
                    } else if (TextUtils.equals(data.getData().getJump_type(), "8")) {
                        //答案详情
                        getViewer().openAnswerDetail(data.getData().getParams());
                    }
                }
                // Setting is_look to "1" changes the bean the adapter holds, so
                // notifyDataSetChanged redraws it as read.
                detailsBean.setIs_look("1");
                adapter.notifyDataSetChanged();
                getViewer().postReadEvent();
            }
        });
    }

    /**
     * refresh true requests page 1, otherwise page + 1; for example, page 3 gives 4. Each request
     * asks for 10 items of type "2", with kind_type taken from the view.
     */
    public void onUnreadUpdated(boolean refresh, boolean fromActivity, boolean showDialog, int page) {
        final int curPage = refresh ? 1 : page + 1;

        Map<String, String> value = new HashMap<String, String>();
        value.put("page", curPage + "");
        value.put("size", "10");
        value.put("size", "10");
        value.put("type", "2");
        value.put("kind_type", getViewer().getType());

        model.loadMessageList(fromActivity ? context : context.getApplicationContext(), value, showDialog, MessageAndNoticeDataBean.class, new ResponseCallback<MessageAndNoticeDataBean>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                getViewer().setRefreshing(false);
            }

            @Override
            public void onSuccess(MessageAndNoticeDataBean data) {
                getViewer().setRefreshing(false);
                // A null response only stops the refresh spinner; past this check, data.getData()
                // is read without a null test.
                if (data != null) {
                    // dataList keeps only the most recently fetched page. onLoadFinished marks
                    // all the adapter's rows read.
                    dataList = data.getData().getList();
                    if (refresh) {
                        MessageNoticePresenter.this.page = 1;
                        // A null or empty page on refresh installs the empty_info view, but only
                        // when the recycler view exists.
                        if ((dataList != null && dataList.size() == 0) || dataList == null) {
                            if (getViewer().getRecyclerView() != null) {
                                adapter.setEmptyView(R.layout.empty_info, getViewer().getRecyclerView());
                            }
                        }
                        adapter.setNewData(dataList);
                        adapter.notifyDataSetChanged();
                        // Scrolls to the position equal to the row count, one past the last data
                        // row.
                        getViewer().scrollToPosition(adapter.getData().size());
                    } else {
                        // A non-refresh page is inserted at index 0, so each further page goes
                        // above the rows already shown.
                        MessageNoticePresenter.this.page++;
                        adapter.addData(0, dataList);
                    }
                    // When the server total equals the rows held, pull-to-refresh is switched off.
                    // For example, a total of 23 after pages of 10, 10 and 3 turns it off.
                    if (data.getData().getTotal() == adapter.getData().size()) {
                        getViewer().setRefreshEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to mark every notice of the view's kind read; only the success callback
     * changes local rows.
     */
    public void onLoadFinished() {

        Map<String, String> value = new HashMap<String, String>();

        value.put("kind_type", getViewer().getType());
        model.markAllRead(context.getApplicationContext(), value, false, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The view is notified only when the list has rows.
                List<MessageAndNoticeItemBean> rows = adapter.getData();
                if (rows != null && rows.size() > 0) {
                    // Marks each held row's is_look as "1" in place, then redraws once and posts a
                    // single read event.
                    for (int i = 0; i < rows.size(); i++) {
                        rows.get(i).setIs_look("1");
                    }
                    adapter.notifyDataSetChanged();
                    getViewer().postReadEvent();
                }
            }
        });
    }

    /**
     * Requests playback info for live_id. If is_show is 1, the returned user info is saved before
     * playback opens; any other value shows the import-info dialog instead.
     */
    public void onLoadFailed(boolean fromActivity, boolean showDialog, final String live_id) {
        Map<String, String> value = new HashMap<String, String>();
        value.put("live_id", live_id);
        liveModel.request(fromActivity ? context : context.getApplicationContext(), value, showDialog, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean data) {
                if (data.getData().getIs_show() == 1) {
                    UserInfoStore.save(data.getData().getUser_info());

                    getViewer().openLivePlayback(live_id);
                } else {

                    getViewer().showImportInfoDialog();
                }
            }
        });
    }

    /**
     * Reloads from page 1 with refresh true, which resets page and can show the empty view.
     */
    public void onDataEmpty() {
        onUnreadUpdated(true, false, false, 1);
    }
}
