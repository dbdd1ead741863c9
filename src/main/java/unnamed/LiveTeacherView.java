package unnamed;

/**
 * What LiveTeacherPresenter shows in a live's lecturer list (LiveTeacherFragment).
 */
public interface LiveTeacherView extends BaseView {

    String getLiveId();
}
