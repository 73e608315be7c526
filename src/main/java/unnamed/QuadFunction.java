/*
 * Declares a function type taking four Object arguments and returning Object.
 */
package unnamed;

public interface QuadFunction extends BaseFunction {
    Object invoke(Object param1, Object param2, Object param3, Object param4);
}
