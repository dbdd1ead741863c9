/*
 * Lets the user attach at most three tags to a question before it is published. Tag suggestions
 * come from AskQuestionPresenterImpl, and showTagList draws them into the FluidLayout as toggle
 * views. Toggling a view adds a SelectTagBean to selectedTags or removes one, and updateTagViews
 * mirrors that list into three fixed header slots, each with its own remove icon. The
 * AskQuestionView methods expose the search text, the intent's askQuestion and type extras, and
 * the selected list. The right title button asks the presenter to upload a new question or update
 * an existing one, depending on type.
 */
package com.evrator.mvp.activity.answer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.AskQuestion;
import com.evrator.domain.QuestionTagItemBean;
import com.evrator.domain.SelectTagBean;
import com.evrator.view.FluidLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.AskQuestionPresenterImpl;
import unnamed.AskQuestionView;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeyboardUtils;

public class QuestionTagActivity extends BaseTitleActivity implements AskQuestionView {
    /**
     * Injected presenter that handles every load, tag creation and upload. Its getTagItems() list
     * is the current suggestion list that the index-based lookups below rely on.
     */
    @Inject2
    public AskQuestionPresenterImpl askQuestionPresenter;
    @BindView(R.id.txtTag1)
    public TextView txtTag1;//标签
    @BindView(R.id.txtAddtag1)
    public TextView txtAddtag1;
    @BindView(R.id.igvTag1)
    public ImageView igvTag1;
    @BindView(R.id.txtTag2)
    public TextView txtTag2;
    @BindView(R.id.txtAddtag2)
    public TextView txtAddtag2;
    @BindView(R.id.igvTag2)
    public ImageView igvTag2;
    @BindView(R.id.txtTag3)
    public TextView txtTag3;
    @BindView(R.id.txtAddtag3)
    public TextView txtAddtag3;
    @BindView(R.id.igvTag3)
    public ImageView igvTag3;
    @BindView(R.id.txtSearch)
    public TextView txtSearch;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    @BindView(R.id.fldlayout)
    public FluidLayout fldlayout;

    /**
     * Order matters here: entries 0, 1 and 2 feed header slots 1, 2 and 3, and removing an entry
     * shifts the later ones up a slot.
     */
    public List<SelectTagBean> selectedTags = new ArrayList<>();//已经选中的标签
    /**
     * Created on first use and then reused; its title, hint, content and listeners are reset each
     * time it is opened.
     */
    public EditSingleDialog tagDialog;//添加自定义标签的弹框
    /**
     * 判断此标签是否在当前标签列表中
     */
    public final boolean isTagSelected(SelectTagBean bean) {
        List<QuestionTagItemBean> tagItems = askQuestionPresenter.getTagItems();
        for (QuestionTagItemBean item : tagItems) {
            if (TextUtils.equals(bean.getTagId(), item.getId())) {
                return true;
            }
        }
        return false;
    }

    public final void clickTagView(SelectTagBean bean) {
        // Relies on the bean's position matching the child index in fldlayout, which showTagList
        // refreshes on each redraw. The click runs the tag view's own listener, so a selected tag
        // is toggled off and removed from selectedTags through the normal path.
        fldlayout.getChildAt(bean.getPosition()).performClick();
    }

