/*
 * Single-method callback that receives a ParamSetter event through onEvent.
 */
package unnamed;

public interface EventCallback {
    void onEvent(ParamSetter event);
}
