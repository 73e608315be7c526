/*
 * Bundles a reflective Method with a target object and one argument value, all held in public
 * final fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodCall {
    public final Method method;
    public final Object target;
    public final Object arg;

    public ReflectedMethodCall(Method method, Object target, Object arg) {
        this.method = method;
        this.target = target;
        this.arg = arg;
    }
}
