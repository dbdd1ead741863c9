/*
 * Screen that either sends a course for shelf review or withdraws a pending review, depending on
 * the integer "type" intent extra (0 when absent). inItView reads that type once into the type
 * field, shows or hides the layout groups to match, and fills the picture and title from the
 * serialized "course" extra. A tap on the commit button calls CommitOrCancelPresenter.submitAudit;
 * for type 1 this happens only after the user confirms in a dialog. The CommitOrCancelView getters
 * give the presenter the course, the type and the price field. On success the screen finishes
 * itself and posts event 1047 on the default EventBus.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.TeacherCoursesItemBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.CommitOrCancelPresenter;
import unnamed.CommitOrCancelView;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.StringUtils;

public class CommitOrCancelAuditActivity extends BaseTitleActivity implements CommitOrCancelView {

    @Inject2
    public CommitOrCancelPresenter presenter;

    @BindView(R.id.ivPic)
    public ImageView ivPic;

    @BindView(R.id.txtName)
    public TextView txtName;

    @BindView(R.id.txtReason)
    public TextView txtReason;

    @BindView(R.id.etExpectedPrice)
    public EditText etExpectedPrice;

    @BindView(R.id.llUpper)
    public LinearLayout llUpper;

    @BindView(R.id.txtCancel)
    public TextView txtCancel;

    @BindView(R.id.txtCommit)
    public TextView txtCommit;

    @BindView(R.id.txtLower)
    public TextView txtLower;

    @BindView(R.id.llayout_price)
    public LinearLayout llayout_price;

    /**
     * Created on the first type-1 commit tap and reused afterwards; its texts and both listeners
     * are set again on every tap.
     */
    public CommenDialog dialog;
    /**
     * Copy of the "type" extra, set in inItView; onViewClicked branches on it, so it stays 0 until
     * inItView has run.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the annotated views up from the window's decor view, so it has to run after
        // super.onCreate has put the layout in place.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        type=getType();
        // Types 0 and 2 show the upper area and attach the price watcher, and type 2 also hides
        // the lower text, the reason and the price row. Types 1 and 3 set the same title and hide
        // the upper area. Any other value matches no case and leaves the layout as inflated, but
        // the picture and name are still filled in below.
        switch (type)
        {
            case 0:
                setTitleText("申请上架");
                txtCommit.setText("提交审核");
                llUpper.setVisibility(View.VISIBLE);
                txtCancel.setVisibility(View.GONE);
                txtLower.setVisibility(View.VISIBLE);
                txtReason.setVisibility(View.VISIBLE);
                llayout_price.setVisibility(View.VISIBLE);
                addDecimalLimit(etExpectedPrice);
                break;
            case 1:
                setTitleText("撤销审核");
                txtCommit.setText("撤销审核");
                llUpper.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitleText("申请连载上架");
                txtCommit.setText("提交审核");
                llUpper.setVisibility(View.VISIBLE);
                txtCancel.setVisibility(View.GONE);
                txtLower.setVisibility(View.GONE);
                txtReason.setVisibility(View.GONE);
                llayout_price.setVisibility(View.GONE);
                addDecimalLimit(etExpectedPrice);
                break;
            case 3:
                setTitleText("撤销审核");
                txtCommit.setText("撤销审核");
                llUpper.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                break;
        }


        // getCourse casts without a check, so a missing "course" extra gives null and the getImage
        // call throws a NullPointerException.
        TeacherCoursesItemBean teacherCoursesItemBean = getCourse();
        setImage(teacherCoursesItemBean.getImage());
        setName(teacherCoursesItemBean.getTitle());
    }


    @Override
    public void initData() {
    }

    @OnClick({R.id.txtCommit, R.id.etExpectedPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCommit:
                // Only type 1 asks for confirmation; types 0, 2 and 3 call submitAudit straight
                // away with the same arguments.
                if (type==1)
                {
                    if (dialog == null) {
                        dialog = new CommenDialog(CommitOrCancelAuditActivity.this);
                    }
                    dialog.withCancelText("取消");
                    dialog.withSureText("确定");
                    dialog.withContentText("您正在撤销该课程的审核");
                    dialog.withCancelClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                    // The sure button closes the dialog first and then submits, so the dialog is
                    // already gone when the presenter starts its work.
                    dialog.withSureClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            presenter.submitAudit(true,true);
                        }
                    });
                    // Skips show when the dialog is already on screen, so a repeated tap on commit
                    // does not show it a second time.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }else
                    {
                        presenter.submitAudit(true,true);
                    }

                break;
            case R.id.etExpectedPrice:
                // Makes the price field focusable and gives it focus when tapped, so it accepts
                // typing even if it starts out unfocusable.
                etExpectedPrice.setFocusable(true);
                etExpectedPrice.setFocusableInTouchMode(true);
                etExpectedPrice.requestFocus();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_or_cancel_audit;
    }

    @Override
    public void setName(String name) {
        txtName.setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public void setImage(String avatar) {
        ImageLoader.load(this,avatar,ivPic, R.mipmap.icon_placeholder_list);
    }

    @Override
    public void onSubmitSuccess() {
        // The activity is closed through AppManager before the event is posted.
        AppManager.getInstance().finishActivity(CommitOrCancelAuditActivity.this);
        EventBus.getDefault().post(new EventMessage<>(1047));
    }

    @Override
    public TeacherCoursesItemBean getCourse() {
        // getSerializableExtra returns null when the extra is missing, and casting null succeeds,
        // so a missing course shows up only later, at its first use.
        Serializable serializable=getIntent().getSerializableExtra("course");
        return (TeacherCoursesItemBean)serializable;
    }

    @Override
    public double getExpectedPrice() {
        // Double.parseDouble throws NumberFormatException on an empty field. The decimal watcher
        // turns ".5" into "0.5", and "12." still parses as 12.0.
        return Double.parseDouble(etExpectedPrice.getText().toString());
    }

    @Override
    public EditText getPriceEditText() {
        return etExpectedPrice;
    }


    @Override
    public int getType() {
        // Without the extra this is 0, which selects the submit layout.
        return getIntent().getIntExtra("type",0);
    }


    // Keeps the input a price: at most two decimals, one dot, no leading zeros, at most 99999.99.
    public final void addDecimalLimit(final EditText edittext) {
        // All the rules run in onTextChanged. Each setText inside it calls this listener again
        // with the corrected text, so a later rule also sees the result of an earlier correction
        // on that nested call.
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Trims to two digits after the first dot. For "12.345", the dot is at 2 and
                    // the length is 6, so 6-1-2=3 > 2 and subSequence(0,5) gives "12.34". The
                    // local s is replaced, so the checks below see the trimmed text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        edittext.setText(s);
                        edittext.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    edittext.setText(s);
                    edittext.setSelection(s.length());
                }
                // A leading zero followed by anything other than a dot is cut back to "0": "05"
                // becomes "0" and the method returns, so no later rule runs. "0.5" is kept because
                // its second character is the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edittext.setText(s.subSequence(0, 1));
                        edittext.setSelection(1);
                        return;
                    }
                }
                // Counts the dots and, when there are two or more, keeps only the first. For
                // "1.2.3" the head is "1." and the tail is "2.3"; removing the tail's dots gives
                // "1.23".
                if (s.toString().contains(".")) {
                    int count1 = 0;
                    int length = s.toString().length();
                    for (int i = 0; i < length; i++) {
                        if (".".equals(s.toString().charAt(i) + "")) {
                            count1++;
                        }
                    }
                    if (count1 > 1) {
                        if (s.toString().indexOf(".") + 1 < s.toString()
                                .length()) {
                            int afterDot = s.toString().indexOf(".") + 1;
                            String head = s.toString().substring(0,
                                    s.toString().indexOf(".") + 1);
                            String tail = s.toString().substring(afterDot);
                            edittext.setText(head
                                    + tail.replaceAll("\\.", ""));
                            edittext.setSelection(edittext.getText()
                                    .toString().length());

                        }
                    }
                }
                // Reads the field's current text, not s, so every correction above is already
                // applied. "123456" parses above 99999.99 and is replaced with "99999.99".
                if (!TextUtils.isEmpty(edittext.getText()
                        .toString())) {
                    if (Double.parseDouble(edittext.getText()
                            .toString()) > 99999.99) {
                        edittext.setText("99999.99");
                        edittext.setSelection(edittext.getText()
                                .toString().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
