/*
 * Two-argument function whose mode picks one of three composable bodies. Each body reads changed
 * from the second argument and calls impl.Y() instead when impl.V returns false. Mode 1 builds
 * colors with q78.b and passes kx.e a mode 0 instance wrapped by rc0.I. Mode 0 lays out a stored
 * yl3 around content, inside a modifier sized by padding. Other modes emit a node for content
 * inside a box modifier. Every mode returns te8.a.
 */
package unnamed;

public final class SurfaceContentLambda implements dv2 {
    public final int mode;
    public final float padding;
    public final dv2 content;

    public SurfaceContentLambda(final float padding, final dv2 content, final int mode) {
        this.mode = mode;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int mode = this.mode;
        final vq4 modifier = vq4.b;
        final te8 instance = te8.a;
        final dv2 content = this.content;
        final float padding = this.padding;
        boolean fallback = false;
        switch (mode) {
            case 1: {
                final d01 composer = (d01) o;
                final int changed = (Integer) o2;
                // shouldCompose is false only when the two low bits of changed equal 2, e.g.
                // changed 2 or 6; the lowest bit is passed on separately as force.
                final boolean shouldCompose = (changed & 3) != 2;
                final int force = changed & 1;
                final dx2 impl = (dx2) composer;
                if (impl.V(force, shouldCompose)) {
                    final rc5 defaults = q78.a;
                    // The first color argument is field n of what impl.j(em4.a) returns; the five
                    // 0L values and the mask 62 are passed through unchanged.
                    final p78 colors = q78.b(((am4) impl.j(em4.a)).a.n, 0L, 0L, 0L, 0L, 0L, impl, 62);
                    // The nested instance shares this padding and content, so mode 1 reaches mode
                    // 0 through kx.e.
                    kx.e(ou8.g, null, rc0.I(152700009, new SurfaceContentLambda(padding, content, 0), impl), null, 0.0f, null, colors, null, impl, 390, 442);
                } else {
                    impl.Y();
                }
                return instance;
            }
            case 0: {
                final d01 composer = (d01) o;
                final int changed = (Integer) o2;
                final boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                final int force = changed & 1;
                final dx2 impl = (dx2) composer;
                if (impl.V(force, shouldCompose)) {
                    final yq4 sizedModifier = lb8.l(modifier, padding);
                    final boolean contentChanged = impl.f(content);
                    Object remembered = impl.Q();
                    // The yl3 is rebuilt only when impl.f(content) reports a change or nothing is
                    // stored yet (b01.a); recompositions with the same content reuse the stored
                    // instance.
                    if (contentChanged || remembered == b01.a) {
                        remembered = new yl3(content, 10);
                        impl.p0(remembered);
                    }
                    nz0.e((ou2) remembered, sizedModifier, false, null, null, null, ou8.h, impl, 1572864, 60);
                } else {
                    impl.Y();
                }
                return instance;
            }
            default: {
                final ey0 composeLambda = (ey0) content;
                final d01 composer = (d01) o;
                final int changed = (Integer) o2;
                final boolean shouldCompose = (changed & 3) != 2;
                final int force = changed & 1;
                final dx2 impl = (dx2) composer;
                if (impl.V(force, shouldCompose)) {
                    final yq4 boxModifier = androidx.compose.foundation.layout.b.a(modifier, padding, 56.0f);
                    final mm4 measurePolicy = cd0.d(p12.v, false);
                    final int hashCode = Long.hashCode(impl.T);
                    final uj5 locals = impl.l();
                    final yq4 materialized = a01.K(impl, boxModifier);
                    sz0.c.getClass();
                    final e11 factory = rz0.b;
                    // After impl.j0(), a node is created with factory when impl.S is true, and
                    // impl.s0() is called otherwise. The iy8 calls that follow then set measure
                    // policy, locals, composite key and the materialized modifier, in that order.
                    impl.j0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.s0();
                    }
                    iy8.U(impl, rz0.g, measurePolicy);
                    iy8.U(impl, rz0.f, locals);
                    final Integer compositeKey = hashCode;
                    iy8.U(impl, rz0.j, compositeKey);
                    iy8.P(impl, rz0.k);
                    iy8.U(impl, rz0.d, materialized);
                    // content is invoked last, after the node's properties are set.
                    i41.u(0, composeLambda, impl, true);
                } else {
                    impl.Y();
                }
                return instance;
            }
        }
    }
}
