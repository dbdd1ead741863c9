/*
 * Base for curves over knot positions x, each knot carrying a vector of track values y; callers
 * read a value or derivative for one track, or fill an array for all tracks, at parameter t.
 * create picks the implementation from the type constants, and ConstantSpline returns the same
 * values at every t with zero derivatives.
 */
package unnamed;

public abstract class SplineFunction {
    public static final int CUBIC = 0;
    public static final int MONOTONE = 1;
    public static final int CONSTANT = 2;

    /**
     * Chosen for a single knot; t is ignored and only values[track] matters.
     */
    public static class ConstantSpline extends SplineFunction {
        public double knot;
        public double[] values;

        public ConstantSpline(double knot, double[] values) {
            this.knot = knot;
            this.values = values;
        }

        @Override
        public double getValue(double t, int track) {
            return values[track];
        }

        @Override
        public void getValues(double t, double[] values) {
            // Copies this.values.length entries, so the target array must be at least that long;
            // the same holds for the float and derivative fills.
            System.arraycopy(this.values, 0, values, 0, this.values.length);
        }

        @Override
        public void getFloatValues(double t, float[] values) {
            for (int i = 0; i < this.values.length; i++) {
                values[i] = (float) this.values[i];
            }
        }

        @Override
        public double getDerivative(double v, int track) {
            return 0;
        }

        @Override
        public void getDerivatives(double t, double[] values) {
            for (int i = 0; i < this.values.length; i++) {
                values[i] = 0;
            }
        }

        @Override
        public double[] getKnots() {
            return new double[]{knot};
        }
    }

    public abstract double getValue(double t, int track);

    public abstract void getValues(double v, double[] get);

    public abstract void getFloatValues(double v, float[] get);

    public abstract double getDerivative(double v, int track);

    public abstract void getDerivatives(double v, double[] pos);

    public abstract double[] getKnots();


    public static SplineFunction create(int type, double[] x, double[][] y) {
        // A single knot forces CONSTANT whatever type was asked for, e.g. x = {2.0} yields a
        // ConstantSpline over y[0].
        if (x.length == 1) {
            type = CONSTANT;
        }
        switch (type) {
            case CONSTANT:
                return new ConstantSpline(x[0], y[0]);
            case CUBIC:
                return new CubicSpline(x, y);
            // Unknown type codes fall through to MonotoneSpline, the same as MONOTONE.
            case MONOTONE:
            default:
                return new MonotoneSpline(x, y);
        }
    }

    public static SplineFunction createIndexed(int[] types, double[] x, double[][] y) {
        return new IndexedSpline(types, x, y);
    }
}
