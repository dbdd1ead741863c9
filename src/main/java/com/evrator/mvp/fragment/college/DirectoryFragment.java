/*
 * Hosts a course's chapter list and the dialogs around it, while the presenter fills the
 * RecyclerView and reads the status and course id through the DirectoryView methods. Tapping a
 * chapter opens the chapter editor, and a menu offers preview and, for editable courses, deletion
 * behind a typed confirmation. Download progress comes back through showDownloadProgress, which
 * reuses one dialog in three modes: in progress, done, and partly failed. Events 1048, 1078 and
 * 1094 and onRetry all call presenter.onDownloadDone. Course status 1 or 4 is the only case that
 * allows chapter editing and deletion.
 */
package com.evrator.mvp.fragment.college;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterItemBean;
import com.evrator.domain.DownloadBean;
import com.evrator.mvp.activity.college.ChapterDirectoryActivity;
import com.evrator.mvp.activity.college.CreateChapterActivity;
import com.evrator.mvp.activity.college.PreviewAudioActivity;
import com.evrator.mvp.activity.college.PreviewVideoActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BubblePopup;
import unnamed.ChapterPresenter;
import unnamed.ScreenUtils;
import unnamed.DirectoryView;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.ToastUtils;

/**
 * The DirectoryView methods give the presenter the list widget, the course status and the course
 * id from the arguments.
 */
