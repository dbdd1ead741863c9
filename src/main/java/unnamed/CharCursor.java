/*
 * Reads a fixed string one character at a time through an index that read advances and that unread
 * or reset move back. Reaching the end returns -1 once and sets eof; a second read then throws,
 * unless unread clears the flag first.
 */
package unnamed;

/**
 * 实现CharStream 接口
 */
public class CharCursor implements CharStream {

    public int position;
    public final String text;
    public boolean eof;

    public CharCursor(String text) {
        this.text = text;
    }

    @Override
    public void unread(int c) {
        eof = false;
        // Steps back only if c equals the character just before position; unreading -1 after the
        // end only clears eof.
        if (c != -1 && text.charAt(this.position - 1) == c) this.position--;
    }

    @Override
    public void mark(int readAheadLimit) {
        /* Not supported in this context */
    }

    @Override
    public void reset(int mark) {
        if (mark > this.position) {
            throw new IllegalStateException("mark cannot reset ahead of position, only back");
        }
        this.position = mark;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public int position() {
        return this.position;
    }

    @Override
    public int read() {
        if (eof) {
            throw new EndOfInputException("Trying to read past EOF.");
        }

        if (this.position >= this.text.length()) {
            eof = true;
            return -1;
        }

        return text.charAt(this.position++);
    }
}
