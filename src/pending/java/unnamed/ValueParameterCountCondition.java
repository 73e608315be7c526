/*
 * Checks how many value parameters a function descriptor has. The one-argument constructor sets
 * mode 0, which requires at least requiredCount. The no-argument constructor sets mode 1, which
 * requires exactly 2.
 */
package unnamed;

public final class ValueParameterCountCondition extends ConditionBase {
    // 0: at least requiredCount value parameters, 1: exactly requiredCount
    public final int mode;
    public final int requiredCount;

    public ValueParameterCountCondition(int requiredCount) {
        // The message ends with "s" only when requiredCount is greater than 1, so a count of 1
        // keeps the singular.
        super(TextBuilders.wrapNumber(requiredCount, "must have at least ", " value parameter").append(requiredCount > 1 ? "s" : "").toString(), 1);
        this.mode = 0;
        this.requiredCount = requiredCount;
    }

    @Override
    public final boolean matches(FunctionDescriptor functionDescriptor) {
        int i;
        switch (this.mode) {
            case 0:
                i = this.requiredCount;
                if (functionDescriptor.getValueParameters().size() < i) {
                    return false;
                }
                return true;
            default:
                i = this.requiredCount;
                // Every mode other than 0 takes this branch and requires an exact match.
                if (functionDescriptor.getValueParameters().size() != i) {
                    return false;
                }
                return true;
        }
    }

    public ValueParameterCountCondition() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.requiredCount = 2;
    }
}
