package unnamed;

/**
 * Options to use when updating a document.
 */
public class RemoteUpdateOptions {

    /**
     * This defaults to false, so no document is created unless requested.
     */
    public boolean upsert;

    /**
     * Whether create a new document when no document matches the query.
     *
     * @return true if create a new document
     */
    public boolean getUpsert() {
        return upsert;
    }

    /**
     * Set if create a new document when no document matches the query.
     *
     * @param upsert if true create new document
     * @return this
     */
    public RemoteUpdateOptions setUpsert(final boolean upsert) {
        // It returns this so calls can be chained.
        this.upsert = upsert;
        return this;
    }

    @Override
    public String toString() {
        return "RemoteUpdateOptions{"
                + "upsert=" + upsert
                + '}';
    }
}
