/*
 * Writer that gathers characters into a line buffer and ends the current line at each newline, at
 * flush and at close; ending a line clears the buffer.
 */
package unnamed;

import java.io.Writer;
import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class LogLineWriter extends Writer {
    public StringBuilder lineBuffer = new StringBuilder(128);
    public final String tag;
    public LogLineWriter(String tag) {
        this.tag = tag;
    }

    public final void flushLine() {
        // An empty buffer, such as right after a newline, ends nothing.
        if (this.lineBuffer.length() > 0) {
            String line = this.lineBuffer.toString();
            this.lineBuffer.delete(0, this.lineBuffer.length());
        }
    }

    @Override
    public void close() {
        this.flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buffer[offset + i];
            // The newline itself is never stored in the buffer.
            if (c == '\n') {
                flushLine();
            } else {
                this.lineBuffer.append(c);
            }
        }
    }

}
