/*
 * Shows the message centre as a RecyclerView inside a pull-to-refresh layout and acts as the
 * MessageCenterView for an injected MessageCenterPresenter. initData and event code 1115 ask the
 * presenter to load, and the getters and refresh setters give it access to the list and the
 * spinner. The open methods start MessageListActivity or ArticleMessageListActivity.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MessageCenterItemBean;

import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.MessageCenterPresenter;
import unnamed.MessageCenterView;
import unnamed.PresenterBinding;

@PresenterBinding
public class MessageCenterActivity extends BaseTitleActivity implements MessageCenterView {
    @Inject2
    public MessageCenterPresenter messageCenterPresenter;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public void openMessageList(MessageCenterItemBean itemBean) {
        Intent intent = new Intent(this, MessageListActivity.class);
        // Of the item, only its type is passed on, under the key "type".
        intent.putExtra("type", itemBean.getType());
        startActivity(intent);
    }

    @Override
    public void openNetArticleList(MessageCenterItemBean item) {
        Intent intent = new Intent(this, ArticleMessageListActivity.class);
        // Sends net_type 1, which openArticleList leaves out, so the two paths open the same
        // screen with different extras.
        intent.putExtra("net_type", 1);
        startActivity(intent);
    }

    @Override
    public void openArticleList(MessageCenterItemBean item) {
        Intent intent = new Intent(this, ArticleMessageListActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        messageCenterPresenter.loadData(false, false);
        // Turns the spinner on directly, because this load starts without a pull gesture.
        getSwipeLayout().setRefreshing(true);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void inItView(View parentView) {
        setTitle(R.string.titile_my_message);
        showRightButton();
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getReclview() {
        return reclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Disabling the layout turns off the pull-to-refresh gesture; the list inside stays
        // visible.
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so reclview and swipeLayout are still null for
        // anything the base class does during that call.
        ButterKnife.bind(MessageCenterActivity.this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Base handling runs first; the reload for code 1115 does not turn the spinner on, unlike
        // initData.
        super.onReceiveEvent(event);
        if (event.getCode() == 1115) {
            messageCenterPresenter.loadData(false, false);
        }
    }
}
