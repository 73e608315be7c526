package unnamed;

/**
 * A function of no arguments (Kotlin's Function0, through the project's ValueProvider) under the
 * shortened name that callbacks such as ConsumerAdapter implement; a plain subtype.
 */
public interface ou2 extends ValueProvider {
}
