package unnamed;

/**
 * Produces a {@link ResultSource} for a given model.
 *
 * @param <T> The result type of the produced {@link ResultSource}.
 */
public interface ModelFetcher<T> {
    /**
     * Implementations decide from the model alone which ResultSource to return.
     */
    ResultSource<T> buildFetcher(Model model);
}
