/*
 * Holds an immutable pair of playback speed and pitch factors, both required to be positive. It
 * provides value equality, a helper that copies with a new speed, and a round trip through Bundle.
 * toBundle writes both floats under base-36 field keys, and fromBundle reads them back, using 1
 * for any missing key.
 */
package unnamed;

import android.os.Bundle;

/**
 * 播放参数
 */

public final class PlaybackParameters implements Bundleable {

    /**
     * Normal playback: speed 1 and pitch 1.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);//默认

    /** 回放速度因子 > 0 */
    public final float speed;

    /** 音调因子 > 0 */
    public final float pitch;
    /**
     * 以给定速度创建，音调为 1
     * @param speed 播放速度
     */

    public PlaybackParameters(float speed) {
        this(speed, 1f);
    }

    /**
     * 创建新的PlaybackParameters，设置音频回放速度和音调
     * @param speed 播放速度
     * @param pitch 音调
     */
    public PlaybackParameters(@FloatRange(from = 0, fromInclusive = false) float speed,
            @FloatRange(from = 0, fromInclusive = false) float pitch) {
        // Zero, negative and NaN factors fail these checks, since NaN > 0 is false; this also
        // applies to values read by fromBundle.
        Assertions.checkArgument(speed > 0);
        Assertions.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in thousandths, rounded: 1.5 gives 1500, and 0.0004 gives 0.
        scaledSpeed = Math.round(speed * 1000f);
    }

    public final int scaledSpeed;

    public long scaleUs(long timeUs) {
        // Multiplies by the thousandths value, so 1000µs at speed 1.5 gives 1,500,000; long
        // overflow wraps silently.
        return timeUs * scaledSpeed ;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PlaybackParameters.class != other.getClass()) {
            return false;
        }

        PlaybackParameters other2 = (PlaybackParameters) other;
        // Uses exact float comparison; scaledSpeed is left out because it follows from speed.
        return speed == other2.speed && pitch == other2.pitch;
    }

    /**
     * 返回速度设为 speed、音调不变的新 PlaybackParameters
     */

    @CheckResult
    public PlaybackParameters withSpeed(@FloatRange(from = 0, fromInclusive = false) float speed) {
        return new PlaybackParameters(speed, pitch);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Raw bit patterns stay consistent with equals here because both factors are positive and
        // never NaN.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        return Objects4.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }

    // Bundleable implementation.

    public static final int FIELD_SPEED = 0;
    public static final int FIELD_PITCH = 1;

    public static String keyForField(int field) {
        // Base-36 text of the field index: 0 becomes "0" and 1 becomes "1".
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** 对象序列化 */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(keyForField(FIELD_SPEED), speed);
        bundle.putFloat(keyForField(FIELD_PITCH), pitch);
        return bundle;
    }

    /** Object that can restore {@code PlaybackParameters} from a {@link Bundle}. */
    public static final Bundleable.Creator<PlaybackParameters> CREATOR = PlaybackParameters::fromBundle;

    /**对象反序列化 */
    public static PlaybackParameters fromBundle(Bundle bundle) {
        float speed = bundle.getFloat(keyForField(FIELD_SPEED), /* defaultValue= */ 1f);
        float pitch = bundle.getFloat(keyForField(FIELD_PITCH), /* defaultValue= */ 1f);
        return new PlaybackParameters(speed, pitch);
    }
}
