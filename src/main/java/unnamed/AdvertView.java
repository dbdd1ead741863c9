/*
 * Contract for an advert screen: supplying advert details, showing messages, and switching
 * configuration, full-screen and system-bar state.
 */
package unnamed;

import android.content.res.Configuration;

import com.evrator.domain.AdvertDetailsBean;

public interface AdvertView {

    AdvertDetailsBean getAdvertDetails();

    void showMessage(boolean z, boolean z2, String str);

    void applyConfiguration(boolean z, boolean z2, Configuration configuration);
    public abstract void setFullScreen(boolean z, boolean z2);

    void setSystemBarsVisible(boolean z, boolean z2);

}
