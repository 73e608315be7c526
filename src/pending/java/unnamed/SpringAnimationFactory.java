/*
 * Keeps one b27 built from 0.8, 380 and the given vo3, and wraps each a(k) result in ap1.
 */
package unnamed;

public final class SpringAnimationFactory implements ol2 {
    public final b27 spring;

    public SpringAnimationFactory(vo3 materialTap) {
        this.spring = new b27(0.8f, 380.0f, materialTap);
    }

    @Override
    public final fk8 a(uq1 k) {
        return new ap1(this.spring.a(k));
    }
}
