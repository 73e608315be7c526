/*
 * Map key for a class loader that does not keep the loader reachable: the loader is held only
 * weakly, and its identity hash is cached at construction so the key's hash stays stable after
 * collection.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakLoaderKey {
    public final int hash;
    public final WeakReference loaderRef;

    public WeakLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference(loader);
        this.hash = System.identityHashCode(loader);
    }

    public final boolean equals(Object other) {
        // Referents are compared by identity; once both loaders are collected, both get() calls
        // return null and the two keys compare equal.
        return (other instanceof WeakLoaderKey) && this.loaderRef.get() == ((WeakLoaderKey) other).loaderRef.get();
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        String str;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        return (classLoader == null || (str = classLoader.toString()) == null) ? "<null>" : str;
    }
}
