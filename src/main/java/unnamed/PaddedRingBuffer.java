/*
 * Adds fifteen long fields to ConcurrentQueueBase and passes the buffer size straight to it;
 * subclasses supply the rest.
 */
package unnamed;

public abstract class PaddedRingBuffer<E> extends ConcurrentQueueBase<E>
{
    public long paddingA1, paddingB1, paddingC1, paddingD1, paddingE1, paddingF1, paddingG1;
    public long paddingH1, paddingI1, paddingU1;
    public long paddingV1, paddingW1;
    public long paddingX1, paddingY1, paddingZ1;

    public PaddedRingBuffer(int bufferSize) {
        super(bufferSize);
    }
}
