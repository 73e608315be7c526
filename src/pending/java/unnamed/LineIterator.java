/*
 * Reads lines lazily from the holder's BufferedReader, one line ahead of the caller. hasNext reads
 * a line only when none is cached and the end has not been reached, and next hands out the cached
 * line and clears the cache. Once readLine returns null, the exhausted flag stops any further
 * reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, LineSource {
    public String nextLine;
    public boolean exhausted;
    public final ReaderHolder reader;

    public LineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Without the exhausted check, each hasNext call after the end would call readLine
            // again.
            if (this.nextLine == null && !this.exhausted) {
                String readLine = ((BufferedReader) this.reader.reader).readLine();
                this.nextLine = readLine;
                if (readLine == null) {
                    this.exhausted = true;
                }
            }
            if (this.nextLine != null) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            // An IOException from readLine passes through rethrow and escapes unchanged, without
            // being wrapped in another exception.
            throw rethrow(th);
        }
    }

    @Override
    public final Object next() {
        // Clearing nextLine below makes the next hasNext read a fresh line.
        if (hasNext()) {
            String str = this.nextLine;
            this.nextLine = null;
            return str;
        }
        SchemaInfo.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
