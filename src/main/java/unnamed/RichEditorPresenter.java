package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.UpLoadImageBean;
import com.evrator.domain.UpLoadImageDataBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the pictures picked in the rich editor (UPLOAD_IMAGE), each its compressed file if it
 * has one, and has the editor insert the stored addresses.
 */
public class RichEditorPresenter extends BasePresenter<MediaSelectionProvider> {

    @Inject
    public LecturerCourseModel model;

    public RichEditorPresenter(Context context) {
        super(context);
    }

    /**
     * An empty or null selection returns without any request. Each file is keyed by its index
     * ("0", "1", ...), so the request keeps the picked order. A missing compressed path falls back
     * to the original path. Only a response with both data and an image list reaches insertImages.
     * Errors show the message as a toast.
     */
    public void refreshMedia(boolean useActivity, boolean showLoading) {
        List<LocalMedia> media = getView().getMediaList();
        if (media == null || media.isEmpty()) {
            return;
        }
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < media.size(); i++) {
            LocalMedia item = media.get(i);
            String path = TextUtils.isEmpty(item.getCompressPath()) ? item.getPath() : item.getCompressPath();
            files.put(String.valueOf(i), new File(path));
        }
        // useActivity picks the activity context, else the application context. showLoading is not
        // passed to this call.
        model.uploadImage(useActivity ? context : context.getApplicationContext(), new HashMap<String, String>(), files,
                UpLoadImageDataBean.class, new ResponseCallback<UpLoadImageDataBean>() {
                    @Override
                    public void onSuccess(UpLoadImageDataBean bean) {
                        UpLoadImageBean data = bean.getData();
                        if (data != null && data.getImages() != null) {
                            getView().insertImages(data.getImages());
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
