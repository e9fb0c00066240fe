/*
 * Iterates over the lines of a BufferedReader held in reader.source, reading one line ahead only
 * when asked.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineReaderIterator implements Iterator, IntIterable {
    public String pendingLine;

    public boolean exhausted;

    public ReaderHolder reader;

    @Override
    public final boolean hasNext() {
        try {
            // Reads at most one line per call and only when none is buffered, so repeated hasNext
            // calls do not skip lines; once readLine returns null, exhausted stops any further
            // reads.
            if (this.pendingLine == null && !this.exhausted) {
                BufferedReader reader = (BufferedReader) this.reader.source;
                String nextLine = reader.readLine();
                this.pendingLine = nextLine;
                if (nextLine == null) {
                    this.exhausted = true;
                }
            }
            return this.pendingLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowHelper.noSuchElement();
            return null;
        }
        String line = this.pendingLine;
        // Clearing the buffered line lets the next hasNext read a new one.
        this.pendingLine = null;
        line.getClass();
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
