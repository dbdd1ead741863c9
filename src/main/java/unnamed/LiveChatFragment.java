package unnamed;

import com.evrator.mvp.fragment.Live.LiveAnswerQuestionFragment;

/**
 * The questions tab of a coming live's reservation page (LiveDetailsActivity, tab type 4): before
 * the live starts, users put their questions to the lecturers and read the answers. It takes the
 * same "liveBean" argument as the live room's Q&A panel and works the same way.
 */
public class LiveChatFragment extends LiveAnswerQuestionFragment {
}
