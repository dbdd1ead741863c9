package unnamed;

/**
 * An author's page (PersonalHomePageActivity): the author's header and one tab per kind of work.
 */
public interface PersonalHomePageView extends BaseView {

    String getUid();

    String getNetType();

    void setNickName(String nickName);

    void showHeadImage(String headImage);

    void setUserType(String user_group, String is_opinion_leader);

    void setFansNum(String followNum);

    void setGreatNum(String likeNum);

    void adjustHeadLayout(String type);

    void setAttentionState(String is_fans);

    void setAttentionEnabled(boolean isEnable);

    void hideAttention();

    void initTabs();

    void setViewPagerVisibility(int visibility);

    void setIndicatorVisibility(int visibility);
}
