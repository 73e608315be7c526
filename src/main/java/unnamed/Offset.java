package unnamed;

public final class Offset {

    public final float x;
    public final float y;

    // Bit 0 of the mask selects the default value for x
    public Offset(float x, int mask) {
        // Mask bit 1 gives (0, 0) and mask 0 gives (x, 0). y is always 0 here.
        this((mask & 1) != 0 ? 0.0F : x, 0.0F);
    }

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
