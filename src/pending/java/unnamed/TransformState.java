/*
 * Holds a transform's start and end values with a progress animatable starting at 1.0, a matrix
 * value array from MatrixValues.create and the default start time.
 */
package unnamed;

public final class TransformState {
    
    public final TransformValue fromValue;
    
    public final TransformValue toValue;
    
    public final AnimatableFloat progress;
    
    public final float[] values;
    
    public final long startTime;

    public TransformState(TransformValue fromValue, TransformValue toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.progress = ArrayUtil.animatableOf(1.0f);
        this.values = MatrixValues.create();
        this.startTime = TransformDefaults.START_TIME;
    }
}
