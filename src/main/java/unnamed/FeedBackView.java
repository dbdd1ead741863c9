package unnamed;

import com.sendtion.xrichtext.RichTextEditor;

/**
 * What the presenter asks of FeedBackActivity.
 */
public interface FeedBackView {

    RichTextEditor getContentEditor();

    void onSubmitSuccess();
}
