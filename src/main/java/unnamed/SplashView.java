/*
 * View contract for showing splash data at once, or after a delay given as time.
 */
package unnamed;

import com.evrator.domain.SplashBean;

public interface SplashView extends BaseView {

    public void showSplash(SplashBean bean) ;
    public void showSplashWithDelay(final SplashBean splashBean, long time);
}
