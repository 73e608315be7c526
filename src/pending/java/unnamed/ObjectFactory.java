/*
 * A factory exposed as one shared INSTANCE, with no members of its own.
 */
package unnamed;

public final class ObjectFactory implements Factory {
    public static final ObjectFactory INSTANCE = new ObjectFactory();
}
