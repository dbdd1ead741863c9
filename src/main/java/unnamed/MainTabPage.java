package unnamed;

/**
 * A page of the explore tab's pager; the tab scrolls the current page back to its top.
 */
public interface MainTabPage extends ILazyView {
}
