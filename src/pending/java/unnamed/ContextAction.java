/*
 * Whatever the mode, invoke() passes the stored context and payload to
 * EmptySerializerArray.dispatch and then returns VoidResult.instance.
 */
package unnamed;

import android.content.Context;

public final class ContextAction implements ValueProvider {
    public final int mode;
    public final Context context;
    public final Payload payload;

    public ContextAction(Context context, Payload payload, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                EmptySerializerArray.dispatch(context, payload);
                return VoidResult.instance;
            default:
                EmptySerializerArray.dispatch(context, payload);
                return VoidResult.instance;
        }
    }
}
