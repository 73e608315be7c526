package unnamed;

/** Why a permission is not granted, as PermissionRevoked reports it: a reason with its key. */
public interface PermissionReason {

    String getKey();
}
