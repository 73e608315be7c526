/*
 * Exposes the wrapped message's text as a display name.
 */
package unnamed;

public final class DelegatingTextWrapper extends TextWrapper {
    public final String getDisplayName() {
        return ((TextFlagsMessage) this.message).getText();
    }

    public DelegatingTextWrapper(ProtoBase obj) {
        super(obj);
    }
}
