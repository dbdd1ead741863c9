/*
 * Declares the reservation page presenter's calls: loaders for the live details, teacher info,
 * share image and appointment url, the share-success and subscribe actions, and getters for the
 * details, attention and share beans. Each call takes a cache flag first and a dialog flag second.
 */
package unnamed;

import com.evrator.domain.AttentionData;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveShareImageBean;

/**
 * What the reservation page (LiveDetailsActivity) asks of its presenter, LivePresenter.
 */
public interface LivePresenterContract {

    LiveDetailsBean getLiveDetailsBean();

    AttentionData getAttention();

    void loadShareImage(boolean requestFromCache, boolean showProgressDialog);

    void loadTeacherInfo(boolean requestFromCache, boolean showLoadingDialog);

    LiveShareImageBean getShareBean();

    void shareSuccess(boolean requestFromCache, boolean showProgressDialog);

    void getLiveDetails(boolean requestFromCache, boolean showDialog);

    void requestData(boolean requestFromCache, boolean showDialog);

    void subscribeLive(boolean requestFromCache, boolean showProgressDialog);

    void loadAppointmentUrl(boolean requestFromCache, boolean showProgressDialog);
}
