/*
 * Enumerates cloud setup stages: inactive, checking, three required steps, then complete.
 */
package unnamed;

public enum CloudSetupState {
    INACTIVE,
    CHECKING,
    CLOUD_SETUP_REQUIRED,
    TERMS_REQUIRED,
    SHARING_PROFILE_REQUIRED,
    COMPLETE
}
