package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The forum's areas, each with its latest topic (TopicListApi).
 */
public interface TopicListModel extends BaseService {

    <T> void getTopicList(Context context, Map<String, String> map, boolean isShow, Class<?> clazz, ResponseCallback<T> observer);

    void cancel();
}
