package unnamed;

import com.evrator.domain.HomeCategoryTypeBean;

import java.util.List;

/**
 * What HomeCategoryPresenter offers its view: the whole category list at once.
 */
public interface IHomeCategoryPresenter {

    void showCategories(List<HomeCategoryTypeBean> list);
}
