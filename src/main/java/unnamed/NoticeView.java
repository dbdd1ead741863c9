package unnamed;

import com.evrator.domain.NoticeParam;

/**
 * The screens a checked notice leads to, and closing the page that checked it.
 */
public interface NoticeView extends BaseView {

    void openCourseDirectory(NoticeParam params);

    void openAnswerDetail(NoticeParam params);

    void exitPage();

    void openQuestionDetails(NoticeParam params);

    void openAudioPlay(NoticeParam params);

    void openArticleMessages(NoticeParam params);

    void openWebPage(NoticeParam params);

    void openVideoDetails(NoticeParam params);

    void openLogin();

    void openMessageList(NoticeParam params);

    void openLiveByStatus(NoticeParam params);

    void openSpeechBuy(NoticeParam params);
}
