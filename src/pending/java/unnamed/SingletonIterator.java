/*
 * Iterator over exactly one value. hasNext and next share the consumed flag, which next sets on
 * its first call.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        // Any call after the first goes to UnknownFieldThrower.throwNoSuchElement(); return null
        // runs only if that call returns.
        if (this.consumed) {
            UnknownFieldThrower.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
