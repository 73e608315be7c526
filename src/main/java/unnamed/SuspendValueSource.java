package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A source of values: the flow of the value that it holds under its key. */
public interface SuspendValueSource {
    Flow flowForKey();
}
