/*
 * Factories for a CaptureStageProvider backed by a fixed, read-only list of RequestOptionsProvider
 * stages. Every path goes through CaptureStageList, which rejects a null or empty list, so a
 * provider always holds at least one stage; fromStages with no arguments therefore throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RequiresApi(21)
public final class CaptureStages {
    @NonNull
    public static CaptureStageProvider fromList(@NonNull final List<RequestOptionsProvider> list) {
        return new CaptureStageList(list);
    }

    @NonNull
    public static CaptureStageProvider fromStages(@NonNull final RequestOptionsProvider... stages) {
        return new CaptureStageList(Arrays.asList(stages));
    }

    @NonNull
    public static CaptureStageProvider empty() {
        // Cannot return zero stages because the list constructor rejects empty input, so this
        // provider holds one default stage.
        return fromStages(new RequestOptionsProvider.DefaultProvider());
    }

    public static final class CaptureStageList implements CaptureStageProvider {
        public final List<RequestOptionsProvider> stages;

        public CaptureStageList(final List<RequestOptionsProvider> list) {
            if (list != null && !list.isEmpty()) {
                // Copied before wrapping, so later changes to the caller's list never reach the
                // stages.
                stages = Collections.unmodifiableList(new ArrayList<>(list));
                return;
            }
            throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
        }

        @Override
        public List<RequestOptionsProvider> getStages() {
            return stages;
        }
    }
}