public class DirectoryFragment extends BaseFragment implements DirectoryView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder binding;
    /**
     * Host set in onAttach; any other activity type makes the cast throw ClassCastException.
     */
    public ChapterDirectoryActivity activity;
    @Inject2
    public ChapterPresenter presenter;
    /**
     * Created on the first progress call and then reused; each call replaces its text, button
     * visibility and click listeners.
     */
    public CommenDialog commonDialog;
    /**
     * Created on the first delete request and then reused, with its content reset to empty each
     * time.
     */
    public EditSingleDialog editDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fg_directory;
    }

    @Override
    public void initView(View convertView) {
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (ChapterDirectoryActivity) activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //返回创建的View到Act，实现View注解绑定
        binding = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }


    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // All three codes are handled the same way.
        if (event.getCode() == 1048) {
            presenter.onDownloadDone();
        }
        if (event.getCode() == 1078) {
            presenter.onDownloadDone();
        }
        if (event.getCode() == 1094) {
            presenter.onDownloadDone();
        }
    }


    /**
     * Updates one modal dialog (not cancelable, even by an outside touch). Type 1 shows progress
     * with a cancel button, type 2 shows completion with a Done button that opens the editor, and
     * type 3 reports failures with Retry and Done. Any other type changes no content and only
     * makes sure the dialog is visible.
     */
    @Override
    public void showDownloadProgress(final Chapter chapter, int type, int completed, int total, int failed) {
        if (commonDialog == null) {
            commonDialog = new CommenDialog(activity);
        }
        SpannableString contentSpannable;
        // length of the text in front of the progress numbers
        int contain = 31;
        // Example: completed 3 and total 10 give "3 / 10）", seven characters long.
        String num = completed + " / " + total + "）";
        commonDialog.withCancelable(false);
        commonDialog.withCanceledOnTouchOutside(false);
        if (type==1) {
            //正在下载
            contentSpannable = new SpannableString("章节内容正在下载，下载完成后 可编辑，请耐心等待\n\n已下载：（" + num);
            // Colors only the completed count: with the 31-character prefix and completed 3 the
            // span is [31, 32), and completed 12 gives [31, 33).
            contentSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), contain, (completed + "").length() + contain, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            commonDialog.withContentSpannable(contentSpannable);
            commonDialog.withCancelVisibility(View.VISIBLE);
            commonDialog.withCancelText("取消");
            commonDialog.withSureVisibility(View.GONE);
            commonDialog.withCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                    // Cancels the OkHttp requests tagged with the host activity, which stops the
                    // running download.
                    OkHttpUtils.getInstance().cancelTag(activity);
                }
            });
        } else if (type==2){
            //下载完成
            contentSpannable = new SpannableString("章节内容正在下载，下载完成后 可编辑，请耐心等待\n\n已完成(" + num);
            // Example: completed 3 colors [30, 31).
            contentSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), contain - 1, (completed + "").length() + contain - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            commonDialog.withContentSpannable(contentSpannable);
            commonDialog.withSureVisibility(View.VISIBLE);
            commonDialog.withSureText("完成");
            commonDialog.withCancelVisibility(View.GONE);
            commonDialog.withSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                    // Opens the chapter editor in type 1 mode for this chapter.
                    Intent intent = new Intent(activity, CreateChapterActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("chapterId", chapter.getId());
                    startActivity(intent);
                }
            });
        } else if(type==3){
            //部分下载失败
            String failedText = failed + "个未完成";
            contentSpannable = new SpannableString("章节内容正在下载，下载完成后 可编辑，请耐心等待\n\n已完成(" + num + ",有" + failedText);
            // Example: completed 3, total 10, failed 2. The first span is [30, 31). For the
            // second, num has length 7, so the text after the prefix ends at 37, ",有" takes it to
            // 39, and the span is [39, 40), covering the "2".
            contentSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), contain - 1, (completed + "").length() + contain - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // the failed count follows the progress text and ",有"
            contentSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), num.length() + contain - 1 + 2, contain - 1 + num.length() + 2 + (failed + "").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            commonDialog.withContentSpannable(contentSpannable);
            commonDialog.withCancelText("重新下载");
            commonDialog.withSureText("完成");
            commonDialog.withCancelVisibility(View.VISIBLE);
            commonDialog.withSureVisibility(View.VISIBLE);
            commonDialog.withCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                    // If no downloads are recorded for the chapter, it goes straight to the
                    // editor; otherwise the recorded downloads are handed back to the presenter.
                    List<DownloadBean> downloads = presenter.getDownloads(chapter.getId());
                    if (downloads.size() == 0) {
                        Intent intent = new Intent(activity, CreateChapterActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("chapterId", chapter.getId());
                        startActivity(intent);
                    } else {
                        presenter.showChapterDownloads(chapter,downloads,0,0);
                    }
                }
            });
            commonDialog.withSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonDialog.isShowing()) {
                        commonDialog.dismiss();
                    }
                }
            });
        }
        // Repeated progress calls only refresh the content of a dialog already on screen.
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    /**
     * Opens the chapter editor with the chapter's id and type, but only for course status 1 or 4;
     * other statuses ignore the tap.
     */
    @Override
    public void onChapterItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final ChapterItemBean item = (ChapterItemBean) adapter.getData().get(position);
        if (getCourseStatus() == 1 || getCourseStatus() == 4) {
            Intent intent = new Intent(activity, CreateChapterActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("chapterId", item.getId());
            intent.putExtra("chapterType", item.getType());
            startActivity(intent);
        }
    }


    @Override
    public void showItemMenu(final BaseQuickAdapter adapter, View view, final int position, Realm mRealm) {
        List<BubblePopuListBean> list = new ArrayList<>();
        final ChapterItemBean item = (ChapterItemBean) adapter.getData().get(position);
        // Menu index 0 is always preview, and index 1 (delete) exists only for status 1 or 4, so
        // the delete branch is reached only there.
        if (getCourseStatus() == 1 || getCourseStatus() == 4) {
            list.add(new BubblePopuListBean("预览"));
            list.add(new BubblePopuListBean("删除"));
        } else {
            list.add(new BubblePopuListBean("预览"));
        }

        final BubblePopup popup = new BubblePopup(activity, list);
        popup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
            @Override
            public void onItemClick(BubblePopuListBean menuItem, int index) {
                switch (index) {
                    case 0:
                        // Chapter types other than 0, 1 and 2 match no case, so preview does
                        // nothing for them.
                        int type = Integer.valueOf(item.getType());
                        switch (type) {
                            case 0:
                                ToastUtils.show("章节无内容，请添加");
                                break;
                            case 1:
                                // A video chapter needs at least one section before it can be
                                // previewed; a count of zero or below only shows a toast.
                                if (item.getItem_num() <= 0) {
                                    ToastUtils.show("请添加小节");
                                } else {
                                    Intent previewIntent = new Intent(activity, PreviewVideoActivity.class);
                                    previewIntent.putExtra("id", item.getId());
                                    // Only the video preview receives the list position.
                                    previewIntent.putExtra("selectPosition", position);
                                    previewIntent.putExtra("course_status", getCourseStatus());
                                    previewIntent.putExtra("publish_status", item.getPublish_status());
                                    startActivity(previewIntent);
                                }
                                break;
                            case 2:
                                if (item.getItem_num() <= 0) {
                                    ToastUtils.show("请添加小节");
                                } else {
                                    Intent previewIntent = new Intent(activity, PreviewAudioActivity.class);
                                    previewIntent.putExtra("id", item.getId());
                                    previewIntent.putExtra("course_status", getCourseStatus());
                                    previewIntent.putExtra("publish_status", item.getPublish_status());
                                    startActivity(previewIntent);
                                }
                                break;
                        }
                        break;

                    case 1:
                        if (editDialog == null) {
                            editDialog = new EditSingleDialog(activity);
                        }
                        editDialog.setTitleText("您正在删除本章节");
                        editDialog.setHint("请输入：“删除章节”");
                        editDialog.setContent("");
                        // The confirmation phrase is far shorter than the 20-character limit, so
                        // it always fits.
                        editDialog.setMaxLength(20);
                        editDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KeyboardUtils.hideKeyboard(editDialog.getEditText(), activity);
                                if (editDialog.isShowing()) {
                                    editDialog.dismiss();
                                }
                            }
                        }).setSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KeyboardUtils.hideKeyboard(editDialog.getEditText(), activity);
                                String content = editDialog.getContent();
                                // Requires an exact match; any other text, including extra spaces,
                                // keeps the dialog open and shows a hint.
                                if ("删除章节".equals(content)) {
                                    if (editDialog.isShowing()) {
                                        editDialog.dismiss();
                                    }
                                    // Reads the item again at confirm time and passes it with its
                                    // position to the presenter's delete.
                                    ChapterItemBean itemBean = (ChapterItemBean) adapter.getData().get(position);
                                    presenter.deleteChapter(true, false, itemBean, position);
                                    presenter.dismissProgress();
                                } else {
                                    ToastUtils.show("请输入“删除章节”");
                                }
                            }
                        });
                        if (!editDialog.isShowing()) {
                            editDialog.show();
                        }
                        break;
                }
                // Runs after every choice, including a preview that only showed a toast.
                popup.dismiss();
            }
        });

        // Shifts the popup left of its anchor by 15 converted through ScreenUtils.dp2px.
        popup.showWithOffset(view, -ScreenUtils.dp2px(activity, 15), 0);
    }


    /**
     * Compares the full class name against at most 40 running services reported by
     * ActivityManager, returning true on the first exact match and false if none match or the list
     * is empty.
     */
    public boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(40);
        if (runningService.size() <= 0)
            return false;
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCourseStatus() {
        // Read from the arguments on each call; an absent key gives 0, which allows neither
        // editing nor deletion.
        return getArguments().getInt("course_status");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void loadChapters(boolean isAtFront) {
        // Only forwards the flag to the presenter's progress visibility.
        presenter.setProgressVisible(isAtFront);
    }


    @Override
    public void onRetry() {
        // Same reaction as the download events.
        presenter.onDownloadDone();
    }

    @Override
    public String getCourseId() {
        return getArguments().getString("courseId");
    }


}
