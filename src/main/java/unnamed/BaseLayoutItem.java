/*
 * Adapter item that reports view type 9 unless a subclass overrides it.
 */
package unnamed;

/**
 * 布局管理条目
 */
public abstract class BaseLayoutItem extends AdapterItem {

    @Override
    public int getViewType() {
        return 9;
    }
}
