/*
 * Empty abstract base class carrying only the oj1 and GwtCompatible annotations.
 */
package unnamed;

@oj1
@GwtCompatible(emulated = true)
public abstract class EmulatedAbstractBase {
}
