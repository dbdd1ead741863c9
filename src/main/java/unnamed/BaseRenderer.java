/*
 * Base for renderers of a value type T with a payload type F; it reports no hardware acceleration
 * and leaves drawing, value, payload, transform, visibility, alpha, color and release to
 * subclasses.
 */
package unnamed;

public abstract class BaseRenderer<T, F> implements Renderer {

    @Override
    public boolean isHardwareAccelerated() {
        return false;
    }

    public abstract void drawItem(Canvas canvas, T v, float x, float y, boolean detail);

    public abstract void release();

    public abstract void setValue(T value);

    public abstract T getValue();

    public abstract void setPayload(F payload);

    public abstract void setTransform(Transform transform);

    public abstract Transform getTransform();

    public abstract void setVisible(boolean visible);

    public abstract void setAlpha(float alpha);

    public abstract void setColor(int color);

}
