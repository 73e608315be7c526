/*
 * A constant expression whose text form wraps its value in double quotes. toString casts the value
 * to String, so the value must be a String.
 */
package unnamed;

public final class StringLiteral extends ConstantExpression {
    public StringLiteral(Object str) {
        super(str);
    }

    @Override
    public final Value evaluate(EvalContext evalContext) {
        return evalContext.getScope().getValue();
    }

    @Override
    public final String toString() {
        return BuilderAppender.append(new StringBuilder("\""), (String) this.value, '\"');
    }
}
