/*
 * Declares what a library screen must expose: year, month and list recyclers, an empty view, and
 * calls to add a month item, show a count or show a message.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.MyLibraryMonthDataBean;

public interface MyLibraryView extends BaseView {

    RecyclerView getYearRecycler();

    RecyclerView getMonthRecycler();

    RecyclerView getListRecycler();

    View getEmptyView();

    void addItem(MyLibraryMonthDataBean.DataBean.ListBean bean);

    void showCount(int count);

    void showMessage(String tag);

}
