/*
 * Holds where a Guideline should sit, as one of three exclusive modes (a resolved primary index, a
 * resolved secondary index or a fraction), plus an int value. apply pushes these onto the
 * Guideline. Each of the three setters clears the other two modes, so the last one called wins.
 * apply dereferences delegate without a check, so getDataSource, or setDataSource with a
 * Guideline, must run before it.
 */
package unnamed;

public class ActionBuilder implements WidgetReference, KeyedSelectionItem {

    /**
     * -1 means unset; apply tests primaryIndex first, then secondaryIndex, and falls back to
     * fraction only when both are -1.
     */
    public int primaryIndex = (-1);
    public int secondaryIndex = (-1);
    public float fraction = 0;
    public int value;
    public final LayoutState host;
    public Guideline delegate;
    public Object key;

    public ActionBuilder(LayoutState parent) {
        host = parent;
    }

    @Override
    public ConstraintWidget getDataSource() {
        // Created on first request and kept, so later calls return the same instance.
        if (delegate == null) {
            delegate = new Guideline();
        }
        return delegate;
    }

    @Override
    public void apply() {
        // value is passed to z2 on every apply, whichever of the three modes is chosen below.
        delegate.z2(value);
        if (primaryIndex != -1) {
            delegate.u2(primaryIndex);
        } else if (secondaryIndex != -1) {
            delegate.v2(secondaryIndex);
        } else {
            delegate.w2(fraction);
        }
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public void bindKey(Object key) {
        this.key = key;
    }

    @Override
    public void setDataSource(ConstraintWidget widget) {
        // A widget that is not a Guideline, or null, clears delegate, and the next getDataSource
        // then builds a new one.
        this.delegate = widget instanceof Guideline ? (Guideline) widget : null;
    }

    @Override
    public WidgetReference getOutput() {
        return null;
    }

    public ActionBuilder setPrimaryKey(Object obj) {
        // host turns obj into an int index; fraction is reset to 0 so no stale percent remains.
        primaryIndex = host.resolveDimension(obj);
        secondaryIndex = -1;
        fraction = 0;
        return this;
    }

    public ActionBuilder setSecondaryKey(Object obj) {
        primaryIndex = -1;
        secondaryIndex = host.resolveDimension(obj);
        fraction = 0;
        return this;
    }

    public ActionBuilder setFraction(float percent) {
        primaryIndex = -1;
        secondaryIndex = -1;
        // A fraction takes effect only because both indices are now -1.
        fraction = percent;
        return this;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int param) {
        value = param;
    }
}
