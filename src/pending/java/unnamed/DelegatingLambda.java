/*
 * Adapts a call taking a composer and an integer into one of four composable calls, picked by kind
 * and fed the three captured objects plus count and bits. Kinds 0 and 2 come from the general
 * constructor, which takes kind as its last argument. The pinned-item constructor fixes kind 1,
 * and the error constructor fixes kind 3, which the default branch handles along with any other
 * kind. The integer argument is only null-checked and never used, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class DelegatingLambda implements SuspendFunction2 {

    public final Object owner;
    public final int kind;
    public final int bits;
    public final  int count;
    public final   Object first;
    public final SuspendPair callback;

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        // In kinds 0 and 2 and the default branch, count is ORed with 1 and passed through
        // updateChangedFlags, while bits goes through unchanged; for example, count 6 becomes 7
        // before the update.
        switch(this.kind) {
            case 0: {
                ChainableElement element = (ChainableElement) this.first;
                AlignmentSpec alignment = (AlignmentSpec) this.owner;
                ComposableContent content = (ComposableContent) this.callback;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                LayoutHelpers.alignedBox(element, alignment, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
            case 1: {
                PinnedItemList pinnedItems = (PinnedItemList) this.owner;
                ComposableContent content = (ComposableContent) this.callback;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // Kind 1 swaps the roles: bits is ORed with 1 and updated, and count is passed as
                // a plain argument next to first.
                int flags = ComposeFlags.updateChangedFlags(this.bits | 1);
                ItemComposables.pinnableItem(this.first, this.count, pinnedItems, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ChainableElement element = (ChainableElement) this.first;
                ContentState state = (ContentState) this.owner;
                ContentLambda content = (ContentLambda) this.callback;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ContentComposables.stateContent(element, state, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
            default: {
                ErrorCallback errorCallback = (ErrorCallback) this.owner;
                ChainableElement element = (ChainableElement) this.first;
                ErrorContent content = (ErrorContent) this.callback;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ErrorComposables.errorContent(errorCallback, element, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from field order: i is stored as count, i3 as bits and the last
     * argument i2 as kind, which selects the branch in invoke.
     */
    public DelegatingLambda( ChainableElement first, Object owner,  SuspendPair callback, int i, int i3, int i2) {
        this.kind=i2;
        this.first = first;
        this.owner = owner;
        this.callback = callback;
        this.count = i;
        this.bits = i3;
    }

    /**
     * Fixes kind 3, which invoke handles in its default branch.
     */
    public DelegatingLambda( ErrorCallback owner,  ChainableElement first,  ErrorContent callback,  int i,  int i3) {
        this.kind = 3;
        this.owner = owner;
        this.first = first;
        this.callback = callback;
        this.count = i;
        this.bits = i3;
    }

    /**
     * Fixes kind 1; first may be any object here, unlike in the other constructors.
     */
    public DelegatingLambda(Object first, int i, PinnedItemList owner, ComposableContent callback, int i3) {
        this.kind = 1;
        this.first = first;
        this.count = i;
        this.owner = owner;
        this.callback = callback;
        this.bits = i3;
    }
}
