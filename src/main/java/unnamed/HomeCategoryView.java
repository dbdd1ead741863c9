package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.HomeCategoryTypeBean;

import java.util.List;

/**
 * The view HomeCategoryPresenter fills: the category picker (ClassifyDialog). The presenter puts
 * its grid on getRecyclerView and reports the tapped position to onCategoryClick.
 */
public interface HomeCategoryView {

    RecyclerView getRecyclerView();

    void onCategoryClick(int id);

    List<HomeCategoryTypeBean> getCategories();
}
