/*
 * Enumerates three color roles; ordinals run from 0 for Primary to 2 for Tertiary.
 */
package unnamed;

public enum ColorRole {
    Primary,
    Secondary,
    Tertiary;

    private ColorRole() {
    }
}
