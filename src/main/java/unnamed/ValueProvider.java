package unnamed;

import kotlin.Function;

/**
 * A function that takes no arguments and returns a value.
 */
public interface ValueProvider extends Function {

    Object invoke();
}
