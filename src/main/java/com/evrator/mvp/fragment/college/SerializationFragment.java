/*
 * Shows a course's chapters in three lists (upper, serialization and audit) with header labels, as
 * the ChapterView driven by a SerializationPresenter inside a ChapterDirectoryActivity. The
 * presenter fills the lists through the three RecyclerView getters, toggles the headers through
 * the set*Visible methods, and reads the course id from the fragment arguments. Item callbacks
 * either open the chapter editor or show a popup menu. That menu previews a chapter, or for
 * publish status 1 deletes it once the user types a confirmation phrase. The arguments must hold
 * "courseId" and "course_status", and event codes 1048 and 1078 reload the data.
 */
package com.evrator.mvp.fragment.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterItemBean;
import com.evrator.mvp.activity.college.ChapterDirectoryActivity;
import com.evrator.mvp.activity.college.CreateChapterActivity;
import com.evrator.mvp.activity.college.PreviewAudioActivity;
import com.evrator.mvp.activity.college.PreviewVideoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BubblePopup;
import unnamed.SerializationPresenter;
import unnamed.ChapterView;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.Inject;
import unnamed.KeyboardUtils;
import unnamed.ToastUtils;

public class SerializationFragment extends BaseFragment implements ChapterView {

    @BindView(R.id.recyUpper)
    public RecyclerView recyUpper;
    @BindView(R.id.recySerializaton)
    public RecyclerView recySerializaton;
    @BindView(R.id.txtAudit)
    public TextView txtAudit;
    @BindView(R.id.recyAudit)
    public RecyclerView recyAudit;
    @BindView(R.id.txtUpper)
    public TextView txtUpper;
    @BindView(R.id.txtSerializaton)
    public TextView txtSerializaton;
    public Unbinder unbinder;
    public ChapterDirectoryActivity activity;
    @Inject
    public SerializationPresenter presenter;
    /**
     * Created on the first delete request and reused afterwards; its title, hint, text, length and
     * listeners are set again each time, so earlier input does not carry over.
     */
    public EditSingleDialog dialog;
    /**
     * Copied from the "course_status" argument in initView and forwarded to both preview screens.
     */
    public int courseStatus;

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_serialization;
    }

    @Override
    public void initView(View view) {
        // getArguments() must be non-null here; if the key is absent, Bundle.getInt returns 0.
        courseStatus = getArguments().getInt("course_status");
    }

    @Override
    public String getCourseId() {
        // Read from the arguments on every call rather than cached; it gives null if the key was
        // never supplied.
        return getArguments().getString("courseId");
    }

    @Override
    public void setUpperVisibleAudit(boolean isVisible) {
        if (isVisible) {
            txtAudit.setVisibility(View.VISIBLE);
            recyAudit.setVisibility(View.VISIBLE);
        } else {
            txtAudit.setVisibility(View.GONE);
            recyAudit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpperVisible(boolean isVisible) {
        if (isVisible) {
            txtUpper.setVisibility(View.VISIBLE);
        } else {
            txtUpper.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSerializationVisible(boolean isVisible) {
        if (isVisible) {
            txtSerializaton.setVisibility(View.VISIBLE);
        } else {
            txtSerializaton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAuditVisible(boolean isVisible) {
        if (isVisible) {
            txtAudit.setVisibility(View.VISIBLE);
        } else {
            txtAudit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChapterUpdated(Chapter body, int totalCount, int fleshCount, int bookRecyCount, int openStutatus) {

    }

    @Override
    public void openChapterEditor(BaseQuickAdapter adapter, View v, int position) {
        // The row is taken by position from the adapter's current data and cast, so the adapter
        // must hold ChapterItemBean items.
        ChapterItemBean bean = (ChapterItemBean) adapter.getData().get(position);
        Intent intent = new Intent(activity, CreateChapterActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("chapterId",bean.getId());
        intent.putExtra("chapterType",bean.getType());
        startActivity(intent);
    }

    @Override
    public void showChapterMenu(BaseQuickAdapter adapter, View view, int position) {
        List<BubblePopuListBean> data = new ArrayList<>();
        ChapterItemBean item = (ChapterItemBean) adapter.getData().get(position);
        // Publish status 1 gives two entries, so pos 1 (delete) can only be reached for those
        // chapters; any other status offers preview alone.
        if (item.getPublish_status() == 1) {
            data.add(new BubblePopuListBean("预览"));
            data.add(new BubblePopuListBean("删除"));
        } else {
            data.add(new BubblePopuListBean("预览"));
        }
        BubblePopup popup = new BubblePopup(activity, data);
        popup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
            @Override
            public void onItemClick(BubblePopuListBean bean, int pos) {
                // pos 0 is preview in both menus because it is always added first.
                if (pos == 0) {
                    //预览
                    int type = Integer.valueOf(item.getType());
                    // Type 0 only shows a toast; types 1 and 2 need getItem_num above 0 before the
                    // video or audio preview opens; any other type does nothing.
                    switch (type) {
                        case 0:
                            ToastUtils.show("章节无内容，请添加");
                            break;
                        case 1:
                            if (item.getItem_num() <= 0) {
                                ToastUtils.show("请添加小节");
                            } else {
                                Intent intent = new Intent(activity, PreviewVideoActivity.class);
                                intent.putExtra("id", item.getId());
                                // Only the video preview receives the list position, as
                                // selectPosition.
                                intent.putExtra("selectPosition", position);
                                intent.putExtra("course_status",courseStatus);
                                intent.putExtra("publish_status", item.getPublish_status());
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            if (item.getItem_num() <= 0) {
                                ToastUtils.show("请添加小节");
                            } else {
                                Intent intent = new Intent(activity, PreviewAudioActivity.class);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("course_status",courseStatus);
                                intent.putExtra("publish_status", item.getPublish_status());
                                startActivity(intent);
                            }
                            break;
                    }

                } else if (pos == 1) {
                    //删除
                    if (dialog == null) {
                        // Created lazily with the host activity, and it outlives this popup.
                        dialog = new EditSingleDialog(activity);
                    }
                    dialog.setTitleText("您正在删除本章节");
                    dialog.setHint("请输入：“删除章节”");
                    dialog.setContent("");
                    dialog.setMaxLength(20);

                    // Both buttons hide the keyboard first; cancel only dismisses the dialog.
                    dialog.setCancelClickListener(v -> {
                        KeyboardUtils.hideKeyboard(dialog.getEditText(),activity);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }).setSureClickListener(v -> {
                        KeyboardUtils.hideKeyboard(dialog.getEditText(),activity);
                        // Compares the entered text exactly with the required phrase; on a
                        // mismatch the dialog stays open and a toast repeats the instruction.
                        if ("删除章节".equals(dialog.getContent())) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The item is read from the adapter again at the position captured
                            // when the menu opened, and that same position is passed along with
                            // it.
                            presenter.deleteChapter(true, false, (ChapterItemBean) adapter.getData().get(position),position);
                        } else {
                            ToastUtils.show("请输入“删除章节”");
                        }
                    });
                    // Keeps show from being called again on a reused dialog that is already
                    // visible.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                // Runs for every choice, after any screen or dialog has been started.
                popup.dismiss();
            }
        });
        // Shifts the popup horizontally from the anchor by the negative of
        // ScreenUtils.dp2px(activity, 15.0F).
        popup.showWithOffset(view, -ScreenUtils.dp2px(activity, 15.0F), 0);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Uses the Activity overload of onAttach; the cast throws ClassCastException unless the
        // host is a ChapterDirectoryActivity.
        activity = (ChapterDirectoryActivity) context;
    }

    @Override
    public RecyclerView getRecyUpper() {
        return recyUpper;
    }

    @Override
    public RecyclerView getRecySerializaton() {
        return recySerializaton;
    }

    @Override
    public RecyclerView getRecyAudit() {
        return recyAudit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        // Binds the six views after the base class has inflated the layout; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all six bound views, so the presenter must not touch the lists or headers after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        // A manual refresh reloads the data the same way as the two event codes below.
        presenter.loadData();
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Codes 1048 and 1078 both trigger a full reload; they are separate checks, so a single
        // event reloads only once.
        if (eventMessage.getCode() == 1048) {
            presenter.loadData();
        }
        if (eventMessage.getCode() == 1078) {
            presenter.loadData();
        }
    }
}
