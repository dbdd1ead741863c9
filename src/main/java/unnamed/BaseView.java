package unnamed;

/**
 * The view side of the MVP pairs: each screen's view interface extends it, and BasePresenter
 * holds the attached view.
 */
public interface BaseView {
}
