package unnamed;

/**
 * A shared singleton MagnifierDefaults that adds no members of its own.
 */
public final class NoOpMagnifierDefaults implements MagnifierDefaults {
    public static final NoOpMagnifierDefaults INSTANCE = new NoOpMagnifierDefaults();
}
