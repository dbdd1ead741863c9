/*
 * Reference to a mutable property with no bound receiver unless the five-argument constructor
 * supplies an instance. get and set forward to the getter and setter provided by the base class.
 */
package unnamed;

public class MutablePropertyRef extends MutableReferenceBase {
    public MutablePropertyRef(DeclarationContainer c, String name, String signature) {
        // The container must be a JavaClassContainer or the cast throws; flags become 1 when the
        // container is not a ClassContainer and 0 otherwise.
        super(CallableRef.NO_RECEIVER, ((JavaClassContainer) c).getJavaClass(),
                name,
                signature,
                !(c instanceof ClassContainer) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object v) {
        getSetter().call(v);
    }


    @SinceVersion(version = "1.4")
    public MutablePropertyRef(Class c, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, c, name, signature, flags);
    }

    @SinceVersion(version = "1.4")
    public MutablePropertyRef(Object instance, Class c, String name, String signature, int flags) {
        super(instance, c, name, signature, flags);
    }

}
