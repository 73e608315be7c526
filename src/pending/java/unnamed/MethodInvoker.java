/*
 * Binds a reflective Method to one receiver. call passes the arguments to hi5.q, then invokes the
 * method on the stored receiver through callMethod, letting reflection exceptions propagate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends MethodCaller implements CallTarget {
    public final Object receiver;

    public MethodInvoker(Method method, Object receiver) {
        super(method, false, 4);
        method.getClass();
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        hi5.q(this, args);
        return this.callMethod(this.receiver, args);
    }
}
