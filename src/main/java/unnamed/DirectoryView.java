package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.Chapter;

import io.realm.Realm;

/**
 * The lecturer's chapter directory: its course and list, a chapter's tap and menu, and the
 * progress of downloading a chapter's files.
 */
public interface DirectoryView extends BaseView {

    String getCourseId();

    int getCourseStatus();

    RecyclerView getRecyclerView();

    void onChapterItemClick(BaseQuickAdapter adapter, View view, int position);

    void showItemMenu(BaseQuickAdapter adapter, View view, int position, Realm realm);

    void showDownloadProgress(Chapter chapter, int type, int completed, int total, int failed);

    void onRetry();
}
