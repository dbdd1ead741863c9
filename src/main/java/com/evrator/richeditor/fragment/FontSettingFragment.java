/*
 * Shows a list of strings for one editor setting in a RecyclerView through FontSettingAdapter. The
 * host calls setData and setOnResultListener before the view is created, because onCreateView
 * hands data to the adapter only once. A tap passes the value at that position to the listener and
 * then removes the fragment.
 */
package com.evrator.richeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.richeditor.adapter.FontSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A list of values for one setting of the rich editor's menu (font size, font, line height),
 * laid over the menu; picking one tells the listener and closes the list.
 */
public class FontSettingFragment extends Fragment {

    public interface OnResultListener {
        void onResult(String result);
    }

    @BindView(R.id.rv_container)
    public RecyclerView rvContainer;
    /**
     * Starts as an empty list, so a fragment shown without setData lists nothing. setData keeps
     * the caller's list object itself.
     */
    public List<String> data = new ArrayList<>();
    public OnResultListener listener;

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_setting, container, false);
        ButterKnife.bind(this, view);
        FontSettingAdapter adapter = new FontSettingAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                if (listener != null) {
                    // position indexes the same list the adapter shows: with FONT_SIZES, position
                    // 2 gives "16".
                    listener.onResult(data.get(position));
                }
                // Removal comes after the callback, so the listener acts first; the fragment then
                // closes even without a listener.
                getParentFragmentManager().beginTransaction().remove(FontSettingFragment.this).commit();
            }
        });
        rvContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContainer.setAdapter(adapter);
        return view;
    }
}
