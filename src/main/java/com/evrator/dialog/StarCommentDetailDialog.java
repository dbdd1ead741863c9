/*
 * Shows one comment and its replies in a full-height bottom sheet and serves as the view for a
 * StarCommentDetailPresenter. The comment given to the constructor fills a header that
 * getContentView builds once. The presenter loads replies into the recycler view and reports
 * counts back through updateCommentCount and showReplyCount. Replying, deleting and reporting each
 * open a secondary dialog whose confirm action calls the matching presenter method, and
 * reply-count changes are posted on the default EventBus. Views are bound in initView before the
 * presenter is created and attached.
 */
package com.evrator.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.AnswerNumEventBean;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.utils.ListenerClickableSpan;
import com.evrator.utils.ShowAllTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import unnamed.ArticleCommentView;
import unnamed.ClickUtils;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import androidx.annotation.NonNull;
import unnamed.SpanBuilder;
import unnamed.StarCommentDetailPresenter;
import unnamed.StringUtils;

public class StarCommentDetailDialog extends BottomSheetDialog implements ArticleCommentView {
    @BindView(R.id.igvClose)
    public ImageView       igvClose;
    @BindView(R.id.rclview)
    public RecyclerView    rclview;
    /**
     * Delete confirmation, created on first use and reused on later calls.
     */
    public CommenDialog        confirmDialog;
    @BindView(R.id.llayoutComment)
    public LinearLayout    llayoutComment;
    public View    headerView;
    public Context context;
    public StarCommentDetailPresenter     presenter;
    public BottomSheetBehavior<View>    bottomSheetBehavior;
    /**
     * The comment this dialog shows; the header content and the reply and report targets all come
     * from it.
     */
    public ArticleCommentItemBean       commentItem;
    /**
     * Reply composer, created on first use and reused across replies.
     */
    public StarCommentDialog commentDialog;

    public StarCommentDetailDialog(@NonNull Context context, ArticleCommentItemBean commentItem) {
        super(context);
        this.context = context;
        this.commentItem = commentItem;
        initView();
        presenter = new StarCommentDetailPresenter(context);
        presenter.attachView(this);
        presenter.init();
        // The first reply load starts as soon as the dialog is built, before it is shown.
        presenter.loadComments(true,false,false,1);
    }

    @Override
    public void removeCommentAt(int position) {
        // Scrolls the list back to position 1 after a removal.
        getRecyclerView().scrollToPosition(1);
    }

    @Override
    public ArticleCommentItemBean getCurrentComment() {
        return commentItem;
    }

    @Override
    public void updateCommentCount(int commentNum) {
        // Skips the update until the presenter has a comment page to read the total from.
        if (presenter == null || presenter.getCommentPage() == null)
            return;
        // The argument is a change applied to the page total and clamped at zero. A total of 10
        // with -1 shows 9, and a total of 0 with -1 shows 0.
        commentNum = presenter.getCommentPage().getTotal() + commentNum;
        if (commentNum < 0) {
            commentNum = 0;
        }
        showReplyCount(commentNum);
    }

    @Override
    public void showReplyTo(String id, int add_num) {
        // Packs the comment id and the count change into an event posted under code 1116 for
        // EventBus subscribers.
        AnswerNumEventBean eventBean = new AnswerNumEventBean();
        eventBean.setId(id);
        eventBean.setAdd_num(add_num);
        EventBus.getDefault().post(new EventMessage<>(1116,
                eventBean));
    }