    public final void removeSelectedTag(String id) {
        // Removing through the iterator lets entries be dropped during the loop without a
        // ConcurrentModificationException. Every entry with a matching id is removed, not just the
        // first.
        Iterator<SelectTagBean> iterator = getSelectedTags().iterator();
        while (iterator.hasNext()) {
            SelectTagBean next = iterator.next();
            if (TextUtils.equals(next.getTagId(), id)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void initEventBus() {
        // Closes this screen and posts EventMessage 1082 on the default EventBus for its
        // subscribers.
        AppManager.getInstance().finishActivity(this);
        EventBus.getDefault().post(new EventMessage<>(1082));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_question_tag;
    }

    @Override
    public AskQuestion getAskQuestion() {
        // Null when the intent carries no askQuestion extra.
        return (AskQuestion) getIntent().getSerializableExtra("askQuestion");
    }

    @Override
    public String getSearchText() {
        return edtSearch.getText().toString();
    }

    @Override
    public void initData() {
        askQuestionPresenter.loadTagSuggestions(true, true);
    }

    @Override
    public List<SelectTagBean> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public int getType() {
        // Defaults to 0 when the extra is absent, and onRightClick treats 0 as a new question.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void showTagList(List<QuestionTagItemBean> items) {
        // Rebuilds the whole container, so the previous tag views and their listeners are
        // discarded on each load.
        fldlayout.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            TextView tagView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_question_tag, fldlayout, false);

            // A match by id also rewrites the selected bean's position to i, which keeps
            // clickTagView in step with the new list. A selected tag that is missing from items
            // keeps its old position.
            boolean selected = false;
            for (SelectTagBean selectedTag : getSelectedTags()) {
                if (TextUtils.equals(selectedTag.getTagId(), items.get(i).getId())) {
                    selected = true;
                    selectedTag.setPosition(i);
                    break;
                }
            }

            // The view's tag string holds its state, "2" for selected and "1" for unselected, and
            // the click listener reads it to decide which way to toggle.
            if (selected) {
                //已选中
                tagView.setTag("2");
                tagView.setTextColor(getResources().getColor(R.color.white));
                tagView.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
            } else {
                //未选中
                tagView.setTag("1");
                tagView.setTextColor(getResources().getColor(R.color.textGray));
                tagView.setBackgroundResource(R.drawable.bg_rect_f5f5_radius_5);
            }
            // The view id is set to the list index, and the listener uses it to look the tag back
            // up in items and in the presenter's list.
            tagView.setId(i);
            tagView.setText(items.get(i).getName());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals((String) v.getTag(), "1")) {//该标签没有被选中
                        // With three tags already selected the tap is ignored, which enforces the
                        // three-slot limit. For example, a fourth tap leaves the view grey and
                        // selectedTags unchanged.
                        if (getSelectedTags().size() < 3) {
                            tagView.setTextColor(getResources().getColor(R.color.white));
                            tagView.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
                            tagView.setTag("2");
                            // The new bean records the name, the list index as its position and
                            // the tag id. It is appended, so it takes the next free header slot.
                            addSelectedTag(new SelectTagBean(items.get(tagView.getId()).getName(), tagView.getId(), items.get(tagView.getId()).getId()));
                            updateTagViews();
                        }
                    } else {
                        tagView.setTextColor(getResources().getColor(R.color.textGray));
                        tagView.setBackgroundResource(R.drawable.bg_rect_f5f5_radius_5);
                        tagView.setTag("1");
                        // The id comes from the presenter's list at this view's index rather than
                        // from items. Removal is by id, so the position the bean held plays no
                        // part.
                        removeSelectedTag(askQuestionPresenter.getTagItems().get(tagView.getId()).getId());
                        updateTagViews();
                    }
                }
            });
            fldlayout.addView(tagView);
        }
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.question_add_tag);
        setRightText("发布");
        // Starts with setTitleVisible(false) because no tags are selected yet; updateTagViews
        // switches it on once the first tag is chosen.
        setTitleVisible(false);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Any type other than 0 or 1 does nothing beyond the base class handling.
        switch (getType()) {
            case 0:
                askQuestionPresenter.uploadNewQuestion(true, true);
                break;
            case 1:
                askQuestionPresenter.updateQuestion(true, true);
                break;
        }
    }

    @Override
    public void addSelectedTag(SelectTagBean bean) {
        getSelectedTags().add(bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the window's decor view, so it has to run after the
        // content view exists. A missing id throws here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtAddtag1, R.id.igvTag1, R.id.txtAddtag2, R.id.igvTag2, R.id.txtAddtag3, R.id.igvTag3, R.id.txtSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtAddtag1://添加标签1
            case R.id.txtAddtag2://添加标签2
            case R.id.txtAddtag3://添加标签3
                // Lazily created, so all three add labels share one dialog instance.
                if (tagDialog == null) {
                    tagDialog = new EditSingleDialog(this);
                }
                tagDialog.setTitleText("添加标签");
                tagDialog.setHint("最多输入5个字");
                // Clears any text left from a previous opening; the maximum length of 5 matches
                // the hint.
                tagDialog.setContent("");
                tagDialog.setMaxLength(5);
                tagDialog.setSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tagDialog.isShowing()) {
                            // Dismisses first, then hands the entered text to the presenter's
                            // addTag.
                            tagDialog.dismiss();
                        }

                        askQuestionPresenter.addTag(true, true, tagDialog.getContent());
                    }
                });
                //取消
                tagDialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 关闭软键盘
                        KeyboardUtils.hideKeyboard(tagDialog.getEditText(), tagDialog.getContext());
                        if (tagDialog.isShowing()) {
                            tagDialog.dismiss();
                        }
                    }
                });
                // This guard keeps a repeated tap from calling show on a dialog that is already
                // visible.
                if (!tagDialog.isShowing()) {
                    tagDialog.show();
                }
                break;
            case R.id.igvTag1://已创建标签1
                // The three remove icons follow one pattern, using indexes 0, 1 and 2. If the slot
                // is filled and its tag is in the current suggestions, clicking that tag view
                // deselects it in both places; otherwise the bean is removed directly and the
                // header is refreshed. For example, with two tags selected, tapping igvTag3 does
                // nothing because the size is not above 2.
                List<SelectTagBean> selectedTags1 = getSelectedTags();
                if (selectedTags1.size() > 0) {
                    if (isTagSelected(selectedTags1.get(0))) {
                        clickTagView(selectedTags1.get(0));
                    } else {
                        removeSelectedTag(selectedTags1.get(0).getTagId());
                        updateTagViews();
                    }
                }
                break;
            case R.id.igvTag2://已创建标签2
                List<SelectTagBean> selectedTags2 = getSelectedTags();
                if (selectedTags2.size() > 1) {
                    if (isTagSelected(selectedTags2.get(1))) {
                        clickTagView(selectedTags2.get(1));
                    } else {
                        removeSelectedTag(selectedTags2.get(1).getTagId());
                        updateTagViews();
                    }
                }
                break;
            case R.id.igvTag3://已创建标签3
                List<SelectTagBean> selectedTags3 = getSelectedTags();
                if (selectedTags3.size() > 2) {
                    if (isTagSelected(selectedTags3.get(2))) {
                        clickTagView(selectedTags3.get(2));
                    } else {
                        removeSelectedTag(selectedTags3.get(2).getTagId());
                        updateTagViews();
                    }
                }
                break;
            case R.id.txtSearch:
                // Reloads the suggestions; the query is available through getSearchText.
                askQuestionPresenter.loadTagSuggestions(true, true);
                break;
        }
    }

    // 更新
    @Override
    public void updateTagViews() {
        // Slot k (1 to 3) shows its tag text and remove icon when at least k tags are selected,
        // and its add label otherwise. For example, two tags fill slots 1 and 2 and leave slot 3's
        // add label showing. A size above three matches no case and leaves the slots as they were.
        List<SelectTagBean> selectedTags = getSelectedTags();
        if (selectedTags.size() > 0) {
            // Title visibility follows whether anything is selected, starting from the false value
            // that inItView sets.
            setTitleVisible(true);
        } else {
            setTitleVisible(false);
        }
        switch (selectedTags.size()) {
            case 0:
                txtAddtag1.setVisibility(View.VISIBLE);
                txtTag1.setVisibility(View.GONE);
                igvTag1.setVisibility(View.GONE);
                txtAddtag2.setVisibility(View.VISIBLE);
                txtTag2.setVisibility(View.GONE);
                igvTag2.setVisibility(View.GONE);
                txtAddtag3.setVisibility(View.VISIBLE);
                txtTag3.setVisibility(View.GONE);
                igvTag3.setVisibility(View.GONE);
                break;
            case 1:
                txtAddtag1.setVisibility(View.GONE);
                txtTag1.setVisibility(View.VISIBLE);
                igvTag1.setVisibility(View.VISIBLE);
                txtAddtag2.setVisibility(View.VISIBLE);
                txtTag2.setVisibility(View.GONE);
                igvTag2.setVisibility(View.GONE);
                txtAddtag3.setVisibility(View.VISIBLE);
                txtTag3.setVisibility(View.GONE);
                igvTag3.setVisibility(View.GONE);
                txtTag1.setText(selectedTags.get(0).getTag());
                break;
            case 2:
                txtAddtag1.setVisibility(View.GONE);
                txtTag1.setVisibility(View.VISIBLE);
                igvTag1.setVisibility(View.VISIBLE);
                txtAddtag2.setVisibility(View.GONE);
                txtTag2.setVisibility(View.VISIBLE);
                igvTag2.setVisibility(View.VISIBLE);
                txtAddtag3.setVisibility(View.VISIBLE);
                txtTag3.setVisibility(View.GONE);
                igvTag3.setVisibility(View.GONE);
                txtTag1.setText(selectedTags.get(0).getTag());
                txtTag2.setText(selectedTags.get(1).getTag());
                break;
            case 3:
                txtAddtag1.setVisibility(View.GONE);
                txtTag1.setVisibility(View.VISIBLE);
                igvTag1.setVisibility(View.VISIBLE);
                txtAddtag2.setVisibility(View.GONE);
                txtTag2.setVisibility(View.VISIBLE);
                igvTag2.setVisibility(View.VISIBLE);
                txtAddtag3.setVisibility(View.GONE);
                txtTag3.setVisibility(View.VISIBLE);
                igvTag3.setVisibility(View.VISIBLE);
                txtTag1.setText(selectedTags.get(0).getTag());
                txtTag2.setText(selectedTags.get(1).getTag());
                txtTag3.setText(selectedTags.get(2).getTag());
                break;
        }
    }
}
