/*
 * Abstract ring buffer that adds fifteen public long fields after RingBufferBase's fields and
 * passes capacity unchanged to its constructor.
 */
package unnamed;

public abstract class AbstractRingBuffer<E> extends RingBufferBase<E>
{
	// Unused padding fields
	public long
		padding1,  padding2,  padding3,  padding4,  padding5,  padding6,  padding7,
		padding8,  padding9, padding10, padding11, padding12, padding13, padding14, padding15;

	public AbstractRingBuffer(int capacity)
	{
		super(capacity);
	}
}
