/*
 * Direction of a rotation: counterclockwise or clockwise.
 */
package unnamed;

public enum RotationDirection { CounterClockwise, Clockwise }
