/*
 * Item lambda that runs per index. It builds change bits for the scope and index, and when the
 * composer lets the body run it emits one node and calls content inside it. The node's modifier
 * combines spacing, tint and a value derived from durations.b(index) and a threshold. Two values
 * built through rg1 on stateHolder are created once and reused on later runs.
 */
package unnamed;

public final class AnimatedDotLambda implements Function4 {
    public final kb4 stateHolder;
    public final gb4 durations;
    public final float spacing;
    public final long tint;
    public final ey0 content;

    public AnimatedDotLambda(kb4 stateHolder, gb4 durations, float spacing, long tint, ey0 content) {
        this.stateHolder = stateHolder;
        this.durations = durations;
        this.spacing = spacing;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changedObj) {
        final v74 itemScope = (v74) scope;
        final Integer boxedIndex = (Integer) index;
        final int intValue = boxedIndex;
        final Composer p4c = (Composer) composerObj;
        final int changed = (Integer) changedObj;

        int n;
        // Bit 4 or 2 records f's verdict on itemScope unless the caller already set bits in 0x6;
        // the index gets 32 or 16 the same way from d.
        if ((changed & 0x6) == 0x0) {
            n = (((ComposerImpl) p4c).f(itemScope) ? 4 : 2) | changed;
        }
        else {
            n = changed;
        }
        if ((changed & 0x30) == 0x0) {
            n |= ((ComposerImpl) p4c).d(intValue) ? 32 : 16;
        }
        final ComposerImpl composer = (ComposerImpl) p4c;
        if (composer.V(n & 0x1, (n & 0x93) != 0x92)) {
            final gb4 durations = this.durations;
            durations.b(intValue);
            Object p2 = composer.Q();
            final kb4 stateHolder = this.stateHolder;
            final bi0 c = b01.a;
            // A new value is built and handed to p0 only when Q returns the sentinel b01.a;
            // otherwise the stored one is reused.
            if (p2 == c) {
                p2 = tn5.A(new rg1(stateHolder, 10));
                composer.p0(p2);
            }
            ((bb4) ((b37) p2).getValue()).g();
            final Modifier r = androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(vq4.b, this.spacing),
                                                                        sw1.c(this.tint));

            final int abs = Math.abs(durations.b(intValue));
            Object p3 = composer.Q();
            if (p3 == c) {
                p3 = tn5.A(new rg1(stateHolder, 11));
                composer.p0(p3);
            }
            // threshold is the low 32 bits of g(), read as an int, times 2/5; a raw value of 500
            // gives 200.
            final float threshold =
                    (int) (((bb4) ((b37) p3).getValue()).g() &
                            4294967295L) /
                    5.0f * 2.0f;
            // With threshold 200, abs 0 gives 1.2, abs 50 gives 0.95, abs 200 gives 0.2, and
            // anything above 200 falls to the flat 0.2. The upper bound uses the truncated
            // threshold.
            final Modifier l = lb8.l(r, abs >= 0 && abs <= (int) threshold ? 1.2f - abs / threshold : 0.2f);
            final mm4 d = cd0.d(p12.v, false);
            final int hashCode = Long.hashCode(composer.T);
            final uj5 l2 = composer.l();
            final Modifier k3 = a01.K(composer, l);
            final e11 nodeConstructor = rz0.b;
            composer.j0();
            if (composer.S) {
                composer.k(nodeConstructor);
            }
            else {
                composer.s0();
            }
            iy8.U(composer, rz0.g, d);
            iy8.U(composer, rz0.f, l2);
            final Integer boxedHash = hashCode;
            iy8.U(composer, rz0.j, boxedHash);
            iy8.P(composer, rz0.k);
            iy8.U(composer, rz0.d, k3);
            // Only bits 0x7e, the scope and index bits, are passed on to content.
            final Integer contentChanged = n & 0x7e;
            this.content.invoke(itemScope, boxedIndex, composer, contentChanged);
            composer.q(true);
        }
        else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
