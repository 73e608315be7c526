/*
 * A checked exception that holds only the message passed in.
 */
package unnamed;

public final class ValidationException extends Exception
{
    public ValidationException(final String s) {
        super(s);
    }
}
