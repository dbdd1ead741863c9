package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.Chapter;

/**
 * A serialised course's chapter directory: the published, serialising and in-review chapters in
 * three lists with their labels, and a chapter's tap and menu.
 */
public interface ChapterView extends BaseView {

    String getCourseId();

    RecyclerView getRecyUpper();

    RecyclerView getRecySerializaton();

    RecyclerView getRecyAudit();

    void setUpperVisible(boolean isVisible);

    void setSerializationVisible(boolean isVisible);

    void setAuditVisible(boolean isVisible);

    void setUpperVisibleAudit(boolean isVisible);

    void onChapterUpdated(Chapter body, int totalCount, int fleshCount, int bookRecyCount, int openStutatus);

    void openChapterEditor(BaseQuickAdapter adapter, View v, int position);

    void showChapterMenu(BaseQuickAdapter adapter, View view, int position);
}
