package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.evrator.domain.RequestQuestContentBean;
import com.evrator.domain.RewardBean;
import com.evrator.domain.RewardDataBean;
import com.sendtion.xrichtext.RichTextEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Presenter of the question and answer editor (EditorView): the reward choices with the user's
 * coins (REWARD_ITEM), a new answer to a question (ADD_ANSWER) and an edited answer
 * (EDIT_ANSWER). An answer's content is the editor's blocks in order, text as type "1" and
 * pictures as type "2"; a local picture is sent as a file under a new name that its block
 * carries, a picture already on the server keeps its address.
 */
public class RewardPresenter extends BasePresenter<EditorView> implements RewardContract {

    @Inject
    public RequestClient model;

    public RewardBean reward;

    public RewardPresenter(Context context) {
        super(context);
    }

    @Override
    public RewardBean getReward() {
        return reward;
    }

    /**
     * Loads the reward choices; position 1 shows them once they are here, 0 only keeps them.
     */
    @Override
    public void setRewardState(boolean showLoading, boolean sticky, final int position) {
        model.requestRewardItem(showLoading ? context : context.getApplicationContext(), new HashMap<String, String>(), sticky, RewardDataBean.class, new ResponseCallback<RewardDataBean>() {
            @Override
            public void onSuccess(RewardDataBean rewardDataBean) {
                reward = rewardDataBean.getData();
                if (position == 1 && reward != null) {
                    getView().showReward(reward);
                }
            }
        });
    }

    /**
     * Sends the editor's content as a new answer to the question price names.
     */
    @Override
    public void submitReward(boolean showLoading, boolean sticky, String price) {
        Map<String, File> files = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("question_id", price);
        params.put("content", contentOf(files));
        model.addAnswer(showLoading ? context : context.getApplicationContext(), params, files, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getView().hideLoading();
            }
        });
    }

    /**
     * Sends the editor's content as the new text of the answer being edited.
     */
    @Override
    public void refreshReward(boolean showLoading, boolean sticky) {
        Map<String, File> files = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("id", getView().getAnswerDetail().getId());
        params.put("content", contentOf(files));
        model.editAnswer(showLoading ? context : context.getApplicationContext(), params, files, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getView().showLoading();
            }
        });
    }

    public final String contentOf(Map<String, File> files) {
        List<RequestQuestContentBean> blocks = new ArrayList<>();
        for (RichTextEditor.EditData item : getView().getEditor().buildEditData()) {
            RequestQuestContentBean block = new RequestQuestContentBean();
            if (!TextUtils.isEmpty(item.imagePath)) {
                block.setType("2");
                File file = new File(item.imagePath);
                if (file.exists()) {
                    String name = UUID.randomUUID().toString();
                    files.put(name, file);
                    block.setContent(name);
                } else {
                    block.setContent(item.imagePath);
                }
            } else {
                block.setType("1");
                block.setContent(item.inputStr);
            }
            blocks.add(block);
        }
        return new GsonHelper().toJson(blocks);
    }
}
