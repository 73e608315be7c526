/*
 * Suspension state for WidgetProviderLister.load: lister and serviceClass keep locals across
 * suspensions, and invokeSuspend records the result, sets the top bit of label and resumes load on
 * the owning lister.
 */
package unnamed;

public final class ServiceContinuation extends Continuation {
    public WidgetProviderLister lister;
    public Class serviceClass;
    public Object result;
    public int label;
    public final WidgetProviderLister owner;

    public ServiceContinuation(WidgetProviderLister widgetProviderLister, Continuation continuation) {
        super(continuation);
        this.owner = widgetProviderLister;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
