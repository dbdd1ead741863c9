/*
 * Bottom-anchored, full-width dialog listing BoottomListBean items in a RecyclerView. The
 * constructor stores the list and initView builds the adapter from it; updateData swaps in a new
 * list later. Item taps are passed with their position to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.BoottomListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.BottomListAdapter;
import unnamed.NonNullArg;

public class BottomListDialog extends Dialog {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public Context context;
    public Display display;
    public List<BoottomListBean> dataList;
    public BottomListAdapter adapter;
    public OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClick(BoottomListBean bean, int position);
    }

    public BottomListDialog(@NonNullArg Context context, List<BoottomListBean> list) {
        super(context, R.style.dialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.dataList = list;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // The window attributes are set to full width, content height and bottom gravity.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        adapter = new BottomListAdapter(dataList);
        // Load-more paging is turned off, so the list shows only the items it is given.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BoottomListBean bean = (BoottomListBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onItemClick(bean, position);
                }

            }


        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps dataList in step with what the adapter shows.
     */
    public void updateData(List<BoottomListBean> list) {
        this.dataList = list;
        adapter.setNewData(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
