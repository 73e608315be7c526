/*
 * Holds a set made from the two names kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotations
{
    public static final Set annotationFqNames = l00.x0(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
