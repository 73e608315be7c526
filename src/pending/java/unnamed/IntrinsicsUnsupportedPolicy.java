/*
 * Abstract oi5 base whose four intrinsic-size queries all refuse to answer, each throwing
 * IllegalStateException with the message given at construction.
 */
package unnamed;

import java.util.List;

public abstract class IntrinsicsUnsupportedPolicy implements oi5 {
    public final String message;

    public IntrinsicsUnsupportedPolicy(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(ck4 ck, List list, int i) {
        // The message is read at call time, so a null message gives a NullPointerException
        // instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(ck4 ck, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(ck4 ck, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(ck4 ck, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
