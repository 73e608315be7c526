/*
 * Pairs a key function with an Action4, exposing the key through KeyedElement.getKey and holding
 * the action unchanged.
 */
package unnamed;

public final class ActionWithKey implements KeyedElement {
    public final kotlin.jvm.functions.Function1 key;
    public final Action4 action;

    public ActionWithKey(kotlin.jvm.functions.Function1 key, Action4 action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getKey() {
        return key;
    }
}
