/*
 * Exposes an AppCompatEditText's background tint list and tint mode to the platform view
 * inspector. mapProperties must run first. It registers both attributes and keeps the IDs the
 * mapper returns. readProperties then reports the view's current values under those IDs.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppCompatEditTextInspector implements InspectionCompanion<AppCompatEditText> {
    /**
     * Set only after both IDs are assigned, and checked by readProperties before it uses them.
     */
    public boolean propertiesMapped = false;
    public int backgroundTintAttr;
    public int backgroundTintModeAttr;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintAttr = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeAttr = propertyMapper.mapObject("backgroundTintMode",
                R.attr.backgroundTintMode);

        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull AppCompatEditText node,
                               @NonNull PropertyReader propertyReader) {
        // Without mapping, both IDs would still hold their default of zero, so the inspection
        // framework's exception is thrown instead.
        if (!propertiesMapped) {
            throw new InspectionCompanion.UninitializedPropertyMapException();
        }
        propertyReader.readObject(backgroundTintAttr, node.getBackgroundTintList());
        propertyReader.readObject(backgroundTintModeAttr, node.getBackgroundTintMode());
    }
}
