/*
 * Android Property that sets one alpha value on every child of a ViewGroup, keeping the last value
 * in a view tag so get can report it.
 */
package unnamed;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

// 读写 ViewGroup 所有子 View 的透明度，当前值保存在 tag 中
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float alphas = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A ViewGroup never set through this property reads as fully opaque, 1.0.
        return alphas != null ? alphas : 1.0F;
    }

    @Override
    public void set(ViewGroup viewGroup, Float value) {
        float alpha = value;
        // Children added after a set keep their own alpha; the tag alone remembers the value.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = viewGroup.getChildAt(i);
            child.setAlpha(alpha);
        }

    }
}
