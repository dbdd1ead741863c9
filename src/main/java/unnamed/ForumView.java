package unnamed;

/**
 * The forum tab (ForumFragment): its pages are the area list, the latest activity and the topic
 * lists, each with its own presenter.
 */
public interface ForumView extends BaseView {
}
