package unnamed;

/**
 * The rules that InputValidator checks a task's input against (AppModule).
 */
public final class ValidationRules {
}
