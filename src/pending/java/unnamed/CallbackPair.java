/*
 * Chains two rk3 callbacks so one invoke reaches both in order, returning f6a.a in every case;
 * kind changes only the checks made first.
 */
package unnamed;

public final class CallbackPair implements rk3 {
    public final int kind;
    public final rk3 second;
    public final rk3 first;

    public CallbackPair(rk3 first, rk3 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Passes the argument to the first callback, then to the second one.
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 2: {
                this.first.invoke(object);
                this.second.invoke(object);
                return f6a.a;
            }
            case 1: {
                // Kind 1 rejects a null argument through getClass and skips a null first callback,
                // while second is still called.
                object.getClass();
                rk3 firstCallback = this.first;
                if (firstCallback != null) {
                    firstCallback.invoke(object);
                }
                this.second.invoke(object);
                return f6a.a;
            }
            case 0: {
                // Kind 0 needs a non-null Payload, so an argument of another type fails the cast.
                Payload payload = (Payload) object;
                payload.getClass();
                this.first.invoke(payload);
                this.second.invoke(payload);
                return f6a.a;
            }
            default: {
                this.first.invoke(object);
                this.second.invoke(object);
                return f6a.a;
            }
        }
    }
}
