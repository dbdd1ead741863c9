/*
 * Collects the rich-text editor's blocks, joining every text block into one content string and
 * turning every picture block into a file part, then uploads both in one request. Empty text stops
 * the send before any request is made, and the result is reported by toast, with success also
 * handed to the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.sendtion.xrichtext.RichTextEditor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the feedback (FEED_BACK): the editor's text blocks joined as the content, its pictures as
 * files. Feedback without text is refused here.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(Context context) {
        super(context);
    }

    public void submit(boolean isActivityLifecycle, boolean needLoad) {
        StringBuilder content = new StringBuilder();
        Map<String, File> files = new HashMap<>();
        // A block with text counts as text even if it also holds an image path; only blocks
        // without text add a file.
        for (RichTextEditor.EditData block : getView().getContentEditor().buildEditData()) {
            if (block.inputStr != null) {
                content.append(block.inputStr);
            } else if (block.imagePath != null) {
                // The key is read before the put, so pictures become image0, image1, image2 in
                // editor order.
                files.put("image" + files.size(), new File(block.imagePath));
            }
        }
        if (TextUtils.isEmpty(content.toString().trim())) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content.toString().trim());
        ApiClient.upload(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.FEED_BACK, map, files, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.show("提交成功，感谢您的反馈");
                getView().onSubmitSuccess();
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                ToastUtils.show(msg);
            }
        });
    }
}
