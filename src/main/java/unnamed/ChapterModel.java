package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * One chapter's play information (its videos or slides, the next chapter, the course's price and
 * the user's purchase and progress). The two presenters name the request differently.
 */
public class ChapterModel {

    public <T> void getChapterDetail(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.CHAPTER_PLAY, params, showProgress, cls, callback);
    }

    public <T> void requestChapterDetail(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        getChapterDetail(context, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
