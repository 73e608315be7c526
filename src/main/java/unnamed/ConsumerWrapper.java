package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback handed on as a consumer (kind 13, the inbox's content: ItemContentLambda): each value
 * goes on to the callback.
 */
public final class ConsumerWrapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ConsumerWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
