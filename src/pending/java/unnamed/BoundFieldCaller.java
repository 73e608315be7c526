/*
 * Reads one reflected field from a receiver fixed at construction, after ReflectionUtils.checkArgs
 * has validated the argument array.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class BoundFieldCaller extends CallerBase implements Caller {
    public final Object receiver;

    public BoundFieldCaller(Field field, Object receiver) {
        super(Objects.requireNonNull(field), false);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        ReflectionUtils.checkArgs(this, args);
        // For a static field the receiver is ignored; Field.get throws IllegalAccessException if
        // the field is not accessible.
        return ((Field) this.member).get(this.receiver);
    }
}
