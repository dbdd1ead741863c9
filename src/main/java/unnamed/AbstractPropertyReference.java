package unnamed;

/**
 * Property reference with a single receiver; delegate and getter lookups go through the reflected property.
 */
public abstract class AbstractPropertyReference extends PropertyReference implements KProperty1 {

    public AbstractPropertyReference() {
    }

    @SinceKotlin(version = "1.1")
    public AbstractPropertyReference(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public AbstractPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * Returns the value of the property for the given receiver.
     */
    @Override
    public Object h(Object receiver) {
        return get(receiver);
    }

    @SinceKotlin(version = "1.1")
    @Override
    public Object t(Object receiver) {
        // Assumes the result of B0 implements KProperty1; otherwise the cast throws
        // ClassCastException.
        return ((KProperty1) B0()).t(receiver);
    }

    @Override
    public KProperty1.Getter a() {
        // Same cast as above, with the same ClassCastException if B0 returns another kind.
        return ((KProperty1) B0()).a();
    }

    @Override
    public KCallable y0() {
        return Reflection.u(this);
    }
}
