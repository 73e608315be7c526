/*
 * Lists three padding choices: none, zero-filled or space-filled.
 */
package unnamed;

public enum PaddingMode {
    NONE,
    ZERO,
    SPACE
}
