/*
 * Renders one entry of a stored list inside a four-argument item callback by passing items[index],
 * the stored callback and the provider to ResponseBodyReader.renderItem. Kind 0 renders the entry
 * directly; any other kind first emits a layout node around it. Both branches build the same flag
 * word from the fourth argument before choosing whether to render.
 */
package unnamed;

import java.util.List;

public final class ItemRowContent implements hl3 {
    public final int kind;
    public final List items;
    public final rk3 callback;
    public final pk3 provider;

    public ItemRowContent(List list, rk3 rk, pk3 pk, int i) {
        this.kind = i;
        this.items = list;
        this.callback = rk;
        this.provider = pk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int i3 = this.kind;
        f6a unit = f6a.a;
        pk3 provider = this.provider;
        rk3 callback = this.callback;
        List list = this.items;
        switch (i3) {
            case 0:
                x15 itemScope = (x15) obj;
                int i4 = ((Number) obj2).intValue();
                uf1 composer = (uf1) obj3;
                int intValue = ((Number) obj4).intValue();
                // Bits 1 and 2 (mask 6) are filled only when the caller left them empty, with 4 or
                // 2 depending on f(itemScope); bits 4 and 5 (mask 48) get 32 or 16 from d(index)
                // in the same way.
                if ((intValue & 6) == 0) {
                    if (((mn3) composer).f(itemScope)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue;
                } else {
                    i = intValue;
                }
                if ((intValue & 48) == 0) {
                    if (((mn3) composer).d(i4)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                // 147 keeps bits 0, 1, 4 and 7, so the test is false only when bits 1, 4 and 7 are
                // set and bit 0 is clear. Passing intValue 146 keeps i = 146 and z false; passing
                // 0 with both probes false gives i = 18 and z true.
                boolean z = (i & 147) != 146;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i & 1, z)) {
                    // The index is used unchecked, so one outside the list throws
                    // IndexOutOfBoundsException.
                    Item2 item = (Item2) list.get(i4);
                    // f0 with this constant is closed by q(false) after renderItem; keep the pair
                    // together when editing.
                    composerImpl.f0(273368079);
                    ResponseBodyReader.renderItem(item, callback, provider, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.Y();
                }
                return unit;
            default:
                x15 itemScope2 = (x15) obj;
                int i5 = ((Number) obj2).intValue();
                uf1 composer2 = (uf1) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (((mn3) composer2).f(itemScope2)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    if (((mn3) composer2).d(i5)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                boolean z2 = (i & 147) != 146;
                mn3 composerImpl2 = (mn3) composer2;
                if (composerImpl2.V(i & 1, z2)) {
                    Item2 item2 = (Item2) list.get(i5);
                    composerImpl2.f0(-1068366661);
                    // Emit a layout node that wraps the item content.
                    oi5 measurePolicy = gh0.d(em2.y, false);
                    // The node's values are written in a fixed order: measure policy, local map,
                    // key hash, then modifier, with h1a.f between the key hash and the modifier.
                    int hashCode = Long.hashCode(composerImpl2.U);
                    th6 localMap = composerImpl2.l();
                    on5 modifier = jk4.K(composer2, ln5.b);
                    lf1.d.getClass();
                    composerImpl2.j0();
                    // T picks k(b05.o0) or s0(), so exactly one of the two runs before the values
                    // are written.
                    if (composerImpl2.T) {
                        composerImpl2.k(b05.o0);
                    } else {
                        composerImpl2.s0();
                    }
                    h1a.h(composer2, gx3.H, measurePolicy);
                    h1a.h(composer2, gx3.G, localMap);
                    Integer keyHash = hashCode;
                    h1a.h(composer2, gx3.K, keyHash);
                    h1a.f(composer2);
                    h1a.h(composer2, gx3.E, modifier);
                    ResponseBodyReader.renderItem(item2, callback, provider, composer2, 0);
                    // The two q calls close in the reverse order of j0 and f0 above.
                    composerImpl2.q(true);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.Y();
                }
                return unit;
        }
    }
}
