/*
 * Value-holder interface exposing the shared DefaultValue instance as DEFAULT.
 */
package unnamed;

public interface DefaultsHolder2 extends ValueHolder {
    DefaultValue DEFAULT = DefaultValue.INSTANCE;
}
