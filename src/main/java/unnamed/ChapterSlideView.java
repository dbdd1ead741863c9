package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.EditChapterDetailBean;
import com.evrator.domain.EditChapterDetailItemBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The screen that creates a chapter or edits one: its name and type (1 video, 2 audio), and its
 * slides in a grid that can be reordered, opened, deleted and added to.
 */
public interface ChapterSlideView {

    void finishPage();

    void editVideoSlide(List<EditChapterDetailItemBean> list, int position);

    void editAudioSlide(List<EditChapterDetailItemBean> list, int position);

    void showDeleteDialog(List<EditChapterDetailItemBean> list, int position);

    void showChapterDetail(EditChapterDetailBean bean);

    void lockChapterType(String type);

    void refreshView();

    void resetView();

    String getChapterTitle();

    int getMode();

    String getCourseId();

    String getChapterId();

    LinearLayout getBottomLayout();

    RecyclerView getRecyclerView();

    FrameLayout getAddFrLayout();

    FrameLayout getAddBgLayout();

    void showBottomLayout(int count);

    void addSlide();

    String getChapterType();

    List<LocalMedia> getSelectedMedia();
}
