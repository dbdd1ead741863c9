package unnamed;

/**
 * A page of a tab pager that its host can scroll back to the top.
 */
public interface ILazyView {

    void scrollToTop();
}
