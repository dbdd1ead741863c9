/*
 * Routes a tapped push notice to the right screen of the app. inItView starts the work: it needs a
 * non-empty stored "token" and intent extras, and then passes the "notice_id" extra to the
 * presenter; otherwise it finishes at once. The open methods implement NoticeView, and each builds
 * an Intent from fields of a NoticeParam and starts the matching activity. exitPage and openLogin
 * are the only paths here that finish this activity or send the user to log in.
 */
package com.evrator.mvp.activity.umpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.NoticeParam;
import com.evrator.mvp.activity.answer.AnswerDetailActivity;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.ArticleMessageListActivity;
import com.evrator.mvp.activity.person.MessageListActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;
import com.gyf.barlibrary.ImmersionBar;

import unnamed.Inject2;
import unnamed.NoticeVerifyPresenter;
import unnamed.NoticeView;
import unnamed.SpUtil;
import unnamed.StringUtils;

/**
 * 该activity主要用于处理友盟推送跳转
 */

public class UmpushDispatchActivity extends BaseActivity implements NoticeView {


    @Inject2
    public NoticeVerifyPresenter presenter;

    @Override
    public int getLayoutId() {
        // No layout resource is supplied, and this class reads no views of its own.
        return 0;
    }

    @Override
    public void openCourseDirectory(NoticeParam params) {
        // A null params returns without navigating. exitPage is not called here, so this activity
        // is not finished on that path.
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, UserDirectoryActivity.class);
        // course_id is passed as the getter returns it, without the nullToEmpty step used for the
        // string ids below.
        intent.putExtra("course_id", params.getCourse_id());
        startActivity(intent);
    }

    @Override
    public void openAnswerDetail(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, AnswerDetailActivity.class);
        // type 1 and order_type "1" are fixed for this route. "id" carries the question id, with
        // null turned into "".
        intent.putExtra("type", 1);
        intent.putExtra("id", StringUtils.nullToEmpty(params.getQuestion_id()));
        intent.putExtra("answer_id", StringUtils.nullToEmpty(params.getAnswer_id()));
        intent.putExtra("order_type", "1");
        startActivity(intent);
    }

    @Override
    public void exitPage() {
        finish();
    }

    @Override
    public void openQuestionDetails(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, QuestionDetailsActivity.class);
        intent.putExtra("question_id", StringUtils.nullToEmpty(params.getQuestion_id()));
        startActivity(intent);
    }

    @Override
    public void openAudioPlay(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, AudioPlayActivity.class);
        intent.putExtra("chapter_id", params.getSpeech_chapter_id());
        // Audio opened from a notice gets autoplay set to false.
        intent.putExtra("autoplay", false);
        startActivity(intent);
    }

    @Override
    public void openArticleMessages(NoticeParam params) {
        // Reads nothing from params, so it has no null check and always starts the article list
        // with net_type 1.
        Intent intent = new Intent(this, ArticleMessageListActivity.class);
        intent.putExtra("net_type", 1);
        startActivity(intent);
    }

    @Override
    public void openWebPage(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, WebViewCommenActivity.class);
        intent.putExtra("url", StringUtils.nullToEmpty(params.getUrl()));
        startActivity(intent);
    }

    @Override
    public void openVideoDetails(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, DetailsVideoActivity.class);
        intent.putExtra("chapter_id", params.getSpeech_chapter_id());
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    public void inItView(View view) {
        // A notice is processed only when a non-empty "token" is stored. With none, or when the
        // intent has no extras, the activity finishes.
        if (!TextUtils.isEmpty(SpUtil.getString(this, "token", ""))) {

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing notice_id extra is sent as "" through nullToEmpty.
                presenter.onResult(true, true, StringUtils.nullToEmpty(bundle.getString("notice_id")));
            } else {
                exitPage();
            }
        } else {
            exitPage();
        }
    }

    @Override
    public void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void openMessageList(NoticeParam params) {
        if (params == null) {
            return;
        }
        // TextUtils.equals is null-safe. kind_type "5" opens the article list with no extras. Any
        // other value, including null, opens MessageListActivity with kind_type as "type".
        if (TextUtils.equals(params.getKind_type(), "5")) {
            startActivity(new Intent(this, ArticleMessageListActivity.class));
        } else {
            Intent intent = new Intent(this, MessageListActivity.class);
            intent.putExtra("type", params.getKind_type());
            startActivity(intent);
        }
    }

    @Override
    public void openLiveByStatus(NoticeParam params) {
        // Status 2 opens the live details screen with type 7, and status 3 opens the ending
        // screen. Any other status starts nothing.
        switch (params.getLive_status()) {
            case 2:
                Intent intent = new Intent(this, LiveDetailsActivity.class);
                intent.putExtra("live_id", params.getLive_id());
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
            case 3:
                Intent endingIntent = new Intent(this, LiveEndingActivity.class);
                endingIntent.putExtra("live_id", params.getLive_id());
                startActivity(endingIntent);
                break;
        }
    }

    @Override
    public void openSpeechBuy(NoticeParam params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, SpeechBuyActivity.class);
        intent.putExtra("course_id", params.getCourse_id());
        startActivity(intent);
    }

    /**
     * Empty: all the work starts in inItView.
     */
    @Override
    public void initData() {
    }
}
