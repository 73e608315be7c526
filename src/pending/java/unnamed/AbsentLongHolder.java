/*
 * Pairs a fetch request with a content type as a TimedValueSource that has no duration:
 * getDuration always returns null, and getTransition returns the stored content type.
 */
package unnamed;

public final class AbsentLongHolder extends TimedValueSource {
    public final FetchRequest fetchRequest;
    public final ContentType value;

    public AbsentLongHolder(FetchRequest fetchRequest, ContentType contentType) {
        this.fetchRequest = fetchRequest;
        this.value = contentType;
    }

    @Override
    public final Long getDuration() {
        return null;
    }

    @Override
    public final ContentType getTransition() {
        return this.value;
    }
}