    @Override
    public void showMessage(String uid) {
        // Unlike the star dialog, this one stays open after starting the home page.
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(uid));
        context.startActivity(intent);
    }

    @Override
    public void replaceComment(int type, String articleId, ArticleCommentItemBean commentItem, int position) {
        // The hint is set only when the composer is first built.
        if (commentDialog == null) {
            commentDialog = new StarCommentDialog(context);
            commentDialog.setHint("给TA回复…");
        }
        // The send listener is replaced on every call, so it uses this call's articleId and
        // commentItem rather than those of an earlier reply.
        commentDialog.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
                // Null or empty content is dropped: the composer closes but nothing is sent.
                if (!TextUtils.isEmpty(commentDialog.getContent())) {
                    presenter.reply(true, false, commentDialog.getContent(), commentItem.getId(), articleId);
                }
            }
        });
        // Clears any text left over from a previous reply before showing.
        commentDialog.setContent("");
        // Type 1 opens without a quoted line. Any other type quotes the target as its nickname, a
        // full-width colon, then its content.
        if (type == 1) {
            commentDialog.setPersonQuestion(null);
        } else {
            commentDialog.setPersonQuestion(commentItem.getNickname() + "：" + commentItem.getContent());
        }
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    @Override
    public void updateLike(String type, int position) {
        // The listeners are reset on each call, so the sure action deletes with this call's type
        // and position.
        if (confirmDialog == null) {
            confirmDialog = new CommenDialog(context);
        }
        confirmDialog.withContentText("是否确认删除");
        confirmDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // Deletion goes through the presenter only after the user confirms.
                presenter.deleteComment(true, true, type, position);
            }
        });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * 处理回车
     */
    public String normalizeNewlines(String content) {
        // Runs of two or more line feeds collapse to one CR LF pair, while a single line feed is
        // left alone. For example, three line feeds between two words become one CR LF pair, and
        // text without line feeds is returned unchanged.
        if (content.contains("\n")) {
            Pattern pattern = Pattern.compile("\n{2,}");
            Matcher matcher = pattern.matcher(content);
            return matcher.replaceAll("\r\n");
        }
        return content;
    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_star_comment_detail,
                null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Tapping the comment bar opens a quoted reply to the shown comment, passing the comment's
        // own id as the article id.
        findViewById(R.id.llayoutComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceComment(2, getCurrentComment().getId(), getCurrentComment(), 0);
            }
        });
        // Clears the sheet container's background, so only the inflated layout's background is
        // visible.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // 初始化
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Hideable lets the sheet be dragged away, and the callback below turns the hidden state
        // into a dismissal.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //当bottomSheet隐藏的时候，同时隐藏dialog
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    // Moves the behavior out of the hidden state after dismissing; show() expands
                    // it again next time.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        view.findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    /**
     * 构建评论
     */
    public final CharSequence buildContent(String content, String mynickName, String toNickname) {
        // Null content becomes empty, and without both nicknames the result is that plain text.
        String answerName = StringUtils.nullToEmpty(content);
        if (TextUtils.isEmpty(mynickName) || TextUtils.isEmpty(toNickname))
            return answerName;
        // The second argument is appended straight after toNickname, with no separator.
        String replyContent = answerName + "//@" + toNickname + mynickName;
        if (TextUtils.isEmpty(mynickName) || TextUtils.isEmpty(toNickname)) {
            return replyContent;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(replyContent);
        // For content "hi", toNickname "Bob" and mynickName "Ann", the text is "hi//@BobAnn".
        // Start is 2 + 2 = 4 and end is 2 + 3 + 3 = 8, so the purple span covers "@Bob" and the
        // trailing text keeps the default color.
        int start = answerName.length() + 2;
        int end = answerName.length() + 3 + toNickname.length();
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_purple)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    public void showWithReply(int type) {
        // Both branches show the sheet, and type 1 then opens the reply composer at once, quoting
        // the current comment.
        if (type == 1) {
            show();
            replaceComment(2, getCurrentComment().getId(), getCurrentComment(), 0);
        } else {
            show();
        }
    }

    @Override
    public void showReplyCount(int totalNum) {
        // Reads the label from the header, inflating it first if needed, so counts can arrive
        // before anything else has requested the header.
        TextView txtAnswerNum = getContentView().findViewById(R.id.txtAnswerNum);
        txtAnswerNum.setText("全部回复 " + totalNum);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * 头部视图
     */
    @Override
    public View getContentView() {
        // The header is built and filled once from the current comment, and later calls return the
        // same view without refreshing it.
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.header_star_comment_detail,
                    getRecyclerView(), false);
            ImageView igvHeadImage = headerView.findViewById(R.id.igvHeadImage);
            ImageView igvUserType = headerView.findViewById(R.id.igvUserType);
            TextView txtAnswerType = headerView.findViewById(R.id.txtAnswerType);
            TextView txtUserName = headerView.findViewById(R.id.txtUserName);
            ShowAllTextView txtAnswerContent = headerView.findViewById(R.id.txtAnswerContent);
            TextView txtTime = headerView.findViewById(R.id.txtTime);
            // Loads the author avatar, falling back to the placeholder image.
            ImageLoader.load(context, getCurrentComment().getUser_avater(), igvHeadImage,
                    R.mipmap.icon_head_placeholder);

            String article_user_type = StringUtils.nullToEmpty(getCurrentComment().getArticle_user_type());
            // A null type is treated as empty. An unknown type leaves the badge and label
            // as they are in the layout.
            switch (article_user_type) {
                case "1":
                    igvUserType.setVisibility(View.VISIBLE);
                    txtAnswerType.setText("优质创作者");
                    break;
                case "2":
                    igvUserType.setVisibility(View.GONE);
                    txtAnswerType.setText("VIP会员");
                    break;
                case "3":
                    txtAnswerType.setText("普通会员");
                    igvUserType.setVisibility(View.GONE);
                    break;
            }

            // Opens the author's home page only when ClickUtils.canClick() allows the tap.
            headerView.findViewById(R.id.llayoutPersonalHomePage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.canClick()) {
                        showMessage(getCurrentComment().getUid());
                    }
                }
            });
            // When is_fans equals "1", the author gets a bold black nickname followed by the fan
            // icon, with the icon's bounds set to its intrinsic size so the image span can draw
            // it. Other authors get the plain nickname, with null shown as empty.
            if (TextUtils.equals(getCurrentComment().getIs_fans(), "1")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_red_fans);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtUserName.setText(SpanBuilder.with(StringUtils.nullToEmpty(getCurrentComment().getNickname()) + " ").setStyle(Typeface.BOLD).setForegroundColor(context.getResources().getColor(R.color.black)).append(" ").appendImage(drawable).create());
            } else {
                txtUserName.setText(StringUtils.nullToEmpty(getCurrentComment().getNickname()));
            }


            // Arguments go in the order content, reply comment, reply nickname, so the reply
            // comment text lands right after the highlighted @nickname.
            txtAnswerContent.setMyText(buildContent(getCurrentComment().getContent(),
                    getCurrentComment().getReply_comment(), getCurrentComment().getReply_nickname()));
            // When the all-text span is tapped, the same built text is set through plain setText
            // instead of setMyText.
            txtAnswerContent.setOnAllSpanClickListener(new ListenerClickableSpan.OnSpanClickListener() {
                @Override
                public void onClick(View view) {
                    txtAnswerContent.setText(buildContent(getCurrentComment().getContent(),
                            getCurrentComment().getReply_comment(), getCurrentComment().getReply_nickname()));
                }
            });
            txtTime.setText(getCurrentComment().getUpdate_time());
        }
        return headerView;
    }

    @Override
    public void show() {
        super.show();
        // Stretches the sheet container to full height, so the expanded state fills the window
        // instead of stopping at the content height.
        View mDialogView = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = mDialogView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mDialogView.setLayoutParams(layoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * 举报
     */
    @Override
    public void showReportPopu(View id) {
        // A new report dialog is built on each call, and its five reason labels are the same
        // strings matched in the sure handler.
        ReportDialog reportDialog =
                new ReportDialog(context);
        reportDialog.setTitleText("举报");
        reportDialog.setRubbishLabel("淫秽色情");
        reportDialog.setHarmfulLabel("营销广告");
        reportDialog.setBadLabel("恶意谩骂");
        reportDialog.setTortLabel("违法信息");
        reportDialog.setOtherLabel("虚假造谣");
        reportDialog.hideContent();
        reportDialog.withCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
            }
        });

        reportDialog.withSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
                // Builds a comma-separated list of reason codes in selection order; for example,
                // "营销广告" then "违法信息" gives "2,4". A label outside the five cases adds no digit,
                // but its separator is still added.
                StringBuilder builder = new StringBuilder();
                List<String> titles = reportDialog.getReasons();
                for (int i = 0; i < titles.size(); i++) {
                    String title = titles.get(i);
                    switch (title) {
                        case "淫秽色情":
                            builder.append("1");
                            break;
                        case "营销广告":
                            builder.append("2");
                            break;
                        case "恶意谩骂":
                            builder.append("3");
                            break;
                        case "违法信息":
                            builder.append("4");
                            break;
                        case "虚假造谣":
                            builder.append("5");
                            break;
                    }
                    if (i != titles.size() - 1) {
                        builder.append(",");
                    }
                }
                // When no reasons are selected the string stays empty, and nothing is reported.
                if (!TextUtils.isEmpty(builder.toString())) {
                    presenter.report(false,false,getCurrentComment().getId(), builder.toString());
                }
            }
        });
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }
}
