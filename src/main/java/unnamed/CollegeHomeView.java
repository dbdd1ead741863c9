package unnamed;

import com.evrator.domain.HomeCategoryTypeBean;

import java.util.List;

/**
 * The college tab: the search bar's word and one page per home category.
 */
public interface CollegeHomeView extends BaseView {

    void setSearchText(String word);

    void showCategories(List<HomeCategoryTypeBean> categories);
}
