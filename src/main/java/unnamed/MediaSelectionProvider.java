package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A screen that picks pictures to upload and puts the uploaded pictures' addresses into its
 * content.
 */
public interface MediaSelectionProvider {

    List<LocalMedia> getMediaList();

    void insertImages(List<String> images);
}
