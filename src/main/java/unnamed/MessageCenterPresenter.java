/*
 * Fills the message centre's list from NOTICE_CENTER_LIST and routes taps by category type.
 * initView must run before loadData: it creates the adapter that loadData's success callback
 * fills, binds it to the view's RecyclerView and makes a pull-to-refresh call loadData. A tap
 * reads the tapped item's type and asks the view to open the matching screen. The refresh spinner
 * is stopped on both success and error.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MessageCenterDataBean;
import com.evrator.domain.MessageCenterItemBean;

import java.util.ArrayList;

/**
 * The message centre's categories (NOTICE_CENTER_LIST), each with its unread count and latest
 * message. Type "1" (system notices) opens the notice list, "2" the replies to the user's articles
 * and "3" the replies in the forum.
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterView> {

    /**
     * Created in initView and null before then, so loadData's callbacks rely on initView having
     * run first.
     */
    public BaseQuickAdapter<MessageCenterItemBean, BaseViewHolder> adapter;

    public MessageCenterPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<MessageCenterItemBean, BaseViewHolder>(R.layout.item_message_center, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, MessageCenterItemBean item) {
                helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
                helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getFirst_notice()));
                // A null or empty total counts as 0. The badge caps at "99+", so 150 shows "99+",
                // 7 shows "7" and 0 hides the badge.
                int count = item.getTotal_num() == null || item.getTotal_num().isEmpty() ? 0 : Integer.parseInt(item.getTotal_num());
                helper.setText(R.id.txtcount, count > 99 ? "99+" : String.valueOf(count));
                helper.getView(R.id.txtcount).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        };
        // Any type other than "2" or "3", null included, falls through to the message list.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            MessageCenterItemBean item = adapter.getData().get(position);
            if ("2".equals(item.getType())) {
                getView().openArticleList(item);
            } else if ("3".equals(item.getType())) {
                getView().openNetArticleList(item);
            } else {
                getView().openMessageList(item);
            }
        });
        getView().getReclview().setLayoutManager(new LinearLayoutManager(context));
        getView().getReclview().setAdapter(adapter);
        // A swipe reloads without a dialog and, with isActivityLifecycle false, through the
        // application context.
        getView().getSwipeLayout().setOnRefreshListener(() -> loadData(false, false));
    }

    public void loadData(boolean isActivityLifecycle, boolean needLoad) {
        // isActivityLifecycle picks the screen's own context or the application context. needLoad
        // goes into the slot that MessageModel's calls fill with showProgress.
        ApiClient.request(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.NOTICE_CENTER_LIST, null, needLoad, MessageCenterDataBean.class, new ResponseCallback<MessageCenterDataBean>() {
            @Override
            public void onSuccess(MessageCenterDataBean bean) {
                getView().setRefreshing(false);
                // The answer replaces the whole list rather than being appended, so each load
                // shows only the latest categories.
                adapter.setNewData(bean.getData());
            }

            @Override
            public void onError(String msg, int code) {
                // super.onError runs the callback's default error handling before the spinner is
                // stopped.
                super.onError(msg, code);
                getView().setRefreshing(false);
            }
        });
    }
}
