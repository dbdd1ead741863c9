package unnamed;

public class AppException2 extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -2912559384646531479L;

    public AppException2(String str) {
        super(str);
    }

    public AppException2(String str, Throwable th) {
        super(str, th);
    }

    public AppException2(Throwable th) {
        super(th);
    }
}
