/*
 * Displays a list of article or forum messages whose loading is driven by the injected
 * ArticleMessagePresenter. The activity implements ArticleMessageView and hands the presenter its
 * RecyclerView and SwipeRefreshLayout through getters. It also exposes callbacks for the refresh
 * spinner, an unread badge, a reply dialog and navigation to an article or forum thread. The
 * "net_type" intent extra sets the screen title and is exposed as getNetType. When the activity is
 * destroyed, it posts an EventBus message with code 1115.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.StarCommentDialog;
import com.evrator.domain.ArticleMessageItemBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.ArticleMessagePresenter;
import unnamed.ArticleMessageView;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class ArticleMessageListActivity extends BaseActivity implements ArticleMessageView {

    /**
     * Must be populated before initData runs, because initData calls loadData on it without a null
     * check.
     */
    @Inject2
    public ArticleMessagePresenter articleMessagePresenter;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txtRedNum)
    public TextView txtRedNum;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;

    /**
     * Created lazily on the first showCommentDialog call and reused for later replies.
     */
    public StarCommentDialog commentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ArticleMessageListActivity_ViewBinding, which fills the @BindView fields and wires
        // the back button to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_title_left)
    public void onViewClicked() {
        AppManager.getInstance().finishActivity(this);
    }


    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void inItView(View view) {

        // A net_type of 0 (also the default) uses the string resource title and 1 uses a literal
        // title; any other value leaves the title from the layout.
        switch (getNetType()) {
            case 0:
                txtTitle.setText(R.string.title_comment_notice);
                break;
            case 1:
                txtTitle.setText("论坛消息");
                break;

        }

    }

    @Override
    public int getNetType() {
        // Falls back to 0 when the intent has no "net_type" extra.
        return getIntent().getIntExtra("net_type", 0);
    }


    @Override
    public void initData() {
        // The spinner is turned on before the first request. setRefreshing is the hook for
        // turning it off.
        getSwipeLayout().setRefreshing(true);
        articleMessagePresenter.loadData(true, false, false, 1);

    }

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        // Disabling the layout stops pull-to-refresh gestures but does not hide a spinner that is
        // already showing.
        getSwipeLayout().setEnabled(refreshEnabled);
    }


    @Override
    public void setRefreshing(final boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void setRedNum(int num) {

        // Examples: 0 or a negative count hides the badge, 42 shows "42", and 150 is capped to
        // "99+".
        if (num <= 0) {
            txtRedNum.setVisibility(View.GONE);
        } else {
            txtRedNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                txtRedNum.setText("99+");
            } else {
                txtRedNum.setText(num + "");
            }
        }
    }

    @Override
    public void showCommentDialog(final ArticleMessageItemBean bean) {

        if (commentDialog == null) {
            commentDialog = new StarCommentDialog(this);
        }
        // The listener is replaced on each call, so Send always replies to the bean of the latest
        // showCommentDialog call, not the first.
        commentDialog.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on Send even when the text is empty, and in that case no
                // request is made.
                if (commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
                if (!TextUtils.isEmpty(commentDialog.getContent())) {
                    // getContent is read again here rather than cached, so the text sent is
                    // whatever the dialog holds at that moment.
                    articleMessagePresenter.sendComment(true, false, commentDialog.getContent(), bean.getId());
                }
            }
        });

        // Clears text left over from a previous reply before the dialog is reused.
        commentDialog.setContent("");
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }

    }

    /**
     * 跳转文章
     *
     * @param bean
     */
    @Override
    public void openArticle(ArticleMessageItemBean bean) {

        // A null or empty app_details_url opens the native detail screen by article id; otherwise
        // the URL is shown in a web view.
        if (TextUtils.isEmpty(bean.getApp_details_url())) {
            Intent intent = new Intent(this, StarInformationDetailActivity.class);
            intent.putExtra("article_id", bean.getArticle_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewCommenActivity.class);//跳转手机端详情
            intent.putExtra("url", bean.getApp_details_url() + "");
            startActivity(intent);
            // A view is recorded only on the web-view path, and a null article id is passed as an
            // empty string.
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(bean.getArticle_id()));
        }
    }

    /**
     * 跳转论坛
     *
     * @param bean
     */
    @Override
    public void openForum(ArticleMessageItemBean bean) {
        Intent intent = new Intent(ArticleMessageListActivity.this, ForumWebActivity.class);
        // "type" 0 with the thread id tid opens the thread itself; openForumReply uses type 5 and
        // adds pid.
        intent.putExtra("type", 0);
        intent.putExtra("id", bean.getTid());
        startActivity(intent);

    }

    /**
     * 跳转论坛回复的回复
     *
     * @param bean
     */
    @Override
    public void openForumReply(ArticleMessageItemBean bean) {
        Intent intent = new Intent(ArticleMessageListActivity.this, ForumWebActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("id", bean.getTid());
        intent.putExtra("pid", bean.getPid());
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, so subscribers are told each time this screen is
        // destroyed, including on configuration changes.
        EventBus.getDefault().post(new EventMessage<>(1115));
    }
}
