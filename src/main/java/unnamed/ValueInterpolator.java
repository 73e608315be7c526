/*
 * Contract for turning a value and a float fraction into an interpolated value.
 */
package unnamed;

public interface ValueInterpolator {
    Object interpolate(Object value, float fraction);
}
