package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Makes, on first use, the serializer of Outcome.userIds: a list of strings. */
public final class OutcomeSerializerFactory implements Function0<Object> {
    public final int kind;

    public OutcomeSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}
