/*
 * When invoked with a Scope, counts the elements of the stored IndexRange and registers that many
 * items in the scope. All items share one ItemContent built from the ten stored fields, wrapped
 * with a fixed key. The count is taken afresh on every invocation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ItemCountLambda implements Callback2 {
    public final IndexRange items;
    public final Owner owner;
    public final ValueProvider itemKeyFn;
    public final ValueProvider itemTypeFn;
    public final int itemCount;
    public final DelayedDismisser contentFactory;
    public final int flags;
    public final Callback2 bodyBlock;
    public final State state;
    public final Listener listener;

    public ItemCountLambda(IndexRange indexRange, Owner owner, ValueProvider valueProvider, ValueProvider valueProvider2, int i, DelayedDismisser delayedDismisser, int i2, Callback2 callback2, State state, Listener listener) {
        this.items = indexRange;
        this.owner = owner;
        this.itemKeyFn = valueProvider;
        this.itemTypeFn = valueProvider2;
        this.itemCount = i;
        this.contentFactory = delayedDismisser;
        this.flags = i2;
        this.bodyBlock = callback2;
        this.state = state;
        this.listener = listener;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        Scope scope = (Scope) obj;
        IndexRange items = this.items;
        int size;
        // A Collection reports its size directly. Otherwise the range is walked once, reading
        // IndexIterator.hasMore and advancing through BaseIterator.next, so the iterator must be
        // of both types or the casts throw.
        if ((Object) items instanceof Collection) {
            size = ((Collection) (Object) items).size();
        } else {
            // not a collection: count the elements by walking the iterator
            Iterator iterator = items.iterator();
            size = 0;
            while (((IndexIterator) iterator).hasMore) {
                ((BaseIterator) iterator).next();
                // If the count wraps past Integer.MAX_VALUE to a negative value,
                // CountChecks.overflow is called and throw null follows it, so a negative size
                // never reaches addItems.
                if (++size < 0) {
                    CountChecks.overflow();
                    throw null;
                }
            }
        }
        ItemContent content = new ItemContent(items, this.owner, this.itemKeyFn, this.itemTypeFn, this.itemCount, this.contentFactory, this.flags, this.bodyBlock, this.state, this.listener);
        Scope.addItems(scope, size, new ComposableLambdaWrapper(content, true, -1237201893));
        return Unit.INSTANCE;
    }
}
