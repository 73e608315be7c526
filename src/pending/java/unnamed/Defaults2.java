/*
 * Holds one shared SessionHolder built from SessionFactory(1).
 */
package unnamed;

public abstract class Defaults2 {
    public static final SessionHolder defaultSpec = new SessionHolder(new SessionFactory(1));
}
