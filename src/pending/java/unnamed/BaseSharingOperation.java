/*
 * Marker base class for sharing operations implementing Operation.
 */
package unnamed;

public abstract class BaseSharingOperation implements Operation {}
