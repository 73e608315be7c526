/*
 * Writes a journal record with code 9 for one cache entry key, then removes that key from the
 * cache's entries. computeTime returns -1 whether or not the journal write succeeds. The two
 * constructors differ only in mode, 0 or 1, and both switch branches do the same steps. The list
 * and boolean arguments are not stored.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class DiskCacheRemoveTask extends NamedTimer {
    public final DiskCache cache;
    public final int entryKey;
    public final int mode;

    public DiskCacheRemoveTask(String str, DiskCache diskCache, int i, List list, boolean z) {
        super(str, true);
        this.mode = 0;
        this.cache = diskCache;
        this.entryKey = i;
    }

    @Override
    public final long computeTime() {
        int i = this.mode;
        int i2 = this.entryKey;
        DiskCache diskCache = this.cache;
        switch (i) {
            case 0:
                // getClass throws NullPointerException if the cache has no lock object.
                diskCache.lock.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The journal is written before the in-memory removal. If writeRecord throws
                    // IOException, the entry stays in entries and -1 is still returned.
                    diskCache.journal.writeRecord(i2, 9);
                    // The removal holds the cache's monitor, so it runs one at a time with any
                    // other code that synchronizes on the same cache.
                    synchronized (diskCache) {
                        diskCache.entries.remove(i2);
                    }
                    return -1L;
                } catch (IOException unused) {
                    return -1L;
                }
            default:
                diskCache.lock.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.journal.writeRecord(i2, 9);
                    synchronized (diskCache) {
                        diskCache.entries.remove(i2);
                    }
                    return -1L;
                } catch (IOException unused2) {
                    return -1L;
                }
        }
    }

    public DiskCacheRemoveTask(String str, DiskCache diskCache, int i, List list) {
        super(str, true);
        this.mode = 1;
        this.cache = diskCache;
        this.entryKey = i;
    }
}
