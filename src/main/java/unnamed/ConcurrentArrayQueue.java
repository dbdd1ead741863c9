/*
 * A bounded lock-free queue for many producers and consumers, built on an element array plus an
 * inherited array of per-slot sequence numbers. A producer may claim index i only when its slot's
 * sequence equals i: it advances the producer index by CAS, stores the element, then sets the
 * sequence to i+1. A consumer claims i when the sequence equals i+1, takes and clears the element,
 * and sets the sequence to i plus capacity, which frees the slot for the next lap.
 */
package unnamed;

import java.util.Objects;

@Padded
public class ConcurrentArrayQueue<E> extends BaseQueue<E>
{
    // padding fields, never read
    public long pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8;
    public long pad9, pad10, pad11, pad12, pad13, pad14, pad15;

    public ConcurrentArrayQueue(int capacity)
    {
        // A capacity below 2 is raised to 2.
        super(Math.max(2, capacity));
    }

    @Override
    public boolean isEmpty()
    {
        return consumerIndex() == producerIndex();
    }

    @Override
    public boolean offer(E e)
    {
        Objects.requireNonNull(e, "Null is not a valid element");
        final long mask = this.mask;
        final long capacity = mask + 1;
        final long[] sBuffer = sequenceBuffer;
        long currentProducerIndex;
        long cBufferIndex;
        long sequence;
        long difference;
        long cIndex = Long.MIN_VALUE;
        do
        {
            currentProducerIndex = producerIndex();
            cBufferIndex = sequenceOffset(currentProducerIndex);
            sequence = loadSequence(sBuffer, cBufferIndex);
            // A difference of 0 means the slot is free for this lap; a positive one means another
            // producer already took this index, so the loop reads the index again.
            difference = sequence - currentProducerIndex;
            if (difference == 0)
            {
                if (casProducerIndex(currentProducerIndex, currentProducerIndex + 1))
                {
                    break;
                }
            }
            else if (difference < 0 && currentProducerIndex - capacity >= cIndex && currentProducerIndex - capacity >= (cIndex = consumerIndex()))
            {
                return false;
            }
        }
        while (true);
        storeElement(elementOffset(currentProducerIndex), e);
        // The sequence is published after the store, so a consumer that sees i+1 also finds the
        // element.
        storeSequence(sBuffer, cBufferIndex, currentProducerIndex + 1);
        return true;
    }

    @Override
    public E peek()
    {
        do
        {
            final long currentConsumerIndex = consumerIndex();
            final long cIndex = elementOffset(currentConsumerIndex);
            final E e = loadElement(cIndex);
            // A null element while the indexes differ means a producer has claimed the slot but
            // not stored into it yet, so the loop spins.
            if (e != null || currentConsumerIndex == producerIndex())
            {
                return e;
            }
        }
        while (true);
    }

    @Override
    public E poll()
    {
        final long[] sBuffer = sequenceBuffer;
        long currentConsumerIndex;
        long currentProducerIndex;
        long cBufferIndex;
        long sBufferValue;
        long sbBufferIndexPlusOne;
        long difference;

        long newSBufferIndex;
        long pIndex = -1; // start with bogus value, hope we don't need it
        do
        {
            currentConsumerIndex = consumerIndex();
            cBufferIndex = sequenceOffset(currentConsumerIndex);
            sBufferValue = loadSequence(sBuffer, cBufferIndex);
            sbBufferIndexPlusOne = (currentConsumerIndex + 1);
            difference = sBufferValue - sbBufferIndexPlusOne;
            if (difference == 0)
            {
                if (casConsumerIndex(currentConsumerIndex, sbBufferIndexPlusOne))
                {
                    break;
                }
            }
            else if (difference < 0 && currentConsumerIndex >= pIndex && // stale pIndex
                    currentConsumerIndex == (pIndex = producerIndex()))
            {
                return null;
            }
        }
        while (true);
        // For example, capacity 4 and index 2 give 6, the value a producer at index 6 waits for.
        newSBufferIndex = currentConsumerIndex + mask + 1;
        /*
         * The sequence must be incremented by capacity to denote total consumption.
         */
        final long cIndex = elementOffset(currentConsumerIndex);
        final E e = loadElement(cIndex);
        storeElement(cIndex, null);
        storeSequence(sBuffer, cBufferIndex, newSBufferIndex);
        return e;
    }

    @Override
    public int size()
    {
        // Reads the consumer index again until it is unchanged across the producer read; the
        // result can still be stale by the time it returns.
        long after = consumerIndex();
        long size;
        long before;
        long currentProducerIndex;
        do
        {
            before = after;
            currentProducerIndex = producerIndex();
            after = consumerIndex();
        }
        while (before != after);
        size = currentProducerIndex - after;
        return (int) size;
    }
}
