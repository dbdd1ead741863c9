package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

/**
 * Agreement dialog: the agreement text with a cancel and an agree button. Only its view binding
 * names it; cancel closes the dialog.
 */
public class UserAgreementDialog extends Dialog {

    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtAgree)
    public TextView txtAgree;

    public UserAgreementDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        txtCancel.setOnClickListener(v -> dismiss());
    }
}
