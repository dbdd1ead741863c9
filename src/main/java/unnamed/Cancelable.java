package unnamed;

/**
 * 执行一个操作 可取消的
 */
public interface Cancelable {
    /**
     * 取消
     */
    void cancel();
}
