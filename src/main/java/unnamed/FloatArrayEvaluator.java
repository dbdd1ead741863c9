/*
 * Interpolates float arrays element by element for an animator's TypeEvaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {

    public float[] mArray;

    public FloatArrayEvaluator(float[] floatArray) {
        mArray = floatArray;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        // A non-null mArray is reused and returned on every call; otherwise a new array sized to
        // startValue is made. E.g. fraction 0.25, start 0 and end 8 give 0 + 8 × 0.25 = 2.
        float[] array = mArray == null ? new float[startValue.length] : mArray;
        for (int i = 0; i < array.length; i++) {
            array[i] = startValue[i] + ((endValue[i] - startValue[i]) * fraction);
        }
        return array;
    }
}
