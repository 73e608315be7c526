/*
 * Subclass of ProviderBase that forwards both constructors to it unchanged.
 */
package unnamed;

public class ProviderBase2 extends ProviderBase {

    public ProviderBase2() {
        super();
    }

    public ProviderBase2(ProviderState initial) {
        super(initial);
    }
}
