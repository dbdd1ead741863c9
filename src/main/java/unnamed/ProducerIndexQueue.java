/*
 * Holds a queue's producer index. Reads go through the volatile field. Writes use
 * Unsafe.putOrderedLong, a lazy store that is cheaper than a volatile write.
 */
package unnamed;

@Padded
public abstract class ProducerIndexQueue<E> extends BaseQueue<E> {
    /**
     * The offset is looked up by the field name, so renaming producerIndex requires changing this
     * string too.
     */
    public static final long PRODUCER_INDEX = UnsafeUtils.fieldOffset(ProducerIndexQueue.class, "producerIndex");
    private volatile long producerIndex;

    public ProducerIndexQueue(int i) {
        super(i);
    }

    public final long getProducerIndex() {
        return this.producerIndex;
    }

    public final void setProducerIndexOrdered(long j) {
        UnsafeUtils.unsafe.putOrderedLong(this, PRODUCER_INDEX, j);
    }
}
