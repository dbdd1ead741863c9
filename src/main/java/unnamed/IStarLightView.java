package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view StarLightPresenter fills: the star-light sheet of an article (StarBottomSheetDialog),
 * with the list of who lit it, the user's own line and the total in the list's header.
 */
public interface IStarLightView {

    RecyclerView getRecyclerView();

    /** The list's header, which shows the total. */
    View getContentView();

    String getStarId();

    void showHeadImage(String avater);

    void showUserType(String user_type);

    void showTitle(String name);

    void showLighted(boolean lighted);

    void showMineStarLight(String light_num);

    void showTotalStarLight(int all_light);

    /** Opens the home page of the user uid. */
    void showMessage(String uid);
}
