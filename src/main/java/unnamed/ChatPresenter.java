/*
 * Presents a live room's chat. It loads chat history page by page from chatHistoryRepo, turns each
 * stored JSON record into a ChatMessgeBean and hands it to the view, and it also posts questions,
 * live-type changes and winner lookups. initView must run first, because it creates chatAdapter
 * over the shared messages list and attaches it, with a footer, to the view's RecyclerView;
 * prependChatMessage and addChatMessage both use that adapter. pageIndex and chatTime carry paging
 * state from one history request to the next, and a pull-to-refresh gesture asks for the next
 * page. Each request passes the presenter's own context when pageBlock is true and the application
 * context otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.ChatBean;
import com.evrator.domain.ChatHisotryDataBean;
import com.evrator.domain.ChatHistoryItemBean;
import com.evrator.domain.ChatMessgeBean;
import com.evrator.domain.LiveWinBean;
import com.evrator.domain.LiveWinDataBean;
import com.evrator.domain.PayLoad;
import com.evrator.domain.UmChatMessgeBean;
import com.evrator.utils.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 聊天室 Presenter，处理相关展示逻辑
 *
 */
public class ChatPresenter extends BasePresenter<LiveRoomView> implements ChatPresenterContract {

    /**
     * Source of chat history pages and of live winner lists.
     */
    @Inject
    public ChatModel chatHistoryRepo;

    /**
     * Posts viewer interactions such as questions.
     */
    @Inject
    public LiveInteractionModel messageRepo;

    /**
     * Sends live type changes through updateLiveType.
     */
    @Inject
    public LiveTaskApi questionRepo;

    /**
     * Created in initView and null until then.
     */
    public ChatCommentAdapter chatAdapter;

    /**
     * Backing list handed to chatAdapter in initView.
     */
    public List<ChatBean> messages = new ArrayList<>();

    /**
     * Number of history pages loaded successfully: 0 before the first load, and each request asks
     * for pageIndex + 1.
     */
    public int pageIndex = 0;

    /**
     * The chat_time returned by the last successful history response, sent back with the next
     * request; null until a response arrives.
     */
    public String chatTime;

    public ChatPresenter(final Context context) {
        super(context);
    }

    /**
     * Inserts a message at the top of the adapter's list; a null message is ignored.
     */
    @Override
    public void prependChatMessage(ChatBean stringMessage) {
        if (stringMessage != null) {
            chatAdapter.addData(0, stringMessage);
        }
    }

