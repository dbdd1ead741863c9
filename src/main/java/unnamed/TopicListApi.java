package unnamed;

import android.content.Context;

import java.util.Map;

public class TopicListApi implements TopicListModel {
    @Override
    public void cancel() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void getTopicList(Context context, Map<String, String> map,  boolean isShow, Class<?> clazz, ResponseCallback<T> observer){
        // Passes this instance to ApiClient, the same object cancel hands over, so the two
        // are paired by identity.
        ApiClient.request(this, context, ApiEndpoint.GET_TOPIC_LIST, map, isShow, clazz, observer);
    }
}
