/*
 * MessageSaver that sends a save-teacher-person-message request through ApiClient, passing this
 * instance to both request and cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class TeacherPersonMessageSaver implements MessageSaver {

    @Override
    public void cancel() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void save(Context context, Map<String, String> urls, boolean showDialog, Class<?> cls, ResponseCallback<T> callback){
        ApiClient.request(this, context, ApiEndpoint.SAVE_TEACHER_PERSON_MESSAGE, urls, showDialog, cls, callback);
    }

}
