package unnamed;

/**
 * The school home presenter's live model; it sends nothing of its own yet.
 */
public class LiveModel {

    public void cancel() {
        ApiClient.cancel(this);
    }
}
