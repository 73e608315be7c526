/*
 * Stateless singleton reason reporting the key "permission_revoked". Equality holds for any
 * PermissionRevoked instance, so the fixed hash code stays consistent with equals.
 */
package unnamed;

public final class PermissionRevoked implements PermissionReason
{
    public static final PermissionRevoked INSTANCE;
    
    static {
        INSTANCE = new PermissionRevoked();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof PermissionRevoked;
    }
    
    @Override
    public final int hashCode() {
        return 1023704494;
    }
    
    @Override
    public final String getKey() {
        return "permission_revoked";
    }
    
    @Override
    public final String toString() {
        return "PermissionRevoked";
    }
}
