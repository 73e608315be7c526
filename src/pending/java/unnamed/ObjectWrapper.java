/*
 * Holds any object and passes the IObjectWrapper descriptor and 6 to vu8.
 */
package unnamed;

public final class ObjectWrapper extends vu8
{
    public final Object wrapped;
    
    public ObjectWrapper(final Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 6);
        this.wrapped = wrapped;
    }
}
