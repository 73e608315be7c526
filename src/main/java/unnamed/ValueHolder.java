/*
 * Mutable carrier with public value and aux fields and no behaviour.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public AuxValue aux;
}
