/*
 * Turns a question composed in the rich-text editor into server requests and passes the results
 * back to AskQuestionView. Question content is stored as a JSON list of editor items.
 * uploadNewQuestion and updateQuestion rewrite that list into typed content entries plus a map of
 * image files keyed by random UUID, while loadTagSuggestions sends only its text. The realm field
 * is opened in attach and closed in detach, so any method that queries it must run between those
 * calls. Each request uses the view's context or, when useViewContext is false, the application
 * context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.AddTagDataBean;
import com.evrator.domain.AddTagIdBean;
import com.evrator.domain.AskQuestion;
import com.evrator.domain.BaseBean;
import com.evrator.domain.QuestionTagDataBean;
import com.evrator.domain.QuestionTagItemBean;
import com.evrator.domain.RequestQuestContentBean;
import com.evrator.domain.SelectTagBean;
import com.sendtion.xrichtext.RichTextEditor;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AskQuestionPresenterImpl extends BasePresenter<AskQuestionView> implements AskQuestionPresenter {
    /**
     * Holds the last tag list returned by loadTagSuggestions. It stays null until a suggestion
     * request has succeeded.
     */
    public List<QuestionTagItemBean> tagItems;
    @Inject
    public QuestionRepository repository;
    public Realm realm;

    public AskQuestionPresenterImpl(Context context) {
        super(context);
    }

    @Override // unnamed.AskQuestionPresenter
    public List<QuestionTagItemBean> getTagItems() {
        return this.tagItems;
    }

    @Override // unnamed.AskQuestionPresenter
    public void uploadNewQuestion(boolean useViewContext, boolean showLoading) {
        // The draft is the AskQuestion whose id equals the signed-in user's id. Such a draft must
        // exist, because findFirst returns null otherwise and the next lines dereference the
        // result.
        final AskQuestion askQuestion = this.realm.where(AskQuestion.class).equalTo("id", UserSession.getInstance().getId()).findFirst();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("title", askQuestion.getTitle());
        // The fixed no-reward label is sent as a reward of "0". Any other value is sent unchanged
        // as the coin amount.
        if (TextUtils.equals(askQuestion.getMoney(), "不设悬赏")) {
            hashMap.put("reward_star_coin", "0");
        } else {
            hashMap.put("reward_star_coin", askQuestion.getMoney());
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the selected tag ids with commas and no trailing comma. For example, ids 4 and 9
        // give "4,9", and no selection gives an empty string.
        for (int i = 0; i < getView().getSelectedTags().size(); i++) {
            if (i == getView().getSelectedTags().size() - 1) {
                stringBuffer.append(getView().getSelectedTags().get(i).getTagId());
            } else {
                stringBuffer.append(getView().getSelectedTags().get(i).getTagId());
                stringBuffer.append(",");
            }
        }
        hashMap.put("tag", stringBuffer.toString());
        Map<String, File> hashMap2 = new HashMap<>();
        List<RichTextEditor.EditData> list = new GsonHelper().fromJson(askQuestion.getContent(), new TypeReference<List<RichTextEditor.EditData>>(){}.getType());
        List arrayList = new ArrayList();
        // Text items become type "1" entries that hold the text. Image items become type "2"
        // entries whose content is a fresh UUID, and the same UUID keys the file in hashMap2 so
        // each entry can be paired with its uploaded file. Items with neither text nor image are
        // dropped.
        for (RichTextEditor.EditData item : list) {
            if (!TextUtils.isEmpty(item.inputStr)) {
                RequestQuestContentBean requestQuestContentBean = new RequestQuestContentBean();
                requestQuestContentBean.setType("1");
                requestQuestContentBean.setContent(item.inputStr);
                arrayList.add(requestQuestContentBean);
            } else if (!TextUtils.isEmpty(item.imagePath)) {
                RequestQuestContentBean requestQuestContentBean2 = new RequestQuestContentBean();
                requestQuestContentBean2.setType("2");
                File file = new File(item.imagePath);
                String uuid = UUID.randomUUID().toString();
                requestQuestContentBean2.setContent(uuid);
                hashMap2.put(uuid, file);
                arrayList.add(requestQuestContentBean2);
            }
        }
        hashMap.put("content", new GsonHelper().toJson(arrayList));
        QuestionRepository questionRepository = this.repository;
        Context context = this.context;
        if (!useViewContext) {
            context = this.context.getApplicationContext();
        }
        questionRepository.postNewQuestion(context, hashMap, hashMap2, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override // unnamed.ResponseCallback
            public void onSuccess(BaseBean baseBean) {
                // After a successful post, the draft's local image files and its Realm record are
                // removed in one transaction. The content is parsed again from the managed draft
                // to find the image paths.
                AskQuestionPresenterImpl.this.realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        List<RichTextEditor.EditData> list2 = new GsonHelper().fromJson(askQuestion.getContent(), new TypeReference<List<RichTextEditor.EditData>>(){}.getType());
                        for (RichTextEditor.EditData item2 : list2) {
                            if (!TextUtils.isEmpty(item2.imagePath)) {
                                File file2 = new File(item2.imagePath);
                                if (file2.exists()) {
                                    file2.delete();
                                }
                            }
                        }
                        // The record is deleted only after its content has been read, because a
                        // managed object cannot be used once it has been removed from Realm.
                        askQuestion.deleteFromRealm();
                    }
                });
                // This runs after the transaction, so the view reacts only once the draft is gone.
                AskQuestionPresenterImpl.this.getView().initEventBus();
            }
        });
    }

    @Override // unnamed.AskQuestionPresenter
    public void loadTagSuggestions(boolean useViewContext, boolean showLoading) {
        AskQuestion askQuestion;
        // Type 0 reads the stored draft from Realm and type 1 takes the question held by the view.
        // Any other type leaves askQuestion null, and getContent below would then throw, so
        // callers must pass 0 or 1.
        int mode = getView().getType();
        if (mode != 0) {
            askQuestion = mode != 1 ? null : getView().getAskQuestion();
        } else {
            askQuestion = this.realm.where(AskQuestion.class).equalTo("id", UserSession.getInstance().getId()).findFirst();
        }
        List<RichTextEditor.EditData> list = new GsonHelper().fromJson(askQuestion.getContent(), new TypeReference<List<RichTextEditor.EditData>>(){}.getType());
        StringBuilder sb = new StringBuilder();
        // Only text items contribute, and they are joined with no separator. For example, "ab" and
        // "cd" give "abcd", and image items are skipped.
        for (RichTextEditor.EditData item : list) {
            String str = item.inputStr;
            if (str != null) {
                sb.append(str);
            }
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("title", askQuestion.getTitle());
        hashMap.put("content", sb.toString());
        hashMap.put("keyword", getView().getSearchText());
        QuestionRepository questionRepository = this.repository;
        Context context = this.context;
        if (!useViewContext) {
            context = this.context.getApplicationContext();
        }
        questionRepository.loadTagSuggestions(context, hashMap, showLoading, QuestionTagDataBean.class, new ResponseCallback<QuestionTagDataBean>() {
            @Override // unnamed.ResponseCallback
            public void onSuccess(QuestionTagDataBean questionTagDataBean) {
                // The list is stored before it is shown, so getTagItems returns the same list the
                // view displays.
                AskQuestionPresenterImpl.this.tagItems = questionTagDataBean.getData();
                AskQuestionPresenterImpl.this.getView().showTagList(AskQuestionPresenterImpl.this.tagItems);
            }
        });
    }

    @Override // unnamed.AskQuestionPresenter
    public void updateQuestion(boolean useViewContext, boolean showLoading) {
        // Edits the question held by the view, not the Realm draft, and sends its id so the server
        // updates that question. No reward is sent and no local data is removed.
        AskQuestion question = getView().getAskQuestion();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", question.getId());
        hashMap.put("title", question.getTitle());
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < getView().getSelectedTags().size(); i++) {
            if (i == getView().getSelectedTags().size() - 1) {
                stringBuffer.append(getView().getSelectedTags().get(i).getTagId());
            } else {
                stringBuffer.append(getView().getSelectedTags().get(i).getTagId());
                stringBuffer.append(",");
            }
        }
        hashMap.put("tag", stringBuffer.toString());
        Map<String, File> hashMap2 = new HashMap<>();
        List<RichTextEditor.EditData> list = new GsonHelper().fromJson(question.getContent(), new TypeReference<List<RichTextEditor.EditData>>(){}.getType());
        List arrayList = new ArrayList();
        for (RichTextEditor.EditData item : list) {
            if (!TextUtils.isEmpty(item.inputStr)) {
                RequestQuestContentBean requestQuestContentBean = new RequestQuestContentBean();
                requestQuestContentBean.setType("1");
                requestQuestContentBean.setContent(item.inputStr);
                arrayList.add(requestQuestContentBean);
            } else if (!TextUtils.isEmpty(item.imagePath)) {
                RequestQuestContentBean requestQuestContentBean2 = new RequestQuestContentBean();
                requestQuestContentBean2.setType("2");
                File file = new File(item.imagePath);
                // Only images still present on the device are uploaded under a new UUID. Otherwise
                // the stored path itself is sent as the entry's content.
                if (file.exists()) {
                    String uuid = UUID.randomUUID().toString();
                    requestQuestContentBean2.setContent(uuid);
                    hashMap2.put(uuid, file);
                } else {
                    requestQuestContentBean2.setContent(item.imagePath);
                }
                arrayList.add(requestQuestContentBean2);
            } else {
                RequestQuestContentBean requestQuestContentBean3 = new RequestQuestContentBean();
                requestQuestContentBean3.setType("1");
                requestQuestContentBean3.setContent(item.inputStr);
                arrayList.add(requestQuestContentBean3);
            }
        }
        hashMap.put("content", new GsonHelper().toJson(arrayList));
        QuestionRepository questionRepository = this.repository;
        Context context = this.context;
        if (!useViewContext) {
            context = this.context.getApplicationContext();
        }
        questionRepository.postUpdatedQuestion(context, hashMap, hashMap2, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override // unnamed.ResponseCallback
            public void onSuccess(BaseBean baseBean) {
                AskQuestionPresenterImpl.this.getView().initEventBus();
            }
        });
    }

    @Override // unnamed.BasePresenter
    public void detach() {
        super.detach();
        // Closes the instance opened in attach, so methods that query realm must not run after
        // this call.
        this.realm.close();
    }

    @Override // unnamed.AskQuestionPresenter
    public void addTag(boolean useViewContext, boolean showLoading, final String str) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("tag_name", str);
        QuestionRepository questionRepository = this.repository;
        Context context = this.context;
        if (!useViewContext) {
            context = this.context.getApplicationContext();
        }
        questionRepository.postNewTag(context, hashMap, showLoading, AddTagDataBean.class, new ResponseCallback<AddTagDataBean>() {
            @Override // unnamed.ResponseCallback
            public void onSuccess(AddTagDataBean addTagDataBean) {
                AddTagIdBean data = addTagDataBean.getData();
                // The new tag joins the view's selection under the id returned by the server, and
                // then the tag views are redrawn.
                AskQuestionPresenterImpl.this.getView().addSelectedTag(new SelectTagBean(str, -1, data.getId()));
                AskQuestionPresenterImpl.this.getView().updateTagViews();
            }
        });
    }

    @Override // unnamed.BasePresenter
    public void attach() {
        super.attach();
        // Each attach opens a Realm instance that detach must close, so the two calls must be
        // paired.
        this.realm = Realm.getDefaultInstance();
    }
}
