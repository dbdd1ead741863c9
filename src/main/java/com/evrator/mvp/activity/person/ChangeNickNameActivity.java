/*
 * Lets the user edit their nickname. Setup reads the stored nickname and its type from
 * UserSession. The type picks the tip text and whether saving is allowed. A text watcher then
 * recolours the save text and shows or hides the clear icon. Saving sends the trimmed text to the
 * presenter. When the presenter reports the change through onNickNameChanged, the new nickname is
 * posted on EventBus and the screen closes.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.BindPresenter;
import unnamed.ChangeNickNamePresenter;
import unnamed.ChangeNickNameView;
import unnamed.EventMessage;
import unnamed.ContentInputFilter;
import unnamed.SpanBuilder;
import unnamed.StringUtils;
import unnamed.UserSession;

public class ChangeNickNameActivity 
        extends BaseTitleActivity
        implements ChangeNickNameView {

    @BindPresenter
    public ChangeNickNamePresenter presenter;

    @BindView(R.id.edtNickName)
    public EditText edtNickName;

    @BindView(R.id.txtTipTop)
    public TextView txtTipTop;

    @BindView(R.id.txtTipBottom)
    public TextView txtTipBottom;

    @BindView(R.id.igvClose)
    public ImageView igvClose;

    public TextView titleRightView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates ChangeNickNameActivity_ViewBinding and runs its constructor
        // against the window's decor view, which fills the four @BindView fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.title_change);
        // The save text is not among the ButterKnife-bound fields, so it is looked up here. It
        // must be assigned before applyTipState runs, because that method calls setEnabled on it.
        titleRightView = findViewById(R.id.btn_title_right);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText("保存");
        // Starts in the hint colour; the text watcher switches it to purple once the field holds
        // non-blank text.
        titleRightView.setTextColor(getResources().getColor(R.color.edit_hint));
        //根据类型显示小文字部分
        applyTipState(getNickNameType());
        // Filter and watcher are attached before the stored nickname is set below. That way the
        // initial text goes through ContentInputFilter and also drives the save colour and clear
        // icon.
        edtNickName.setFilters(new InputFilter[] { new ContentInputFilter() });
        edtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Colour follows the content only while saving is enabled, so after applyTipState
                // disables it (type "2") the save text stays in the hint colour whatever is typed.
                // Example: "  " trims to length 0 and gives the hint colour, while "ab " trims to
                // "ab" and gives purple.
                if (titleRightView.isEnabled()){
                    if (edtNickName.getText().toString().trim().length() > 0){
                        titleRightView.setTextColor(getResources().getColor(R.color.color_purple));
                    }else {
                        titleRightView.setTextColor(getResources().getColor(R.color.edit_hint));
                    }
                }
                // The clear icon is shown for any non-blank text and hidden for empty or
                // whitespace-only text, whether or not saving is enabled.
                if (edtNickName.getText().toString().trim().length() > 0){
                    igvClose.setVisibility(View.VISIBLE);
                }else {
                    igvClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNickName.setText(StringUtils.nullToEmpty(getNickname()));

        igvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through setText, so the watcher also hides this icon and resets
                // the save colour.
                edtNickName.setText("");
            }
        });

        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored without feedback. Otherwise the
                // trimmed text is sent, so "  Tom " is saved as "Tom".
                if (TextUtils.isEmpty(edtNickName.getText().toString().trim())){
                    return;
                }
                presenter.updateNickname(true,false,edtNickName.getText().toString().trim());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String getNickname() {
        return UserSession.getInstance().getNickname();
    }

    @Override
    public String getNickNameType() {
        return UserSession.getInstance().getNickNameType();
    }

    @Override
    public void onNickNameChanged(String nickname) {
        // Posts the new nickname under event code 1122 for any EventBus subscriber, then closes
        // this screen through AppManager.
        EventBus.getDefault().post(new EventMessage<>(1122, nickname));
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 根据 nickNameType 显示不同的提示文字
     */
    public final void applyTipState(String type) {
        // type must be non-null, because switching on a null String throws NullPointerException. A
        // value other than "1", "2" or "3" matches no case and leaves the tips and the save button
        // as they were.
        switch (type) {
            case "1":
                // 可修改昵称
                txtTipTop.setText("昵称修改后需要间隔90天才能再次修改昵称");
                txtTipBottom.setVisibility(View.GONE);
                titleRightView.setEnabled(true);
                break;

            case "2":
                // 暂不可修改：显示剩余天数
                SpannableStringBuilder content = SpanBuilder.of("距离修改昵称还剩 ")
                        .color(getResources().getColor(R.color.edit_hint))
                        .append(UserSession.getInstance().getNickNameChangeDay() + "天")
                        .color(getResources().getColor(R.color.color_purple))
                        .build();
                // The tip joins the fixed prefix with the remaining day count plus 天, with a
                // colour call after each piece. For example, 30 gives 距离修改昵称还剩 30天.
                txtTipTop.setText(content);
                txtTipBottom.setVisibility(View.GONE);
                // Type "2" disables the save text, so its click listener does not fire and the
                // watcher stops recolouring it.
                titleRightView.setEnabled(false);
                break;

            case "3":
                // 合并账户提示文字
                txtTipTop.setText("· 昵称修改后需要间隔90天才能再次修改昵称");
                txtTipBottom.setText("· 如你发现原有昵称变成“dy-XXXXXX”是由于示例应用APP与主品牌样例平台进行了账号合并，"
                        + "所以需要一个新的昵称用于社交，给您带来不便敬请谅解。");
                // Only type "3" shows the second tip line; types "1" and "2" hide it.
                txtTipBottom.setVisibility(View.VISIBLE);
                titleRightView.setEnabled(true);
                break;
        }
    }
}
