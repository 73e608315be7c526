/*
 * Runs block on each params value, then returns that same params object.
 */
package unnamed;

public final class OnEachOperator extends ParamOperator {
    public UnaryFunction block;

    @Override
    public final ModifierParams apply(ModifierParams params) {
        this.block.invoke(params);
        return params;
    }
}
