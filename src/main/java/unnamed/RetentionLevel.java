/*
 * Three constants naming retention levels, declared without fields or behavior.
 */
package unnamed;

public enum RetentionLevel {
    RUNTIME,
    BINARY,
    SOURCE;
}
