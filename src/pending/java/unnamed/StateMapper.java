/*
 * Maps any input to a new ReleasableHandle for the owning EffectScope, ignoring the input; kind 0
 * passes 1 to the handle and every other kind passes 0.
 */
package unnamed;

public final class StateMapper implements zu2 {

    public final int kind;
    public final EffectScope owner;

    public StateMapper(EffectScope effectScope, int kind) {
        this.kind = kind;
        this.owner = effectScope;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0:
                return new ReleasableHandle(this.owner, 1);
            default:
                return new ReleasableHandle(this.owner, 0);
        }
    }
}
