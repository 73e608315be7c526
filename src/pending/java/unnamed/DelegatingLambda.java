package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes one composable call with stored arguments; kind picks which one.
 */
public final class DelegatingLambda implements Function2 {

    public final Object owner;
    public final int kind;
    public final int bits;
    public final  int count;
    public final   Object first;
    public final Function3 callback;

    @Override
    public final Object invoke( Object obj,  Object obj2) {
        switch(this.kind) {
            case 0: {
                Modifier element = (Modifier) this.first;
                AlignmentSpec alignment = (AlignmentSpec) this.owner;
                ComposableContent content = (ComposableContent) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in the changed flags taken from count; bits is passed through
                // as is.
                LayoutHelpers.alignedBox(element, alignment, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
            case 1: {
                PinnedItemList pinnedItems = (PinnedItemList) this.owner;
                ComposableContent content = (ComposableContent) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In kind 1 the roles swap: bits carries the changed flags and count is passed as
                // an argument.
                int flags = ComposeFlags.updateChangedFlags(this.bits | 1);
                ItemComposables.pinnableItem(this.first, this.count, pinnedItems, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier element = (Modifier) this.first;
                ContentState state = (ContentState) this.owner;
                ContentLambda content = (ContentLambda) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentComposables.stateContent(element, state, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
            default: {
                ErrorCallback errorCallback = (ErrorCallback) this.owner;
                Modifier element = (Modifier) this.first;
                ErrorContent content = (ErrorContent) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorComposables.errorContent(errorCallback, element, content, composer, ComposeFlags.updateChangedFlags(this.count | 1), this.bits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order: i is count, i3 is bits, i2 is kind.
     */
    public DelegatingLambda( Modifier first, Object owner,  Function3 callback, int i, int i3, int i2) {
        this.kind=i2;
        this.first = first;
        this.owner = owner;
        this.callback = callback;
        this.count = i;
        this.bits = i3;
    }

    public DelegatingLambda( ErrorCallback owner,  Modifier first,  ErrorContent callback,  int i,  int i3) {
        // Kind 3 falls to the default branch.
        this.kind = 3;
        this.owner = owner;
        this.first = first;
        this.callback = callback;
        this.count = i;
        this.bits = i3;
    }

    public DelegatingLambda(Object first, int i, PinnedItemList owner, ComposableContent callback, int i3) {
        this.kind = 1;
        this.first = first;
        this.count = i;
        this.owner = owner;
        this.callback = callback;
        this.bits = i3;
    }
}
