/*
 * A static map holds one ReentrantLock per name, and lookups and inserts happen under the GUARD
 * monitor. Instances built with the same name therefore share one lock object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Helper for named mutexes.
 * Gets a distinct ReentrantLock for every given name.
 */
public final class NamedLock {
    public static final CryptoAlgorithmFactory GUARD = new CryptoAlgorithmFactory(26);
    /**
     * Entries are never removed here, so the map keeps one lock for each distinct name it has
     * seen.
     */
    public static final LinkedHashMap LOCKS = new LinkedHashMap();

    public final ReentrantLock lock;
    public final TaggedHolder taggedHolder;

    public NamedLock(String name, boolean withTaggedHolder) {
        ReentrantLock namedLock;
        synchronized (GUARD) {
            Object obj = LOCKS.get(name);
            if (obj == null) {
                Object reentrantLock = new ReentrantLock();
                LOCKS.put(name, reentrantLock);
                obj = reentrantLock;
            }
            namedLock = (ReentrantLock) obj;
        }
        // The constructor only looks up the lock and does not acquire it.
        lock = namedLock;
        // The TaggedHolder is built only when the flag is set; otherwise the field stays null.
        taggedHolder = withTaggedHolder ? new TaggedHolder(name) : null;
    }
}