    /**
     * Posts the question with type "question" for the current live id; on success the server's
     * message is shown as a toast.
     */
    @Override
    public void sendQuestion(final boolean pageBlock, final boolean uiBlock, final String question) {
        Map<String,String> param = new HashMap<>();
        param.put("live_id",getView().getLiveBean().getId());
        param.put("type","question");
        param.put("question",question);
        messageRepo.postInteraction(pageBlock ? mContext : mContext.getApplicationContext(), param, uiBlock, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                ToastUtils.show(data.getMsg());
            }
        });
    }

    /** 获取历史记录
     */
    @Override
    public void loadChatHistory(boolean pageBlock, boolean uiBlock) {
        // Asks for the page after the last loaded one, e.g. page 3 when pageIndex is 2; pageIndex
        // only advances in onSuccess, so a failed request asks for the same page again.
        int page = pageIndex + 1;
        Map<String, String> param = new HashMap<>();
        param.put("room_id", getView().getLiveBean().getHuanxin_room_id());
        param.put("page", page + "");
        param.put("size", "20");
        // Echoes the chat_time of the previous response; on the first request the value is null.
        param.put("chat_time", chatTime);
        chatHistoryRepo.getChatHistory(pageBlock ? mContext : mContext.getApplicationContext(), param, uiBlock, ChatHisotryDataBean.class, new ResponseCallback<ChatHisotryDataBean>() {
            @Override
            public void onError(String msg, int errorCode) {
                super.onError(msg, errorCode);
                // The refresh spinner is stopped on failure too, so the pull-to-refresh gesture
                // does not stay busy.
                getView().setRefreshing(false);
            }

            @Override
            public void onSuccess(ChatHisotryDataBean data) {
                pageIndex++;
                chatTime = data.getData().getChat_time();
                getView().setRefreshing(false);
                // When the page just loaded equals the server's page_num, setPraiseEnabled(false)
                // is called; with page_num 3 this happens after the third successful load.
                if (pageIndex == data.getData().getPage_num()){
                    getView().setPraiseEnabled(false);
                }

                List<ChatHistoryItemBean> list = data.getData().getList();
                // Only the first page is reversed before it is appended; later pages keep the
                // server's order.
                if (pageIndex == 1) {
                    Collections.reverse(list);
                }
                for (ChatHistoryItemBean item : list) {
                    String content = item.getContent();
                    GsonHelper gsonHelper = new GsonHelper();
                    // Each item's content is a JSON string; its payload's ext map supplies the
                    // message fields, and bodies supplies the text.
                    UmChatMessgeBean umContentBean = gsonHelper.fromJson(content, UmChatMessgeBean.class);
                    PayLoad payLoad = umContentBean.getPayload();
                    Map<String, Object> map = payLoad.getExt();
                    List<Map<String, Object>> bodies = payLoad.getBodies();
                    ChatMessgeBean messgeBean = new ChatMessgeBean();
                    // The type is turned into text and parsed as a double before truncation, so a
                    // stored 2 and a stored 2.0 both become 2.
                    messgeBean.setType((int) Double.parseDouble(map.get("type") + ""));
                    messgeBean.setNickName((String) map.get("nickname"));
                    messgeBean.setImage((String) map.get("image"));
                    messgeBean.setAnswer((String) map.get("answer"));
                    messgeBean.setQuestion((String) map.get("question"));
                    messgeBean.setQuestion_user((String) map.get("question_user"));
                    messgeBean.setContent((String) map.get("content"));
                    messgeBean.setTime((String) map.get("time"));
                    messgeBean.setActiveId((String) map.get("activeId"));
                    messgeBean.setPrize_list((String) map.get("red_prize_list"));
                    messgeBean.setLive_text((String) map.get("live_text"));
                    messgeBean.setQuestion_state((String) map.get("question_state"));
                    messgeBean.setIs_recom((String) map.get("is_recom"));
                    messgeBean.setLive_id((String) map.get("live_id"));
                    messgeBean.setStatus((Long) map.get("status"));
                    // Only the first body's msg is used; an empty bodies list leaves the body
                    // message unset.
                    if (bodies.size()>0){
                        messgeBean.setBody_message((String) bodies.get(0).get("msg"));
                    }
                    // Messages from the first page are flagged as not history, and those from
                    // later pages as history.
                    if (pageIndex == 1) {
                        messgeBean.setHistory(false);
                    } else {
                        messgeBean.setHistory(true);
                    }
                    getView().appendChatMessage(messgeBean);
                }
            }
        });
    }

    /** 聊天室消息添加
     * @param stringMessage   聊天室 Bean 消息
     * @param scrollBottm     是否滚动至底部
     */
    @Override
    public void addChatMessage(ChatBean stringMessage, boolean scrollBottm) {
        Logger.i("chat", "addChatMessage stringMessage == " + stringMessage);
        Logger.i("chat", "addChatMessage scrollBottm == " + scrollBottm);

        // A null message adds nothing, but scrollBottm is still honoured.
        if (stringMessage != null) {
            chatAdapter.addData(stringMessage);
            chatAdapter.notifyDataSetChanged();
        }
        if (scrollBottm) {
            // Position data.size() is where the footer added in initView sits, so this scrolls to
            // the footer.
            getView().getRecyclerView().scrollToPosition(chatAdapter.getData().size());
        }

    }

    /**
     * Fetches winners for the given activity id in the current live; the view shows them only when
     * the list is non-empty, and otherwise a toast says there are no winners yet.
     */
    @Override
    public void loadLuckyWinners(final boolean pageBlock, boolean uiBlock, String actId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveBean().getId());
        params.put("actid", actId);
        chatHistoryRepo.getLiveWinners(pageBlock ? mContext : mContext.getApplicationContext(), params, uiBlock, LiveWinDataBean.class, new ResponseCallback<LiveWinDataBean>() {
            @Override
            public void onSuccess(LiveWinDataBean liveWinDataBean) {
                LiveWinBean bean = liveWinDataBean.getData();
                if (bean != null && bean.getList().size() > 0) {
                    getView().showWinData(liveWinDataBean);
                } else {
                    ToastUtils.show("暂无获奖的网友");
                }

            }
        });
    }

    /**
     * Sends the live type for liveId; after a successful send, type "2" also scrolls the view to
     * the bottom.
     */
    @Override
    public void sendLiveType(final boolean pageBlock, boolean uiBlock, String liveId, final String liveType) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        params.put("type", liveType);
        questionRepo.updateLiveType(pageBlock ? mContext : mContext.getApplicationContext(), params, uiBlock, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (TextUtils.equals(liveType, "2")){
                    getView().scrollToBottom();
                }
            }
        });
    }

    /**
     * Wires the refresh layout, adapter, footer and scroll listener; this must run before any
     * method that uses chatAdapter.
     */
    @Override
    public void initView() {
        getView().getRefreshLayout().setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple), mContext.getResources().getColor(R.color.color_blue));
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh loads the next history page without blocking the page or the
                // UI.
                loadChatHistory(false, false);
            }
        });

        // The adapter shares the messages list and is given the viewer's huanxin username.
        chatAdapter = new ChatCommentAdapter(messages, getView().getLiveBean().getHuanxin_username());
        chatAdapter.setEnableLoadMore(false);
        chatAdapter.setUrlClickListener(new ChatCommentAdapter.UrlClickListener() {
            @Override
            public void onUrlSpanClickLinstener(final String url) {
                getView().showToast(url);
            }
        });
        final FoucsLinearLayoutManager linearLayoutManager = new FoucsLinearLayoutManager(mContext);
        getView().getRecyclerView().setLayoutManager(linearLayoutManager);
        getView().getRecyclerView().setAdapter(chatAdapter);
        // The footer is inflated with the RecyclerView as parent but not attached to it, so its
        // layout params come from the list.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_foot_chat, getView().getRecyclerView(), false);
        chatAdapter.addFooterView(footerView);


        getView().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll. When the last completely visible position reaches the
                // footer (e.g. position 20 with 20 messages), the view finishes the page and load
                // more is enabled; anywhere above that, load more is disabled.
                final int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                Logger.d("chat", "visibleItemCount = " + visibleItemCount);
                Logger.d("chat", "totalItemCount = " + totalItemCount);
                Logger.d("chat", "linearLayoutManager.findLastCompletelyVisibleItemPosition() = " + linearLayoutManager.findLastCompletelyVisibleItemPosition());
                // the footer sits at position data.size(), so reaching it means the list is at the bottom
                if (visibleItemCount > 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        >= chatAdapter.getData().size() ) {
                    getView().finishPage();
                    getView().setLoadMoreEnabled(true);
                    Logger.d("chat", "ReciveMessageScrollBottom = true");
                } else {
                    getView().setLoadMoreEnabled(false);
                    Logger.d("chat", "ReciveMessageScrollBottom = false");
                }
            }
        });
    }
}
