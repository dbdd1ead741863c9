package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A Key class used to synthesize signatures that incorporate the UI mode into
 * another existing {@link Key}.<br/>
 */
public final class UiModeSignature implements Key {

    public final Key key;
    public final int uiMode;

    public UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    /**
     * Never null.
     */
    @NonNull
    public static Key forContext(@NonNull Context context) {
        Key signatureKey = SignatureFactory.obtain(context);
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Only the night mode bits take part in the signature.
        final int UI_MODE_MASK = Configuration.UI_MODE_NIGHT_MASK;
        // Configurations that differ only in other UI mode bits produce equal signatures.
        uiMode = uiMode & UI_MODE_MASK;
        return new UiModeSignature(uiMode, signatureKey);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // After the wrapped key's bytes, four big-endian bytes are appended. Changing this order
        // changes the digest.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / 8).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof UiModeSignature) {
            UiModeSignature o = (UiModeSignature) other;
            // equals and hashCode both use uiMode and key, so they stay consistent.
            return this.uiMode == o.uiMode && this.key.equals(o.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(key, uiMode);
    }

}
