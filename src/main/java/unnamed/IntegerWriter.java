/*
 * Writes an Integer as the escaped tag $numberInt followed by its decimal text.
 */
package unnamed;

public class IntegerWriter implements TypeSerializer<Integer> {

    @Override
    public void write(Integer integer, TextWriter writer) {
        writer.flush();
        writer.writeEscaped("$numberInt");
        writer.writeText(Integer.toString(integer));
        writer.end();
    }
}
