/*
 * A tree node exposes the Class of its value and its children, whose value types may differ from
 * its own.
 */
package unnamed;

import java.util.List;

public interface TreeNode<T> {
    Class<T> getValueType();
    List<? extends TreeNode<?>> getChildren();
}
