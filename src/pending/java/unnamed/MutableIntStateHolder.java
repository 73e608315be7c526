/*
 * Bridges boxed get and set calls onto IntStateImpl's int accessors; any implementer that is not
 * an IntStateImpl fails with ClassCastException.
 */
package unnamed;

public interface MutableIntStateHolder extends ItemActions, StateHolder {
    @Override
    default Object getValue() {
        return ((IntStateImpl) this).getIntValue();
    }

    @Override
    default void setValue(Object value) {
        Number intBase = (Number) value;
        // intValue truncates non-Integer numbers, so 2.9 sets 2.
        int intKotlin = intBase.intValue();
        ((IntStateImpl) this).setIntValue(intKotlin);
    }
}
