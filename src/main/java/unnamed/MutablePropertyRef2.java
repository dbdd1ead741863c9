/*
 * A two-receiver mutable property reference whose read calls f on the object from a() and whose
 * write calls f on the object from b().
 */
package unnamed;

public class MutablePropertyRef2 extends MutablePropertyReference2 {
    public MutablePropertyRef2(h53 owner, String name, String signature) {
        // The flags argument is 0 when owner is a d53 and 1 otherwise, and the owner is cast to
        // mj0 to obtain the value from q().
        super(((mj0) owner).q(), name, signature, !(owner instanceof d53) ? 1 : 0);
    }

    @Override
    public Object p(Object receiver1, Object receiver2) {
        return this.a().f(receiver1, receiver2);
    }

    @Override
    public void W(Object receiver1, Object receiver2, Object value) {
        this.b().f(receiver1, receiver2, value);
    }

    @ng5(
        version = "1.4"
    )
    public MutablePropertyRef2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
