/*
 * A form laid over the rich editor that asks for a new table's columns and rows. OK only proceeds
 * when both trimmed fields have text. It then passes columns and rows to the listener as ints and
 * removes the fragment. Back removes the fragment without calling the listener.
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
 * Asks how many columns and rows a new table has, over the rich editor; OK hands both to the
 * listener (both must be filled in), and both buttons close the form.
 */
public class EditTableFragment extends Fragment {

    public interface OnTableListener {
        void onTableInserted(int horizontal, int vertical);
    }

    @BindView(R.id.et_rows)
    public EditText etRows;
    @BindView(R.id.et_cols)
    public EditText etCols;
    public OnTableListener listener;

    public void setOnTableListener(OnTableListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.btn_ok)
    public void onClickOK() {
        // Trimming makes " 4 " count as 4 and makes a field of only spaces count as empty.
        String cols = etCols.getText().toString().trim();
        String rows = etRows.getText().toString().trim();
        // A blank field keeps the form open and calls nothing.
        if (cols.isEmpty() || rows.isEmpty()) {
            return;
        }
        if (listener != null) {
            // Columns go as horizontal and rows as vertical: 3 columns and 2 rows arrive as
            // onTableInserted(3, 2).
            listener.onTableInserted(Integer.parseInt(cols), Integer.parseInt(rows));
        }
        onClickBack();
    }
}
