package unnamed;

public final class FloatArrayPairs extends FloatArrayHolder {
    public FloatArrayPairs(float[] fArr) {
        super(fArr);
    }

    /**
     * i indexes the x value and y sits at i+1, so i must be at most length minus 2.
     */
    public final void applyTransform(PointTransform pointTransform, int i) {
        float[] fArr = this.values;
        // The transform returns the new (x, y) pair packed into one long.
        long a = pointTransform.transform(fArr[i], fArr[i + 1]);
        fArr[i] = Float.intBitsToFloat((int) (a >> 32));
        fArr[i + 1] = Float.intBitsToFloat((int) (a & 4294967295L));
    }
}
