/*
 * Holds a File as a ValueSource by passing it to the superclass constructor.
 */
package unnamed;

import java.io.File;

public class FileSource extends ValueSource<File> {
    public FileSource(File file) {
        super(file);
    }
}
