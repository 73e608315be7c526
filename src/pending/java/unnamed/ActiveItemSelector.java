/*
 * Routes an object cast to b60 to one entry of owner.b, a list of n65 entries that carry a flag a.
 * Mode 0 picks the last entry whose a is true, calls owner.b() if owner.c was already set, stores
 * the pick in owner.c and passes the object to its d method. Any other mode uses owner.c, or
 * repeats the same search when it is null, and passes the object to c. Both branches return te8.a.
 */
package unnamed;

import java.util.ListIterator;

public final class ActiveItemSelector extends x34 implements zu2 {
    public final int mode;
    public final t65 owner;

    public ActiveItemSelector(t65 owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        te8 unit = te8.a;
        Object found = null;
        t65 owner = this.owner;
        switch (mode) {
            case 0:
                final b60 pressInteraction$PressDown = (b60) obj;
                pressInteraction$PressDown.getClass();
                final vz interactions = owner.b;
                // The iterator starts at position interactions.a(), so only entries before that
                // position are examined, highest index first.
                final ListIterator listIterator = interactions.listIterator(interactions.a());
                // Searches backwards for the last enabled entry.
                while (listIterator.hasPrevious()) {
                    final Object previous = listIterator.previous();
                    if (((n65) previous).a) {
                        found = previous;
                        break;
                    }
                }
                final n65 enabledItem = (n65) found;
                final n65 current = owner.c;
                // owner.b() runs before owner.c is overwritten, so it still sees the earlier
                // entry.
                if (current != null) {
                    owner.b();
                }
                // Null is stored when no entry has a set, which clears any earlier selection.
                owner.c = enabledItem;
                if (enabledItem != null) {
                    enabledItem.d(pressInteraction$PressDown);
                }
                return unit;
            default:
                final b60 pressInteraction$PressUp = (b60) obj;
                pressInteraction$PressUp.getClass();
                // owner.c is only read here; the fallback result is not written back, so the next
                // call searches again.
                n65 activeItem = owner.c;
                if (activeItem == null) {
                    final vz interactions2 = owner.b;
                    final ListIterator listIterator2 = interactions2.listIterator(interactions2.a());
                    while (listIterator2.hasPrevious()) {
                        final Object previous2 = listIterator2.previous();
                        if (((n65) previous2).a) {
                            found = previous2;
                            break;
                        }
                    }
                    activeItem = (n65) found;
                }
                if (activeItem != null) {
                    activeItem.c(pressInteraction$PressUp);
                }
                return unit;
        }
    }
}
