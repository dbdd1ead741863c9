/*
 * Shows a pull-to-refresh list of questions whose loading is left to a QuestionListPresenter. This
 * activity acts as that presenter's QuestionListView: it hands over the RecyclerView and
 * SwipeRefreshLayout, toggles the spinner and opens a detail screen for a chosen item. The same
 * first-page reload runs in initData and for two event types passed to onReceiveEvent. The ask
 * button is gated. It opens AskQuestionActivity only when the session has an image and a nickname
 * shorter than 18 characters; otherwise it shows a profile-setup dialog or the login screen.
 */
package com.evrator.mvp.activity.answer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.QuestionItemBean;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.person.MyAnswerActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;

import unnamed.AppManager;
import unnamed.BindPresenter;
import unnamed.EventMessage;
import unnamed.QuestionListPresenter;
import unnamed.QuestionListView;
import unnamed.SpUtil;
import unnamed.UserSession;

public class QuestionAndAnswerActivity extends BaseActivity implements QuestionListView {
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txtQuestion)
    public TextView txtQuestion;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindPresenter
    public QuestionListPresenter presenter;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txtMyQuestion)
    public TextView txtMyQuestion;
    /**
     * Created on the first showSetProfileDialog call and reused afterwards.
     */
    public CommenDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer;
    }

    @Override
    public void initData() {
        // The spinner is switched on before the request so it shows at once; nothing in this class
        // switches it off except a showRefreshing(false) call.
        swipeLayout.setRefreshing(true);
        presenter.loadQuestions(true, false, false, 1);
    }

    @Override
    public void openQuestionDetail(QuestionItemBean questionItemBean) {
        Intent intent = new Intent(this, QuestionDetailsActivity.class);
        // Only the item's id travels to the detail screen, under the key question_id.
        intent.putExtra("question_id", questionItemBean.getId());
        startActivity(intent);
    }

    @Override
    public void inItView(View view) {
        txtTitle.setText("问答");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }


    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeRefreshLayout().setEnabled(enabled);
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.btn_title_left, R.id.txtQuestion, R.id.txtMyQuestion})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_title_left://返回
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.txtQuestion://我要提问
                // Both conditions must hold. The length test counts UTF-16 chars, so a
                // 17-character nickname passes, while an 18-character one or an empty image falls
                // to the else branch.
                if (!TextUtils.isEmpty(UserSession.getInstance().getImage())
                        && UserSession.getInstance().getNickname().toCharArray().length < 18) {
                    intent = new Intent(this, AskQuestionActivity.class);
                    startActivity(intent);
                } else {
                    // A non-empty stored token leads to the profile dialog; no token leads to the
                    // login screen.
                    if (!TextUtils.isEmpty(SpUtil.getString(this, "token", ""))) {
                        showSetProfileDialog();
                    } else {
                        // The login screen receives login_succeed_jump_type set to 3.
                        intent = new Intent(this, LoginActivity.class).putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.txtMyQuestion://我的问题
                startActivity(new Intent(this, MyAnswerActivity.class));
                break;
        }
    }

    /**
     * Text and both click handlers are applied on every call, so the reused dialog always has
     * them. show is skipped when the dialog is already visible, so repeated taps don't open it
     * twice.
     */
    public final void showSetProfileDialog() {
        if (dialog == null) {
            dialog = new CommenDialog(this);
        }
        dialog.withSureText("去设置");
        dialog.withContentText("您还未设置头像和昵称，快去设置一下成为正式的星球居民吧~");
        dialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only when showing; the listener reaches the dialog through the static
                // getDialog accessor.
                if (getDialog(QuestionAndAnswerActivity.this).isShowing()) {
                    getDialog(QuestionAndAnswerActivity.this).dismiss();
                }
            }
        });
        dialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog(QuestionAndAnswerActivity.this).isShowing()) {
                    getDialog(QuestionAndAnswerActivity.this).dismiss();
                }
                // The dialog is dismissed before PersonMessageActivity is started.
                Intent intent = new Intent(QuestionAndAnswerActivity.this, PersonMessageActivity.class);
                QuestionAndAnswerActivity.this.startActivity(intent);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Returns the activity's dialog field, possibly null before the first showSetProfileDialog
     * call.
     */
    public static CommenDialog getDialog(QuestionAndAnswerActivity questionAndAnswerActivity) {
        return questionAndAnswerActivity.dialog;
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event types 1082 and 1081 each trigger the same reload as initData: spinner on, then
        // page 1 requested with the same flags.
        if (event.getType() == 1082) {
            swipeLayout.setRefreshing(true);
            presenter.loadQuestions(true, false, false, 1);
        }
        if (event.getType() == 1081) {
            swipeLayout.setRefreshing(true);
            presenter.loadQuestions(true, false, false, 1);
        }
    }
}
