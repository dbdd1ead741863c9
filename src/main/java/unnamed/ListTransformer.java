/*
 * Camera filter that narrows a camera list by passing it, with the stored session handle, to
 * CameraSelectors.findCameras; its identifier comes from CameraFilterDefaults.
 */
package unnamed;

import java.util.List;

public final class ListTransformer implements CameraFilter {
    public final SessionHandle sessionHandle;

    public ListTransformer(SessionHandle sessionHandle) {
        this.sessionHandle = sessionHandle;
    }

    @Override // unnamed.CameraFilter
    public final List filter(List list) {
        return CameraSelectors.findCameras(this.sessionHandle, list);
    }

    @Override // unnamed.CameraFilter
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
