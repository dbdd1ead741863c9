package unnamed;

import android.content.Context;

import java.util.Map;

public class TopicListApi implements TopicListModel {
    @Override
    public void cancel() {
        RequestDispatcher.cancel(this);
    }

    @Override
    public <T> void getTopicList(Context context, Map<String, String> map,  boolean isShow, Class<?> clazz, ResponseCallback<T> observer){
        // Passes this instance to RequestDispatcher, the same object cancel hands over, so the two
        // are paired by identity.
        RequestDispatcher.request(this, context, ApiUrl.GET_TOPIC_LIST, map, isShow, clazz, observer);
    }
}
