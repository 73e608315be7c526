/*
 * Callback interface that receives one tq event per onEvent call.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(tq event);
}
