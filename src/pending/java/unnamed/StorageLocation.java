/*
 * A singleton whose equality depends only on type, with the fixed hash 708266691 and the text
 * Storage.
 */
package unnamed;

public final class StorageLocation extends ik1
{
    public static final StorageLocation INSTANCE;
    
    static {
        INSTANCE = new StorageLocation();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof StorageLocation;
    }
    
    @Override
    public final int hashCode() {
        return 708266691;
    }
    
    @Override
    public final String toString() {
        return "Storage";
    }
}
