/*
 * A form laid over the rich editor that collects a link's address and the text it displays. The
 * host sets the listener before the form is shown. OK passes both fields on and then removes the
 * fragment the same way back does, so the form closes whether or not a listener is set.
 */
package com.evrator.richeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evrator.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks for a link's address and the text it shows, over the rich editor; OK hands both to the
 * listener, and both buttons close the form.
 */
public class EditHyperlinkFragment extends Fragment {

    public interface OnHyperlinkListener {
        void onHyperlinkInserted(String title, String url);
    }

    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_display_text)
    public EditText etDisplayText;
    public OnHyperlinkListener listener;

    public void setOnHyperlinkListener(OnHyperlinkListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_hyperlink, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        // Removes only this fragment from the parent's manager; the editor underneath stays as it
        // was.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.btn_ok)
    public void onClickOK() {
        if (listener != null) {
            // The display text goes first as title and the address second as url, matching the
            // interface. Empty fields are passed on as empty strings.
            listener.onHyperlinkInserted(etDisplayText.getText().toString(), etAddress.getText().toString());
        }
        // Closing comes after the callback, so the listener acts while the form is still attached.
        onClickBack();
    }
}
