/*
 * Two ParameterCheck singletons that test a FunctionDescriptor's value-parameter count:
 * NO_VALUE_PARAMETERS requires zero and SINGLE_VALUE_PARAMETER requires exactly one.
 */
package unnamed;

public final class ValueParameterCheck extends ParameterCheck {
    public static final ValueParameterCheck NO_VALUE_PARAMETERS;
    public static final ValueParameterCheck SINGLE_VALUE_PARAMETER;
    public final int kind;
    static {
        NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
        SINGLE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);
    }

    public ValueParameterCheck(String name, int index) {
        super(name, 1);
        this.kind = index;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        // Any kind other than 0 takes the single-parameter test, so a descriptor with two
        // parameters fails both checks.
        switch (this.kind) {
            case 0:
                return functionDescriptor.getValueParameters().isEmpty();
            default:
                return functionDescriptor.getValueParameters().size() == 1;
        }
    }
}
