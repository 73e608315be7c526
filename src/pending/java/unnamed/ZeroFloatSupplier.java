package unnamed;

/**
 * Every kind returns 0.0f. Only kinds 0 and other values above 1 perform a field read first.
 */
public final class ZeroFloatSupplier implements FloatSupplier {
    public final int kind;

    public ZeroFloatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final float invoke() {
        // Every variant yields zero; the field reads only touch the holder classes.
        switch (this.kind) {
            case 0:
                PlaceholderValue placeholderValue = Placeholders.DEFAULT;
                return 0.0f;
            case 1:
                break;
            default:
                int fallback = Fallbacks.DEFAULT;
                break;
        }
        return 0.0f;
    }
}
