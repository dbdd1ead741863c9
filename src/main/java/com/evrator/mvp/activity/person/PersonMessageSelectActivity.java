/*
 * Shows a list of choices for one of four selection types and sends the chosen entries back
 * through EventBus. The intent's "type" extra drives each step: which presenter request loads the
 * list, which hint the footer's free-text field shows, which stored value getSelectList parses,
 * and which event code the result is posted under. Tapping the footer text view opens
 * InputContentActivity, and text that arrives as event 1108 fills that view. The right title
 * button collects beans of type 1, requires footer text for the bean with id "1", posts the list
 * and closes the screen.
 */
package com.evrator.mvp.activity.person;

import com.evrator.adapter.PersonMessgeSelectAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MessageSelectBean;
import com.evrator.mvp.activity.college.InputContentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.AppManager;
import unnamed.StringUtils;
import unnamed.GsonHelper;
import unnamed.Inject2;
import unnamed.UserMessge;
import unnamed.UserSession;
import unnamed.EventMessage;
import unnamed.TypeReference;
import unnamed.MessageSelectView;
import unnamed.MessageSelectPresenter;

public class PersonMessageSelectActivity extends BaseTitleActivity implements MessageSelectView {
    /**
     * initData calls this presenter, so injection has to be done before initData runs.
     */
    @Inject2
    public MessageSelectPresenter presenter;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    /**
     * Set only inside getFootView. onRightClick reaches getFootView through getOtherContentView
     * before it shows this hint, so the hint is filled by the time it is toasted.
     */
    public String hint;
    /**
     * Inflated on first use and then reused, so the hint and the click listener are set up once.
     */
    public View footView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_message_select;
    }

    /**
     * Shows the right title button with its label in purple; the title comes from the "title"
     * extra and is empty if that extra is absent.
     */
    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText(getTitleText());
        setRightText("确定");
        ((TextView) findViewById(R.id.btn_title_right)).setTextColor(getResources().getColor(R.color.color_purple));
    }

    /**
     * Turns on EventBus delivery so that onReceiveEvent gets the 1108 event carrying the footer
     * text.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage messageEvent) {
        super.onReceiveEvent(messageEvent);
        // Other codes go only to the base class; for 1108 the payload is cast to String, so it
        // must be a String.
        if (messageEvent.getCode() == 1108) {
            setOtherContent((String) messageEvent.getData());
        }
    }

    @Override
    public void setOtherContent(String text) {
        // A null payload becomes an empty string, which onRightClick treats as missing text.
        getOtherContentView().setText(StringUtils.nullToEmpty(text));
    }

    @Override
    public void initData() {
        // Each type maps to a different presenter request with the same flags; a type outside 1 to
        // 4 makes no request.
        switch (getSelectType()) {
            case 1:
                presenter.requestMessagesPage(true, false);
                break;
            case 2:
                presenter.requestMessagesSorted(true, false);
                break;
            case 3:
                presenter.requestMessagesCached(true, false);
                break;
            case 4:
                presenter.requestMessagesFirst(true, false);
                break;
        }
    }

    @Override
    public int getSelectType() {
        // Defaults to type 1 when the extra is missing.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // With no adapter set, the button does nothing beyond the base handling.
        PersonMessgeSelectAdapter messageSelectAdapter = (PersonMessgeSelectAdapter) getRecyclerView().getAdapter();
        if (messageSelectAdapter != null) {
            List<MessageSelectBean> list = new ArrayList<>();
            for (MessageSelectBean bean : messageSelectAdapter.getData()) {
                // Only beans whose type is 1 are sent. If the bean with id "1" is among them and
                // the footer is empty, the hint is toasted and nothing is sent. Example: beans
                // with ids "3" and "1" both of type 1 and an empty footer give a toast; nothing is
                // posted and the screen stays open.
                if (bean.getType() == 1) {
                    if (TextUtils.equals(bean.getId(), "1")) {
                        if (TextUtils.isEmpty(getOtherContentView().getText().toString())) {
                            ToastUtils.show(hint);
                            return;
                        } else {
                            // Writes the footer text into the bean before the bean is added to the
                            // outgoing list.
                            bean.setText(getOtherContentView().getText().toString());
                        }
                    }
                    list.add(bean);
                }
            }
            // With nothing chosen, the button does nothing and the screen stays open.
            if (list.size() < 1) {
                return;
            }
            // Post, duty, application area and technology area (types 1 to 4) go out as events
            // 1109, 1112, 1111 and 1110, the codes the profile's listeners read them under.
            switch (getSelectType()) {
                case 1:
                    EventBus.getDefault().post(new EventMessage<>(1109, list));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 2:
                    EventBus.getDefault().post(new EventMessage<>(1112, list));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 3:
                    EventBus.getDefault().post(new EventMessage<>(1111, list));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 4:
                    EventBus.getDefault().post(new EventMessage<>(1110, list));
                    AppManager.getInstance().finishActivity(this);
                    break;
            }
        }
    }

    @Override
    public String getTitleText() {
        return StringUtils.nullToEmpty(getIntent().getStringExtra("title"));
    }

    @Override
    public View getFootView() {
        // Inflated with the recycler view as parent but not attached, so it takes the recycler's
        // layout parameters without being added to it here.
        if (footView == null) {
            footView = LayoutInflater.from(this).inflate(R.layout.foot_person_messge_select, getRecyclerView(), false);
            // Cleared first, so a type outside 1 to 4 gets an empty hint.
            hint = "";
            switch (getSelectType()) {
                case 1:
                    hint = "请输入您的职务(选择其他时必填)";
                    break;
                case 2:
                    hint = "请输入您的职责(选择其他时必填)";
                    break;
                case 3:
                    hint = "请输入您的主营产品/应用领域(多选)(选择其他时必填)";
                    break;
                case 4:
                    hint = "请输入您的感兴趣的技术领域(多选)(选择其他时必填)";
                    break;
            }
            // getOtherContentView calls back into getFootView, which now returns the assigned
            // footView instead of inflating again.
            getOtherContentView().setHint(hint);
            getOtherContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInputContent();
                }
            });
        }
        return footView;
    }

    @Override
    public TextView getOtherContentView() {
        // Goes through getFootView, so the first caller triggers the inflation and the hint setup.
        return getFootView().findViewById(R.id.txtOtherContent);
    }

    @Override
    public List<MessageSelectBean> getSelectList() {
        // Each type parses a different UserSession field, the duty as the profile screen keeps
        // it. Unknown types return null.
        switch (getSelectType()) {
            case 1:
                return new GsonHelper().fromJson(UserSession.getInstance().getPost(), new TypeReference<List<MessageSelectBean>>() {
                }.getType());
            case 2:
                return new GsonHelper().fromJson(UserMessge.getInstance().getDuty(), new TypeReference<List<MessageSelectBean>>() {
                }.getType());
            case 3:
                return new GsonHelper().fromJson(UserSession.getInstance().getProduct(), new TypeReference<List<MessageSelectBean>>() {
                }.getType());
            case 4:
                return new GsonHelper().fromJson(UserSession.getInstance().getScience(), new TypeReference<List<MessageSelectBean>>() {
                }.getType());

        }
        return null;
    }

    @Override
    public boolean isMultiSelect() {
        // The extra's key is spelled "isMuilti"; callers must use that exact key, or single
        // selection is assumed.
        return getIntent().getBooleanExtra("isMuilti", false);
    }

    @Override
    public void openInputContent() {
        Intent intent = new Intent(this, InputContentActivity.class);
        // Passes the current footer text so that the input screen starts from it.
        intent.putExtra("type", 17);
        intent.putExtra("defaultContent", getOtherContentView().getText().toString());
        startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }
}
