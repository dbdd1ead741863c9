/*
 * Drives a message selection list in which a bean's type is 1 when it is selected and 0 when it is
 * not. Items are either multi-selectable or single-select, decided by the view. Selecting the item
 * with id "1" shows a footer view, and deselecting it, or in single mode selecting another item,
 * removes the footer. All four request variants send a successful response to handleSelectResult,
 * which parses JSON beans, marks those already in the view's selected list, syncs the footer and
 * its text, and hands the list to the adapter. initView must run before any response arrives,
 * because handleSelectResult uses the adapter it creates.
 */
package unnamed;

import com.evrator.adapter.PersonMessgeSelectAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.domain.MessageSelectBean;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageSelectPresenter extends BasePresenter<MessageSelectView> implements MessageSelectPresenterContract {
    /**
     * Injected, and must be set before any request method is called.
     */
    @Inject
    public MessageModel model;

    public PersonMessgeSelectAdapter adapter;
    public List<MessageSelectBean> messages;

    public MessageSelectPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {

        messages = new ArrayList<>();
        // The view's isMultiSelect flag fixes the adapter's checkable mode, which the click
        // handler reads back through getCheckable.
        adapter = new PersonMessgeSelectAdapter(messages,getView().isMultiSelect());

        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonMessgeSelectAdapter messageSelectAdapter = (PersonMessgeSelectAdapter) adapter;
                List<MessageSelectBean> data = messageSelectAdapter.getData();
                // Every item is visited: the clicked one toggles its type, and in single mode all
                // others are cleared.
                for (int i = 0; i < data.size(); i++) {
                    MessageSelectBean messageSelectBean = data.get(i);
                    if(i == position){
                        //选中
                        if(messageSelectBean.getType() == 1){
                            //取消后移除footer

                            if(messageSelectAdapter.getCheckable()){
                                //多选模式
                                 if(TextUtils.equals(messageSelectBean.getId(),"1") && getView().getFooterView().getParent() != null){
                                     // In multi-select mode, deselecting an item removes the
                                     // footer only when it is the id "1" item and the footer is
                                     // attached.
                                     messageSelectAdapter.removeFooterView(getView().getFooterView());
                                 }
                            }else{
                                //单选模式
                                //底部移除
                                if (getView().getFooterView().getParent() != null) {
                                    // In single mode, deselecting whatever is selected means
                                    // nothing is left selected, so the footer is removed if it is
                                    // attached.
                                    messageSelectAdapter.removeFooterView(getView().getFooterView());
                                }
                            }

                            messageSelectBean.setType(0);

                        }else{
                            //未选中 ，底部添加view
                            if(messageSelectAdapter.getCheckable()){
                                if (TextUtils.equals(messageSelectBean.getId(),"1") && getView().getFooterView().getParent() == null) {
                                    messageSelectAdapter.addFooterView(getView().getFooterView());
                                    // The scroll target equals the data size, which is the slot
                                    // just after the last data row, where the newly added footer
                                    // appears.
                                    getView().getRecyclerView().smoothScrollToPosition(messageSelectAdapter.getData().size());
                                }
                            }else{
                                // In single mode, only one item stays selected, so choosing "1"
                                // shows the footer and choosing any other item hides it.
                                if (TextUtils.equals(messageSelectBean.getId(),"1")) {
                                    if (getView().getFooterView().getParent() == null) {
                                        messageSelectAdapter.addFooterView(getView().getFooterView());
                                        getView().getRecyclerView().smoothScrollToPosition(messageSelectAdapter.getData().size());
                                    }
                                } else {
                                    if (getView().getFooterView().getParent() != null) {
                                        messageSelectAdapter.removeFooterView(getView().getFooterView());
                                    }
                                }
                            }

                            messageSelectBean.setType(1);

                        }

                    }else{
                        //其他的当前是单选就全部置为未选中
                        if(!messageSelectAdapter.getCheckable()){
                            // This keeps at most one item selected; for example, with item 0
                            // selected, a click on position 2 sets item 0 to 0 and item 2 to 1.
                            messageSelectBean.setType(0);
                        }

                    }
                }
                //刷新
                messageSelectAdapter.notifyDataSetChanged();
            }
        });


        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        getView().getRecyclerView().setAdapter(adapter);

    }

    @Override
    public void requestMessagesFirst(boolean isEncrypted, boolean needFilter) {

        // An encrypted request passes the presenter's own context, and any other request passes
        // the application context.
        Context context = isEncrypted ? mContext : mContext.getApplicationContext();
        // Only success is handled here; the other three request methods follow the same pattern
        // with different model calls.
        model.requestMessagesFirst(context, null, needFilter, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                handleSelectResult(response);
            }
        });
    }

    @Override
    public void requestMessagesCached(boolean isEncrypted, boolean needFilter) {

        Context context = isEncrypted ? mContext : mContext.getApplicationContext();
        model.requestMessagesCached(context, null, needFilter, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                handleSelectResult(response);
            }
        });
    }

    @Override
    public void requestMessagesPage(boolean isEncrypted, boolean needFilter) {

        Context context = isEncrypted ? mContext : mContext.getApplicationContext();
        model.requestMessagesPage(context, null, needFilter, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                handleSelectResult(response);
            }
        });
    }

    @Override
    public void requestMessagesSorted(boolean isEncrypted, boolean needFilter) {

        Context context = isEncrypted ? mContext : mContext.getApplicationContext();
        model.requestMessagesSorted(context, null, needFilter, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                handleSelectResult(response);
            }
        });

    }

    public final void handleSelectResult(String result){
        Gson gson = new Gson();
        List<MessageSelectBean> messageSelectBeans =
                (List<MessageSelectBean>) gson.fromJson(result, new TypeToken<List<MessageSelectBean>>() {
                }.getType());
        // A null selected list skips all preselection and leaves the footer and its text
        // untouched.
        List<MessageSelectBean> selectList = getView().getSelectedList();

        if (selectList != null) {
            //遍历判断是否选中，并选中

            for (MessageSelectBean messageSelectBean : messageSelectBeans) {

                // A parsed bean becomes selected when its id matches any entry in the selected
                // list.
                for (MessageSelectBean select : selectList) {
                    if (TextUtils.equals(messageSelectBean.getId(),select.getId())) {
                        messageSelectBean.setType(1);
                    }
                }
            }

            MessageSelectBean footerBean = null;
            // If several selected entries have id "1", the last one supplies the footer text.
            for (MessageSelectBean item : selectList) {
                if (TextUtils.equals(item.getId(),"1")) {
                    footerBean = item;
                }
            }

            //设置底部view
            if (footerBean != null) {
                //显示选中择其他
                if (getView().getFooterView() != null && getView().getFooterView().getParent() == null) {
                    adapter.addFooterView(getView().getFooterView());
                }

                // The footer shows the text stored on the preselected "1" entry.
                getView().setFooterText(footerBean.getText());
            } else {
                if (getView().getFooterView() != null && getView().getFooterView().getParent() != null) {
                    adapter.removeFooterView(getView().getFooterView());
                }

                // The text is cleared along with the footer so that no stale value shows.
                getView().setFooterText("");
            }

        }

        // The parsed list is handed to the adapter, and the click handler later reads it back
        // through getData.
        adapter.setNewData(messageSelectBeans);
    }

}
