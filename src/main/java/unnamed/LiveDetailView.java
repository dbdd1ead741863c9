/*
 * The screen contract a live-detail presenter uses: it reads the live id, reaches the guest,
 * product, theme, video and period RecyclerViews, and pushes tab, status, follow, like, viewer and
 * comment state, the period list, messages and item details.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailThemeItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.PeriodBean;

import java.util.List;

public interface LiveDetailView extends BaseView {

	String getLiveId();

	RecyclerView getGuestRecyclerView();

	RecyclerView getProductRecyclerView();

	RecyclerView getThemeRecyclerView();

	RecyclerView getVideoRecyclerView();

	void setTabIndex(int tabIndex);

	void setStatus(int status);

	void setFollowed(boolean followed);

	void setLikeCount(int likeCount);

	void setViewerCount(int viewerCount);

	void setContentVisibility(int progress);

	void setCommentCount(int commentCount);

	void showMessage(String msg);

	void showVideoDetail(LiveDetailVideoItemBean videoItem);

	void showPeriodList(List<PeriodBean> data, String periodId);

	void showProductDetail(LiveDetailProductItemBean product);

	void showThemeDetail(LiveDetailThemeItemBean theme);

	void showSpeakerDetail(LiveDetailGuestSpeakerItemBean guest);

	RecyclerView getPeriodRecyclerView();
}
