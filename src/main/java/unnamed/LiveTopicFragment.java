package unnamed;

import com.evrator.mvp.fragment.Live.LiveDescFragment;

/**
 * The topics tab of a coming live's reservation page (LiveDetailsActivity, tab type 3): the
 * live's themes with their speakers and its content page. It takes the same "liveBean" argument
 * as the intro tab and shows the same content.
 */
public class LiveTopicFragment extends LiveDescFragment {
}
