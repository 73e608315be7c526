/*
 * On invoke, reads the holder's font resolution state value and returns Unit, throwing an
 * illegal-state error when that state is unset.
 */
package unnamed;

public final class FontResolutionValue implements Action {
    public final int variant;
    public final FontResolutionHolder holder;

    public FontResolutionValue(FontResolutionHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Both branches perform the same null check and read, so every variant behaves alike.
        switch (this.variant) {
            case 0:
                StateHolder composeState = this.holder.resolutionState;
                if (composeState == null) {
                    throw MiscUtils.illegalState("Font resolution state is not set.");
                }
                // The value is discarded; only the read itself takes place.
                composeState.getValue();
                break;
            default:
                StateHolder composeState2 = this.holder.resolutionState;
                if (composeState2 == null) {
                    throw MiscUtils.illegalState("Font resolution state is not set.");
                }
                composeState2.getValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
