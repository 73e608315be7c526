/*
 * Reads the Boolean at a fixed index from the config passed to invoke, stores it into the shared
 * result holder and returns that same value, so the caller and the holder always see the same
 * result.
 */
package unnamed;

public final class BooleanResultLambda extends LambdaBase implements SuspendFunction1 {
    public final ResultHolder result;
    public final int index;

    public BooleanResultLambda(ResultHolder holder, int index) {
        super(1);
        this.result = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object configInput) {
        Boolean configValue = ((FocusGroupConfig) configInput).booleanAt(this.index);
        this.result.value = configValue;
        return configValue;
    }
}
