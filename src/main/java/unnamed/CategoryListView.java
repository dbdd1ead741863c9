package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.ShopCategory;
import com.evrator.domain.ShopListItemBean;

/**
 * The view side of CategoryListPresenter: one shop category's product grid, and the screen each
 * kind of product opens (1 web page, 2 course directory, 3 course chapter, 4 live).
 */
public interface CategoryListView extends BaseView {

    ShopCategory getShopCategory();

    RecyclerView getRecyclerView();

    void toShopDetail(ShopListItemBean itemBean);

    void toCourseDirectory(ShopListItemBean itemBean);

    void toSpeech(ShopListItemBean itemBean);

    void toLive(ShopListItemBean itemBean);

    void toLivePlayback(String liveId);

    void showImportInfoDialog();
}
