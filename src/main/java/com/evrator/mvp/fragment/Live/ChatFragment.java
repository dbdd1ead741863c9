/*
 * Runs the chat panel of a live room. It logs into the Hyphenate chat service with credentials
 * from the room's LiveBean, joins the room, turns each incoming text message into ChatBean rows,
 * and sends the user's own chat or question text. Data flows from SDK callbacks through
 * handleEmMessages and dispatchMessage. Their send helpers post numbered messages to a
 * MessageHandler, and that handler updates the presenter's list, the mute state, the ad slots and
 * the prize countdowns. Each chat-row helper also posts a second, pre-formatted ChatBean to the
 * activity's player controller 100 ms later. Listeners and callbacks are static nested classes
 * holding weak references, and onDestroy detaches them, leaves the room and drops pending handler
 * work.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.LiveCommentDialog;
import com.evrator.dialog.LiveOrderDialog;
import com.evrator.domain.ChatBean;
import com.evrator.domain.ChatMessgeBean;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveElecItemBean;
import com.evrator.domain.LiveWinDataBean;
import com.evrator.domain.OpenPrizeBean;
import com.evrator.domain.PrizeBean;
import com.evrator.domain.RecieveWinListBean;
import com.evrator.domain.SmallH5Bean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.NetUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.ApiEndpoint;
import unnamed.AspectRatios;
import unnamed.BaseFragment;
import unnamed.TimeUtil;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.ScreenUtils;
import com.bumptech.glide.request.transition.Transition;
import unnamed.StatisticsUtils;
import unnamed.ChatPresenter;
import unnamed.GsonHelper;
import unnamed.LiveRoomView;
import unnamed.KeyboardUtils;
import unnamed.SizedTarget;
import unnamed.Inject2;
import unnamed.UserSession;
import unnamed.ImageLoader;
import unnamed.MainScheduler;
import unnamed.EventMessage;
import unnamed.LoadingDialog;
import unnamed.TypeReference;
import unnamed.LoginHelper;
import androidx.annotation.NonNull;
import unnamed.SpUtil;
import unnamed.SpanBuilder;

//直播间聊天
public class ChatFragment extends BaseFragment implements LiveRoomView {

    /**
     * Static, so every instance of this fragment shares it. initView seeds it from the room's
     * is_fans value, and onReceiveEvent overwrites it with "1" for event code 1102 or "2" for
     * 1103; other codes leave it unchanged.
     */
    public static String fansState;
    /**
     * Injected presenter that owns the message list. Handler code 1 feeds rows into it, and it
     * also runs history loading, question sending, task reporting and winner lookup.
     */
    @Inject2
    public ChatPresenter presenter;
    public Unbinder unbinder;
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * LiveActivity.
     */
    public LiveActivity activity;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rlayoutRrturn)
    public RelativeLayout rlayoutRrturn;
    @BindView(R.id.llayoutAskModel)
    public LinearLayout llayoutAskModel;
    @BindView(R.id.txtAskQuestionList)
    public TextView txtAskQuestionList;
    @BindView(R.id.txtSend)
    public TextView txtSend;
    @BindView(R.id.cbAskModel)
    public CheckBox cbAskModel;

    @BindView(R.id.rlayoutH5Vertical)
    public FrameLayout rlayoutH5Vertical;
    @BindView(R.id.igvH5Vertical)
    public ImageView igvH5Vertical;
    @BindView(R.id.igvH5VerticalClose)
    public ImageView igvH5VerticalClose;

    @BindView(R.id.txtChat)
    public TextView txtChat;
    /**
     * Assigned in initView. getLiveBean parses the arguments again and returns a new object on
     * every call, so changes made here, such as a replaced right-float ad list, exist only on this
     * field.
     */
    public LiveBean liveBean;
    @BindView(R.id.igvScrollTobottom)
    public ImageView igvScrollTobottom;

    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;
    @BindView(R.id.igvAdvertClose)
    public ImageView igvAdvertClose;
    @BindView(R.id.flayoutAdvert)
    public FrameLayout flayoutAdvert;
    @BindView(R.id.txtOffical)
    public TextView txtOffical;

    @BindView(R.id.llayoutPrize)
    public LinearLayout llayoutPrize;
    @BindView(R.id.txtPrizeTime)
    public TextView txtPrizeTime;

    @BindView(R.id.llayoutRedPrize)
    public LinearLayout llayoutRedPrize;
    @BindView(R.id.txtRedPrize)
    public TextView txtRedPrize;
    /**
     * Handler that every static helper and SDK callback funnels UI work through, using message
     * codes 1 to 9; it is created in initView.
     */
    public MessageHandler messageHandler;
    public int screenWidth;
    /**
     * Running countdowns for the lottery banner and the red-prize banner. Each start method
     * cancels the previous timer first, and onFinish and cancelCountdowns reset the field to null.
     */
    public CountDownTimer prizeCountdown, redCountdown;
    /**
     * Created lazily by loadAdvert, and only for a reload started by a tap, which asks for a
     * loading indicator.
     */
    public LoadingDialog advertDialog;
    /**
     * True once the banner ad bitmap has loaded. A tap on the banner opens its link only while
     * this holds; otherwise the tap retries the load.
     */
    public boolean advertLoaded;
    /**
     * Set in initView when a task is active and its second task field is empty. While it is true,
     * each question also reports task type "2" to the presenter; scrollToBottom clears it.
     */
    public boolean taskRequired;
    //公告栏文字提示
    @BindView(R.id.txtNotice)
    public TextView txtNotice;
    @BindView(R.id.flayoutNotice)
    public FrameLayout flayoutNotice;
    /**
     * Reused between openings; showCommentDialog sets all its listeners again each time before
     * showing it.
     */
    public LiveCommentDialog commentDialog;
    public List<PrizeBean> prizeList;
    /**
     * Kept so onDestroy can unregister them. The join-retry path also compares messageListener by
     * identity to tell whether this fragment is still alive.
     */
    public MessageListener messageListener;
    public ConnectionListener connectionListener;
    /**
     * Filled in by JoinRoomCallback after a successful join, because the room listener is created
     * there rather than in initView.
     */
    private ChatRoomListener chatRoomListener;
    public LiveElecItemBean elecItem;
    public LiveElecItemBean elecItemBackup;
    /**
     * Decides, for each new live row, whether the list stays pinned to the bottom. It is set
     * through setLoadMoreEnabled, and handleChatMessage reads it to choose between hiding and
     * showing the jump-to-bottom button.
     */
    public boolean autoScroll = true;

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is any other activity; the static helpers also cast their
        // Context to LiveActivity.
        activity = (LiveActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick method to the inflated layout, and keeps the
        // Unbinder so onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Uses the same three-credential test as initView, so teardown runs only when the chat
        // connection was set up. Each listener is removed and nulled before the room is left;
        // nulling messageListener is also what stops pending join retries.
        if (!TextUtils.isEmpty(liveBean.getHuanxin_username())
                && !TextUtils.isEmpty(liveBean.getHuanxin_password())
                && !TextUtils.isEmpty(liveBean.getHuanxin_room_id())) {
            if (messageListener!=null){
                EMClient.getInstance().chatManager().removeMessageListener(messageListener);
                messageListener = null;
            }
            if (connectionListener != null) {
                EMClient.getInstance().removeConnectionListener(connectionListener);
                connectionListener = null;
            }
            if (chatRoomListener != null) {
                EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
                chatRoomListener = null;
            }
            EMClient.getInstance().chatroomManager().leaveChatRoom(liveBean.getHuanxin_room_id());
        }
        // 清除Handler中未处理的消息
        if (messageHandler != null) {
            // Passing null removes every queued message and runnable, including the delayed
            // player-controller posts, so none of them fire after the fragment is destroyed.
            messageHandler.removeCallbacksAndMessages(null);
        }

        // 取消倒计时
        cancelCountdowns();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // 弱引用Handler，解决内存泄漏
    public static class MessageHandler extends Handler {
        /**
         * Weak references mean that queued messages and SDK callbacks holding this handler do not
         * keep the activity or fragment alive.
         */
        public WeakReference<LiveActivity> activityRef;
        public WeakReference<ChatFragment> fragmentRef;

        /**
         * The no-argument Handler constructor binds to the looper of the thread that calls it,
         * here the thread running initView, and every handleMessage call runs on that thread.
         */
        public MessageHandler(LiveActivity activity, ChatFragment fragment) {
            activityRef = new WeakReference<>(activity);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveActivity activity = activityRef.get();
            ChatFragment fragment = fragmentRef.get();
            // Drops the message once either owner has been collected or the fragment is no longer
            // attached, so late SDK traffic never reaches a fragment that has gone.
            if (activity == null || fragment == null || !fragment.isAdded() || fragment.isDetached()) {
                return;
            }
            // Codes: 1 chat row, 2 announcement banner, 3 watcher count text, 4 live-end message,
            // 5 muted input state, 6 normal input state, 7 lottery countdown, 8 right-float H5 ad
            // list, 9 red-prize countdown.
            switch (msg.what) {
                case 1:
                    handleChatMessage(msg, fragment);
                    break;
                case 2:
                    // Code 2 carries the already-coloured announcement span built by
                    // sendAnnouncement, and shows it in the banner frame.
                    CharSequence officialText = (CharSequence) msg.obj;
                    fragment.flayoutAdvert.setVisibility(View.VISIBLE);
                    fragment.txtOffical.setText(officialText);
                    break;
                case 3:
                    activity.setShowLookWatchNum((String) msg.obj);
                    break;
                // Code 4 hands the raw bean from sendLiveMessage to the activity.
                case 4:
                    ChatMessgeBean endMessage = (ChatMessgeBean) msg.obj;
                    activity.onLiveEndMessage(endMessage);
                    break;
                case 5:
                    fragment.showLiveEnd();
                    break;
                case 6:
                    fragment.hideLoading();
                    break;
                case 7:
                    handlePrizeCountdown(fragment, (RecieveWinListBean) msg.obj);
                    break;
                // Only the first ad in the list is examined. The bean is changed in place before
                // showSmallH5Ads stores the list on liveBean, so later taps open the extended
                // link. The list that initView passes straight to showSmallH5Ads skips this step.
                case 8:
                    List<SmallH5Bean> smallH5BeanList = (List<SmallH5Bean>) msg.obj;
                    // 给应用自己页面的链接追加手机号和用户标识
                    if (smallH5BeanList.size() >= 1) {
                        SmallH5Bean smallH5Bean = smallH5BeanList.get(0);
                        // The separator depends on whether the link already has a query. For
                        // example, "/page" becomes "/page?mobile=…&identify=…", while "/page?a=1"
                        // becomes "/page?a=1&mobile=…". A null dy_uid becomes an empty identify
                        // value.
                        if (!TextUtils.isEmpty(smallH5Bean.getLink_url()) && smallH5Bean.getLink_url().startsWith(ApiEndpoint.ForumWebUrl.getHostPrefix())) {
                            String tempAdRight = smallH5Bean.getLink_url();
                            if (smallH5Bean.getLink_url().contains("?")) {
                                smallH5Bean.setLink_url(tempAdRight + "&mobile=" + UserSession.getInstance().getPhone() + "&identify=" + (StringUtils.nullToEmpty(fragment.liveBean.getDy_uid())));
                            } else {
                                smallH5Bean.setLink_url(tempAdRight + "?mobile=" + UserSession.getInstance().getPhone() + "&identify=" + (StringUtils.nullToEmpty(fragment.liveBean.getDy_uid())));
                            }
                        }
                    }
                    handleSmallH5List(fragment, smallH5BeanList);
                    break;
                case 9:
                    RecieveWinListBean bean = (RecieveWinListBean) msg.obj;
                    // The red-prize rule always comes from the room's LiveBean, so it replaces any
                    // rule the bean already carried.
                    bean.setRule(fragment.liveBean.getRed_prize_rule());
                    handleRedPrizeCountdown(fragment, bean);
                    break;
            }
        }
    }

    /**
     * 取消倒计时，避免内存泄漏
     */
    public final void cancelCountdowns() {
        // Cancelling stops further onTick and onFinish calls, so a destroyed fragment never
        // updates its banners, fetches winners or opens the prize dialog.
        if (prizeCountdown != null) {
            prizeCountdown.cancel();
            prizeCountdown = null;
        }
        if (redCountdown != null) {
            redCountdown.cancel();
            redCountdown = null;
        }
    }

    /**
     * Runs for code 1 on the handler's thread. History rows go to the top. For live rows, the
     * jump-to-bottom button is hidden while autoScroll is on and shown while it is off, and then
     * the row is appended with the same flag.
     */
    public static void handleChatMessage(Message msg, ChatFragment fragment) {
        ChatBean chatBean = (ChatBean) msg.obj;
        if (chatBean.isHistory()) {
            // 历史信息直接放在最上面
            fragment.presenter.prependChatMessage(chatBean);
        } else {
            if (fragment.autoScroll) {
                // 接收到信息时，如果是自动滚动状态，则自动滚到底部
                fragment.finishPage();
            } else {
                fragment.showLiveStart();
            }
            // 非历史信息直接放在最后面
            fragment.presenter.addChatMessage(chatBean, fragment.autoScroll);
        }
    }

    public static void handlePrizeCountdown(ChatFragment fragment, RecieveWinListBean tips) {
        fragment.startPrizeCountdown(tips);
    }

    public static void handleRedPrizeCountdown(ChatFragment fragment, RecieveWinListBean tips) {
        fragment.startRedPrizeCountdown(tips);
    }

    public static void handleSmallH5List(ChatFragment fragment, List<SmallH5Bean> smallH5BeanList) {
        fragment.showSmallH5Ads(smallH5BeanList);
    }

    /**
     * Muting and unmuting are posted as codes 5 and 6, so the input changes run on the handler's
     * thread whatever thread the room listener is called on.
     */
    public static void notifyMuted(Handler handler) {
        // 被禁言
        sendMuteMessage(handler);
    }

    public static void notifyUnmuted(Handler handler) {
        sendUnmuteMessage(handler);
    }

    /**
     * Used by SendCallback to echo a sent message locally in the same form as a received plain
     * chat line.
     */
    public static void dispatchSentMessage(Context context, Handler handler, ChatMessgeBean chatMessage) {
        sendPlainMessage(context, handler, chatMessage);
    }

    // 使用弱引用避免内存泄漏
    public static class SendCallback implements EMCallBack {
        /**
         * Only the context and handler may be collected. onSuccess reads the strong bean field, so
         * the outgoing message stays reachable until the send completes.
         */
        public WeakReference<Context> contextRef;
        public WeakReference<Handler> handlerRef;
        public WeakReference<ChatMessgeBean> beanRef;
        private final ChatMessgeBean bean;

        public SendCallback(Context context, Handler handler, ChatMessgeBean chatMessage) {
            this.contextRef = new WeakReference<>(context);
            this.handlerRef = new WeakReference<>(handler);
            this.beanRef = new WeakReference<>(chatMessage);
            this.bean = chatMessage;
        }

        @Override
        public void onSuccess() {
            Context context = contextRef.get();
            Handler handler = handlerRef.get();
            ChatMessgeBean chatMessage = bean;
            // Echoes only on success. onError and onProgress ignore their result, so a failed send
            // leaves no local row.
            if (context != null && handler != null && chatMessage != null) {
                dispatchSentMessage(context, handler, chatMessage);
            }
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    /**
     * Maps each text message's ext attributes onto a ChatMessgeBean and routes it through
     * dispatchMessage. Messages of other types are only logged. MessageListener calls this with
     * isHistory false.
     */
    public static void handleEmMessages(Context context, List<EMMessage> messages, Handler handler, boolean isHistory) {
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.TXT) {
                Map<String, Object> ext = message.ext();
                ChatMessgeBean chatMessgeBean = new ChatMessgeBean();
                // The type attribute is turned into text before parsing, so both a numeric value
                // (as sendTextMessage writes) and a string value parse. A message without the
                // attribute yields "null", and the parse throws.
                chatMessgeBean.setType(Integer.parseInt("" + ext.get("type")));
                chatMessgeBean.setNickName((String) ext.get("nickname"));
                chatMessgeBean.setImage((String) ext.get("image"));
                chatMessgeBean.setAnswer((String) ext.get("answer"));
                chatMessgeBean.setQuestion((String) ext.get("question"));
                chatMessgeBean.setQuestion_user((String) ext.get("question_user"));
                chatMessgeBean.setContent((String) ext.get("content"));
                chatMessgeBean.setTime((String) ext.get("time"));
                chatMessgeBean.setActiveId((String) ext.get("activeId"));
                chatMessgeBean.setPrize_list((String) ext.get("red_prize_list"));
                chatMessgeBean.setLive_text((String) ext.get("live_text"));
                chatMessgeBean.setQuestion_state((String) ext.get("question_state"));
                chatMessgeBean.setIs_recom((String) ext.get("is_recom"));
                chatMessgeBean.setLive_id((String) ext.get("live_id"));
                // status is read as a Long and feeds the type 21 watcher count.
                chatMessgeBean.setStatus((Long) ext.get("status"));
                chatMessgeBean.setBody_message(((EMTextMessageBody) message.getBody()).getMessage());
                // This flag lets dispatchMessage drop the types meant to act only once:
                // announcements, counts, live-end, countdowns, H5 ads and the type 17 event.
                chatMessgeBean.setHistory(isHistory);
                dispatchMessage(context, handler, chatMessgeBean);
                Logger.d("huanxin", chatMessgeBean.toString());
            }
            Logger.d("huanxin", message.getBody().toString());
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if (eventMessage.getCode() == 1102) {
            fansState = "1";
        } else if (eventMessage.getCode() == 1103) {
            fansState = "2";
        }
    }

    /**
     * The nine clickable views share this method. The send paths require txtChat's tag to be "0",
     * which hideLoading sets and showLiveEnd replaces with "1".
     */
    @OnClick({R.id.rlayoutRrturn, R.id.txtSend, R.id.igvScrollTobottom, R.id.txtAskQuestionList, R.id.igvAdvert, R.id.txtNotice, R.id.igvH5Vertical, R.id.igvAdvertClose, R.id.igvH5VerticalClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvAdvert:
                if (advertLoaded) {
                    if (!TextUtils.isEmpty(getLiveBean().getAd_link()))
                        //打开链接
                        activity.showH5Fragment(getLiveBean().getAd_link());
                } else if (liveBean != null) {
                    // The banner is not loaded yet, so the tap retries the load with showLoading
                    // true and a loading dialog covers the reload.
                    loadAdvert(activity, liveBean.getAd_image(), true);
                }
                break;
            case R.id.igvAdvertClose:
                flayoutAdvert.setVisibility(View.GONE);
                break;
            case R.id.igvH5Vertical:
                // Reads the ad list from the liveBean field, which showSmallH5Ads replaces, so a
                // tap follows the latest pushed ad. An empty list makes both ad taps do nothing.
                if (liveBean.getRight_float_small_ad().size() >= 1) {
                    SmallH5Bean smallH5Bean = liveBean.getRight_float_small_ad().get(0);
                    activity.showH5Fragment(smallH5Bean.getLink_url());
                }
                break;
            case R.id.igvH5VerticalClose:
                // The activity's vertical H5 view is told to hide, using the same image and link,
                // before the local slot is hidden.
                if (liveBean.getRight_float_small_ad().size() >= 1) {
                    SmallH5Bean smallH5Bean = liveBean.getRight_float_small_ad().get(0);
                    activity.showVerticalH5(false, smallH5Bean.getImage(), smallH5Bean.getLink_url());
                    hideRightFloatAd();
                }
                break;
            case R.id.txtNotice:
                // Storing 1 makes the ask-mode checkbox listener keep this notice hidden from then
                // on.
                SpUtil.put(activity, "check_send_msg_notice", 1);
                flayoutNotice.setVisibility(View.GONE);
                break;
            case R.id.txtAskQuestionList:
                activity.showAnswerQuestion();
                break;
            case R.id.igvScrollTobottom:
                // Passes no bean with the scroll flag set, then hides the button here.
                if (presenter != null) {
                    presenter.addChatMessage(null, true);
                }
                igvScrollTobottom.setVisibility(View.GONE);
                break;
            case R.id.rlayoutRrturn:
                // Tag "0" opens the dialog. Any other tag, including one that was never set, shows
                // the muted toast instead.
                if (TextUtils.equals((String) txtChat.getTag(), "0")) {
                    //显示评论的对话框
                    showCommentDialog();
                } else {
                    ToastUtils.show("您违反了直播规定，已被禁言");
                }
                break;
            case R.id.txtSend:
                // Ask mode sends the text as a question through the presenter; otherwise it goes
                // straight to the chat room. A question is tracked as both live_askquestion and
                // live_chat.
                if (TextUtils.equals((String) txtChat.getTag(), "0")) {
                    //点击了发送按钮，需要统计
                    if (!TextUtils.isEmpty(txtChat.getText().toString())) {
                        //聊天信息发送到环信
                        if (cbAskModel.isChecked()) {//提问模式，要走接口处理
                            Map<String, Object> param = new HashMap<>();
                            param.put("type_id", getLiveBean().getId() + "");
                            param.put("phone", LoginHelper.getPhone(activity));
                            StatisticsUtils.trackEvent(activity, "live_askquestion", param);
                            // The task report goes out before the question while taskRequired
                            // holds.
                            if (taskRequired) {
                                presenter.sendLiveType(false, false, getLiveBean().getId(), "2");//提问任务
                            }
                            presenter.sendQuestion(false, false, txtChat.getText().toString());
                        } else {
                            sendTextMessage(txtChat.getText().toString(), null);
                        }
                        Map<String, Object> param = new HashMap<>();
                        param.put("type_id", getLiveBean().getId() + "");
                        param.put("phone", LoginHelper.getPhone(activity));
                        StatisticsUtils.trackEvent(activity, "live_chat", param);
                        // Clearing the text and unchecking ask mode also fire the TextWatcher and
                        // checkbox listener, which grey the send button and hide the notice.
                        txtChat.setText("");
                        cbAskModel.setChecked(false);
                    } else {
                        ToastUtils.show("请勿发送空白内容");
                    }
                } else {
                    ToastUtils.show("您违反了直播规定，已被禁言");
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Must exist before the announcement, mute and countdown steps below, because they all
        // post to it.
        messageHandler = new MessageHandler(activity, this);
        screenWidth = ScreenUtils.getScreenWidth(activity);
        // Read from a fresh getLiveBean parse, because the liveBean field is only assigned a few
        // lines further down.
        fansState = getLiveBean().getIs_fans();
        //获取聊天室的message
        getRefreshLayout().setRefreshing(true);
        presenter.loadChatHistory(false, false);
        // From here on the fragment reads the room data from this field, not from new parses.
        liveBean = getLiveBean();
        if (!TextUtils.isEmpty(liveBean.getAd_image())) {
            // The banner is the screen width minus 13 dp on each side, and its height is that
            // width times the ratio. For a 1080 px screen where 26 dp converts to 78 px, the width
            // is 1002 px, and a ratio of 0.5 would give 501 px.
            int w = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 13 * 2);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) igvAdvert.getLayoutParams();
            params.width = w;
            params.height = (int) (w * AspectRatios.getRatio());
            igvAdvert.setLayoutParams(params);
            // Loads silently here; the loading dialog appears only for a reload started by a tap.
            loadAdvert(activity, liveBean.getAd_image(), false);
            igvAdvert.setVisibility(View.VISIBLE);
        }

        // The room's fixed announcement takes the same path as a pushed type 1 announcement, with
        // the same leading space.
        if (liveBean.getOfficial() != null) {
            ChatMessgeBean chatMessgeBean = new ChatMessgeBean();
            chatMessgeBean.setBody_message(" " + liveBean.getOfficial().getContent());
            sendAnnouncement(activity, messageHandler, chatMessgeBean);
        }

        // A user who is already banned when entering gets the muted input state through code 5.
        if (TextUtils.equals(liveBean.getIs_banned(), "1")) {
            // 被禁言
            sendMuteMessage(messageHandler);
        }

        //开播就有倒计时
        if (TextUtils.equals(liveBean.getIs_countdown(), "1")) {
            // A lottery countdown already running at entry starts the banner through code 7, using
            // the room's remaining seconds.
            RecieveWinListBean tips = new RecieveWinListBean();
            tips.setTime(liveBean.getCountdown_time());
            tips.setActiveId(liveBean.getActiveId());
            sendWinListMessage(messageHandler, tips);
        }

        //开播抢红包
        if (liveBean.getIs_red_countdown() == 1) {
            // The red-prize countdown at entry goes through code 9, whose handler sets the rule
            // from liveBean again anyway.
            RecieveWinListBean redPrizeBean = new RecieveWinListBean();
            redPrizeBean.setTime(liveBean.getRed_countdown_time());
            redPrizeBean.setActiveId(liveBean.getRed_active_id());
            redPrizeBean.setRule(liveBean.getRed_prize_rule());
            redPrizeBean.setPrizeBeanList(liveBean.getRed_prize_list());
            sendRedPrizeMessage(messageHandler, redPrizeBean);
        }

        // 处理在线小h5广告位
        showSmallH5Ads(liveBean.getRight_float_small_ad());

        // Chat connects only when all three credentials are present. Otherwise no listeners are
        // created, and onDestroy's matching check skips teardown.
        if (!TextUtils.isEmpty(liveBean.getHuanxin_username())
                && !TextUtils.isEmpty(liveBean.getHuanxin_password())
                && !TextUtils.isEmpty(liveBean.getHuanxin_room_id())) {

            // Both listeners are built first so LoginCallback can pass the message listener on to
            // the join step; the message listener is registered with the SDK only after the join
            // succeeds.
            messageListener = new MessageListener(activity, messageHandler);
            connectionListener = new ConnectionListener(activity);
            //如果之前登陆过的话先退出
            EMClient.getInstance().logout(true);
            // The chain runs logout, then login, then LoginCallback joins the room, then
            // JoinRoomCallback registers the room and message listeners. The connection listener
            // is registered right after login starts, without waiting for its result.
            EMClient.getInstance().login(liveBean.getHuanxin_username(), liveBean.getHuanxin_password(), new LoginCallback(activity, liveBean, messageHandler, messageListener));
            // 注册连接状态监听
            EMClient.getInstance().addConnectionListener(connectionListener);
        }
        // The send button is purple while the field has text and grey when it is empty.
        txtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    txtSend.setBackgroundResource(R.drawable.bg_rect_new_purple_radius_5);
                } else {
                    txtSend.setBackgroundResource(R.drawable.bg_rect_ccc_radius_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The notice shows only while ask mode is checked and the stored flag is still 0; once
        // txtNotice has been tapped it never shows again.
        cbAskModel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (SpUtil.get(activity, "check_send_msg_notice", 0) == 0) {
                    if (isChecked) {
                        flayoutNotice.setVisibility(View.VISIBLE);
                    } else {
                        flayoutNotice.setVisibility(View.GONE);
                    }
                } else {
                    flayoutNotice.setVisibility(View.GONE);
                }
            }
        });
        // This local elecItem shadows the field. A task counts as required only when task info is
        // present, its power is not "0" and task2 is empty.
        LiveElecItemBean elecItem = getLiveBean().getTaskInfo();
        if (elecItem != null && !TextUtils.equals(elecItem.getTask_power(), "0")) {
            if (TextUtils.isEmpty(elecItem.getTask().getTask2())) {
                taskRequired = true;
            }
        }
    }

    /**
     * Forwards received messages to handleEmMessages as live, non-history messages. The other
     * callbacks only log.
     */
    public static class MessageListener implements EMMessageListener {
        public WeakReference<Activity> activityRef;
        public WeakReference<Handler> handlerRef;

        public MessageListener(Activity activity, Handler handler) {
            activityRef = new WeakReference<>(activity);
            handlerRef = new WeakReference<>(handler);
        }

        /**
         * The SDK calls this only after JoinRoomCallback has added the listener, so no messages
         * arrive before the room is joined.
         */
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            Activity activity = activityRef.get();
            Handler handler = handlerRef.get();
            Logger.d("huanxin", "收到消息 ");
            if (activity != null && handler != null) {
                handleEmMessages(activity, messages, handler, false);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
            //收到透传消息
            Logger.d("huanxin", "收到透传消息");
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
            //收到已读回执
            Logger.d("huanxin", "onMessageRead");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
            //收到已送达回执
            Logger.d("huanxin", "收到已送达回执");
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
            //消息状态变动
            Logger.d("huanxin", "消息状态变动");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            Logger.d("huanxin", "消息被撤回");
        }
    }

    /**
     * Only the mute-list callbacks act. Every other room event is ignored.
     */
    public static class ChatRoomListener implements EMChatRoomChangeListener {
        public WeakReference<Context> contextRef;
        public WeakReference<LiveBean> beanRef;
        public WeakReference<Handler> handlerRef;

        public ChatRoomListener(Context context, LiveBean bean, Handler handler) {
            this.contextRef = new WeakReference<>(context);
            this.beanRef = new WeakReference<>(bean);
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
        }

        /**
         * Each muted name is logged, but only the current user's room username triggers code 5;
         * the same name listed twice would post code 5 twice.
         */
        @Override
        public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
            Context context = contextRef.get();
            LiveBean bean = beanRef.get();
            Handler handler = handlerRef.get();
            if (context != null && bean != null && handler != null) {
                for (String s : mutes) {
                    Logger.i("huanxin", "禁言 " + s);
                    if (TextUtils.equals(s, bean.getHuanxin_username())) {
                        notifyMuted(handler);
                    }
                }
            }
        }

        /**
         * Mirrors onMuteListAdded: the current user's name posts code 6, which restores the normal
         * input state.
         */
        @Override
        public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
            Context context = contextRef.get();
            LiveBean bean = beanRef.get();
            Handler handler = handlerRef.get();
            if (context != null && bean != null && handler != null) {
                for (String s : mutes) {
                    Logger.i("huanxin", "解除禁言 " + s);
                    if (TextUtils.equals(s, bean.getHuanxin_username())) {
                        notifyUnmuted(handler);
                    }
                }
            }
        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {
        }

        @Override
        public void onAdminAdded(String chatRoomId, String admin) {
        }

        @Override
        public void onAdminRemoved(String chatRoomId, String admin) {
        }

        @Override
        public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {
        }
    }

    /**
     * Completes the join step. On success it registers a ChatRoomListener, stores it on the
     * fragment so onDestroy can remove it, and then adds the message listener.
     */
    public static class JoinRoomCallback<EMChatRoom> implements EMValueCallBack<EMChatRoom> {
        public WeakReference<Context> contextRef;
        public WeakReference<LiveBean> beanRef;
        public WeakReference<Handler> handlerRef;
        public WeakReference<EMMessageListener> listenerRef;

        public JoinRoomCallback(Context context, LiveBean bean, Handler handler, EMMessageListener listener) {
            this.contextRef = new WeakReference<>(context);
            this.beanRef = new WeakReference<>(bean);
            this.handlerRef = new WeakReference<>(handler);
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onSuccess(EMChatRoom emChatRoom) {
            Context context = contextRef.get();
            LiveBean bean = beanRef.get();
            Handler handler = handlerRef.get();
            EMMessageListener listener = listenerRef.get();
            if (context != null && bean != null && handler != null && listener != null) {
                // 监听聊天室变化
                ChatRoomListener emChatRoomChangeListener = new ChatRoomListener(context, bean, handler);
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(emChatRoomChangeListener);
                // The callback has no direct fragment reference, so it reaches the fragment
                // through the MessageHandler's weak reference; if the fragment is gone, the room
                // listener stays registered but unrecorded.
                if (handler instanceof MessageHandler) {
                    ChatFragment fragment = ((MessageHandler) handler).fragmentRef.get();
                    if (fragment != null) {
                        fragment.chatRoomListener = emChatRoomChangeListener;
                    }
                }
                //加了监听才能收到消息
                EMClient.getInstance().chatManager().addMessageListener(listener);
                Logger.d("huanxin", "加入聊天室成功！");
            }
        }

        @Override
        public void onError(int code, String errorMsg) {
            Logger.d("huanxin", "加入聊天室失败！code = " + code + "message = " + errorMsg);
            // These three errors are treated as permanent and end the join attempt. Any other
            // error schedules a new join 3 seconds later.
            if (code == EMError.CHATROOM_INVALID_ID || code == EMError.CHATROOM_NOT_EXIST
                    || code == EMError.CHATROOM_PERMISSION_DENIED) {
                return;
            }

            // Resolved now and captured by the timer action, so they stay strongly reachable
            // through the 3-second wait.
            Context context = contextRef.get();
            LiveBean bean = beanRef.get();
            Handler handler = handlerRef.get();
            EMMessageListener listener = listenerRef.get();
            
            // 延迟重试 - 在主线程中执行
            rx.Observable.timer(3, TimeUnit.SECONDS)
                    .subscribeOn(MainScheduler.getScheduler())
                    .observeOn(MainScheduler.getScheduler())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // The retry runs only while the fragment still holds this exact
                            // listener, and onDestroy nulls it. A retry that fails with a
                            // retryable error schedules another, so such errors repeat every 3
                            // seconds until the join succeeds or the fragment is destroyed.
                            ChatFragment fragment = handler instanceof MessageHandler ? ((MessageHandler) handler).fragmentRef.get() : null;
                            if (context != null && handler != null && bean != null && listener != null
                                    && fragment != null && fragment.messageListener == listener) {
                                EMClient.getInstance().chatroomManager().joinChatRoom(
                                        bean.getHuanxin_room_id(),
                                        new JoinRoomCallback<>(context, bean, handler, listener));
                            }
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * On success it starts the room join. A login failure is only logged, with no retry.
     */
    public static class LoginCallback implements EMCallBack {
        public WeakReference<Context> contextRef;
        public WeakReference<LiveBean> beanRef;
        public WeakReference<Handler> handlerRef;
        public WeakReference<MessageListener> messageListenerRef;

        public LoginCallback(Context context, LiveBean bean, Handler handler, MessageListener listener) {
            this.contextRef = new WeakReference<>(context);
            this.beanRef = new WeakReference<>(bean);
            this.handlerRef = new WeakReference<>(handler);
            this.messageListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onSuccess() {
            Logger.d("huanxin", "登录聊天服务器成功！");

            Context context = contextRef.get();
            LiveBean bean = beanRef.get();
            Handler handler = handlerRef.get();
            MessageListener listener = messageListenerRef.get();
            // The join needs all four references alive; if any was collected, the login succeeds
            // but no room is joined.
            if (context != null && bean != null && handler != null && listener != null) {
                // 加入直播间聊天室
                EMClient.getInstance().chatroomManager().joinChatRoom(
                        bean.getHuanxin_room_id(),
                        new JoinRoomCallback<>(context, bean, handler, listener));
            }
        }

        @Override
        public void onError(int code, String error) {
            Logger.d("huanxin", "登录聊天服务器失败！" + " code = " + code + "message = " + error);
        }

        @Override
        public void onProgress(int progress, String status) {
            Logger.d("huanxin", "登录中");
        }
    }

    public static class ConnectionListener implements EMConnectionListener {
        public WeakReference<LiveActivity> activityRef;

        public ConnectionListener(LiveActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            LiveActivity activity = activityRef.get();
            // Does nothing once the activity is gone or finishing. Otherwise it only logs the
            // reason on the UI thread, with no reconnect or UI change.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (error == EMError.USER_REMOVED) {
                        // 显示帐号已经被移除
                        Logger.d("huanxin", "显示帐号已经被移除");
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // 显示帐号在其他设备登录
                        Logger.d("huanxin", "显示帐号在其他设备登录");
                    } else {
                        if (NetUtils.hasNetwork(activity)) {
                            // 连接不到聊天服务器
                            Logger.d("huanxin", "连接不到聊天服务器");
                        } else {
                            // 当前网络不可用，请检查网络设置
                            Logger.d("huanxin", "当前网络不可用，请检查网络设置");
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles types 3 and 8 with two beans. The list row gets a grey nickname span and plain
     * content, and keeps the history and is_recom flags. The player bean holds "nick：" in one
     * colour followed by the body in another. Context must be a LiveActivity.
     */
    public static void sendUserMessage(Context context, Handler handler, ChatMessgeBean chatMessage) {
        ChatBean chatBean = new ChatBean();
        chatBean.setNickName(SpanBuilder.of(chatMessage.getNickName()).setForegroundColor(context.getResources().getColor(R.color.edit_hint)).create());
        chatBean.setContent(chatMessage.getBody_message());
        chatBean.setIamge(chatMessage.getImage());
        chatBean.setType(0);
        chatBean.setQuestion_state(chatMessage.getQuestion_state());
        chatBean.setHistory(chatMessage.isHistory());
        chatBean.setIs_recom(chatMessage.getIs_recom());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        SpannableStringBuilder msgBuilder = SpanBuilder.of(chatMessage.getNickName() + "：")
                .setForegroundColor(context.getResources().getColor(R.color.color_FFD9A0))
                .append(chatMessage.getBody_message())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        ChatBean msgBean = new ChatBean();
        msgBean.setNickName(chatMessage.getNickName());
        msgBean.setContent(msgBuilder);
        msgBean.setIamge(chatMessage.getImage());
        msgBean.setType(0);
        msgBean.setQuestion_state(chatMessage.getQuestion_state());
        msgBean.setHistory(chatMessage.isHistory());
        msgBean.setIs_recom(chatMessage.getIs_recom());
        // The player bean is delivered through the same handler 100 ms later, so onDestroy's
        // clearing of the handler also cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(msgBean);
            }
        }, 100);
    }

    /**
     * Like sendUserMessage, but it copies neither the history flag nor is_recom.
     * dispatchSentMessage uses it to echo the user's own sent text.
     */
    public static void sendPlainMessage(Context context, Handler handler, ChatMessgeBean chatMessage) {
        ChatBean chatBean = new ChatBean();
        chatBean.setNickName(SpanBuilder.of(chatMessage.getNickName()).setForegroundColor(context.getResources().getColor(R.color.edit_hint)).create());
        chatBean.setContent(chatMessage.getBody_message());
        chatBean.setIamge(chatMessage.getImage());
        chatBean.setType(0);
        chatBean.setQuestion_state(chatMessage.getQuestion_state());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        SpannableStringBuilder msgBuilder = SpanBuilder.of(chatMessage.getNickName() + "：")
                .setForegroundColor(context.getResources().getColor(R.color.color_FFD9A0))
                .append(chatMessage.getBody_message())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        ChatBean msgBean = new ChatBean();
        msgBean.setNickName(chatMessage.getNickName());
        msgBean.setContent(msgBuilder);
        msgBean.setIamge(chatMessage.getImage());
        msgBean.setType(0);
        msgBean.setQuestion_state(chatMessage.getQuestion_state());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(msgBean);
            }
        }, 100);
    }

    /**
     * Routes by type. Types 1, 4, 5, 7, 15, 16, 17 and 21 act only for live messages; the rest
     * also render history. Type 14 and any unknown type are dropped.
     */
    public static void dispatchMessage(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        boolean isHistory = chatMessgeBean.isHistory();
        switch (chatMessgeBean.getType()) {
            case 1://公告信息
                // 公告不接收历史消息
                if (isHistory == false) {
                    // The leading space separates the body from the prefix, so a body "abc" shows
                    // as "【公告】： abc".
                    chatMessgeBean.setBody_message(" " + chatMessgeBean.getBody_message());
                    sendAnnouncement(context, handler, chatMessgeBean);
                }
                break;
            case 2://企业信息
                sendEnterpriseMessage(context, handler, chatMessgeBean);
                break;
            case 3://普通聊天信息
                sendUserMessage(context, handler, chatMessgeBean);
                break;
            case 4:
                // 不接收历史消息
                if (isHistory == false) {
                    sendNoticeText(handler, chatMessgeBean);
                }
                break;
            case 5:
                // 不接收历史消息
                if (isHistory == false) {
                    sendLiveMessage(handler, chatMessgeBean);
                }
                break;
            case 6://官方信息
                sendOfficialMessage(context, handler, chatMessgeBean);
                break;
            case 7:
                // 开始倒计时不接收历史消息
                if (isHistory == false) {
                    RecieveWinListBean bean = new RecieveWinListBean();
                    // A missing time falls back to 5 seconds; a time of "30" gives a 30-second
                    // countdown.
                    bean.setTime(TextUtils.isEmpty(chatMessgeBean.getTime()) ? "5" : chatMessgeBean.getTime());
                    bean.setActiveId(chatMessgeBean.getActiveId());
                    sendWinListMessage(handler, bean);
                }
                break;
            case 8:
                sendUserMessage(context, handler, chatMessgeBean);
                break;
            case 9:
                sendPrizeMessage(context, handler, chatMessgeBean);
                break;
            case 10:
                sendTeacherMessage(context, handler, chatMessgeBean);
                break;
            case 11:
                sendEnterpriseAnswer(context, handler, chatMessgeBean);
                break;
            case 14:
                break;
            case 15:
                // 悬浮小h5广告位不接收历史消息
                if (isHistory == false) {
                    sendSmallH5List(context, handler, chatMessgeBean);
                }
                break;
            case 16:
                // 开始倒计时不接收历史消息
                if (isHistory == false) {
                    // The red_prize_list JSON is turned into OpenPrizeBean entries, and a null
                    // list is replaced with an empty string before parsing. The time defaults to 5
                    // seconds, as for type 7.
                    List<OpenPrizeBean> blist =
                            new GsonHelper().fromJson(StringUtils.nullToEmpty(chatMessgeBean.getPrize_list()), new TypeReference<List<OpenPrizeBean>>() {
                            }.getType());
                    RecieveWinListBean bean = new RecieveWinListBean();
                    bean.setTime(TextUtils.isEmpty(chatMessgeBean.getTime()) ? "5" : chatMessgeBean.getTime());
                    bean.setActiveId(chatMessgeBean.getActiveId());
                    bean.setPrizeBeanList(blist);
                    sendRedPrizeMessage(handler, bean);
                }
                break;
            case 17:
                // 不接收历史消息
                if (isHistory == false) {
                    // Only live_id is forwarded, as EventBus code 1126; this fragment's
                    // onReceiveEvent does not react to that code.
                    EventBus.getDefault().post(new EventMessage<>(1126, chatMessgeBean.getLive_id()));
                }
                break;
            // Unlike the other cases, this calls the activity directly on the calling thread
            // instead of posting to the handler.
            case 21:
                // 不接收历史消息
                if (isHistory == false) {
                    ((LiveActivity) context).setShowLookWatchNum2(chatMessgeBean.getStatus());
                }
                break;
        }
    }

    /**
     * The content holds a JSON list of PrizeBean. The list row and the player bean are both type 1
     * and share the same parsed list.
     */
    public static void sendPrizeMessage(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        List<PrizeBean> prizeBeanList =
                new GsonHelper().fromJson(chatMessgeBean.getContent(), new TypeReference<List<PrizeBean>>() {
                }.getType());
        ChatBean chatBean = new ChatBean();
        chatBean.setType(1);
        chatBean.setPrize(prizeBeanList);
        chatBean.setHistory(chatMessgeBean.isHistory());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        ChatBean chatBean1 = new ChatBean();
        chatBean1.setType(1);
        chatBean1.setPrize(prizeBeanList);
        chatBean1.setHistory(chatMessgeBean.isHistory());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean1);
            }
        }, 100);
    }

    /**
     * Renders a teacher answer. The row shows the teacher icon and a green name, with the answer
     * as content, and carries the question and the asker for the presenter's row.
     */
    public static void sendTeacherMessage(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        ChatBean chatBean = new ChatBean();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_purple_teacher);
        // An ImageSpan drawable is drawn within its bounds, so the bounds are set to the icon's
        // intrinsic size before it goes into the span.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        chatBean.setNickName(SpanBuilder.of("图片")
                .align(ImageSpan.ALIGN_BASELINE)
                .image(drawable)
                .append(" " + chatMessgeBean.getNickName())
                .setForegroundColor(context.getResources().getColor(R.color.color_3ab77a))
                .create());
        chatBean.setContent(chatMessgeBean.getAnswer());
        chatBean.setIamge(chatMessgeBean.getImage());
        chatBean.setQuestion(chatMessgeBean.getQuestion());
        chatBean.setQuestion_user(chatMessgeBean.getQuestion_user());
        chatBean.setType(0);
        chatBean.setHistory(chatMessgeBean.isHistory());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        ChatBean chatBean1 = new ChatBean();
        SpanBuilder msgBuilder = SpanBuilder.of("【讲师】" + chatMessgeBean.getNickName() + "：")
                .setForegroundColor(context.getResources().getColor(R.color.color_3ab77a));
        // The "@asker " part is inserted only when the message carries a question. The player text
        // then reads "【讲师】T：@Q answer", with each part in its own colour.
        if (!TextUtils.isEmpty(chatBean.getQuestion())) {
            msgBuilder.append("@" + chatMessgeBean.getQuestion_user() + " ")
                    .setForegroundColor(context.getResources().getColor(R.color.edit_hint));
        }
        SpannableStringBuilder spanAnswer = msgBuilder.append(chatMessgeBean.getAnswer())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        chatBean1.setNickName(chatMessgeBean.getNickName());
        chatBean1.setContent(spanAnswer);
        chatBean1.setIamge(chatMessgeBean.getImage());
        chatBean1.setQuestion(chatMessgeBean.getQuestion());
        chatBean1.setQuestion_user(chatMessgeBean.getQuestion_user());
        chatBean1.setType(0);
        chatBean1.setHistory(chatMessgeBean.isHistory());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean1);
            }
        }, 100);
    }

    /**
     * Renders a company message: the row gets the blue company icon and name, and the player text
     * uses the "【企业】" prefix.
     */
    public static void sendEnterpriseMessage(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        ChatBean chatBean = new ChatBean();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_blue_offcial);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        chatBean.setNickName(SpanBuilder.of("图片")
                .align(ImageSpan.ALIGN_BASELINE)
                .image(drawable)
                .append(" " + chatMessgeBean.getNickName())
                .setForegroundColor(context.getResources().getColor(R.color.color_5991EE))//蓝色
                .create());
        chatBean.setContent(chatMessgeBean.getBody_message());
        chatBean.setIamge(chatMessgeBean.getImage());
        chatBean.setType(0);
        chatBean.setHistory(chatMessgeBean.isHistory());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        ChatBean chatBean1 = new ChatBean();
        // The player text colours the prefix and name in one blue and the body in the shared light
        // grey.
        SpannableStringBuilder msgBuilder = SpanBuilder.of("【企业】" + chatMessgeBean.getNickName() + "：")
                .setForegroundColor(context.getResources().getColor(R.color.color_3991F1))
                .append(chatMessgeBean.getBody_message())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        chatBean1.setNickName(chatMessgeBean.getNickName());
        chatBean1.setContent(msgBuilder);
        chatBean1.setIamge(chatMessgeBean.getImage());
        chatBean1.setType(0);
        chatBean1.setHistory(chatMessgeBean.isHistory());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean1);
            }
        }, 100);
    }

    /**
     * Same layout as sendTeacherMessage, but with the blue company icon and the "【企业】" prefix.
     */
    public static void sendEnterpriseAnswer(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        ChatBean chatBean = new ChatBean();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_blue_offcial);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        chatBean.setNickName(SpanBuilder.of("图片")
                .align(ImageSpan.ALIGN_BASELINE)
                .image(drawable)
                .append(" " + chatMessgeBean.getNickName())
                .setForegroundColor(context.getResources().getColor(R.color.color_5991EE))//蓝色
                .create());
        chatBean.setContent(chatMessgeBean.getAnswer());
        chatBean.setIamge(chatMessgeBean.getImage());
        chatBean.setQuestion(chatMessgeBean.getQuestion());
        chatBean.setQuestion_user(chatMessgeBean.getQuestion_user());
        chatBean.setType(0);
        chatBean.setHistory(chatMessgeBean.isHistory());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        ChatBean chatBean1 = new ChatBean();
        SpanBuilder msgBuilder;
        msgBuilder = SpanBuilder.of("【企业】" + chatMessgeBean.getNickName() + "：").setForegroundColor(context.getResources().getColor(R.color.color_3991F1));
        // As with teacher answers, "@asker " appears only when a question is attached.
        if (!TextUtils.isEmpty(chatBean.getQuestion())) {
            msgBuilder.append("@" + chatMessgeBean.getQuestion_user() + " ")
                    .setForegroundColor(context.getResources().getColor(R.color.edit_hint));
        }
        SpannableStringBuilder spanAnswer = msgBuilder.append(chatMessgeBean.getAnswer())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        chatBean1.setNickName(chatMessgeBean.getNickName());
        chatBean1.setContent(spanAnswer);
        chatBean1.setIamge(chatMessgeBean.getImage());
        chatBean1.setQuestion(chatMessgeBean.getQuestion());
        chatBean1.setQuestion_user(chatMessgeBean.getQuestion_user());
        chatBean1.setType(0);
        chatBean1.setHistory(chatMessgeBean.isHistory());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean1);
            }
        }, 100);
    }

    /**
     * Renders an official message with the purple official icon, and uses the "【官方】" prefix for
     * the player text.
     */
    public static void sendOfficialMessage(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        ChatBean chatBean = new ChatBean();
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_purple_offical);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        chatBean.setNickName(SpanBuilder.of("图片")
                .align(ImageSpan.ALIGN_BASELINE)
                .image(drawable)
                .append(" " + chatMessgeBean.getNickName())
                .setForegroundColor(context.getResources().getColor(R.color.edit_hint))
                .create());
        chatBean.setContent(chatMessgeBean.getBody_message());
        chatBean.setIamge(chatMessgeBean.getImage());
        chatBean.setType(0);
        chatBean.setHistory(chatMessgeBean.isHistory());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = chatBean;
        handler.sendMessage(msg);

        ChatBean chatBean1 = new ChatBean();
        SpannableStringBuilder msgBuilder = SpanBuilder.of("【官方】" + chatMessgeBean.getNickName() + "：")
                .setForegroundColor(context.getResources().getColor(R.color.color_987ce6))
                .append(chatMessgeBean.getBody_message())
                .setForegroundColor(context.getResources().getColor(R.color.color_DDDDDD))
                .create();
        chatBean1.setNickName(chatMessgeBean.getNickName());
        chatBean1.setContent(msgBuilder);
        chatBean1.setIamge(chatMessgeBean.getImage());
        chatBean1.setType(0);
        chatBean1.setHistory(chatMessgeBean.isHistory());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean1);
            }
        }, 100);
    }

    /**
     * Code 5 leads to showLiveEnd, which puts the input into its muted state.
     */
    public static void sendMuteMessage(Handler handler) {
        Message muteMsg = new Message();
        muteMsg.what = 5;
        handler.sendMessage(muteMsg);
    }

    /**
     * Code 6 leads to hideLoading, which restores sending.
     */
    public static void sendUnmuteMessage(Handler handler) {
        Message unmuteMsg = new Message();
        unmuteMsg.what = 6;
        handler.sendMessage(unmuteMsg);
    }

    /**
     * One coloured span goes both to the banner through code 2 and to the player controller as a
     * type 2 bean, which is always marked non-history.
     */
    public static void sendAnnouncement(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        SpannableStringBuilder messageBuilder1 = SpanBuilder.of("【公告】：" + chatMessgeBean.getBody_message())
                .setForegroundColor(context.getResources().getColor(R.color.color_FF9900))
                .create();
        Message message = new Message();
        message.what = 2;
        message.obj = messageBuilder1;
        handler.sendMessage(message);

        // This bean carries no nickname or image, only the span built above.
        ChatBean chatBean = new ChatBean();
        chatBean.setType(2);
        chatBean.setContent(messageBuilder1);
        chatBean.setHistory(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LiveActivity) context).getPlayerController().receiveChatMessage(chatBean);
            }
        }, 100);
    }

    /**
     * The content holds a JSON list of SmallH5Bean; code 8 shows its first entry and may extend
     * its link.
     */
    public static void sendSmallH5List(Context context, Handler handler, ChatMessgeBean chatMessgeBean) {
        String smallH5Json = chatMessgeBean.getContent();
        List<SmallH5Bean> smallH5BeanList =
                new GsonHelper().fromJson(smallH5Json, new TypeReference<List<SmallH5Bean>>() {
                }.getType());
        Message midH5Message = new Message();
        midH5Message.what = 8;
        midH5Message.obj = smallH5BeanList;
        handler.sendMessage(midH5Message);
    }

    /**
     * Code 7 leads to startPrizeCountdown.
     */
    public static void sendWinListMessage(Handler handler, RecieveWinListBean winList) {
        Message winListMessage = new Message();
        winListMessage.what = 7;
        winListMessage.obj = winList;
        handler.sendMessage(winListMessage);
    }

    /**
     * Code 9 leads to startRedPrizeCountdown after the rule is set from liveBean.
     */
    public static void sendRedPrizeMessage(Handler handler, RecieveWinListBean winList) {
        Message winListMessage = new Message();
        winListMessage.what = 9;
        winListMessage.obj = winList;
        handler.sendMessage(winListMessage);
    }

    /**
     * Code 3 passes only the body text to setShowLookWatchNum.
     */
    public static void sendNoticeText(Handler handler, ChatMessgeBean chatMessgeBean) {
        Message noticeMessage = new Message();
        noticeMessage.what = 3;
        noticeMessage.obj = chatMessgeBean.getBody_message();
        handler.sendMessage(noticeMessage);
    }

    /**
     * Code 4 passes the whole bean to onLiveEndMessage.
     */
    public static void sendLiveMessage(Handler handler, ChatMessgeBean chatMessgeBean) {
        Message liveMessage = new Message();
        liveMessage.what = 4;
        liveMessage.obj = chatMessgeBean;
        handler.sendMessage(liveMessage);
    }

    /**
     * Hides the jump-to-bottom button for live rows while autoScroll is on. The attach check keeps
     * a late call from touching views of a removed fragment.
     */
    @Override
    public void finishPage() {
        if (!isDetached() && isAdded())
            igvScrollTobottom.setVisibility(View.GONE);
    }

    /**
     * Handles code 6 by restoring the normal input state: tag "0", the chat hint, empty text and
     * ask mode enabled again.
     */
    @Override
    public void hideLoading() {
        //老师关闭禁言之后，这个标记为0
        txtChat.setTag("0");
        txtChat.setHint("快来聊天和提问吧~");
        txtChat.setText("");
        llayoutAskModel.setBackgroundResource(R.drawable.bg_rect_white_stroke_radius_10);
        cbAskModel.setEnabled(true);
    }

    @Override
    public void showWinData(LiveWinDataBean data) {
        if (isAdded()) {
            // The winner dialog opens only in landscape orientation; in portrait this method shows
            // nothing.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LiveOrderDialog dialog = new LiveOrderDialog(activity);
                dialog.setResultText(data.getData().getAwardtitle());
                dialog.setContentText("恭喜以下网友");
                dialog.setWinPhones(data.getData().getList(), screenWidth);
                dialog.setRecyclerVisibility(View.VISIBLE);
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    /**
     * Beans from the presenter take the same dispatcher as SDK messages, so the history rules in
     * dispatchMessage apply to them as well.
     */
    @Override
    public void appendChatMessage(ChatMessgeBean chatMessgeBean) {
        dispatchMessage(activity, messageHandler, chatMessgeBean);
    }

    /**
     * 设置收到新消息时是否自动滚动
     */
    @Override
    public void setLoadMoreEnabled(boolean moreEnabled) {
        // handleChatMessage reads this value again for every row, so a change takes effect with
        // the next message.
        autoScroll = moreEnabled;
    }

    /**
     * 设置滑动可用状态
     *
     * @param praiseEnabled
     */
    @Override
    public void setPraiseEnabled(boolean praiseEnabled) {
        // Turns the pull-down gesture on or off without changing whether the spinner is showing.
        getRefreshLayout().setEnabled(praiseEnabled);
    }

    /**
     * 用下拉刷新控件来代表加载中
     *
     * @param loading
     */
    @Override
    public void setRefreshing(boolean loading) {
        getRefreshLayout().setRefreshing(loading);
    }

    /**
     * Forwards the string to showH5Fragment rather than showing a toast.
     */
    @Override
    public void showToast(String msg) {
        activity.showH5Fragment(msg);
    }

    /**
     * Sends only when the fansState argument is non-empty, and otherwise drops the question. The
     * parameter shadows the static field.
     */
    public void sendQuestion(String msg, String fansState) {
        if (!TextUtils.isEmpty(fansState)) {
            if (taskRequired) {
                presenter.sendLiveType(false, false, getLiveBean().getId(), "2");//提问任务
            }
            presenter.sendQuestion(false, false, msg);
        }
    }

    @Override
    public LiveBean getLiveBean() {
        // Needs a "liveBean" JSON string in the arguments. Each call parses it again and returns a
        // new object.
        String serializableLiveBean = getArguments().getString("liveBean");
        LiveBean liveBean = new GsonHelper().fromJson(serializableLiveBean, LiveBean.class);
        return liveBean;
    }

    //消息发送到环信服务器
    public void sendTextMessage(String message, String fansState) {
        // The user's own nickname and avatar default to empty strings. Type 3 makes receivers
        // render the message as ordinary chat through dispatchMessage.
        ChatMessgeBean chatMessgeBean = new ChatMessgeBean();
        chatMessgeBean.setBody_message(message);
        chatMessgeBean.setNickName(StringUtils.nullToEmpty(UserSession.getInstance().getNickname()));
        chatMessgeBean.setImage(StringUtils.nullToEmpty(UserSession.getInstance().getImage()));
        chatMessgeBean.setType(3);
        // Addressed to the room id on the liveBean field, so initView must already have run.
        EMMessage contentMessage = EMMessage.createTxtSendMessage(chatMessgeBean.getBody_message(), liveBean.getHuanxin_room_id());
        contentMessage.setAttribute("nickname", chatMessgeBean.getNickName());//聊天名称
        contentMessage.setAttribute("type", chatMessgeBean.getType());
        contentMessage.setAttribute("image", chatMessgeBean.getImage());//用户头像

        // question_state is attached only for a non-empty fansState; both callers in this class
        // pass null.
        if (!TextUtils.isEmpty(fansState)) {
            chatMessgeBean.setQuestion_state(fansState);
            contentMessage.setAttribute("question_state", chatMessgeBean.getQuestion_state());
        }

        //发送消息
        contentMessage.setChatType(EMMessage.ChatType.ChatRoom);
        //设置发送监听
        contentMessage.setMessageStatusCallback(new SendCallback(activity, messageHandler, chatMessgeBean));
        // The send is asynchronous; SendCallback echoes the text locally only after the SDK
        // reports success.
        EMClient.getInstance().chatManager().sendMessage(contentMessage);
    }

    public final void showCommentDialog() {
        // The dialog is reused, but every listener below is registered again on each call.
        if (commentDialog == null) {
            commentDialog = new LiveCommentDialog(activity);
        }
        commentDialog.setMaxLength(200);
        commentDialog.setHint("快来聊天和提问吧~");
        commentDialog.setSendText("发送");
        commentDialog.setMultiLineInput();
        commentDialog.setOnEditorActionListenner(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Empty content returns true, which consumes
                // the action and keeps the dialog open; a successful send and any other action
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(commentDialog.getContent())) {
                        commentDialog.dismiss();
                        if (commentDialog.isAskModelChecked()) {//提问模式，要走接口处理
                            Map<String, Object> param = new HashMap<>();
                            param.put("type_id", getLiveBean().getId() + "");
                            param.put("phone", LoginHelper.getPhone(activity));
                            StatisticsUtils.trackEvent(activity, "live_askquestion", param);
                            if (taskRequired) {
                                presenter.sendLiveType(false, false, getLiveBean().getId(), "2");//提问任务
                            }
                            presenter.sendQuestion(false, false, commentDialog.getContent());
                        } else {
                            sendTextMessage(commentDialog.getContent(), null);
                        }
                        Map<String, Object> param = new HashMap<>();
                        param.put("type_id", getLiveBean().getId() + "");
                        param.put("phone", LoginHelper.getPhone(activity));
                        StatisticsUtils.trackEvent(activity, "live_chat", param);
                        commentDialog.setContent("");
                        commentDialog.setAskModelChecked(false);
                    } else {
                        ToastUtils.show("请勿发送空白内容");
                        return true;
                    }
                }
                return false;
            }
        });
        // Runs the same send logic as the IME path and the inline send button, including the
        // double tracking of questions.
        commentDialog.clearAndSetSendListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(commentDialog.getContent())) {
                    commentDialog.dismiss();
                    if (commentDialog.isAskModelChecked()) {//提问模式，要走接口处理
                        Map<String, Object> param = new HashMap<>();
                        param.put("type_id", getLiveBean().getId() + "");
                        param.put("phone", LoginHelper.getPhone(activity));
                        StatisticsUtils.trackEvent(activity, "live_askquestion", param);
                        if (taskRequired) {
                            presenter.sendLiveType(false, false, getLiveBean().getId(), "2");//提问任务
                        }
                        presenter.sendQuestion(false, false, commentDialog.getContent());
                    } else {
                        sendTextMessage(commentDialog.getContent(), null);
                    }
                    Map<String, Object> param = new HashMap<>();
                    param.put("type_id", getLiveBean().getId() + "");
                    param.put("phone", LoginHelper.getPhone(activity));
                    StatisticsUtils.trackEvent(activity, "live_chat", param);
                    commentDialog.setContent("");
                    commentDialog.setAskModelChecked(false);
                } else {
                    ToastUtils.show("请勿发送空白内容");
                }
            }
        });
        // Closes the dialog, if it is open, before the activity opens the question list.
        commentDialog.setQuestionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
                activity.showAnswerQuestion();
            }
        });
        // When the dialog closes, its text and ask-mode state are copied back into the inline
        // field, and the keyboard is hidden.
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                txtChat.setText(commentDialog.getContent());
                cbAskModel.setChecked(commentDialog.isAskModelChecked());
                KeyboardUtils.hideKeyboardFromActivity(activity);
            }
        });
        // Copies the inline state into the dialog before showing it, so both inputs start with the
        // same draft.
        commentDialog.setAskModelChecked(cbAskModel.isChecked());
        commentDialog.setContent(txtChat.getText().toString());
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    public final void startPrizeCountdown(final RecieveWinListBean tips) {
        llayoutPrize.setVisibility(View.VISIBLE);
        llayoutPrize.setClickable(false);
        if (prizeCountdown != null) {
            prizeCountdown.cancel();
        }
        // An empty or zero time becomes 1 second, and a non-numeric time makes parseLong throw.
        // For example, "0" runs for 1000 ms, and "90" runs for 90000 ms with a tick each second.
        Long seconds = TextUtils.isEmpty(tips.getTime()) || Long.parseLong(tips.getTime()) == 0 ? 1 : Long.parseLong(tips.getTime());
        prizeCountdown = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                System.out.println("CountDownTimer == " + millisUntilFinished);
                txtPrizeTime.setText(TimeUtil.format(millisUntilFinished));
                activity.updateBanner(View.VISIBLE, TimeUtil.format(millisUntilFinished));
            }

            // On finish it asks the presenter for the winners of this activeId, hides both banners
            // and releases the timer.
            public void onFinish() {
                System.out.println("CountDownTimer == finish");
                // 获取中奖名单
                presenter.loadLuckyWinners(false, false, tips.getActiveId());
                llayoutPrize.setVisibility(View.GONE);
                txtPrizeTime.setText(TimeUtil.format(0L));
                activity.updateBanner(View.GONE, TimeUtil.format(0L));
                prizeCountdown = null;
            }
        }.start();
    }

    public final void startRedPrizeCountdown(final RecieveWinListBean tips) {
        llayoutRedPrize.setVisibility(View.VISIBLE);
        llayoutRedPrize.setClickable(false);
        if (redCountdown != null) {
            redCountdown.cancel();
        }
        // Unlike the lottery countdown, this has no empty check, so the time must be numeric; zero
        // still becomes 1 second.
        Long seconds = Long.parseLong(tips.getTime()) == 0 ? 1 : Long.parseLong(tips.getTime());
        redCountdown = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                System.out.println("CountDownTimer == " + millisUntilFinished);
                txtRedPrize.setText(TimeUtil.format(millisUntilFinished));
                activity.updateTips(View.VISIBLE, TimeUtil.format(millisUntilFinished));
            }

            // On finish it opens the prize dialog with the bean's prize list, rule and activeId,
            // then hides both red-prize banners.
            public void onFinish() {
                System.out.println("CountDownTimer == finish");
                activity.showOpenPrizeDialog(1, tips.getPrizeBeanList(), tips.getRule(), tips.getActiveId(), null);
                llayoutRedPrize.setVisibility(View.GONE);
                txtRedPrize.setText(TimeUtil.format(0L));
                activity.updateTips(View.GONE, TimeUtil.format(0L));
                redCountdown = null;
            }
        }.start();
    }

    /**
     * A null or empty list leaves the current ad in place. Otherwise the list replaces the one on
     * liveBean, and its first entry is shown both here and in the activity.
     */
    public final void showSmallH5Ads(List<SmallH5Bean> smallH5BeanList) {
        if (smallH5BeanList == null || smallH5BeanList.size() < 1) {
            return;
        }
        liveBean.setRight_float_small_ad(smallH5BeanList);
        SmallH5Bean smallH5Bean = smallH5BeanList.get(0);
        rlayoutH5Vertical.setVisibility(View.VISIBLE);
        activity.showVerticalH5(true, smallH5Bean.getImage(), smallH5Bean.getLink_url());
        ImageLoader.loadInto(activity, smallH5Bean.getImage(), igvH5Vertical, 0);
    }

    public void hideRightFloatAd() {
        rlayoutH5Vertical.setVisibility(View.GONE);
    }

    /**
     * showLoading is true only for a reload started by a tap, and the dialog created for it is
     * reused by later reloads.
     */
    public final void loadAdvert(final Context context, String imageUrl, final boolean showLoading) {
        if (showLoading && advertDialog == null) {
            advertDialog = new LoadingDialog(context);
        }
        ImageLoader.loadBitmap(context, imageUrl, new SizedTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                igvAdvert.setImageBitmap(resource);
                // The flag follows each result: success arms the tap to open the link, and failure
                // shows the fallback image and keeps the tap in retry mode.
                advertLoaded = true;
                if (showLoading) {
                    if (advertDialog.isShowing()) {
                        advertDialog.dismiss();
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                igvAdvert.setImageResource(R.mipmap.icon_advert_failed);
                advertLoaded = false;
                if (showLoading) {
                    if (advertDialog.isShowing()) {
                        advertDialog.dismiss();
                    }
                }
            }

            // The loading dialog appears when the load starts and is dismissed by either result
            // callback.
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (showLoading) {
                    if (!advertDialog.isShowing()) {
                        advertDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Shows the jump-to-bottom button when new rows arrive while autoScroll is off.
     */
    @Override
    public void showLiveStart() {
        if (!isDetached() && isAdded())
            //这里是显示
            igvScrollTobottom.setVisibility(View.VISIBLE);
    }

    /**
     * Handles code 5 by switching to the muted input state. An open comment dialog is cleared and
     * closed, the tag becomes "1" so both send paths show the banned toast, and ask mode is
     * unchecked and disabled.
     */
    @Override
    public void showLiveEnd() {
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.setContent("");
                commentDialog.dismiss();
            }
        }
        //被禁言之后，这个标记为1
        txtChat.setTag("1");
        txtChat.setHint("你已被禁言");
        txtChat.setText("");
        llayoutAskModel.setBackgroundResource(R.drawable.bg_rect_white_stroke_radius_10);
        cbAskModel.setChecked(false);
        cbAskModel.setEnabled(false);
    }

    @Override
    public void scrollToBottom() {
        // Clears taskRequired, so later questions no longer report task type "2".
        taskRequired = false;
    }

}
