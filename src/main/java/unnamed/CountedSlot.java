/*
 * IntPair carrying an owner and a use counter that starts at zero and only rises through
 * increment.
 */
package unnamed;

public final class CountedSlot extends IntPair {
    public final SlotOwner owner;
    public int count;

    public CountedSlot(final int n, final int n2, final SlotOwner owner) {
        super(n, n2);
        this.owner = owner;
    }

    public void increment() {
        ++count;
    }

    public int getCount() {
        return count;
    }

    public SlotOwner getOwner() {
        return owner;
    }
}
