/*
 * Writes a value to a ValueOutput by kind: kind 0 writes it as a String and any other kind as a
 * Boolean, and an input of the other type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ValueWriter {

    public final int kind;

    public PrimitiveWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ((ValueOutput) obj2).writeString(str);
                return;
            default:
                Boolean value = (Boolean) obj;
                ((ValueOutput) obj2).writeBoolean(value);
                return;
        }
    }
}
