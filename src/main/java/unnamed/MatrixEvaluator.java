/*
 * Interpolates two matrices element by element for Android animations, reusing one pair of arrays
 * and one result Matrix on every call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    public final float[] startValues;
    public final float[] endValues;
    public final Matrix result;

    public MatrixEvaluator() {
        startValues = new float[9];
        endValues = new float[9];
        result = new Matrix();
    }

    @Override
    public Matrix evaluate(float mStartValue, Matrix mStartMatrix, Matrix mEndMatrix) {
        mStartMatrix.getValues(startValues);
        mEndMatrix.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // Blends in place into endValues: with mStartValue 0.25, an element going from 0 to 8
            // gives 2. The same result object is returned on each call.
            endValues[i] = startValues[i] + mStartValue * diff;
        }
        result.setValues(endValues);
        return result;
    }
}
