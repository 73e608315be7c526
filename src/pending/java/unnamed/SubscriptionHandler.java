/*
 * Contract reporting readiness, accepting attributes and setting a callback tag.
 */
package unnamed;

public interface SubscriptionHandler {
    boolean isReady();

    void addAll(Attribute... attributes);

    void setTag(String callbackId);
}
