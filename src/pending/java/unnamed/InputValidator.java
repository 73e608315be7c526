package unnamed;

/**
 * Checks a task's input against the validation rules (AppModule).
 */
public final class InputValidator {
    public final ValidationRules rules;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public InputValidator(ValidationRules rules, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.rules = rules;
        this.dispatcher = dispatcher;
    }
}
