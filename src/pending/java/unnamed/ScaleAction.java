/*
 * Function over one argument whose kind picks between two drawing steps driven by the two observed
 * values. Kind 0 treats the argument as an nz1 and calls nz1.c0 with first's color and a factor
 * scaling half of lw6.d(scope.b()) by second's number; any other kind sets m and n of a qc6 to
 * first's value and c to second's.
 */
package unnamed;

public final class ScaleAction implements zu2 {

    public final int kind;
    public final b37 first;
    public final b37 second;

    public ScaleAction(b37 first, b37 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param1) {
        int kind = this.kind;
        te8 unit = te8.a;
        b37 second = this.second;
        b37 first  = this.first;
        switch (kind) {
            case 0: {
                nz1 scope = (nz1) param1;
                long color = ((eu0) first.getValue()).a;
                float width = lw6.d(scope.b()) / 2.0F;
                // For example, lw6.d giving 200 halves to 100, and a second value of 0.5 gives a
                // factor of 50.
                float factor = ((Number) second.getValue()).floatValue() * width;
                nz1.c0(scope, color, factor, 0L, null, 124);
                return unit;
            }
            default: {
                a43 layerScope = (a43) param1;
                float firstValue = ((Number) first.getValue()).floatValue();
                // The argument arrives typed as a43 but must also be a qc6, or the cast throws.
                qc6 drawScope = (qc6) layerScope;
                 drawScope.m(firstValue);
                float floatValue2 = ((Number) first.getValue()).floatValue();
                drawScope.n(floatValue2);
                float secondValue = ((Number) second.getValue()).floatValue();
                drawScope.c(secondValue);
                return unit;
            }
        }
    }
}
