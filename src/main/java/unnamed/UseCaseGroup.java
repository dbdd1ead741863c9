package unnamed;

import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ViewPort;
import androidx.core.util.Preconditions;

/**
 * Groups a collection of {@link UseCase}s together with an optional {@link ViewPort}.
 */
@RequiresApi(21)
public final class UseCaseGroup {
    @NonNull
    public final List<UseCase> mUseCases;
    @Nullable
    public final ViewPort mViewPort;

    /**
     * The list is stored as passed. Groups built from a Builder share its list, so a later
     * addUseCase on that Builder also changes them.
     */
    public UseCaseGroup(@Nullable ViewPort viewPort, @NonNull List<UseCase> useCases) {
        mViewPort = viewPort;
        mUseCases = useCases;
    }

    /**
     * Retrieves the list of {@link UseCase}s in the group.
     *
     * @return The list of {@link UseCase}s.
     */
    @NonNull
    public List<UseCase> getUseCases() {
        return mUseCases;
    }

    /**
     * Retrieves the {@link ViewPort} for this group.
     *
     * If there is no {@link ViewPort} set, this function returns null.
     *
     * @return The {@link ViewPort}.
     */
    @Nullable
    public ViewPort getViewPort() {
        return mViewPort;
    }

    /**
     * A builder for generating {@link UseCaseGroup} instances.
     */
    public static final class Builder {
        /**
         * This stays null unless setViewPort is called, and the built group then has no viewport.
         */
        @Nullable
        public ViewPort mViewPort;
        @NonNull
        public final List<UseCase> mUseCases = new ArrayList<>();

        /**
         * Adds a {@link UseCase} to this group. There must be at least one {@link UseCase} in
         * the group.
         *
         * @param useCase {@link UseCase}s to be added to this group.
         * @return The Builder instance.
         */
        @NonNull
        public Builder addUseCase(@NonNull UseCase useCase) {
            mUseCases.add(useCase);
            return this;
        }

        /**
         * Sets the {@link ViewPort} for this group.
         *
         * @param viewPort The {@link ViewPort} to be set.
         * @return The Builder instance.
         */
        @NonNull
        public Builder setViewPort(@NonNull ViewPort viewPort) {
            mViewPort = viewPort;
            return this;
        }

        /**
         * Constructs a {@link UseCaseGroup} instance.
         *
         * @return A {@link UseCaseGroup} instance.
         * @throws IllegalArgumentException If no {@link UseCase} is added.
         */
        @NonNull
        public UseCaseGroup build() {
            // At least one use case is required. The viewport may still be null.
            Preconditions.checkArgument(!mUseCases.isEmpty(), "UseCase must not be empty.");
            return new UseCaseGroup(mViewPort, mUseCases);
        }
    }
}
