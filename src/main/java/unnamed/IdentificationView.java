/*
 * Lets IdentificationPresenter read each form field as a string, each put under its own key in the
 * submit, and hand the loaded choice lists back to the screen.
 */
package unnamed;

import android.view.View;
import com.evrator.domain.JobTitleBean;
import com.evrator.domain.PositionBean;
import com.evrator.domain.ResearchAreaBean;
import java.util.List;

/**
 * What the presenter asks of IdentificationActivity.
 */
public interface IdentificationView {

    String getUpdateType();

    String getName();

    String getEmail();

    String getCompany();

    String getJobTitle();

    String getPosition();

    String getResearchArea();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    void onPositionsLoaded(List<PositionBean> data);

    void onJobTitlesLoaded(List<JobTitleBean> data);

    void onResearchAreasLoaded(List<ResearchAreaBean> data);


}
