/*
 * Base for layout modifiers that measure their single child under constraints chosen by a
 * subclass. measure asks targetConstraints for the child's constraints and narrows them into the
 * incoming ones when coerceToIncoming returns true. It then measures the child once and lays out
 * at exactly the child's width and height. The four intrinsic queries pass i straight to
 * layoutLine, so this class leaves intrinsic sizes as the child reports them.
 */
package unnamed;

public abstract class IntrinsicSizeModifier extends ModifierNode implements IntrinsicMeasurePolicy2
{
    public final int kind;

    public IntrinsicSizeModifier(int kind)
    {
        this.kind = kind;
    }

    // When true, the target constraints are coerced into the incoming constraints.
    public abstract boolean coerceToIncoming();

    public abstract long targetConstraints(MeasureTarget measurable, long constraints);

    @Override
    public MeasureOutcome measure_3p2s80s(MeasureContext measureScope, MeasureTarget measurable, long constraints)
    {
        // The incoming constraints are passed in as well, so a subclass can derive its target from
        // them and from the child.
        long resolved = targetConstraints(measurable, constraints);
        if (coerceToIncoming())
        {
            resolved = ConstraintUtils.constrain(constraints, resolved);
        }

        MeasuredChild placeable = measurable.measure(resolved);
        // The reported size is the placeable's own. CaseLambda case 9 is built around the
        // placeable for the placement step, and ZeroValue2.empty is passed as the third layout
        // argument.
        return measureScope.layout(placeable.width, placeable.height, ZeroValue2.empty, new CaseLambda(placeable, 9));
    }

    @Override
    public int maxIntrinsicHeight(ScopeWithLayoutDirection scope, LayoutLine layoutLine, int i)
    {
        switch (kind)
        {
            case 0:
                return layoutLine.maxIntrinsicHeight(i);
            default:
                return layoutLine.maxIntrinsicHeight(i);
        }
    }

    @Override
    public int maxIntrinsicWidth(ScopeWithLayoutDirection scope, LayoutLine layoutLine, int i)
    {
        switch (kind)
        {
            case 0:
                return layoutLine.maxIntrinsicWidth(i);
            default:
                return layoutLine.maxIntrinsicWidth(i);
        }
    }

    @Override
    public int minIntrinsicHeight(ScopeWithLayoutDirection scope, LayoutLine layoutLine, int i)
    {
        switch (kind)
        {
            case 0:
                return layoutLine.minIntrinsicHeight(i);
            default:
                return layoutLine.minIntrinsicHeight(i);
        }
    }

    @Override
    public int minIntrinsicWidth(ScopeWithLayoutDirection scope, LayoutLine layoutLine, int i)
    {
        switch (kind)
        {
            case 0:
                return layoutLine.minIntrinsicWidth(i);
            default:
                return layoutLine.minIntrinsicWidth(i);
        }
    }
}
