/*
 * Hands the presenter the Q&A panel's list, swipe layout, header and live, and takes back changes
 * to refreshing, the tab and the tips.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.LiveBean;

/**
 * What LiveAnswerQuestionPresenter shows in a live's Q&A panel (LiveAnswerQuestionFragment).
 */
public interface LiveAnswerQuestionView extends BaseView {

    LiveBean getLiveBean();
    RecyclerView getRecyclerView();
    SwipeRefreshLayout getSwipeLayout();
    LinearLayout getTabLayout();
    View getHeadView();
    void showRefreshing(boolean isShow);
    void setRefreshEnabled(boolean isEnable);
    void hideTips();
    void showTips();
    /**
     * tagName is the tab code the presenter was given, "1", "2" or "3".
     */
    void selectTab(String tagName);
    String getSource();
}
