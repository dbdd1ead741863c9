/*
 * Appends the fixed code (3103) whatever the weight, and returns every weight unchanged; the bit
 * array goes to the superclass.
 */
package unnamed;

public final class Ai3103Element extends NetworkClient {
    public Ai3103Element(BitArray var) {
        super(var);
    }

    @Override
    public void appendAiCode(StringBuilder field, int weight) {
        field.append("(3103)");
    }

    @Override
    public int convertWeight(int weight) {
        return weight;
    }
}
