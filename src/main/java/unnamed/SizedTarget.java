package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * A target whose size is given in the constructor instead of being measured from a View.
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    public final int width;
    public final int height;

    /**
     * Uses {@link Target#SIZE_ORIGINAL} as the target's width and height.
     */
    public SizedTarget() {
        // SIZE_ORIGINAL for both sides passes the getSize check.
        this(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Creates a target with the given size.
     *
     * <p>The width and height parameters must be either both positive or both equal to {@link
     * Target#SIZE_ORIGINAL}.
     *
     * @param width The width in pixels of the view or bitmap this class is representing, or {@link
     *     Target#SIZE_ORIGINAL}.
     * @param height The height in pixels of the view or bitmap this class is representing, or {@link
     *     Target#SIZE_ORIGINAL}.
     */
    public SizedTarget(int width, int height) {
        // Values are not checked here. An invalid pair fails only when getSize is called.
        this.width = width;
        this.height = height;
    }

    /**
     * Passes the fixed size to the callback.
     *
     * @throws IllegalArgumentException if the width and height are not valid dimensions.
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // The size is fixed, so the callback fires at once on the calling thread, and nothing is
        // kept for removeCallback to cancel.
        if (Util.isValidDimensions(width, height)) {
            cb.onSizeReady(width, height);
        } else {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0"
                            + " or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height
                            + ", either provide dimensions in the constructor"
                            + " or call override()");
        }
    }

    /** This method is ignored because {@link SizedTarget} does not wait for Views to be laid out. */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }
}
