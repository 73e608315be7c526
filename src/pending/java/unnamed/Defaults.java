/*
 * Holds two shared static instances, each built once with a fixed constructor argument.
 */
package unnamed;

public abstract class Defaults
{
    public static final pa2 logger = new pa2(23);
    public static final sx0 secondary = new sx0(2);
}
