package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Checks a task's input against the validation rules (AppModule).
 */
public final class InputValidator {
    public final ValidationRules rules;
    public final CoroutineDispatcher dispatcher;

    public InputValidator(ValidationRules rules, CoroutineDispatcher dispatcher) {
        this.rules = rules;
        this.dispatcher = dispatcher;
    }
}
