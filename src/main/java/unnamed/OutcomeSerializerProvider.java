package unnamed;

/** Outcome's companion (Outcome.Companion). */
public final class OutcomeSerializerProvider {
}
