/*
 * Contract a screen implements for an answer detail page, giving a presenter the typed input and
 * edit state, loading and error display, the list widgets, the submit and content views, the
 * current page number, and callbacks for item clicks, long clicks and child clicks by adapter and
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.AnswerDetailContentBean;
import com.evrator.domain.AnswerDetailEidtBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AnswerDetailView extends BaseView {
    String getInputText();

    boolean isEditable();

    void showLoading();

    void hideLoading();

    void showErrorMessage(final int code);

    LinearLayoutManager getLayoutManager();

    RecyclerView getRecyclerView();

    TextView getSubmitView();

    View getContentView();

    void showContent(final AnswerDetailContentBean content);

    int getCurrentPage();

    void closePage();

    void refreshList();

    AnswerDetailEidtBean getEditData();

    void onItemLongClick(final BaseQuickAdapter adapter, final int position);

    void onItemClick(final BaseQuickAdapter adapter, final int position);

    void onItemChildClick(final BaseQuickAdapter adapter, final int position);
}
