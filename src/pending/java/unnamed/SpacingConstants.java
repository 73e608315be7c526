/*
 * Holds a shared default Spacing built by ListUtil.spacing from 8.0 and 0.0.
 */
package unnamed;

public abstract class SpacingConstants {
    public static final Spacing defaultSpacing = ListUtil.spacing(8.0F, 0.0F, 2);
}
