/*
 * Callback that forwards each invoke argument to the CallbackDelegate held in owner.delegate and
 * returns UnitValue.INSTANCE; it reports the owner as both its source and its target.
 */
package unnamed;

public final class CallbackDelegate extends FunctionRef implements Callback2 {
    public final FunctionOwner owner;

    public CallbackDelegate(FunctionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ((CallbackDelegate) this.owner.delegate.getValue()).call(obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final CallableSource getSource() {
        return this.owner;
    }

    @Override
    public final CallableTarget getTarget() {
        return this.owner;
    }
}
