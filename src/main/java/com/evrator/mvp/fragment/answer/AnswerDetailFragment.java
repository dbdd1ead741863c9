/*
 * Shows one answer in detail: a header with the author's nickname, avatar, identity tag,
 * best-answer controls and the answer body drawn into a RichTextView, above a RecyclerView of
 * comments. The injected presenter is asked to load page 1 of the comments, and its results come
 * back through the AnswerDetailView methods overridden here. showContent fills the header, and
 * showLoading and hideLoading are used to switch the best-answer controls and to record an adopted
 * answer. Taps on comments lead to report, reply or delete dialogs, and the header button leads to
 * a set-best dialog; each ends in a presenter call. The commenDialog and editCommentDialog fields
 * are shared between flows, so their text and listeners are set again before every show.
 */
package com.evrator.mvp.fragment.answer;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.EditCommentDialog;
import com.evrator.dialog.ReportDialog;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerDetailContentBean;
import com.evrator.domain.AnswerDetailEidtBean;
import com.evrator.domain.RequestQuestContentBean;
import com.evrator.mvp.activity.answer.AnswerDetailActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.sendtion.xrichtext.RichTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AnswerDetailPresenter;
import unnamed.AnswerDetailView;
import unnamed.BaseFragment;
import unnamed.Downstream;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.StringUtils;
import unnamed.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Header view fields stay null until getContentView runs, so showContent and showLoading only work
 * after the header has been built.
 */
public class AnswerDetailFragment extends BaseFragment implements AnswerDetailView {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    /**
     * Set in onAttach and used as the context for every dialog, image load and the profile screen
     * intent.
     */
    public AnswerDetailActivity mActivity;
    /**
     * Cleared in getLayoutId so that the next getContentView inflates a fresh header.
     */
    public View headView;
    public TextView txtNickName;
    public TextView txtIdentify;
    public ImageView igvIsBest;
    public ImageView igvCircleImageview;
    public TextView txtSetBest;
    public TextView txtCommentNum;
    public RichTextView richTextView;

    /**
     * May still be null when setUserVisibleHint runs, which is why that method and hideLoading
     * check it.
     */
    @Inject2
    public AnswerDetailPresenter answerPresenter;

    @Override
    public int getLayoutId() {
        // Without this reset, getContentView would hand back the header left over from an earlier
        // layout pass.
        headView = null;
        return R.layout.fragment_answer_detail;
    }

    @Override
    public void initView(View rootView) {
        //加载第一页
        answerPresenter.loadComments(true, false, false, 1);
        // The comment is read after the load request; it stays null when the key is absent, and
        // then refreshList opens no edit dialog.
        comment = (AnswerDetailCommentItemBean) getArguments().getSerializable("answerdetailcommentitembean");
    }


    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean receivesEvents() {
        return true;
    }

    /**
     * A plain tap on a comment opens the report dialog and reports that comment with type "3".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // The report dialog is created once and kept, but both listeners are replaced on every tap
        // so the sure button acts on the current adapter and position.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(mActivity);
        }
        reportDialog.withCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
            }
        });
        reportDialog.withSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                    //举报原因以逗号拼接
                    List<String> reasons = reportDialog.getReasonsWithContent();
                    // Joins the reasons with commas and no trailing comma, e.g. ["a","b","c"]
                    // gives "a,b,c"; an empty list gives "".
                    StringBuffer buffer = new StringBuffer();
                    for (int index = 0; index < reasons.size(); index++) {
                        if (index != reasons.size() - 1) {
                            buffer.append(reasons.get(index));
                            buffer.append(",");
                        } else {
                            buffer.append(reasons.get(index));
                        }
                    }
                    // The comment's id is turned into a String by concatenating it with "".
                    answerPresenter.reportComment(true, true, "" + ((AnswerDetailCommentItemBean) adapter.getData().get(position)).getId(), buffer.toString(), "3");
                }
            }
        });
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    /**
     * A reply needs a profile: with no avatar image, or a nickname of 18 or more chars, the
     * set-profile prompt shows instead. For example, 17 chars pass and 18 are blocked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, int position) {
        if (TextUtils.isEmpty(UserSession.getInstance().getImage()) || UserSession.getInstance().getNickname().toCharArray().length >= 18) {
            showSetProfileDialog();

            return;
        }

        showReplyDialog(adapter, position);
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, int position) {
        // commenDialog is shared with the set-best prompt. Its content and both
        // listeners are rewritten before each show.
        if (commenDialog == null) {
            commenDialog = new CommenDialog(mActivity);
        }
        commenDialog.withContentText("是否确认删除");
        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commenDialog.dismiss();
            }
        });
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog != null) {
                    commenDialog.dismiss();
                }
                // The item is looked up by position when sure is clicked, not when the long press
                // happened.
                answerPresenter.deleteComment(true, false, ((AnswerDetailCommentItemBean) adapter.getData().get(position)).getId());
            }
        });
        if (!commenDialog.isShowing()) {
            commenDialog.show();
        }
    }

    /**
     * Uses the same profile check as onItemChildClick, then opens a reply to the comment passed in
     * the arguments.
     */
    @Override
    public void refreshList() {
        if (TextUtils.isEmpty(UserSession.getInstance().getImage()) || UserSession.getInstance().getNickname().toCharArray().length >= 18) {
            showSetProfileDialog();
            return;
        }

        if (comment != null) {
            showEditCommentDialog();
        }
    }

