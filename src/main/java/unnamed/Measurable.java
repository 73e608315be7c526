/*
 * Describes a span by its start and end floats plus a flag that says whether it is valid.
 */
package unnamed;

public interface Measurable {
    float getEnd();

    float getStart();

    boolean isValid();
}
