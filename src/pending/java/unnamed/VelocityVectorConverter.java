/*
 * Keeps one reusable velocity vector and refills it on each call from a VelocitySpec, caching that
 * spec's maxVelocity once at construction.
 */
package unnamed;

public final class VelocityVectorConverter {
    public final VelocitySpec converter;
    public final float maxVelocity;
    public MotionVector startVector;
    public MotionVector velocityVector;
    public MotionVector endVector;

    public VelocityVectorConverter(VelocitySpec converter) {
        this.converter = converter;
        this.maxVelocity = converter.maxVelocity();
    }

    public final MotionVector updateVelocity(long timeMillis, MotionVector startVal, MotionVector endVal) {
        // Only the first call copies startVal, to get a vector of the right size; later calls
        // ignore startVal and reuse the same instance, so a returned vector changes on the next
        // call.
        if (this.velocityVector == null) {
            this.velocityVector = startVal.copy();
        }
        MotionVector animationVector = this.velocityVector;
        if (animationVector == null) {
            CoreHelpers.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        // The loop length comes from the cached vector, so endVal needs at least that many
        // components; each slot i gets computeVelocity of endVal's component i and timeMillis.
        int n = animationVector.getSize();
        int i = 0;
        while (i < n) {
            MotionVector vector = this.velocityVector;
            if (vector == null) {
                CoreHelpers.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float component = endVal.get(i);
            float f = this.converter.computeVelocity(component, timeMillis);
            vector.set(f, i);
            i++;
        }
        MotionVector result = this.velocityVector;
        if (result == null) {
            CoreHelpers.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return result;
    }
}
