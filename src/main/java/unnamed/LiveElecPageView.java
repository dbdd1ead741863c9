package unnamed;

/**
 * What LiveElecPresenter shows in the live room's power-task panel (LiveElecFragment): the collect button, the four tasks' states, and the booth task.
 */
public interface LiveElecPageView extends BaseView {

    void updateTask2Status(String status);
    void updatePowerButton(String getPower);
    void updateTask1Status(String status);
    void onCountdownStart();
    void openCompaniesBooth();
    void updateTask4Status(String status);
    void updateTask3Status(String status);
    String getLiveId();
}
