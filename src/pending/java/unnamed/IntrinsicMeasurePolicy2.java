/*
 * Derives all four intrinsic sizes from the abstract measure_3p2s80s, so an implementer supplies
 * that one method and gets these defaults. Each default wraps the measurable in an im1 tagged Min
 * or Max and Height or Width, builds a long from n with p51.b, and measures in a br3 scope that
 * carries the caller's layout direction.
 */
package unnamed;

public interface IntrinsicMeasurePolicy2 extends fp1
{
    /**
     * Height variants place n second with mask 13 and return a() of the result; width variants
     * place n fourth with mask 7 and return b().
     */
    default int maxIntrinsicHeight(final nq3 scope, final mq3 measurable, final int n) {
        final im1 im1 = new im1(measurable, l15.Max, m15.Height, 2);
        final long constraints = p51.b(0, n, 0, 0, 13);
        final g44 layoutDirection = scope.getLayoutDirection();
        return this.measure_3p2s80s(new br3(scope, layoutDirection), im1, constraints).a();
    }
    
    default int maxIntrinsicWidth(final nq3 scope, final mq3 measurable, final int n) {
        final im1 im1 = new im1(measurable, l15.Max, m15.Width, 2);
        final long constraints = p51.b(0, 0, 0, n, 7);
        final g44 layoutDirection = scope.getLayoutDirection();
        return this.measure_3p2s80s(new br3(scope, layoutDirection), im1, constraints).b();
    }
    
    default int minIntrinsicHeight(final nq3 scope, final mq3 measurable, final int n) {
        final im1 im1 = new im1(measurable, l15.Min, m15.Height, 2);
        final long constraints = p51.b(0, n, 0, 0, 13);
        final g44 layoutDirection = scope.getLayoutDirection();
        return this.measure_3p2s80s(new br3(scope, layoutDirection), im1, constraints).a();
    }
    
    default int minIntrinsicWidth(final nq3 scope, final mq3 measurable, final int n) {
        final im1 im1 = new im1(measurable, l15.Min, m15.Width, 2);
        final long constraints = p51.b(0, 0, 0, n, 7);
        final g44 layoutDirection = scope.getLayoutDirection();
        return this.measure_3p2s80s(new br3(scope, layoutDirection), im1, constraints).b();
    }
    
    nm4 measure_3p2s80s(final om4 p0, final hm4 p1, final long p2);
}
