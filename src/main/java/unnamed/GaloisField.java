/*
 * Arithmetic in a binary finite field of size elements, defined by a reducing polynomial and built
 * on exponent and log tables with generator 2. Addition is XOR; multiplication and inversion work
 * through the log table. Six fields are predefined, and two of them are aliased as primary and
 * secondary.
 */
package unnamed;

public final class GaloisField
{
    public static final GaloisField FIELD_4201 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1033 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_67 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_19 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField FIELD_285 = new GaloisField(0x11d, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_301 = new GaloisField(0x12d, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public static final GaloisField PRIMARY_FIELD = GaloisField.FIELD_301;
    public static final GaloisField SECONDARY_FIELD = GaloisField.FIELD_67;
    public static int addOrSubtract(int a, int b)
    {
        return a ^ b;
    }

    public final int[] expTable;

    public final int[] logTable;

    public final GaloisPolynomial zero;

    public final GaloisPolynomial one;

    public final int size;

    public final int primitive;

    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase)
    {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // Each step doubles x and reduces it with the primitive once it reaches size. For FIELD_19
        // this gives 1, 2, 4, 8, then 16^19=3, 6, 12, then 24^19=11.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                // The mask keeps x below size, which works because every predefined size is a
                // power of two.
                x &= size - 1;
            }
        }
        // Stops at size-2 because expTable[size-1] wraps back to 1 and would overwrite logTable[1]
        // with size-1. logTable[0] stays 0 and is never meaningful, since logOf rejects 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial buildMonomial(int degree, int coefficient)
    {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero polynomial. Otherwise the coefficient goes in
        // index 0 followed by degree zeros, so degree 2 with coefficient 5 gives {5,0,0}.
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this , coefficients);
    }

    public int expOf(int a)
    {
        // No bounds check, so a must lie in 0..size-1.
        return expTable[a];
    }

    public int getGeneratorBase()
    {
        return generatorBase;
    }

    public GaloisPolynomial getOne()
    {
        return one;
    }

    public int getSize()
    {
        return size;
    }

    public GaloisPolynomial getZero()
    {
        return zero;
    }

    public int inverseOf(int a)
    {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Returns alpha^(size-1-log a). In GF(16), a=2 has log 1, which gives expTable[14]; 2
        // times that is alpha^15=1.
        return expTable[size - logTable[a] - 1];
    }

    public int logOf(int a)
    {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int multiplyValues(int x, int y)
    {
        if (x == 0 || y == 0) {
            return 0;
        }
        // Exponents wrap modulo size-1, the order of the nonzero elements. In GF(16), 8*8 adds
        // logs 3+3=6, and expTable[6]=12.
        return expTable[(logTable[x] + logTable[y]) % (size - 1)];
    }

    @Override
    public String toString()
    {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

}
