/*
 * Precomputes at class load a 101-entry table of a cubic Bezier curve from (0,0) to (1,1), with
 * control points (0.175, 0.5) and (0.35, 1.0), sampled at x = 0, 0.01, …, 1. interpolate then
 * reads the curve by linear interpolation between neighbouring entries and returns the value
 * together with the local slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] SAMPLE_TABLE = new float[101];

    static {
        final float[] timeTable = new float[101];
        // positionMin is not reset for each sample. Targets rise with i, and x only grows with the
        // parameter because all its control x values are positive. So the previous match is still
        // a valid lower bound, and each search starts from a narrower bracket.
        float positionMin = 0.0F;
        float timeMin = 0.0F;
        for (int i = 0; i < 100; i++) {
            final float target = i / 100.0F;
            float positionMax = 1.0F;
            float alpha;
            float oneMinus;
            float coef;
            float cube;
            // Bisect for the curve parameter whose x matches the target
            while (true) {
                // Halves the bracket each round until x lies within 1e-05 of target. The weights
                // expand to 3a(1-a)^2·0.175 + 3a^2(1-a)·0.35 + a^3.
                alpha = (positionMax - positionMin) / 2.0F + positionMin;
                oneMinus = 1.0F - alpha;
                coef = alpha * 3.0F * oneMinus;
                cube = alpha * alpha * alpha;
                final float x = (alpha * 0.35000002F + oneMinus * 0.175F) * coef + cube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    positionMax = alpha;
                    continue;
                }
                positionMin = alpha;
            }
            // Evaluates y at the parameter just found, using the same basis with control y values
            // 0.5 and 1.0.
            SAMPLE_TABLE[i] = (oneMinus * 0.5F + alpha) * coef + cube;
            float timeMax = 1.0F;
            float beta;
            float betaOneMinus;
            float betaCoef;
            float betaCube;
            while (true) {
                beta = (timeMax - timeMin) / 2.0F + timeMin;
                betaOneMinus = 1.0F - beta;
                betaCoef = beta * 3.0F * betaOneMinus;
                betaCube = beta * beta * beta;
                final float y = (betaOneMinus * 0.5F + beta) * betaCoef + betaCube;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    timeMax = beta;
                    continue;
                }
                timeMin = beta;
            }
            timeTable[i] = (beta * 0.35000002F + betaOneMinus * 0.175F) * betaCoef + betaCube;
        }
        timeTable[100] = 1.0F;
        // The loop only fills indexes 0 to 99, so the endpoint is set to exactly 1 here.
        SAMPLE_TABLE[100] = 1.0F;
    }

    /**
     * Clamps the input to [0,1] and blends SAMPLE_TABLE[index] with SAMPLE_TABLE[index+1].
     * velocity is their difference divided by 0.01. For example, 0.255 gives index 25 and position
     * T[25] + 0.005·(T[26]-T[25])/0.01. Any input of 1 or more gives index 100, which returns
     * position 1 with velocity 0.
     */
    public static FlingResult interpolate(final float min) {
        float velocity = 0.0F;
        float position = 1.0F;
        final float clamp = MathUtils.clamp(min, 0.0F, 1.0F);
        final int index = (int) (100.0F * clamp);
        if (index < 100) {
            final float lowerT = index / 100.0F;
            final int next = index + 1;
            final float[] sampleTable = CubicBezierEasing.SAMPLE_TABLE;
            final float lower = sampleTable[index];
            velocity = (sampleTable[next] - lower) / (next / 100.0F - lowerT);
            position = (clamp - lowerT) * velocity + lower;
        }
        return new FlingResult(position, velocity);
    }
}