    //设置头像
    public final void showSetProfileDialog() {
        final CommenDialog commenDialog = new CommenDialog(mActivity);
        commenDialog.withSureText("去设置");
        commenDialog.withContentText("您还未设置头像和昵称，快去设置一下成为正式的星球居民吧~");
        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
            }
        });
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                Intent intent = new Intent(mActivity, PersonMessageActivity.class);
                startActivity(intent);
            }
        });
        if (!commenDialog.isShowing()) {
            commenDialog.show();
        }

    }

    /**
     * Returns the "answer_id" argument (0 when missing); showSetBestDialog passes it to
     * adoptAnswer as the answer id.
     */
    @Override
    public int getCurrentPage() {
        return getArguments().getInt("answer_id");
    }

    /**
     * False when the flag is absent from the arguments.
     */
    @Override
    public boolean isEditable() {
        //键盘显示标志
        return getArguments().getBoolean("is_softinputnumber", false);

    }

    /**
     * Puts adapter position 1 at the top edge with zero offset; the cast assumes the list uses a
     * LinearLayoutManager.
     */
    @Override
    public void closePage() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(1, 0);
    }

    /**
     * Reads the "comment_id" argument through StringUtils.nullToEmpty.
     */
    @Override
    public String getInputText() {
        return StringUtils.nullToEmpty(getArguments().getString("comment_id"));
    }

    /**
     * Copies id, content and question title from the presenter's current answer, so that answer
     * must already be loaded.
     */
    @Override
    public AnswerDetailEidtBean getEditData() {
        AnswerDetailEidtBean answerDetailEidtBean = new AnswerDetailEidtBean();
        answerDetailEidtBean.setId("" + answerPresenter.getAnswer().getId());
        answerDetailEidtBean.setContent(answerPresenter.getAnswer().getContent());
        answerDetailEidtBean.setTitle(answerPresenter.getAnswer().getQuestion_title());
        return answerDetailEidtBean;
    }

    /**
     * Comment passed in the fragment arguments; it is the reply target for showEditCommentDialog.
     */
    public AnswerDetailCommentItemBean comment;


    /**
     * One dialog serves both showEditCommentDialog and showReplyDialog; each call overwrites its
     * nickname label, send listener and dismiss listener.
     */
    public EditCommentDialog editCommentDialog;

    /**
     * Labels the target by identify: 1 adds "(提问者)", the questioner, 2 adds "(答案作者)", the answer
     * author, and any other value shows the nickname alone.
     */
    public final void showEditCommentDialog() {
        if (editCommentDialog == null) {
            editCommentDialog = new EditCommentDialog(mActivity);
        }
        // Only this path sets cancel-on-touch-outside, and because the dialog is shared, the
        // setting stays for later reply dialogs too.
        editCommentDialog.setCanceledOnTouchOutside(true);
        if (comment.getIdentify() == 1) {
            editCommentDialog.getUserNicknameView().setText(comment.getUser_nickname() + "(提问者)");

        } else if (comment.getIdentify() == 2) {
            editCommentDialog.getUserNicknameView().setText(comment.getUser_nickname() + "(答案作者)");

        } else {
            editCommentDialog.getUserNicknameView().setText(comment.getUser_nickname());

        }
        editCommentDialog.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing and leaves the dialog open; otherwise the text is sent
                // as a reply to this comment's id.
                if (!TextUtils.isEmpty(editCommentDialog.getContent())) {
                    editCommentDialog.dismiss();
                    answerPresenter.addComment(true, false, "" + comment.getId(), editCommentDialog.getContent());
                }

            }
        });
        editCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the soft keyboard however the dialog closes, whether by sending, tapping
                // outside or going back.
                KeyboardUtils.hideKeyboardFromActivity(mActivity);
            }
        });
        if (!editCommentDialog.isShowing()) {
            editCommentDialog.show();
        }
    }

    /**
     * Does the same as showEditCommentDialog but targets the comment at the tapped position and
     * leaves the outside-touch setting unchanged.
     */
    public final void showReplyDialog(BaseQuickAdapter adapter, int position) {
        if (editCommentDialog == null) {
            editCommentDialog = new EditCommentDialog(mActivity);
        }
        if (((AnswerDetailCommentItemBean) adapter.getData().get(position)).getIdentify() == 1) {
            editCommentDialog.getUserNicknameView().setText(((AnswerDetailCommentItemBean) adapter.getData().get(position)).getUser_nickname() + "(提问者)");

        } else if (((AnswerDetailCommentItemBean) adapter.getData().get(position)).getIdentify() == 2) {
            editCommentDialog.getUserNicknameView().setText(((AnswerDetailCommentItemBean) adapter.getData().get(position)).getUser_nickname() + "(答案作者)");

        } else {
            editCommentDialog.getUserNicknameView().setText(((AnswerDetailCommentItemBean) adapter.getData().get(position)).getUser_nickname());

        }
        editCommentDialog.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(editCommentDialog.getContent())) {
                    editCommentDialog.dismiss();
                    // The target id is read again at click time from the adapter's data.
                    answerPresenter.addComment(true, false, "" + ((AnswerDetailCommentItemBean) adapter.getData().get(position)).getId(), editCommentDialog.getContent());
                }

            }
        });
        editCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboardFromActivity(mActivity);
            }
        });
        if (!editCommentDialog.isShowing()) {
            editCommentDialog.show();
        }
    }

    /**
     * Created lazily by onItemClick and kept for later taps.
     */
    public ReportDialog reportDialog;

    @Override
    public void showErrorMessage(int code) {

        // Treats the given code as an adapter position and scrolls to it.
        rclview.scrollToPosition(code);

    }

    /**
     * Shared by the delete prompt in onItemLongClick and the set-best prompt in showSetBestDialog.
     */
    public CommenDialog commenDialog;

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Codes 1083 and 1084 just reload page 1, while 1082 first calls resetLoadType and then
        // reloads.
        if (event.getCode() == 1083) {
            answerPresenter.loadComments(true, false, false, 1);
        } else if (event.getCode() == 1084) {
            answerPresenter.loadComments(true, false, false, 1);
        } else if (event.getCode() == 1082) {
            answerPresenter.resetLoadType();
            answerPresenter.loadComments(true, false, false, 1);
        }
    }

    @Override
    public void showContent(AnswerDetailContentBean answerDetailContentBean) {//刷新头部问题的布局
        // A null bean leaves the header as it is.
        if (answerDetailContentBean != null) {
            txtNickName.setText(answerDetailContentBean.getNickname());
            ImageLoader.loadImage(mActivity, answerDetailContentBean.getHead_portrait(), igvCircleImageview, R.mipmap.icon_head_placeholder);
            if (answerDetailContentBean.getIdentify() == 1) {
                txtIdentify.setVisibility(View.VISIBLE);
            } else {
                txtIdentify.setVisibility(View.GONE);
            }

            // Refreshes the set-best button and best mark from the presenter's answer before the
            // body is redrawn.
            showLoading();
            //加载问题的内容
            richTextView.clearAllLayout();
            // Items of type "1" become text blocks, and all other types become images.
            List<RequestQuestContentBean> contentBeans = answerDetailContentBean.getContent();
            if (contentBeans.size() > 0) {//转化出问题的列表流
                // The list is copied into an array so Observable.fromArray can emit the items one
                // at a time.
                RequestQuestContentBean[] intArray = new RequestQuestContentBean[contentBeans.size()];
                contentBeans.toArray(intArray);
                // Emission runs on the io scheduler, but onNext is delivered on the main executor,
                // so the views are added on the main thread in list order.
                Observable.fromArray(intArray)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
                        .subscribe(new Downstream<RequestQuestContentBean>() {//配置头部文字和图片
                            // Sums the heights returned for each added block; the total is only
                            // printed.
                            int height;

                            @Override
                            public void onNext(RequestQuestContentBean o) {
                                if (TextUtils.equals(o.getType(), "1")) {
                                    int index2 = richTextView.getLastIndex();//获取最后的位置
                                    height = height + richTextView.addTextViewAtIndex(index2, StringUtils.nullToEmpty(o.getContent()));
                                } else {
                                    int index = richTextView.getLastIndex();//获取最后的位置
                                    height = height + richTextView.addImageViewAtIndex(index, StringUtils.nullToEmpty(o.getContent()));
                                    System.out.println("height = " + height);
                                }


                            }

                            // Errors are ignored, so a failure part way through leaves the body
                            // partly drawn.
                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {


                            }
                        });

            }
            // Tapping an image in the body opens a one-item preview of its URL; delete does
            // nothing, and long-press returns false.
            richTextView.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
                @Override
                public void onRtImageClick(String url) {
                    //预览图片
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(url);
                    list.add(media);
                    PictureSelector.create(mActivity)
                            .openPreview()
                            .setImageEngine(GlideImageEngine.getInstance())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(0, false, list);

                }
            });
        }
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return answerPresenter.getLayoutManager();
    }

    /**
     * Splits content into text pieces and whole <img> tags in their original order, e.g. "a<img
     * src=\"x\">b" gives ["a", "<img src=\"x\">", "b"]. Tags next to each other produce no empty
     * text piece, and empty content gives an empty list.
     */
    public static List<String> splitImageTags(String content) {

        List<String> list = new ArrayList<String>();

        // Matches only lower-case img tags whose src is in double quotes; the lazy .*? ends each
        // match at the first closing '>'.
        String regex = "<img.*?src=\\\"(.*?)\\\".*?>";

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(content);

        int index = 0;

        while (matcher.find()) {

            if (matcher.start() > index) {
                list.add(content.substring(index, matcher.start()));
            }

            list.add(content.substring(matcher.start(), matcher.end()));

            index = matcher.end();

        }

        // Adds any text after the last tag, or the whole content when there is no tag.
        if (index != content.length()) {
            list.add(content.substring(index, content.length()));
        }

        return list;
    }

    /**
     * Each matched tag with a src overwrites imageSrc, so the result is the src of the last such
     * tag, e.g. "<img src='a'><img src='b'>" gives "b". It is null when no tag has a src.
     */
    public static String extractFirstImageSrc(String htmlCode) {
        String imgRegex = "<(img|IMG)(.*?)(/>|></img>|>)";
        String imageSrc = null;
        Pattern imgPattern = Pattern.compile(imgRegex);
        Matcher matcher = imgPattern.matcher(htmlCode);


        boolean found = matcher.find();
        while (found) {
            // Group 2 is the text between the tag name and its closing, e.g. " src='a'" for "<img
            // src='a'>".
            String img = matcher.group(2);

            String src = getImageSrc(img);
            if (src != null) {
                imageSrc = src;
            }
            found = matcher.find();
        }
        return imageSrc;
    }

    /**
     * Returns the value of the first src= in single or double quotes, or null if there is none.
     */
    private static String getImageSrc(String htmlCode) {
        String srcRegex = "(src|SRC)=(\"|')(.*?)(\"|')";
        String src = null;
        Pattern srcPattern = Pattern.compile(srcRegex);
        Matcher matcher = srcPattern.matcher(htmlCode);
        if (matcher.find()) {
            src = matcher.group(3);

        }
        return src;
    }

    /**
     * The header is inflated with the RecyclerView as parent for layout params but is not
     * attached. Its child views are looked up again and the set-best click is set again on every
     * call, even when headView already exists.
     */
    @Override
    public View getContentView() {
        if (headView == null) {
            headView = LayoutInflater.from(mActivity).inflate(R.layout.headview_answer_detail_fragment, getRecyclerView(), false);
        }
        richTextView = headView.findViewById(R.id.richTextView);
        txtNickName = headView.findViewById(R.id.txtNickName);
        txtIdentify = headView.findViewById(R.id.txtIdentify);
        txtCommentNum = headView.findViewById(R.id.txtCommentNum);
        igvIsBest = headView.findViewById(R.id.igvIsBest);
        igvCircleImageview = headView.findViewById(R.id.igvCircleImageview);
        txtSetBest = headView.findViewById(R.id.txtSetBest);
        txtSetBest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSetBestDialog();

            }
        });

        return headView;
    }

    //是否设为最佳
    public final void showSetBestDialog() {
        // Reuses the shared commenDialog and rewrites its text and both listeners, which replaces
        // any delete action set earlier.
        if (commenDialog == null) {
            commenDialog = new CommenDialog(mActivity);
        }
        commenDialog.withContentText("是否设为最佳");
        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
            }
        });
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                // Adopts the answer whose id came from the "answer_id" argument.
                answerPresenter.adoptAnswer(true, true, getCurrentPage());

            }
        });
        if (!commenDialog.isShowing()) {
            commenDialog.show();

        }
    }

    //用户设为最佳回答
    @Override
    public void hideLoading() {
        if (answerPresenter != null) {
            // Marks the presenter's answer as best and tells the activity its id; getAnswer must
            // not be null here.
            answerPresenter.getAnswer().setIs_best(1);
            mActivity.markBestAnswer(answerPresenter.getAnswer().getId());//更新数据显示当前为最佳回答


        }

    }

    //根据身份显示设为最佳按钮或最佳标记
    @Override
    public void showLoading() {
        // When the activity type is 0, the set-best button shows only if the question is the
        // user's and the answer is not, and the best mark stays hidden. For any other type, the
        // best mark shows when is_best is non-zero. If no answer is loaded, nothing changes.
        if (mActivity.type == 0 && answerPresenter.getAnswer() != null) {
            if (answerPresenter.getAnswer().getIs_mine() == 1 && answerPresenter.getAnswer().getQuestion_is_mine() == 1) {
                txtSetBest.setVisibility(View.GONE);
                igvIsBest.setVisibility(View.GONE);
            } else if (answerPresenter.getAnswer().getIs_mine() != 1 && answerPresenter.getAnswer().getQuestion_is_mine() == 1) {
                txtSetBest.setVisibility(View.VISIBLE);
                igvIsBest.setVisibility(View.GONE);
            } else {
                txtSetBest.setVisibility(View.GONE);
                igvIsBest.setVisibility(View.GONE);
            }
        } else if (answerPresenter.getAnswer() != null) {
            if (answerPresenter.getAnswer().getIs_best() == 0) {
                txtSetBest.setVisibility(View.GONE);
                igvIsBest.setVisibility(View.GONE);
            } else {
                txtSetBest.setVisibility(View.GONE);
                igvIsBest.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public TextView getSubmitView() {
        // Returns the comment count text view from the header.
        return txtCommentNum;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The host must be an AnswerDetailActivity, or this cast throws ClassCastException.
        mActivity = (AnswerDetailActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has created the view, so rclview exists once this
        // returns.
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
        // Releases the bound rclview after the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility hint change, including becoming hidden: if comments were
        // already loaded, only the best-answer controls are refreshed; otherwise page 1 is
        // requested.
        if (answerPresenter != null && answerPresenter.isLoaded()) {
            showLoading();//显示隐藏
        } else if (answerPresenter != null) {
            answerPresenter.loadComments(true, false, false, 1);
        }
    }
}
