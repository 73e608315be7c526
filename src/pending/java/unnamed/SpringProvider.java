/*
 * Ignores the index: every get returns the one shared DEFAULT_SPRING spec.
 */
package unnamed;

public final class SpringProvider implements SpringFactory {
    public static final SpringProvider INSTANCE = new SpringProvider();
    public static final SpringSpec DEFAULT_SPRING = new SpringSpec(1.0f, 1500.0f);

    @Override
    public final Spring get(int index) {
        return DEFAULT_SPRING;
    }
}
