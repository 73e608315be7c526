/*
 * Holds one SourceValue and exposes it as a SourceContainer.
 */
package unnamed;

public final class SourceWrapper implements SourceContainer {
    public final SourceValue source;

    public SourceWrapper(SourceValue source) {
        this.source = source;
    }
}
