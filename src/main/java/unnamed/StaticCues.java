package unnamed;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

/** A {@link Subtitle} whose cues are all shown from time zero onwards. */
public final class StaticCues implements Subtitle {

    public final List<Cue> cues;

    /** @param cues The cues that are exposed by this subtitle. */
    public StaticCues(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public long getEventTime(int index) {
        // The only event is at time 0, so any index other than 0 is rejected.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From 0 on there is no later event, so -1 is
        // returned.
        return (timeUs < 0) ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Negative times get an empty list, and all other times get the full list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
