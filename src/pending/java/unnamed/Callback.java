/*
 * Callback variant that takes a single Payload through accept.
 */
package unnamed;

public interface Callback extends CallbackBase {
    void accept(Payload payload);
}
