/*
 * Immutable error value whose equality, hash and text form depend only on its message.
 */
package unnamed;

public final class ErrorResult extends ResultBase {
    public final String message;

    public ErrorResult(String message) {
        // getClass() throws NullPointerException for a null message, so hashCode can call
        // message.hashCode() without a check.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof ErrorResult)) {
                return false;
            }

            ErrorResult that = (ErrorResult) other;
            if (!Objects2.areEqual(this.message, that.message)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For the message "timeout" this gives "Error(message=timeout)".
        return StringConcat.join("Error(message=", this.message, ")");
    }
}
