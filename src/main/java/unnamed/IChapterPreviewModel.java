package unnamed;

import android.content.Context;

import com.evrator.domain.HomeBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A chapter's preview from the server (CHAPTER_PREVIEW), and the banner pages the preview screen
 * shows; requests are keyed by this instance. Injected as it is, so it is a class.
 */
public class IChapterPreviewModel {

    public List<HomeBanner> bannerData = new ArrayList<>();

    public <T> void requestChapterPreview(Context context, Map<String, String> params, boolean localRequest, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.CHAPTER_PREVIEW, params, localRequest, cls, callback);
    }

    public List<HomeBanner> getBannerData() {
        return bannerData;
    }
}
