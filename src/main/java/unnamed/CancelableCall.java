package unnamed;

public interface CancelableCall {

    public void cancel();

    boolean isCancelled();

    interface Callback {
        void onCancelled();

        void onFailure(Key key, Exception exception, DataFetcher<?> dataFetcher, DataSource3 dataSource);

        /**
         * Data is nullable even on success, so receivers must check it and not treat null as
         * failure.
         */
        void onSuccess(Key key, @Nullable Object data, DataFetcher<?> dataFetcher, DataSource3 dataSource, Key actualKey);
    }
}
